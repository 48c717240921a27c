/*
 * Feeds the marquee view: one text line for each ShopLampBean, showing its title.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.ShopLampBean;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

/**
 * The shop's notice marquee: one notice title a line.
 */
public class MarqueeViewAdapter extends XMarqueeViewAdapter<ShopLampBean> {
    private final Context mContext;

    public MarqueeViewAdapter(List<ShopLampBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with no parent, so the layout_ attributes on item_flow_text's root are ignored;
        // the root must be a TextView because binding casts it.
        return LayoutInflater.from(mContext).inflate(R.layout.item_flow_text, null);
    }

    @Override
    public void onBindView(View parent, View view, int position) {
        ((TextView) view).setText(mDatas.get(position).getTitle());
    }
}
