package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;

/**
 * The pictures of a refund request: the form's picture grid.
 */
public class RfoundImageAdapter extends GridImageAdapter {
    public RfoundImageAdapter(Context context, onAddPicClickListener listener) {
        super(context, listener);
    }
}
