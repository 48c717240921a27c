/*
 * Shows a searchable, paged list of students fetched by POST from the student-information
 * endpoint, with two tabs that switch the is_official parameter between 1 and 0. Pull-to-refresh,
 * load-more, a debounced search box and a bus event each reset or advance page and then call
 * getData, whose callback replaces the adapter list on page 1 and appends on later pages. In edit
 * mode, per-row check boxes, a select-all box and a submit view collect the checked ids into one
 * comma-joined string, which seleteStudent posts to the delete endpoint before reloading page 1.
 * The page, is_official and type fields are shared by all these callbacks, so each reload path
 * sets them before it calls getData.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.MyStudentsAdapter;
import com.fenriza.meishudou.ui.mine.bean.StudentListBean;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * mContext, toast and the bus hooks overridden below come from BaseActivity.
 */
public class MyStudentsActivity extends BaseActivity {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_institutions)
    TextView tvInstitutions;
    @BindView(R.id.view_institutions)
    ImageView viewInstitutions;
    @BindView(R.id.tv_students)
    TextView tvStudents;
    @BindView(R.id.view_students)
    ImageView viewStudents;
    @BindView(R.id.recy_activity)
    RecyclerView recyActivity;
    @BindView(R.id.sfy_layout)
    SmartRefreshLayout sfyLayout;
    @BindView(R.id.tv_the_editor)
    TextView tvTheEditor;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.rb_future_generations)
    CheckBox rbFutureGenerations;

    private MyStudentsAdapter myStudentsAdapter;
    /**
     * 1 on the first tab and 2 on the second; it is only passed on to StudentDetailsActivity as
     * "type".
     */
    private int type = 1;
    /**
     * One-based page to request. Load-more raises it before sending, and finishAfterFailure lowers
     * it again when that request fails.
     */
    private int page = 1;
    /**
     * Sent as is_official: 1 while the first tab is selected, 0 on the second.
     */
    private int is_official = 1;
    private boolean isOther = false;
    /**
     * True while edit mode shows the row check boxes and the bottom bar.
     */
    private boolean isVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_students;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // White status bar with dark icons.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        // The first load sends a null search, while later reloads send the field text, which is an
        // empty string rather than null when nothing is typed.
        myStudentsAdapter = new MyStudentsAdapter(mContext);
        recyActivity.setLayoutManager(new LinearLayoutManager(mContext));
        recyActivity.setAdapter(myStudentsAdapter);
        myStudentsAdapter.setOnItemClickListener(onItemClickListener);
        // Outside edit mode a row tap opens the student's details.
        myStudentsAdapter.setOther(true);

        sfyLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 so the callback replaces the list instead of
                // appending to it.
                page=1;
                getData(editSearch.getText().toString());
            }
        });
        sfyLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, finishAfterFailure lowers it so
                // the next load-more asks for the same page again.
                page++;
                getData(editSearch.getText().toString());
            }
        });
        setSearch();
        getData(null);
    }

    private void setSearch() {
        // Debounces typing: each change cancels the pending Timer and schedules a new one, so only
        // text left unchanged for 500 ms starts a search. Typing "abc" quickly cancels the timers
        // for "a" and "ab", and a single request for "abc" follows.
        editSearch.addTextChangedListener(new TextWatcher() {
            private Timer timer;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // search with the current text after a short delay
                if (timer != null) {
                    timer.cancel();
                }
                // The local reference lets the task cancel its own Timer even after the field
                // points to a newer one; cancelling from inside run lets the task finish and then
                // ends that Timer's thread.
                final Timer current = new Timer();
                timer = current;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        current.cancel();
                        String search = editSearch.getText().toString();
                        page=1;
                        getData(search);
                    }
                },500);
            }
        });
    }

    /**
     * The callback reads page when the response arrives, not when the request was sent, to decide
     * between replacing and appending.
     */
    private void getData(String search){
        BaseOkHttpClient.Builder builder =
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.STUDENT_INFORMATION)
                        .addParam("is_official",is_official)
                        .addParam("search",search)
                        .addParam("page",page)
                        .post();
        BaseOkHttpClient client = builder.build();
        client.enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "获取学员列表：" + data);
                // A null parse result only stops the refresh or load-more spinner and leaves the
                // list unchanged.
                List<StudentListBean> list = JSONUtils.jsonString2Beans(data, StudentListBean.class);
                if (list==null){
                    if (page==1){
                        sfyLayout.finishRefresh();
                    }else{
                        sfyLayout.finishLoadMore();
                    }
                    return;
                }
                // Page 1 replaces the whole list, even with an empty result. On a later page an
                // empty result marks the end of the data so load-more stops, and a non-empty one
                // is appended.
                if (page==1){
                    myStudentsAdapter.refreshList(list);
                    sfyLayout.finishRefresh();
                }else{
                    if (list.size()<=0){
                        sfyLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        myStudentsAdapter.appendToList(list);
                        sfyLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                // Both failure paths go through finishAfterFailure so the page counter and the
                // spinner are restored the same way.
                finishAfterFailure();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                finishAfterFailure();
            }
        });
    }

    /**
     * Stops whichever spinner is running. After a failed request for page 3, page drops back to 2,
     * so the next load-more asks for page 3 again; page 1 is left as it is.
     */
    private void finishAfterFailure(){
        if (page==1){
            sfyLayout.finishRefresh();
        }else{
            page--;
            sfyLayout.finishLoadMore();
        }
    }

    /**
     * Handles taps from the two tabs, the edit toggle, the select-all box, the submit view and the
     * back button.
     */
    @OnClick({R.id.img_back, R.id.tv_institutions, R.id.tv_students,R.id.tv_the_editor,
            R.id.rb_future_generations,R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Selecting the first tab hides the edit toggle and the bottom bar, leaves edit mode
            // and unchecks select-all, then reloads page 1 with is_official 1.
            case R.id.tv_institutions:
                tvInstitutions.setTextSize(16);
                tvInstitutions.setTextColor(Color.parseColor("#333333"));
                viewInstitutions.setVisibility(View.VISIBLE);
                tvStudents.setTextSize(14);
                tvStudents.setTextColor(Color.parseColor("#999999"));
                viewStudents.setVisibility(View.INVISIBLE);
                myStudentsAdapter.setAFormal(true);
                tvTheEditor.setVisibility(View.GONE);
                clBottom.setVisibility(View.GONE);

                type=1;
                is_official=1;
                page=1;
                getData(editSearch.getText().toString());
                tvTheEditor.setText("编辑");
                clBottom.setVisibility(View.GONE);
                // Edit mode is turned off, so the selectors are hidden and row taps open details.
                shwoHideSelectorView(false);
                isVisible = false;
                myStudentsAdapter.setOther(true);
                rbFutureGenerations.setChecked(false);

                break;
            case R.id.tv_students:
                tvStudents.setTextSize(16);
                tvStudents.setTextColor(Color.parseColor("#333333"));
                viewStudents.setVisibility(View.VISIBLE);
                tvInstitutions.setTextSize(14);
                tvInstitutions.setTextColor(Color.parseColor("#999999"));
                viewInstitutions.setVisibility(View.INVISIBLE);
                myStudentsAdapter.setAFormal(false);
                tvTheEditor.setVisibility(View.VISIBLE);


                // Selecting the second tab shows the edit toggle and reloads page 1 with
                // is_official 0 and the current search text.
                type=2;
                is_official=0;
                page=1;
                if (isVisible){
                    tvTheEditor.setText("编辑");
                }
                getData(editSearch.getText().toString());
                break;
            case R.id.tv_the_editor:
                // Toggles edit mode. The label and bottom bar flip, the row check boxes are shown
                // or hidden, and setOther gets false while editing and true after leaving edit
                // mode.
                if (!isVisible){
                    tvTheEditor.setText("取消");
                    clBottom.setVisibility(View.VISIBLE);
                }else{
                    tvTheEditor.setText("编辑");
                    clBottom.setVisibility(View.GONE);
                }
                // Reads the old isVisible, so it has to run before the flip on the next line.
                shwoHideSelectorView(!isVisible);
                isVisible = !isVisible;
                myStudentsAdapter.setOther(!isVisible);
                break;
            case R.id.rb_future_generations:
                // A CheckBox toggles its checked state before its click listener runs, so
                // isChecked already gives the new state here.
                allSelector(rbFutureGenerations.isChecked());
                break;
            case R.id.tv_settlement:
                // Joins the ids of the selected items with commas and no trailing comma. Ids 3,
                // 7 and 12 give "3,7,12", and no selection gives an empty string.
                List<StudentListBean> list = myStudentsAdapter.getList();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    // The bean's selector flag is read instead of its CheckBox, so rows that never
                    // got a view still count.
                    if (list.get(i).isSelector()) {
                        buffer.append(buffer.length() > 0 ? "," : "").append(list.get(i).getId());
                    }
                }
                // With nothing selected, an empty string is still posted.
                seleteStudent(buffer.toString());
                break;
        }
    }

    /**
     * Sets the show flag on every bean in the adapter list. A bean that holds a CheckBox also gets
     * it set to VISIBLE when show is true and GONE when it is false; a bean whose getRbtView is
     * null gets only the flag.
     */
    public void shwoHideSelectorView(boolean show){
        if (show){
            for (StudentListBean bean:myStudentsAdapter.getList()) {
                CheckBox rbtView = bean.getRbtView();
                bean.setShow(show);
                if (rbtView!=null){
                    rbtView.setVisibility(View.VISIBLE);
                }
            }
        }else{
            for (StudentListBean bean:myStudentsAdapter.getList()) {
                CheckBox rbtView = bean.getRbtView();
                bean.setShow(show);
                if (rbtView!=null){
                    rbtView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Checking selects only beans not yet selected and checks their CheckBox. Unchecking clears
     * the flag on every bean and unchecks every bound CheckBox. In both cases a bean without a
     * CheckBox gets only the flag.
     */
    public void allSelector(boolean selector){
        if (selector){
            for (StudentListBean bean:myStudentsAdapter.getList()) {
                if (!bean.isSelector()){
                    CheckBox rbtView = bean.getRbtView();
                    bean.setSelector(selector);
                    if (rbtView!=null){
                        rbtView.setChecked(selector);
                        bean.setSelector(selector);
                    }
                }
            }
        }else{
            for (StudentListBean bean:myStudentsAdapter.getList()) {
                CheckBox rbtView = bean.getRbtView();
                bean.setSelector(selector);
                if (rbtView!=null){
                    rbtView.setChecked(selector);
                }
            }
        }
    }

    /**
     * The comma-joined ids go in a single "id" parameter. Success shows the server message and
     * reloads the list from page 1.
     */
    private void seleteStudent(String ids){
        BaseOkHttpClient.Builder builder =
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.DELETE_STUDENT)
                        .addParam("id",ids)
                        .post();
        BaseOkHttpClient client = builder.build();
        client.enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "删除学员：" + data);
                toast(msg);
                page=1;
                getData(editSearch.getText().toString());
            }

            // On error or failure the list and the selection are kept and nothing is reloaded.
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * Only taps on view_item open StudentDetailsActivity, with the current tab's type and the
     * student's id; other view ids and long presses do nothing.
     */
    AFinalRecyclerViewAdapter.OnItemClickListener onItemClickListener
            = new AFinalRecyclerViewAdapter.OnItemClickListener<StudentListBean>() {

        @Override
        public void onItemClick(View view, int position, StudentListBean t) {
            switch (view.getId()) {
                case R.id.view_item:
                    Bundle bundle =new Bundle();
                    bundle.putInt("type",type);
                    bundle.putInt("student_id",t.getId());
                    MyApplication.openActivity(mContext,StudentDetailsActivity.class,bundle);
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view, int position, StudentListBean t) {

        }
    };

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Called for bus messages because isRegisteredEventBus returns true. Null events and any other
     * type are ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event==null){
            return;
        }
        // Event type 295 reloads from page 1 with the search text.
        if (event.getType()== 295){
            page=1;
            getData(editSearch.getText().toString());
        }
    }
}
