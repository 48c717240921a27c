/*
 * Holds a profile's extra information: a record text, an introduction video path, a home image and
 * titled groups of works images. Works groups and their images have setters, so callers can change
 * titles, image lists and paths in place. Each works group also keeps locally picked media in
 * mSelectList, alongside its uploaded ImageBean entries.
 */
package com.fenriza.meishudou.ui.mine.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PerfectInformationBean {

    private String record;
    private String video_introduce;
    private HomeImageBean home_image;
    private List<WorksBean> works;

    public String getRecord() {
        return record;
    }

    public String getVideo_introduce() {
        return video_introduce;
    }

    public void setVideo_introduce(String video_introduce) {
        this.video_introduce = video_introduce;
    }

    public HomeImageBean getHome_image() {
        return home_image;
    }

    public List<WorksBean> getWorks() {
        return works;
    }

    public static class HomeImageBean {

        private String path;

        public String getPath() {
            return path;
        }
    }

    public static class WorksBean {

        private String title;
        private List<ImageBean> image;
        /**
         * transient, so Java serialization and Gson under its default settings skip it. The picked
         * LocalMedia list exists only in memory and is lost whenever the bean is rebuilt from
         * JSON.
         */
        private transient List<LocalMedia> mSelectList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public void setImage(List<ImageBean> image) {
            this.image = image;
        }

        public List<LocalMedia> getmSelectList() {
            return mSelectList;
        }

        public void setmSelectList(List<LocalMedia> mSelectList) {
            this.mSelectList = mSelectList;
        }

        /**
         * Id and path of one stored image, both strings.
         */
        public static class ImageBean {

            private String id;
            private String path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
