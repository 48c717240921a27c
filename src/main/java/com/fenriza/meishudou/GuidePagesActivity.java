/*
 * Runs the first-launch guide: four image ids go into a GuidAdapter shown in a ViewPager, and a
 * page listener moves the highlight across four dot views. Tapping the last page, or the tv_enter
 * view, sends the user to MainActivity when both UserUtils.isLogin() and the chat helper report a
 * login, and to LoginActivity otherwise. In both cases the guide then finishes. The @BindView
 * fields and the tv_enter click are wired by GuidePagesActivity_ViewBinding. The layout comes from
 * getLayoutId, and initData does all of the setup.
 */
package com.fenriza.meishudou;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.meishudou.adapter.GuidAdapter;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.utils.UserUtils;
import com.fenriza.video.EaseChatHelper;

import java.util.ArrayList;
import java.util.List;

public class GuidePagesActivity extends BaseActivity {


    @BindView(R.id.view_guid)
    ViewPager viewGuid;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    /**
     * This field is found with findViewById on the same id as viewGuid, and it is the reference
     * that initData configures.
     */
    private ViewPager viewPager;
    /**
     * Holds the drawable ids of the pages in display order; its size decides which position counts
     * as the last page.
     */
    private List<Integer> img = new ArrayList<>();
    private GuidAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_pages;
    }

    @Override
    protected void initData() {
        // 动态启动全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewPager = findViewById(R.id.view_guid);
        // Exactly four pages, matching the four dots iv1 to iv4 in onPageSelected; adding a page
        // needs another dot and another branch there.
        img.add(R.mipmap.guide_1);
        img.add(R.mipmap.guide_2);
        img.add(R.mipmap.guide_3);
        img.add(R.mipmap.guide_4);

        adapter = new GuidAdapter(this, img);
        adapter.setOnItemOnLlicke(new GuidAdapter.OnItemOnLlicke() {
            @Override
            public void onclikce(int postion) {
                // Only a tap on the final page navigates, for example position 3 when there are
                // four images; taps on earlier pages do nothing.
                if (postion == img.size() - 1) {
                    if (UserUtils.isLogin() && EaseChatHelper.getInstance().isLoggedIn()) { // 聊天登录成功
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // CLEAR_TASK combined with NEW_TASK empties the current task, so the Back
                        // key cannot return to the guide or to earlier screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    // Finishing right after startActivity removes the guide even if the task is
                    // still being cleared.
                    finish();
                }
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch highlights exactly one dot: position 2, for example, selects iv3 and
                // dims iv1, iv2 and iv4. A position above 3 leaves the dots as they are.
                if (position == 0) {
                    iv1.setImageResource(R.drawable.dot_guide_select);
                    iv2.setImageResource(R.drawable.dot_guide_no_select);
                    iv3.setImageResource(R.drawable.dot_guide_no_select);
                    iv4.setImageResource(R.drawable.dot_guide_no_select);

                    tvEnter.setVisibility(View.GONE);
                } else if (position == 1) {
                    iv1.setImageResource(R.drawable.dot_guide_no_select);
                    iv2.setImageResource(R.drawable.dot_guide_select);
                    iv3.setImageResource(R.drawable.dot_guide_no_select);
                    iv4.setImageResource(R.drawable.dot_guide_no_select);

                    tvEnter.setVisibility(View.GONE);
                } else if (position == 2) {
                    iv1.setImageResource(R.drawable.dot_guide_no_select);
                    iv2.setImageResource(R.drawable.dot_guide_no_select);
                    iv3.setImageResource(R.drawable.dot_guide_select);
                    iv4.setImageResource(R.drawable.dot_guide_no_select);

                    tvEnter.setVisibility(View.GONE);
                } else if (position == 3) {
                    iv1.setImageResource(R.drawable.dot_guide_no_select);
                    iv2.setImageResource(R.drawable.dot_guide_no_select);
                    iv3.setImageResource(R.drawable.dot_guide_no_select);
                    iv4.setImageResource(R.drawable.dot_guide_select);

                    tvEnter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Reached through the debounced listener set in the binding class. Unlike the last-page tap,
     * this starts the next screen without clearing the task and relies on finish() to drop the
     * guide.
     */
    @OnClick(R.id.tv_enter)
    public void onViewClicked() {

        if (UserUtils.isLogin() && EaseChatHelper.getInstance().isLoggedIn()) { // 已经登录
            startActivity(new Intent(mContext, MainActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }

        finish();
    }


}
