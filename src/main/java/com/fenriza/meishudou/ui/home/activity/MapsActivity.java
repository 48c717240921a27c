/*
 * Shows a place's name and coordinates taken from the intent and hands them to an external map app
 * through a geo: URI. The click lambda captures the three extras read once in initData.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

/**
 * Where a studio is (extras "title", "lat", "lng"): its name and position, and a button that
 * shows the place in the device's map app.
 */
public class MapsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maps;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        initTitle("查看地图");
        ((TextView) findViewById(R.id.tv_name)).setText(title);
        ((TextView) findViewById(R.id.tv_location)).setText("纬度 " + lat + "，经度 " + lng);
        findViewById(R.id.btn_open_map).setOnClickListener(v -> {
            // Example: lat "31.2", lng "121.5", title "A B" gives
            // geo:31.2,121.5?q=31.2,121.5(A%20B); encoding keeps spaces or brackets in the title
            // from breaking the query label.
            Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(title) + ")");
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                toast("未找到地图应用");
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
