/*
 * Models two lists of entries, cam_list and hot_list, each entry with an id, thumbnail, link,
 * content and an int skip_type. Hot-list entries also know how to act when tapped: startToActivity
 * reads skip_type and either hands the entry to a rich-text web screen or opens a topic search
 * screen with the link as its query.
 */
package com.fenriza.meishudou.ui.home.bean;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.ui.mine.activity.FuWenBenWebViewActivity;
import com.fenriza.meishudou.ui.square.SearchTalkActivity;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.util.List;

public class NationalStudioBean {

    private List<CamListBean> cam_list;
    private List<HotListBean> hot_list;

    public List<CamListBean> getCam_list() {
        return cam_list;
    }

    public List<HotListBean> getHot_list() {
        return hot_list;
    }

    public static class CamListBean {

        private String id;
        private String thumb;
        private String link;
        private String content;
        private int skip_type;

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLink() {
            return link;
        }

        public String getContent() {
            return content;
        }

        public int getSkip_type() {
            return skip_type;
        }
    }

    public static class HotListBean {

        private String id;
        private String title;
        private String thumb;
        private String label;
        private String content;
        private String end_time;
        private String link;
        private int skip_type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLabel() {
            return label;
        }

        public String getContent() {
            return content;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLink() {
            return link;
        }

        public int getSkip_type() {
            return skip_type;
        }

        /**
         * Chooses by skip_type: 1 and 2 share one path, 3 takes another, and any other value falls
         * through the switch and does nothing. For example, skip_type 3 with link "art" and id "7"
         * opens SearchTalkActivity with search "art", topicId "7" and an empty subheading.
         */
        public void startToActivity(Activity activity, int position, View view) {
            switch (skip_type) {
                case 1:
                case 2:
                    // The entry itself rides in a sticky EventMessage with code 516, posted before
                    // the web screen is opened so the entry is already waiting when that screen
                    // subscribes.
                    EventBusUtils.postSticky(new EventMessage(516, this));
                    MyApplication.openActivity(activity, FuWenBenWebViewActivity.class);
                    break;
                case 3:
                    Intent intent = new Intent(activity, SearchTalkActivity.class);
                    intent.putExtra("search", link);
                    intent.putExtra("topicId", id + "");
                    intent.putExtra("subheading", "");
                    activity.startActivity(intent);
                    break;
            }
        }
    }
}
