package com.fenriza.meishudou.utils;

import android.view.View;
import android.widget.ImageView;

import com.fenriza.meishudou.R;

public class VUtils {
    /**
     * Teachers (role 1 individual, 2 of an organisation) get the teacher badge; other roles none.
     */
    public static void setIdentyImg(int role, ImageView ivIdentity) {
        if (ivIdentity == null) {
            return;
        }
        if (role == 1 || role == 2) {
            ivIdentity.setVisibility(View.VISIBLE);
            ivIdentity.setImageResource(R.mipmap.home_teachers_icon);
        } else {
            ivIdentity.setVisibility(View.GONE);
        }
    }
}
