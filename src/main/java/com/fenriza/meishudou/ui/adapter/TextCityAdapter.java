/*
 * Drives one list that shows, by mode, provinces, the cities of one province, or recent entries
 * held as plain strings. The first non-empty list among provinces, cities and recent entries
 * decides the mode, in that order, in both getItemCount and onBindViewHolder. A caller switching
 * modes must therefore empty or null the lists tested before the one it wants. Province and city
 * taps leave only the tapped entry chosen, redraw all rows and tell their listener. Recent taps
 * change no state and only pass the string on.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.CityJsonBean;

import java.util.List;

public class TextCityAdapter extends RecyclerView.Adapter<TextCityAdapter.MyHolder> {
    private Context context;
    private List<CityJsonBean> listProvince;
    /**
     * This is the province that the current city list belongs to. It is handed unchanged to the
     * city listener on each city tap.
     */
    private CityJsonBean provinceBean;
    private List<CityJsonBean.CityBean> listCity;
    private List<String> listRecent;
    private onClickProvinceListener onClickProvinceListener;
    private onClickCityListener onClickCityListener;
    private onClickRecentListener onClickRecentListener;

    public TextCityAdapter(Context context) {
        this.context = context;
    }

    public List<CityJsonBean> getListProvince() {
        return listProvince;
    }

    public void setListProvince(List<CityJsonBean> listProvince) {
        this.listProvince = listProvince;
        notifyDataSetChanged();
    }

    public List<CityJsonBean.CityBean> getListCity() {
        return listCity;
    }

    /**
     * The province and its cities are stored together, so a city tap can report both without
     * searching the province list.
     */
    public void setListCity(CityJsonBean provinceBean, List<CityJsonBean.CityBean> listCity) {
        this.provinceBean = provinceBean;
        this.listCity = listCity;
        notifyDataSetChanged();
    }

    public List<String> getListRecent() {
        return listRecent;
    }

    public void setListRecent(List<String> listRecent) {
        this.listRecent = listRecent;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_text, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // Province mode shows the province block and hides the plain city text view, since all
        // modes share one layout.
        if (listProvince != null && listProvince.size() > 0) {
            holder.llProvince.setVisibility(View.VISIBLE);
            holder.tvCity.setVisibility(View.GONE);
            CityJsonBean cityBean = listProvince.get(position);
            // Only the entry named "推荐" shows the hot icon. Every other row hides it so that a
            // recycled holder does not keep it.
            if("推荐".equals(cityBean.getName())){
                holder.ivHot.setVisibility(View.VISIBLE);
            }else{
                holder.ivHot.setVisibility(View.GONE);
            }
            holder.tvProvince.setText(cityBean.getName());
            // A chosen province gets a white background, the visible viewCity marker and the
            // accent text colour. Others get a grey background and no marker.
            if (cityBean.isChosed()) {
                holder.llProvince.setBackgroundColor(Color.parseColor("#ffffff"));
                holder.viewCity.setVisibility(View.VISIBLE);
                holder.tvProvince.setTextColor(context.getResources().getColor(R.color.gray_0DD1C9));
            } else {
                holder.llProvince.setBackgroundColor(Color.parseColor("#F8F8F8"));
                holder.viewCity.setVisibility(View.GONE);
                holder.tvProvince.setTextColor(context.getResources().getColor(R.color.back_333333));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the tapped one leaves exactly one chosen
                    // province, and the full redraw updates the row that lost the mark.
                    for (int i = 0; i < listProvince.size(); i++) {
                        listProvince.get(i).setChosed(false);
                    }
                    listProvince.get(position).setChosed(true);
                    notifyDataSetChanged();
                    if (onClickProvinceListener != null) {
                        if (onClickProvinceListener != null) {
                            onClickProvinceListener.onClick(cityBean);
                        }
                    }
                }
            });

        } else if (listCity != null && listCity.size() > 0) {
            // City rows reuse the province layout, so the province block and hot icon must be
            // hidden explicitly for recycled holders.
            holder.llProvince.setVisibility(View.GONE);
            holder.tvCity.setVisibility(View.VISIBLE);
            holder.ivHot.setVisibility(View.GONE);
            CityJsonBean.CityBean cityBean = listCity.get(position);
            holder.tvCity.setText(cityBean.getName());

            // In city mode only the text colour marks the chosen city. The background is left as
            // the layout gives it.
            if (cityBean.isChosed()) {
                holder.tvCity.setTextColor(context.getResources().getColor(R.color.gray_0DD1C9));
            } else {
                holder.tvCity.setTextColor(context.getResources().getColor(R.color.back_333333));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < listCity.size(); i++) {
                        listCity.get(i).setChosed(false);
                    }
                    listCity.get(position).setChosed(true);
                    notifyDataSetChanged();
                    if (onClickCityListener != null) {
                        if (onClickCityListener != null) {
                            // provinceBean is read when the tap happens, so it is whatever the
                            // last setListCity call stored.
                            onClickCityListener.onClick(provinceBean, cityBean);
                        }
                    }
                }
            });
        } else if (listRecent != null && listRecent.size() > 0) {
            // Recent mode keeps no chosen flag, because its entries are plain strings.
            holder.llProvince.setVisibility(View.GONE);
            holder.tvCity.setVisibility(View.VISIBLE);
            holder.ivHot.setVisibility(View.GONE);
            holder.tvCity.setText(listRecent.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The string is read from listRecent at tap time using the position captured
                    // at bind time.
                    if (onClickRecentListener != null) {
                        if (onClickRecentListener != null) {
                            onClickRecentListener.onClick(listRecent.get(position));
                        }
                    }
                }
            });

        }
    }


    public void setOnClickProvinceListener(TextCityAdapter.onClickProvinceListener onClickProvinceListener) {
        this.onClickProvinceListener = onClickProvinceListener;
    }

    public void setOnClickCityListener(TextCityAdapter.onClickCityListener onClickCityListener) {
        this.onClickCityListener = onClickCityListener;
    }

    public void setOnClickRecentListener(TextCityAdapter.onClickRecentListener onClickRecentListener) {
        this.onClickRecentListener = onClickRecentListener;
    }

    @Override
    public int getItemCount() {
        // Same precedence as onBindViewHolder. With all three lists empty or null the count is
        // zero.
        if (listProvince != null && listProvince.size() > 0) {
            return listProvince.size();
        } else if (listCity != null && listCity.size() > 0) {
            return listCity.size();
        } else if (listRecent != null && listRecent.size() > 0) {
            return listRecent.size();
        } else {
            return 0;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_city)
        View viewCity;
        @BindView(R.id.iv_hot)
        ImageView ivHot;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_province)
        TextView tvProvince;
        @BindView(R.id.ll_province)
        RelativeLayout llProvince;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onClickProvinceListener {
        void onClick(CityJsonBean cityBean);
    }

    /**
     * Receives the province stored with the city list together with the tapped city.
     */
    public interface onClickCityListener {
        void onClick(CityJsonBean province, CityJsonBean.CityBean cityBean);
    }

    public interface onClickRecentListener {
        void onClick(String title);
    }
}
