/*
 * Passes taps on the picture grid's add cell and picture cells to a listener of its own, not to
 * the one GridImageAdapter takes.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;

/**
 * The pictures of a teacher's work: the form's picture grid, reporting which picture was tapped.
 */
public class MAsteImageAdapter extends GridImageAdapter {
    private final onAddPicClickListener mListener;

    public MAsteImageAdapter(Context context, onAddPicClickListener listener) {
        // The parent gets null here; the listener is kept in mListener and reached only through
        // the two overrides below.
        super(context, null);
        mListener = listener;
    }

    @Override
    protected void onAddClick() {
        // With a null listener, taps do nothing.
        if (mListener != null) {
            mListener.onAddPicClick();
        }
    }

    @Override
    protected void onPicClick(int position) {
        if (mListener != null) {
            mListener.onPicClick(position);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onPicClick(int position);
    }
}
