/*
 * Binds SearchCityActivity's back icon, search box and result list from a source view, and sends
 * back-icon taps to onViewClicked through a debounced listener. The one-argument constructor looks
 * the views up in the activity's decor view. unbind nulls the three fields and removes the click
 * listener, and a second call throws IllegalStateException.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
    private SearchCityActivity target;

    /**
     * Kept only so that unbind can remove its click listener.
     */
    private View view7f090364;

    public SearchCityActivity_ViewBinding(SearchCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_select_city_back, "field 'ivSelectCityBack' and method 'onViewClicked'");
        target.ivSelectCityBack = Utils.castView(view, R.id.iv_select_city_back, "field 'ivSelectCityBack'", ImageView.class);
        view7f090364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recSearch = Utils.findRequiredViewAsType(source, R.id.rec_search, "field 'recSearch'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelectCityBack = null;
        target.etSearch = null;
        target.recSearch = null;

        view7f090364.setOnClickListener(null);
        view7f090364 = null;
    }
}
