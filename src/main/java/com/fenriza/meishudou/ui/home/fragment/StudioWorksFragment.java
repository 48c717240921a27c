/*
 * Shows one organisation's works in a two-column grid with paging, using the id stored in the
 * fragment arguments under "org_id". onInitView sets up the grid and loads the first page.
 * Pull-to-refresh resets the shared page counter and load-more advances it, and both then call the
 * same request method. The response handler reads that counter to choose between replacing and
 * appending, and both failure paths stop the spinner and undo a load-more step.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.StudioWorksFragmentAdapter;
import com.fenriza.meishudou.ui.home.bean.StudioWorksFragmentBean;
import com.fenriza.meishudou.utils.GridSpacingItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudioWorksFragment extends LazyBaseFragments {

  @BindView(R.id.srf_layout)
  SmartRefreshLayout srfLayout;
  @BindView(R.id.rlv_work)
  RecyclerView rlvWork;
  private StudioWorksFragmentAdapter fragmentAdapter;
  /**
   * 1-based page number shared with the callbacks; size is the page size sent with every request.
   */
  private int page = 1;
  private int size = 10;
  private List<String> worksStrings = new ArrayList<>();


  @Override
  public void onInitView(Bundle savedInstanceState) {
    super.onInitView(savedInstanceState);
    rlvWork.setLayoutManager(new GridLayoutManager(mContext, 2));
    // All three spacing values are 16dp, converted to pixels for the current screen density.
    rlvWork.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(16), DensityUtil.dp2px(16), DensityUtil.dp2px(16)));

    fragmentAdapter = new StudioWorksFragmentAdapter(mContext);
    rlvWork.setAdapter(fragmentAdapter);

    final String org_id = getArguments().getString("org_id");
    onInitData(org_id);

    srfLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1, so the response replaces the grid rather than appending to it.
        page = 1;
        onInitData(org_id);
      }
    });
    srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; both failure callbacks step it back.
        page++;
        onInitData(org_id);
      }
    });
  }

  private void onInitData(String org_id) {
    BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.AGENCY_WORK)
            .addParam("org_id", org_id)
            .addParam("page", page)
            .addParam("size", size)
            .post()
            .build()
            .enqueue(mContext, new BaseCallBack<String>() {
              @Override
              public void onSuccess(String json, String msg) {
                Log.e("测试的数据:", json);
                List<StudioWorksFragmentBean> studioWorksFragmentBean = JSONUtils.jsonString2Beans(json, StudioWorksFragmentBean.class);

                    // Page 1 stops the refresh and replaces the grid, while later pages stop
                    // load-more and append. No no-more-data state is set here, so load-more stays
                    // available after an empty page.
                    if (page == 1) {
                      srfLayout.finishRefresh();
                      fragmentAdapter.refreshList(studioWorksFragmentBean);
                    } else {
                      srfLayout.finishLoadMore();
                      fragmentAdapter.appendToList(studioWorksFragmentBean);
                    }



              }

              @Override
              public void onError(int code, String msg) {
                toast(msg);
                // Rolls back the same way as onFailure: a failed page 3 leaves page at 2, so the
                // next load-more asks for 3 again, and a failed page 1 only ends the refresh.
                if (page == 1) {
                  srfLayout.finishRefresh();
                } else {
                  srfLayout.finishLoadMore();
                  page--;
                }
              }

              @Override
              public void onFailure(Call call, IOException e) {
                // Matches the error branch but without the toast, because a transport failure
                // carries no server message.
                if (page == 1) {
                  srfLayout.finishRefresh();
                } else {
                  srfLayout.finishLoadMore();
                  page--;
                }
              }
            });
  }

  @Override
  public View bindLayout(LayoutInflater inflater) {
    mRootView = inflater.inflate(R.layout.fragment_studio_works, null);
    return mRootView;
  }

  @Override
  public void initView() {

  }

  @Override
  public void initData() {

  }

}
