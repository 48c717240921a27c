/*
 * Shows a paged list of recent sign-ups for one organisation, whose id is read from the fragment
 * arguments under "org_id". Once the view is set up, the first page is loaded, and the
 * pull-to-refresh and load-more gestures reset or advance the shared page counter before calling
 * the same request method. Each response checks that counter: page 1 replaces the adapter contents
 * and later pages are appended. A failure steps the counter back so the next gesture retries the
 * same page, and after each successful load the empty view is shown or hidden from the adapter's
 * item count.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.StudioRecentBayAdapter;
import com.fenriza.meishudou.ui.home.bean.StudioSignUpFragmentBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 最近报名
 */
public class StudioSignUpFragment extends LazyBaseFragments {

  @BindView(R.id.rlv_recent_bay)
  RecyclerView rlvRecentBay;
  @BindView(R.id.srf_layout)
  SmartRefreshLayout srfLayout;

  private StudioRecentBayAdapter recentBayAdapter;
  /**
   * page is 1-based and shared by the gesture listeners and the response callbacks; page_size is
   * sent as the request's "limit".
   */
  private int page = 1, page_size = 20;
  private List<String> recentBayStrings = new ArrayList<>();
  @BindView(R.id.tv_empty)
  TextView mTvNoData;
  @BindView(R.id.llyt_no_data)
  LinearLayout mLlytNoData;

  /**
   * The two parameters are not stored; onInitView expects the organisation id under "org_id" in
   * this fragment's arguments.
   */
  public static StudioSignUpFragment newInstance( String param1, String param2) {
    StudioSignUpFragment fragment = new StudioSignUpFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View bindLayout(LayoutInflater inflater) {
    mRootView = inflater.inflate(R.layout.fragment_studio_sign_up, null);
    return mRootView;
  }

  @Override
  public void initView() {

  }

  @Override
  public void onInitView(Bundle savedInstanceState) {
    super.onInitView(savedInstanceState);
    rlvRecentBay.setLayoutManager(new LinearLayoutManager(mContext));
    recentBayAdapter = new StudioRecentBayAdapter(mContext);
    rlvRecentBay.setAdapter(recentBayAdapter);


    // getArguments() must be non-null here. The id is captured as final, so both gesture listeners
    // below send the same id.
    final String org_id = getArguments().getString("org_id");
        onInitData(org_id);

    srfLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        onInitData(org_id);
      }
    });
    srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the response sees the new page; onLoadFailed undoes
        // the step if the request fails.
        page++;
        onInitData(org_id);
      }
    });
  }

  /**
   * The callbacks read page when the response arrives, not a copy taken when the request was
   * built.
   */
  private void onInitData(String org_id) {
    BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.RECENT_BAOMING)
            .addParam("page", page)
            .addParam("limit", page_size)
            .addParam("org_id", org_id)
            .post()
            .build()
            .enqueue(mContext, new BaseCallBack<String>() {
              @Override
              public void onSuccess(String json, String msg) {
                Log.e("打印数据:", json);
                StudioSignUpFragmentBean studioSignUpfragmentBean = JSONUtils.jsonString2Bean(json, StudioSignUpFragmentBean.class);

                    // If the body does not parse, this ends the pending indicator and returns
                    // without touching the list or the empty view.
                    if (studioSignUpfragmentBean == null) {
                      onLoadFailed();
                      return;
                    }

                    // For page 1 the refresh spinner stops and the list is replaced, even when the
                    // replacement is empty.
                    if (page == 1) {
                      srfLayout.finishRefresh();
                      recentBayAdapter.refreshList(studioSignUpfragmentBean.getData());
                    } else {
                      // An empty later page puts the layout in its no-more-data state. For
                      // example, with 20 per page and 45 rows, page 3 appends 5 rows and page 4
                      // returns none and ends paging.
                      if (studioSignUpfragmentBean.getData().size() <= 0) {
                        srfLayout.finishLoadMoreWithNoMoreData();
                      } else {
                        recentBayAdapter.appendToList(studioSignUpfragmentBean.getData());
                        srfLayout.finishLoadMore();
                      }
                    }

                    // Runs after both branches, so the empty view reflects the adapter after
                    // either a replace or an append.
                    setDataChange();


              }

              @Override
              public void onError(int code, String msg) {
                onLoadFailed();
                toast(msg);
              }

              @Override
              public void onFailure(Call call, IOException e) {
                onLoadFailed();
              }
            });
  }

  @Override
  public void initData() {

  }

  /**
   * Undoes a load-more step so a retry asks for the same page; for example, a failed page 3 sets
   * page back to 2, and the next gesture asks for 3 again. A failed page 1 only ends the refresh.
   */
  private void onLoadFailed() {
    if (page > 1) {
      page--;
      srfLayout.finishLoadMore();
    } else {
      srfLayout.finishRefresh();
    }
  }
  /**
   * Uses the adapter's count rather than the response size, so an empty later page leaves the
   * existing rows showing.
   */
  private void setDataChange() {
    if (recentBayAdapter.getItemCount() > 0) {
      mLlytNoData.setVisibility(View.GONE);
    } else {
      mLlytNoData.setVisibility(View.VISIBLE);
    }
  }
}
