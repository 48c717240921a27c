/*
 * Lets the user rename a collection and rewrite its description, then posts both to the server.
 * initData must wire the two counters before filling the fields from the parsed collection, so the
 * prefilled text updates them. The confirm click trims the title, rejects an empty one and needs a
 * parsed collection; save then sends id, focus_name and describe. Only a successful response
 * broadcasts the event and closes the screen.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.CollectorListBeans;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Edits a collection's name and description (extra "bean": the collection as JSON) with
 * EDIT_MIX; on success the collection screen reloads (event 321).
 */
public class HejiEditorActivity extends BaseActivity {
    /**
     * Both limits only feed the counter text built by countOf; for example, a 5-character title
     * shows "5/20".
     */
    private static final int NAME_MAX = 20, SUBHEADING_MAX = 100;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_sure)
    TextView ivSure;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num01)
    TextView tvNum01;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_subheading)
    TextView tvSubheading;

    private CollectorListBeans mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heji_editor;
    }

    @Override
    protected void initData() {
        // The counters are wired before the setText calls below, so the watchers fire for the
        // prefilled text; in the other order they would keep showing 0/20 and 0/100 until the user
        // typed.
        countOf(tvName, tvNum, NAME_MAX);
        countOf(tvSubheading, tvNum01, SUBHEADING_MAX);
        // When mBean comes back null, the fields stay empty and a later confirm returns without
        // sending anything.
        mBean = JSONUtils.jsonString2Bean(getIntent().getStringExtra("bean"), CollectorListBeans.class);
        if (mBean != null) {
            tvName.setText(mBean.getFocus_name());
            tvSubheading.setText(mBean.getDescribe());
        }
    }

    /** Keeps the "n/max" counter of a field up to date. */
    private void countOf(TextView field, TextView counter, int max) {
        counter.setText("0/" + max);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the full current length, so a 12-character title shows "12/20"; the watcher
                // is only created here, so each call of countOf adds one.
                counter.setText(s.length() + "/" + max);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_sure:
                // Trimming means a title of only spaces counts as empty and gets the prompt toast
                // instead of a request.
                String name = tvName.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    toast("为你的合辑添加一个标题");
                    return;
                }
                // Without a parsed collection there is no id to send, so the click is ignored
                // silently.
                if (mBean == null) {
                    return;
                }
                save(name, tvSubheading.getText().toString().trim());
                break;
        }
    }

    private void save(String name, String describe) {
        // Runs asynchronously, and only onSuccess closes the screen, so after an error or a
        // network failure the typed text stays and the user can retry.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.EDIT_MIX)
                .addParam("id", mBean.getId())
                .addParam("focus_name", name)
                .addParam("describe", describe)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                // Posted before finish() so listeners hear of the edit even though this screen is
                // closing.
                EventBusUtils.post(new EventMessage(321));
                finish();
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
