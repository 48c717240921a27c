/*
 * Lets the user search studio organizations and pick one. The list loads once on start and again
 * whenever the keyboard's search action fires, and tapping a row posts the chosen item as a sticky
 * event and closes the screen. mList holds the parsed items and mAdapter holds only their names,
 * filled in the same order, so a row position indexes straight into mList.
 */
package com.fenriza.meishudou.ui.login;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.login.bean.SelectStudioBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择画室机构：选中的画室以粘性事件 288 交回名师认证页
 */
public class SelectStudioActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_studio)
    ListView lvStudio;

    /**
     * Parallel to mAdapter: entry i here is the studio whose name is row i, so both must be
     * cleared and refilled together.
     */
    private List<SelectStudioBean.OrgListBean.DataBean> mList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_studio;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle("选择画室");
        mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvStudio.setAdapter(mAdapter);
        lvStudio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posted sticky, so a subscriber that registers after this call still receives the
                // chosen item.
                EventBusUtils.postSticky(new EventMessage<>(288, mList.get(position)));
                finish();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key reloads; returning false for other actions leaves them to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clearFocus();
                    getStudioList();
                    return true;
                }
                return false;
            }
        });
        getStudioList();
    }

    private void getStudioList() {
        // Asks for page 1 with size 50 only, using the trimmed search text; an empty box sends an
        // empty search string.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_INSTITUTIONS_LIST)
                .addParam("search", etSearch.getText().toString().trim())
                .addParam("page", 1)
                .addParam("size", 50)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                SelectStudioBean bean = JSONUtils.jsonString2Bean(result, SelectStudioBean.class);
                // Both lists are emptied before refilling, so a response with a null bean,
                // org_list or data leaves the screen empty and triggers the not-found toast.
                mList.clear();
                mAdapter.clear();
                if (bean != null && bean.getOrg_list() != null && bean.getOrg_list().getData() != null) {
                    mList.addAll(bean.getOrg_list().getData());
                }
                for (SelectStudioBean.OrgListBean.DataBean dataBean : mList) {
                    mAdapter.add(dataBean.getName());
                }
                if (mList.isEmpty()) {
                    toast("没有找到画室");
                }
            }

            @Override
            public void onError(int code, String error) {
                // Errors and failures only show a toast; the previously shown list stays as it
                // was.
                toast(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络请求失败");
            }
        });
    }
}
