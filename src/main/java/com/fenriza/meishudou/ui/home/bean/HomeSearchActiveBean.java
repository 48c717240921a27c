/*
 * Holds one home or search entry and turns a tap on it into navigation. startToActivity chooses
 * the destination by skip_type: 0 does nothing, while 1 and 2 open goods detail when goods_id is
 * positive and a web page otherwise. Type 3 opens a topic search, 4 hands off to
 * setToKingKongDistrict, and 5 always opens goods detail. setToKingKongDistrict chooses a screen
 * by the adamantine key, passing the stored city where needed, or shows thumb zoomed over the
 * given view. A skip_type outside 0 to 5 matches no case and does nothing.
 */
package com.fenriza.meishudou.ui.home.bean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.NormalWebViewActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.home.activity.LightPocketDiaryActivity;
import com.fenriza.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.fenriza.meishudou.ui.home.activity.MyStoreActivity;
import com.fenriza.meishudou.ui.home.activity.NationalStudioActivity;
import com.fenriza.meishudou.ui.home.activity.PopularCoursesActivity;
import com.fenriza.meishudou.ui.home.activity.ProductEvaluationActivity;
import com.fenriza.meishudou.ui.home.activity.UniversityCenterActivity;
import com.fenriza.meishudou.ui.square.SearchTalkActivity;
import com.fenriza.meishudou.utils.PictureZoomUtiles;

public class HomeSearchActiveBean {

    /**
     * Key read by setToKingKongDistrict when skip_type is 4; a null value makes that step do
     * nothing.
     */
    private String adamantine;
    /**
     * A positive value sends skip types 1 and 2 to goods detail; type 5 sends it whatever its
     * value.
     */
    private int goods_id;
    private int id;
    private String title;
    /**
     * Sent to the web view as HTML text for skip type 2.
     */
    private String content;


    private int is_new;
    private String brevity_desc;
    private int skip_type;
    /**
     * Picture shown zoomed for the adamantine keys "0" and "activity".
     */
    private String thumb;
    /**
     * Web address for skip type 1, or the topic id for skip type 3.
     */
    private String link;
    private String end_time;

    public String getAdamantine() {
        return adamantine;
    }

    public void setAdamantine(String adamantine) {
        this.adamantine = adamantine;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getBrevity_desc() {
        return brevity_desc;
    }

    public void setBrevity_desc(String brevity_desc) {
        this.brevity_desc = brevity_desc;
    }

    public int getSkip_type() {
        return skip_type;
    }

    public void setSkip_type(int skip_type) {
        this.skip_type = skip_type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * position is not read here; pictureView is used only by the zoom cases under skip type 4.
     */
    public void startToActivity(Activity activity, final int position, View pictureView) {

            switch (skip_type) {
                case 0://无跳转
                    break;
                case 1://外部
                    // Goods take priority over the link; with neither a positive goods_id nor a
                    // non-empty link, the tap does nothing.
                    if (goods_id > 0) {
                        activity.startActivity(new Intent(activity, GoodsDetailActivity.class).putExtra("goodsID", "" + goods_id));
                    } else if (!StringUtils.isEmpty(link)) {
                        Bundle bundle = new Bundle();
                        // The link serves as both address and page title, and isHtmlText false
                        // marks it as an address rather than markup.
                        bundle.putString("url", link+"");
                        bundle.putString("title", link+"");
                        bundle.putBoolean("isHtmlText",false);
                        MyApplication.openActivity(activity, NormalWebViewActivity.class, bundle);
                    }
                    break;
                case 2:// 跳转webView
                    if (goods_id > 0) {
                        activity.startActivity(new Intent(activity, GoodsDetailActivity.class).putExtra("goodsID", "" + goods_id));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", content+"");
                        bundle.putString("title", title+"");
                        bundle.putBoolean("isHtmlText",true);
                        MyApplication.openActivity(activity, NormalWebViewActivity.class, bundle);
                    }
                    break;
                case 3:// 跳转话题详情
                    Intent intent = new Intent(activity, SearchTalkActivity.class);
                    intent.putExtra("search", title);
                    // link carries the topic id here, and subheading is sent empty.
                    intent.putExtra("topicId", link+ "");
                    intent.putExtra("subheading", "");
                    activity.startActivity(intent);
                    break;
                case 4:// 金刚区
                    setToKingKongDistrict(activity,pictureView);
                    break;
                case 5:// 商品详情
                    // There is no goods_id check here, so a goods_id of 0 is sent as "0".
                    activity.startActivity(new Intent(activity, GoodsDetailActivity.class).putExtra("goodsID", "" + goods_id));
                    break;
            }
    }


    private void setToKingKongDistrict(Activity activity,View pictureView) {
        // The bundle is filled only for the teacher and org keys; the other keys open their screen
        // with no extras.
        Bundle bundle = new Bundle();
        if (adamantine == null) {
            return;
        }
        switch (adamantine) {
            case "course"://热门培训
                MyApplication.openActivity(activity, PopularCoursesActivity.class);
                break;
            case "teacher"://大师见面
                // teacher sends the stored city as address_name, while org sends the same city
                // under province.
                bundle.putString("address_name", MyApplication.mPreferenceProvider.getCity());
                MyApplication.openActivity(activity, MeetAfamousTeacherActivity.class, bundle);
                break;
            case "org"://全国画室
                bundle.putString("province", MyApplication.mPreferenceProvider.getCity());
                MyApplication.openActivity(activity, NationalStudioActivity.class, bundle);
                break;
            case "school"://高校中心
                MyApplication.openActivity(activity, UniversityCenterActivity.class);
                break;
            case "shop"://优选商城
                MyApplication.openActivity(activity, MyStoreActivity.class);
                break;
            case "diary"://轻口袋
                MyApplication.openActivity(activity, LightPocketDiaryActivity.class);
                break;
            case "appraisal"://作品评估
                MyApplication.openActivity(activity, ProductEvaluationActivity.class);
                break;
            // The keys "0" and "activity" act the same: both zoom thumb over pictureView with the
            // same final argument 0.
            case "0"://活动预告
                PictureZoomUtiles.getInstance(activity).isShowOictureZoom( thumb,pictureView,0);
                break;
            case "activity"://作品活动  view点击
                PictureZoomUtiles.getInstance(activity).isShowOictureZoom( thumb,pictureView,0);
                break;
            // Any other key is ignored.
            default:
                break;
        }
    }

}
