/*
 * Models a two-level choice: a named group holding a list of CityBean entries. Both the group and
 * each city carry a chosed flag that callers toggle.
 */
package com.fenriza.meishudou.bean;

import java.util.List;

public class CityJsonBean {

    private String name;
    /**
     * Nothing here ties the group's chosed flag to its cities' flags, so callers keep them
     * consistent.
     */
    private boolean chosed;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * Has no name setter, so outside code can change only the chosed flag.
     */
    public static class CityBean {

        private String name;
        private boolean chosed;

        public String getName() {
            return name;
        }

        public boolean isChosed() {
            return chosed;
        }

        public void setChosed(boolean chosed) {
            this.chosed = chosed;
        }
    }
}
