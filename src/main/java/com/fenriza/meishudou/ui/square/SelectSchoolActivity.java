/*
 * Shows a list of names fetched from the server; a tap posts the chosen row's id and name on the
 * default EventBus and closes the screen. title(), url(), nameKey() and eventType() are the only
 * parts that vary, and SelectTeacherActivity overrides all four to reuse the screen for teachers.
 * Rows are kept in mRows in the same order as the adapter's strings, so one list position indexes
 * both.
 */
package com.fenriza.meishudou.ui.square;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.MessageEvent;
import com.fenriza.meishudou.config.Constants;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Picks one of the studios the user follows to link to a post. The pick goes back to the
 * publish screen as MessageEvent(schoolChoose, id, name).
 */
public class SelectSchoolActivity extends BaseActivity {
    /**
     * Parallel to the adapter's contents: list position i is the object at index i here. It is
     * filled only in onSuccess.
     */
    private final List<JSONObject> mRows = new ArrayList<>();

    protected String title() {
        return "画室";
    }

    protected String url() {
        return NetUrlUtils.GET_SCHOOL_LIST;
    }

    /**
     * Key read from each row for both the list text and the event. Rows without it show an empty
     * string because optString is used.
     */
    protected String nameKey() {
        return "name";
    }

    protected int eventType() {
        return Constants.schoolChoose;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_school;
    }

    @Override
    protected void initData() {
        initTitle("选择" + title());
        ListView lvList = findViewById(R.id.lv_list);
        TextView tvEmpty = findViewById(R.id.tv_empty);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvList.setAdapter(adapter);
        // Clicks can only reach rows already added, so mRows.get(position) stays in range while
        // both lists grow together. The id is also read with optString, so a missing id is sent as
        // an empty string.
        lvList.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject row = mRows.get(position);
            EventBus.getDefault().post(new MessageEvent(eventType(), row.optString("id"), row.optString(nameKey())));
            finish();
        });
        // The request is posted with a JSON body and handled asynchronously. The list starts empty
        // and fills when the response arrives.
        BaseOkHttpClient.newBuilder().url(url()).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                try {
                    // Expects data to be a JSON object holding a data array. If parsing fails
                    // partway, the rows read before the failure stay in the list.
                    JSONArray array = new JSONObject(data).getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        mRows.add(array.getJSONObject(i));
                        adapter.add(array.getJSONObject(i).optString(nameKey()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only a successful response with no rows switches to the empty message. onError
                // and onFailure show a toast and leave the empty list in place.
                if (mRows.isEmpty()) {
                    tvEmpty.setText("还没有关注的" + title());
                    tvEmpty.setVisibility(View.VISIBLE);
                    lvList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络请求失败");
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
