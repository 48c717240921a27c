/*
 * Adapter for the letter-indexed city list: the indexing library supplies the letter headings and
 * groups the CityEntity items, and this class only builds and fills the two kinds of row. Title
 * rows use a plain holder whose root view is set as text, and content rows reuse TwoLineHolder
 * with only the title line filled.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * The cities of the letter-indexed picker: a letter title, then the city names under it.
 */
public class CityAdapter extends IndexableAdapter<CityEntity> {
    private final LayoutInflater mInflater;

    public CityAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // The title layout's root is cast to TextView when bound, so that layout must keep a
        // TextView as its root.
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_city_index_title, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new TwoLineHolder(mInflater.inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        ((TwoLineHolder) holder).tvTitle.setText(entity.getName());
    }
}
