/*
 * Lists the teachers of one organisation, whose id is read from the fragment arguments under
 * "org_id", and opens a teacher detail screen when a row is tapped. initView builds the list and
 * its click handling, and onInitView fires a single request for page 1 while a loading dialog is
 * shown. Each of the three request callbacks dismisses that dialog. There is no refresh or paging,
 * and a successful response replaces the whole list.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.NationalFamousTeachersDetailActivity;
import com.fenriza.meishudou.ui.home.adapter.StudioTeachersAdapter;
import com.fenriza.meishudou.ui.home.bean.MeeAfamouseBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 名师列表
 */
public class StudioTeachersFragment extends LazyBaseFragments {

  @BindView(R.id.rlv_studio_teachers)
  RecyclerView rlvStudioTeachers;
  private StudioTeachersAdapter teachersAdapter;
  private List<String> strings = new ArrayList<>();
  private int page = 1, limit = 10;

  @Override
  public View bindLayout(LayoutInflater inflater) {
    mRootView = inflater.inflate(R.layout.fragment_studio_teachers, null);
    return mRootView;
  }

  @Override
  public void initView() {
    rlvStudioTeachers.setLayoutManager(new LinearLayoutManager(mContext));
    teachersAdapter = new StudioTeachersAdapter(mContext);
    rlvStudioTeachers.setAdapter(teachersAdapter);

    teachersAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MeeAfamouseBean>() {
      @Override
      public void onItemClick(View view, int position, MeeAfamouseBean item) {
        // Only taps reported for the row's root view open the detail screen; taps on other child
        // views are ignored.
        if (view.getId() == R.id.rl_rootview_layout) {
          Bundle bundle = new Bundle();
          // The id is passed as text under "user_id"; concatenating with "" turns it into a
          // string, so 42 becomes "42".
          bundle.putString("user_id", "" + item.getId());
          MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, bundle);
        }

      }

      @Override
      public void onItemLongClick(View view, int position, MeeAfamouseBean item) {

      }
    });
  }

  @Override
  public void onInitView(Bundle savedInstanceState) {
    super.onInitView(savedInstanceState);
    // The arguments must be present; the id is read once here and passed straight to the request.
    final String org_id = getArguments().getString("org_id");
    onInitData(org_id);
  }

  private void onInitData(String org_id) {
    // Shown before the request is queued; every callback below dismisses it, so any new outcome
    // path must do the same or the dialog stays up.
    StyledDialogUtils.getInstance().loading(mContext);
    BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.MASTERS_LIST)
            .addParam("org_id", org_id)
            .addParam("page", 1)
            .post()
            .build()
            .enqueue(mContext, new BaseCallBack<String>() {
              @Override
              public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                // Parses the body as a list of teachers and replaces the adapter contents,
                // discarding rows from any earlier load.
                List<MeeAfamouseBean> teacherBean = JSONUtils.jsonString2Beans(json, MeeAfamouseBean.class);
                teachersAdapter.refreshList(teacherBean);
              }

              @Override
              public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);

              }

              @Override
              public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");

              }
            });
  }

  @Override
  public void initData() {

  }
}
