package com.fenriza.meishudou;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.config.EventMessage;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.bean.ConfigBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.PublishDiaryPopup;
import com.fenriza.meishudou.pop.PublishPoPup;
import com.fenriza.meishudou.ui.adapter.MainViewPagerAdapter;
import com.fenriza.meishudou.ui.chat.ChatFragment;
import com.fenriza.meishudou.ui.home.HomeFragment;
import com.fenriza.meishudou.ui.mine.fragment.MineFragment;
import com.fenriza.meishudou.ui.square.PublishActivityActivity;
import com.fenriza.meishudou.ui.square.PublishDiaryActivity;
import com.fenriza.meishudou.ui.square.SquareFragment;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.widget.MainRadioButton;
import com.fenriza.meishudou.widget.NoScrollViewPager;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 主页：首页、广场、发布、消息、我的
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.rb_main_home)
    MainRadioButton rbMainHome;
    @BindView(R.id.rb_main_square)
    MainRadioButton rbMainSquare;
    @BindView(R.id.rb_main_publish)
    ImageView rbMainTea;
    @BindView(R.id.rb_main_service)
    MainRadioButton rbMainService;
    @BindView(R.id.rb_main_mine)
    MainRadioButton rbMainMine;
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;
    @BindView(R.id.tv_chat_message_num)
    TextView tvChatMessageNum;
    @BindView(R.id.main_radio_group)
    RadioGroup mainRadioGroup;

    private ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
    private ConfigBean mConfigBean;
    private PublishPoPup mPublishPoPup;
    private PublishDiaryPopup mDiaryPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        fragments.add(new HomeFragment());
        fragments.add(new SquareFragment());
        fragments.add(new ChatFragment());
        fragments.add(new MineFragment());
        vpMain.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        vpMain.setOffscreenPageLimit(fragments.size());
        showTab(0);
        getConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnreadNum();
    }

    @OnClick({R.id.rb_main_home, R.id.rb_main_square, R.id.rb_main_publish, R.id.rb_main_service, R.id.rb_main_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_main_home:
                selectTab(0);
                break;
            case R.id.rb_main_square:
                selectTab(1);
                break;
            case R.id.rb_main_publish:
                publish();
                break;
            case R.id.rb_main_service:
                selectTab(2);
                break;
            case R.id.rb_main_mine:
                selectTab(3);
                break;
        }
    }

    /**
     * 再次点击当前页签时刷新并回到顶部
     */
    private void selectTab(int index) {
        if (vpMain.getCurrentItem() == index) {
            fragments.get(index).refrasehDataToTop();
        }
        showTab(index);
    }

    private void showTab(int index) {
        vpMain.setCurrentItem(index, false);
        rbMainHome.setChecked(index == 0);
        rbMainSquare.setChecked(index == 1);
        rbMainService.setChecked(index == 2);
        rbMainMine.setChecked(index == 3);
    }

    /**
     * 发布：日记或动态
     */
    private void publish() {
        if (!LoginCheckUtils.checkUserIsLogin()) {
            LoginCheckUtils.showLoginDialog(mContext, false);
            return;
        }
        mPublishPoPup = new PublishPoPup(mContext, mConfigBean == null ? new ConfigBean() : mConfigBean);
        mPublishPoPup.setOnClickListener(new PublishPoPup.onClickListener() {
            @Override
            public void onPulishDiary(Bitmap bitmap) {
                mPublishPoPup.dismiss();
                if (mDiaryPopup == null) {
                    mDiaryPopup = new PublishDiaryPopup(mContext);
                    mDiaryPopup.setOnClickListener(new PublishDiaryPopup.onClickListener() {
                        @Override
                        public void onClick(int typeId) {
                            mDiaryPopup.dismiss();
                            startActivity(new Intent(mContext, PublishDiaryActivity.class).putExtra("typeId", "" + typeId));
                        }
                    });
                }
                mDiaryPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0, bitmap);
            }

            @Override
            public void onPulishActivity() {
                mPublishPoPup.dismiss();
                MyApplication.openActivity(mContext, PublishActivityActivity.class);
            }
        });
        mPublishPoPup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0, getScreenShot());
    }

    /**
     * 当前页面截图，作为发布弹窗的模糊背景
     */
    private Bitmap getScreenShot() {
        View view = getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 发布弹窗的文字和图标
     */
    private void getConfig() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CONFIG_INFO).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                mConfigBean = JSONUtils.parserObject(result, "issue", ConfigBean.class);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * 聊天未读消息数
     */
    private void refreshUnreadNum() {
        int num = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            num += conversation.getUnreadMsgCount();
        }
        tvChatMessageNum.setText(num > 99 ? "99+" : String.valueOf(num));
        tvChatMessageNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        switch (event.getType()) {
            case 278://删除会话
                refreshUnreadNum();
                break;
            case 294://账号异常，重新登录
                finish();
                break;
            case 517://发布或查看日记后回到首页
                showTab(0);
                fragments.get(0).refrasehDataToTop();
                break;
        }
    }
}
