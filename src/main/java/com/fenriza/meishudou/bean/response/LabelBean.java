/*
 * Data holder for topic entries: a list under data, each entry an id and a topic_name, which
 * HotLabelPop shows and hands to its listener.
 */
package com.fenriza.meishudou.bean.response;

import java.util.List;

public class LabelBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String topic_name;

        public String getId() {
            return id;
        }

        public String getTopic_name() {
            return topic_name;
        }
    }
}
