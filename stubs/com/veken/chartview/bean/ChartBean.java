/**
 * Part of the stand-in for the ChartView library (not served here): one point of a
 * LineChartView, a value (as text) and its date label.
 */
package com.veken.chartview.bean;

public class ChartBean {

    private String value;
    private String date;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
