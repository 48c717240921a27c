/*
 * Holds a diary page response: a DiaryBean wrapping a list of diary entries, each carrying its
 * author's UserBean, plus a separate list of focus topics. Fields are read through getters. Only
 * the like flag and the praise count can be changed, so a like action can update an entry in
 * place.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class MyDiaryBean {

    private DiaryBean diary;
    private List<DiaryFocusBean> diary_focus;

    public DiaryBean getDiary() {
        return diary;
    }

    public List<DiaryFocusBean> getDiary_focus() {
        return diary_focus;
    }

    public static class DiaryBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private int user_id;
            private UserBean user;
            private String diary_title;
            private String thumb;
            private String create_time;
            /**
             * Like flag as an int. isLike treats only 1 as liked, so 0, 2 or any other value reads
             * as not liked.
             */
            private int is_like;
            private int praise_num;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public UserBean getUser() {
                return user;
            }

            public String getDiary_title() {
                return diary_title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getCreate_time() {
                return create_time;
            }

            /**
             * Writes the raw flag; pass 1 for liked so that isLike agrees. praise_num is updated
             * separately, because neither setter touches the other field.
             */
            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getPraise_num() {
                return praise_num;
            }

            public void setPraise_num(int praise_num) {
                this.praise_num = praise_num;
            }

            public boolean isLike() { return is_like == 1; }

            public static class UserBean {

                private String head_img;
                private String user_name;
                private String user_nickname;

                public String getHead_img() {
                    return head_img;
                }

                public String getUser_name() {
                    return user_name;
                }

                public String getUser_nickname() {
                    return user_nickname;
                }
            }
        }
    }

    /**
     * A focus topic with id, name and thumbnail, listed beside the diaries rather than inside
     * them.
     */
    public static class DiaryFocusBean {

        private int id;
        private String focus_name;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getFocus_name() {
            return focus_name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
