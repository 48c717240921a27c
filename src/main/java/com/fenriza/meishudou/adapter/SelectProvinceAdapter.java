/*
 * Adapter for a RecyclerView that keeps the Context it was given and a list of place-name strings
 * built once in the constructor. The nested holder type wraps a single item view.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectProvinceAdapter extends RecyclerView.Adapter<SelectProvinceAdapter.MyHolder> {


    private Context context;
    private List<String> list;

    /**
     * Fills the list with fifteen entries in a fixed order. A plain ArrayList keeps insertion
     * order, so position 0 maps to the first add.
     */
    public SelectProvinceAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        list.add("鞍山");
        list.add("安顺");
        list.add("安阳");
        list.add("阿坝");
        list.add("安康");
        list.add("阿克苏");
        list.add("澳门");
        list.add("阿拉善");
        list.add("江苏");
        list.add("上海");
        list.add("广州");
        list.add("河南");
        list.add("深圳");
        list.add("北京");
        list.add("安徽");
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Passes the item view up to RecyclerView.ViewHolder and holds no view references of its own.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
