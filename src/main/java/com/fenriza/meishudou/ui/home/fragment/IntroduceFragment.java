/*
 * Inflates a layout holding one TextView and, when data loads, fills it from the arguments or a
 * fixed placeholder.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.LazyBaseFragments;

/**
 * A teacher's introduction (argument "desc").
 */
public class IntroduceFragment extends LazyBaseFragments {

    @NonNull
    @Override
    public View bindLayout(@NonNull LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_introduce, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Missing arguments give null instead of an exception; then, as for any value
        // StringUtils.isEmpty reports empty, the placeholder text is shown.
        String desc = getArguments() == null ? null : getArguments().getString("desc");
        ((TextView) mRootView.findViewById(R.id.tv_introduce)).setText(StringUtils.isEmpty(desc) ? "暂无简介" : desc);
    }
}
