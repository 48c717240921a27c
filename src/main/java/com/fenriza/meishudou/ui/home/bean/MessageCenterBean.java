/*
 * Holds a list of messages, each with title, content, time, a source id and a diary flag, plus an
 * explain flag, the only settable field.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class MessageCenterBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String create_time;
        private int from_id;
        private int is_diary;
        /**
         * Starts false and has a setter, so a row can change its own state while all other message
         * fields stay read-only.
         */
        private boolean explain;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getFrom_id() {
            return from_id;
        }

        public int getIs_diary() {
            return is_diary;
        }

        public boolean isExplain() {
            return explain;
        }

        public void setExplain(boolean explain) {
            this.explain = explain;
        }
    }
}
