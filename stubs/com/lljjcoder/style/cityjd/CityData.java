/**
 * Part of the stand-in for the CityPicker library (not served here): the small province, city
 * and district list that JDCityPicker offers, embedded as a string so it needs no resource file.
 */
package com.lljjcoder.style.cityjd;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

final class CityData {

    /** Provinces end with '#'; "province:city|district,district;city|district,...". */
    private static final String DATA =
            "北京市:北京市|东城区,西城区,朝阳区,海淀区#"
            + "上海市:上海市|黄浦区,徐汇区,浦东新区#"
            + "广东省:广州市|越秀区,天河区,海珠区;深圳市|福田区,南山区,宝安区;珠海市|香洲区,斗门区,金湾区#"
            + "江苏省:南京市|玄武区,秦淮区,鼓楼区;苏州市|姑苏区,吴中区,虎丘区;无锡市|梁溪区,滨湖区,新吴区#"
            + "浙江省:杭州市|上城区,西湖区,滨江区;宁波市|海曙区,江北区,鄞州区;温州市|鹿城区,龙湾区,瓯海区#"
            + "山东省:济南市|历下区,市中区,槐荫区;青岛市|市南区,市北区,崂山区#"
            + "河南省:郑州市|中原区,金水区,二七区;洛阳市|老城区,西工区,洛龙区#"
            + "湖北省:武汉市|江岸区,武昌区,洪山区;宜昌市|西陵区,伍家岗区,夷陵区#"
            + "四川省:成都市|锦江区,青羊区,武侯区;绵阳市|涪城区,游仙区,安州区#";

    private CityData() {
    }

    static List<ProvinceBean> provinces() {
        List<ProvinceBean> provinces = new ArrayList<>();
        for (String province : DATA.split("#")) {
            String[] provinceParts = province.split(":");
            List<CityBean> cities = new ArrayList<>();
            for (String city : provinceParts[1].split(";")) {
                String[] cityParts = city.split("\\|");
                List<DistrictBean> districts = new ArrayList<>();
                for (String district : cityParts[1].split(",")) {
                    districts.add(new DistrictBean(district));
                }
                cities.add(new CityBean(cityParts[0], districts));
            }
            provinces.add(new ProvinceBean(provinceParts[0], cities));
        }
        return provinces;
    }
}
