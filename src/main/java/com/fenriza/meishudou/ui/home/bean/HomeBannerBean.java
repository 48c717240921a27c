package com.fenriza.meishudou.ui.home.bean;

import android.app.Activity;
import android.view.View;

/** Banner item: the fields and routing of a home/search entry. */
public class HomeBannerBean extends HomeSearchActiveBean {

    public void startToActivity(Activity activity, View banner, int position) {
        startToActivity(activity, position, banner);
    }
}
