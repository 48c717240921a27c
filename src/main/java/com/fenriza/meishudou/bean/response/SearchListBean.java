/*
 * Data holder for search results under data; each entry has an id, a topic name and a subheading,
 * the same shape as LabelBean's entry plus the subheading.
 */
package com.fenriza.meishudou.bean.response;

import java.util.List;

public class SearchListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String topic_name;
        private String subheading;

        public String getId() {
            return id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getSubheading() {
            return subheading;
        }
    }
}
