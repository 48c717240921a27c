/*
 * Models the studio search response as org_list holding a data list of entries with an id and a
 * name. SelectStudioActivity null-checks each level before reading the names.
 */
package com.fenriza.meishudou.ui.login.bean;

import java.util.List;

public class SelectStudioBean {

    private OrgListBean org_list;

    public OrgListBean getOrg_list() {
        return org_list;
    }

    public static class OrgListBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
