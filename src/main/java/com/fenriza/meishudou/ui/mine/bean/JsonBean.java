/*
 * Holds a named entry with a list of cities, each city holding its own name and a list of area
 * name strings.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * Returns the same list as getCity.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
