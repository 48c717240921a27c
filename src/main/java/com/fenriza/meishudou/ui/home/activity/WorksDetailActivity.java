/*
 * Loads the picture URLs of one works category and shows them as a two-column grid of cropped
 * pictures. The intent's "type" extra chooses both the endpoint and the name of the owner
 * parameter. The response is read as a JSON list of strings and handed to the nested ImageAdapter,
 * which builds each cell in code without a layout file.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.commoncore.utils.DensityUtil;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * The pictures of one works group (extra "cate", its title) of a studio (extra "type" "1",
 * "user_id" = org id, JIGOUWORK_DETAIL) or of a teacher ("type" "2", WORK_DETAIL).
 */
public class WorksDetailActivity extends BaseActivity {
    private ImageAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_detail;
    }

    @Override
    protected void initData() {
        String cate = getIntent().getStringExtra("cate");
        // cate serves both as the screen title and as the category sent to the server.
        initTitle(cate);
        RecyclerView rlvWorks = findViewById(R.id.rlv_works);
        rlvWorks.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new ImageAdapter(mContext);
        rlvWorks.setAdapter(mAdapter);
        // Example: "1" selects JIGOUWORK_DETAIL with org_id; any other value, or a missing extra,
        // selects WORK_DETAIL with user_id. Both read their value from the "user_id" extra.
        boolean isOrg = "1".equals(getIntent().getStringExtra("type"));
        BaseOkHttpClient.newBuilder().url(isOrg ? NetUrlUtils.JIGOUWORK_DETAIL : NetUrlUtils.WORK_DETAIL)
                .addParam(isOrg ? "org_id" : "user_id", getIntent().getStringExtra("user_id"))
                .addParam("cate", cate)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Each list item is one picture URL.
                mAdapter.refreshList(JSONUtils.jsonString2Beans(data, String.class));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Static, so it keeps no reference to the activity and works only through m_Context.
     */
    static class ImageAdapter extends AFinalRecyclerViewAdapter<String> {
        ImageAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            // The cell is the ImageView itself, which lets onBindCustomerViewHolder cast itemView
            // directly.
            ImageView iv = new ImageView(m_Context);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int margin = DensityUtil.dip2px(m_Context, 4);
            // At density 2 a cell is 360 px tall with 8 px margins on every side; its width fills
            // the grid column minus those margins.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(m_Context, 180));
            lp.setMargins(margin, margin, margin, margin);
            iv.setLayoutParams(lp);
            return new BaseRecyclerViewHolder(iv);
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            // Shows the default wide picture while the URL loads or when it fails.
            ImageUtils.getPic(getItem(position), (ImageView) holder.itemView, m_Context, R.mipmap.ic_default_wide);
        }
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
