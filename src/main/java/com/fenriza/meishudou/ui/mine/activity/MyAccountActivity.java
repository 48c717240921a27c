/*
 * Shows a year and month selector above an account detail list, with a total line and an
 * empty-state panel. The date starts at the current month. Tapping the year or the month opens a
 * picker whose choice updates mYear or mMonth, and showDate then redraws the labels and the panel.
 * Nothing loads data into the list here, so the total reads 0.00 and the list's item count decides
 * what is visible. Subclasses change only the title, through getTitleText.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 账户明细：按年月查看。明细没有接口，列表为空
 */
public class MyAccountActivity extends BaseActivity {

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.lv_account)
    ListView lvAccount;
    @BindView(R.id.tv_total_consume)
    TextView tvTotalConsume;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    /**
     * Full year, such as the current calendar year.
     */
    private int mYear;
    /**
     * Month from 1 to 12, not the zero-based Calendar value.
     */
    private int mMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Override point for subclasses that share this screen under another title.
     */
    protected String getTitleText() {
        return "账户明细";
    }

    @Override
    protected void initData() {
        initTitle(getTitleText());
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so adding 1 gives a value from 1 to 12.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        showDate();
    }

    @OnClick({R.id.tv_year, R.id.tv_month})
    public void onViewClicked(View view) {
        boolean year = view.getId() == R.id.tv_year;
        int now = Calendar.getInstance().get(Calendar.YEAR);
        List<String> items = new ArrayList<>();
        // The year list holds the current year and the four before it, newest first. The month
        // list holds 1 to 12. If the current year is Y, the year list runs Y, Y-1, Y-2, Y-3, Y-4.
        for (int i = 0; i < (year ? 5 : 12); i++) {
            items.add(year ? (now - i) + "年" : (i + 1) + "月");
        }
        OptionsPickerView<String> picker = new OptionsPickerView.Builder(this, (o1, o2, o3, v) -> {
            if (year) {
                // The picked index maps back by the same rule used to build the list, so index 2
                // gives now minus 2.
                mYear = now - o1;
            } else {
                // Index 0 is month 1, index 11 is month 12.
                mMonth = o1 + 1;
            }
            showDate();
        }).setTitleText(year ? "选择年份" : "选择月份").build();
        picker.setPicker(items);
        picker.show();
    }

    private void showDate() {
        tvYear.setText(mYear + "年");
        tvMonth.setText(mMonth + "月");
        tvTotalConsume.setText("合计：0.00");
        // The count comes from whatever adapter the list has. With none set, it is 0 and the empty
        // panel shows.
        boolean empty = lvAccount.getCount() == 0;
        lvAccount.setVisibility(empty ? View.GONE : View.VISIBLE);
        llytNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
