/*
 * Wraps search results one level deep: org_list holds a data list of organisations, each with id,
 * name, picture, address, praise rate and registration count.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class HomeSearchResultBean {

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

            private String id;
            private String name;
            private String pic;
            private String address;
            /**
             * A string, so any percentage math needs parsing first.
             */
            private String praise_rate;
            /**
             * An int and the only numeric field of an entry; it stays 0 when never filled.
             */
            private int register_num;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getAddress() {
                return address;
            }

            public String getPraise_rate() {
                return praise_rate;
            }

            public int getRegister_num() {
                return register_num;
            }
        }
    }
}
