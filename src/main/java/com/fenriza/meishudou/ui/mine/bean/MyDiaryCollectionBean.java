/*
 * Holds a list of collected focus topics, each with id, name, thumbnail, description and diary
 * count as text.
 */
package com.fenriza.meishudou.ui.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDiaryCollectionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Gson fills idX from the JSON key id, so renaming this field does not change the key it
         * reads.
         */
        @SerializedName("id")
        private int idX;
        private String focus_name;
        private String thumb;
        private String describe;
        private String diary_num;

        public int getIdX() {
            return idX;
        }

        public String getFocus_name() {
            return focus_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getDescribe() {
            return describe;
        }

        public String getDiary_num() {
            return diary_num;
        }
    }
}
