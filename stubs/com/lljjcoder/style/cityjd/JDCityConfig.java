/**
 * Part of the stand-in for the CityPicker library (not served here): the picker settings, of
 * which the app sets only how many levels to show, always all three. The picker shows all three.
 */
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    public enum ShowType {
        PRO_CITY_DIS
    }

    private JDCityConfig() {
    }

    public void setShowType(ShowType showType) {
    }

    public static class Builder {

        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
