/*
 * Inflates a layout with a non-scrolling web view and, on data load, renders the argument text as
 * HTML in it.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.widget.NoScrollWebView;

/**
 * A studio's introduction: the rich text of argument "jianjie".
 */
public class StudioBriefIntroductionFragment extends LazyBaseFragments {
    /**
     * Bound by ButterKnife from the inflated layout; it must be bound before initData runs or the
     * load call fails.
     */
    @BindView(R.id.top_view)
    NoScrollWebView topView;

    @NonNull
    @Override
    public View bindLayout(@NonNull LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_studio_brief_introduction, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        String jianjie = getArguments() == null ? null : getArguments().getString("jianjie");
        // Wraps the text, or the fixed placeholder when it is empty, through
        // TopProgressWebView.getHtmlData and loads it with no base URL as UTF-8 HTML.
        topView.loadDataWithBaseURL(null, TopProgressWebView.getHtmlData(StringUtils.isEmpty(jianjie) ? "暂无简介" : jianjie),
                "text/html", "utf-8", null);
    }
}
