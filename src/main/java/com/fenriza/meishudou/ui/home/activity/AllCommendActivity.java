/*
 * Sets up the evaluations screen with a white status bar, a title and two lists. One list shows
 * evaluation-type labels through a flow layout manager, and the other shows evaluations in a
 * vertical list. Nested scrolling is turned off for both lists, so they do not dispatch nested
 * scroll events to a parent.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.ui.adapter.GoodsDetailEvaluateAdapter;
import com.fenriza.meishudou.ui.adapter.SquareTextAdapter;
import com.fenriza.meishudou.widget.FlowLayoutManager;

/**
 * 所有评论
 *
 */

public class AllCommendActivity extends BaseActivity {

    @BindView(R.id.rec_evaluate_type)
    RecyclerView recEvaluateType;
    @BindView(R.id.rec_all_evaluate)
    RecyclerView recAllEvaluate;

    private SquareTextAdapter evalateTypeAdapter;
    private GoodsDetailEvaluateAdapter detailEvaluateAdapter;

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_commend;
    }

    @Override
    protected void initData() {
        initTitle("评价");
        recEvaluateType.setLayoutManager(new FlowLayoutManager());
        evalateTypeAdapter = new SquareTextAdapter(mContext, 3);
        recEvaluateType.setAdapter(evalateTypeAdapter);
        // With nested scrolling off, this list does not pass its scroll movement on as nested
        // scrolling to an enclosing scrolling parent.
        recEvaluateType.setNestedScrollingEnabled(false);

        recAllEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        detailEvaluateAdapter = new GoodsDetailEvaluateAdapter(mContext);
        recAllEvaluate.setAdapter(detailEvaluateAdapter);
        // The evaluation list is set up the same way, with a vertical layout and nested scrolling
        // turned off.
        recAllEvaluate.setNestedScrollingEnabled(false);
    }
}
