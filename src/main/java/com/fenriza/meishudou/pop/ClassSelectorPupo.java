/*
 * Full-screen popup that lets the user pick one ClassSelectorBean by its grade on a wheel and
 * returns it through OnWornCallback.submit. initData must run first: it fills the wheel with the
 * beans' grades and records each scroll position in selectedStr. Confirm looks that string up
 * among the beans and submits the match, falling back to the first bean, then dismisses; cancel
 * only dismisses.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.login.bean.ClassSelectorBean;
import com.fenriza.meishudou.widget.PickValueView;

import java.util.ArrayList;
import java.util.List;

public class ClassSelectorPupo extends PopupWindow {
    private Activity mContext;
    private OnWornCallback mOnWornCallback;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvCommit;
    @BindView(R.id.wheel_view)
    PickValueView pickValueView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.wv_view)
    WheelView wvView;

    //设置在中心view向上或者向下偏移
    private int centerToLiftDistance;
    //设置可见View个数
    private int CHILDVIEWSIZE;
    //设置中心view的位置
    private int childViewHalfCount = 0;
    @BindView(R.id.view2)
    View view2;
    private List<String> list = new ArrayList<>();
    /**
     * Grade at the wheel's last selected index; null until the user scrolls, and reset to null by
     * initData.
     */
    private String selectedStr;
    private List<ClassSelectorBean> classSelectorBeans;
    private boolean isSelector;

    public interface OnWornCallback {
        void cancel();

        void submit(ClassSelectorBean classSelectorBean);
    }

    public ClassSelectorPupo(Activity mContext,
                             OnWornCallback callback) {
        this.mContext = mContext;
        mOnWornCallback = callback;
        initView();
    }

    private void initView() {
        View contentView = View.inflate(mContext, R.layout.layout_cllass_selector, null);
        setContentView(contentView);
        // Fills the @BindView fields through the generated binding; it must run before the
        // listeners below use tvCommit and tvCancel.
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        isSelector = false;
        tvCommit.setOnClickListener(v -> {
            isSelector = false;
            // Submits every bean whose grade equals selectedStr, so duplicate grades give several
            // submit calls; a null selectedStr matches none.
            for (ClassSelectorBean bean : classSelectorBeans) {
                if (bean.getGrade().equals(selectedStr)) {
                    isSelector = true;
                    mOnWornCallback.submit(bean);
                }
            }
            // Example: grades A and B with no scrolling leave selectedStr null, so bean 0 is
            // submitted, matching the wheel's initial item; this needs a non-empty list.
            if (!isSelector) {
                mOnWornCallback.submit(classSelectorBeans.get(0));
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public void initData(List<ClassSelectorBean> classSelectorBeans) {
        this.classSelectorBeans = classSelectorBeans;
        selectedStr = null;
        list.clear();
        String[] str = new String[classSelectorBeans.size()];
        for (int i = 0; i < classSelectorBeans.size(); i++) {
            list.add(classSelectorBeans.get(i).getGrade());
            str[i] = classSelectorBeans.get(i).getGrade();
        }
        wvView.setAdapter(new ArrayWheelAdapter<>(list, 4));
        // Shows item 0 first, matching confirm's fallback to bean 0 while selectedStr stays null.
        wvView.setCurrentItem(0);
        wvView.setTextSize(14);                //设置字体大小
        wvView.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvView.setTextColorCenter(Color.parseColor("#333333"));
        wvView.setIsOptions(true);
        wvView.setCyclic(false);                //是否是循环滑动
        // Reads the grade from the bean at the same index, which works because the wheel's list
        // was built in bean order.
        wvView.setOnItemSelectedListener(index -> selectedStr = classSelectorBeans.get(index).getGrade());
    }

}
