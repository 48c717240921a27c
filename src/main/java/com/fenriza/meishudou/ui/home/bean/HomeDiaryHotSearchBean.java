/*
 * Holds a list of search terms and a recommended-topic block whose data list gives each topic's
 * id, name, subheading, thumbnail and discussion count, all read-only.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class HomeDiaryHotSearchBean {

    private List<AllSearchBean> all_search;
    private RecommendTopicBean recommend_topic;

    public List<AllSearchBean> getAll_search() {
        return all_search;
    }

    public RecommendTopicBean getRecommend_topic() {
        return recommend_topic;
    }

    /**
     * Each search entry holds only a string value.
     */
    public static class AllSearchBean {

        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class RecommendTopicBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String topic_name;
            private String subheading;
            private String thumb;
            /**
             * An int here, while DiaryTopicBean keeps its discussion count as a string.
             */
            private int discussion_num;

            public int getId() {
                return id;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public String getSubheading() {
                return subheading;
            }

            public String getThumb() {
                return thumb;
            }

            public int getDiscussion_num() {
                return discussion_num;
            }
        }
    }
}
