/*
 * Shows a list of flash-sale sessions, each with a live countdown to its end time. initData sets
 * up the RecyclerView and requests the list. A successful response fills the adapter, converts
 * each item's end timestamp into day, hour, minute and second fields, and starts a Timer. The
 * Timer fires every second on its own thread and posts a message to timeHandler, which decrements
 * every item's fields and rewrites each item's TextView. The list, the Timer and the handler are
 * shared state, and onDestroy stops both the queued messages and the Timer.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.DateUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.KillAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.response.KillTimeBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class TimeKillActivity extends BaseActivity {

    /**
     * Must parse exactly the string DateUtils.stampToDate produces; a mismatch throws, and the
     * countdown never starts (see countDown).
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_kill)
    RecyclerView recKill;

    private KillAdapter adapter;
    //时间
    private Timer mTimer;
    /**
     * Set from the response; these same item objects hold the countdown fields that computeTime
     * changes and the handler reads.
     */
    private List<KillTimeBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kill_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle("限时秒杀");
        recKill.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new KillAdapter(mContext);
        recKill.setAdapter(adapter);
        getDataList();
    }


    private void getDataList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SECKILL_LIST)
                .addParam("type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDataList result = " + result + " msg = " + msg);
                        // A null result shows the empty view and starts no Timer, so mTimer stays
                        // null.
                        list = JSONUtils.parserArray(result, "list", KillTimeBean.class);
                        if (list == null) {
                            llytNoData.setVisibility(View.VISIBLE);
                            return;
                        }
                        adapter.setList(list);
                        // The Timer must exist before countDown, since startRun schedules on it.
                        mTimer = new Timer();
                        countDown();
                    }

                    @Override
                    public void onError(int error, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDataList onError = " + error + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getDataList onFailure ");
                        llytNoData.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void countDown() {
        try {
            for (int i = 0; i < list.size(); i++) {
                // getEdate is turned into a date string and parsed back to a Date, so it can be
                // compared with the current time in whole seconds.
                Date date = simpleDateFormat.parse(DateUtils.stampToDate(list.get(i).getEdate() + ""));
                long startTime = System.currentTimeMillis();//获取系统当前时间戳
                long chaTime = DateUtils.secondsBetween(new Date(startTime), date);//时间差

                // Only items whose end lies in the future get their fields set; ended items keep
                // their existing values.
                if (chaTime > 0) {
                    // The initDataTime result is read as four colon-separated integers: day, hour,
                    // minute, second.
                    String[] split = DateUtils.initDataTime(chaTime).split(":");

                    list.get(i).setDay(Integer.parseInt(split[0]));
                    list.get(i).setHour(Integer.parseInt(split[1]));
                    list.get(i).setMinute(Integer.parseInt(split[2]));
                    list.get(i).setSecond(Integer.parseInt(split[3]));
                }
            }
            // Any exception in the loop, such as a parse failure or a short split, jumps past this
            // call, so no ticks are scheduled.
            startRun();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startRun() {
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = 1;
                timeHandler.sendMessage(msg);
            }
        };
        // The first run is immediate, then one every 1000 ms; run executes on the Timer's thread,
        // so it only posts a message and does not touch views.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Created with the no-argument constructor while the activity is built, so its messages are
     * handled on the main thread's Looper, where view updates are allowed.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // Decrement first, then display, so the first tick at delay 0 already shows
                    // one second less than the computed remainder.
                    computeTime();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            TextView tvTime = list.get(i).getTvTime();
                            // Items with no TextView attached still count down; only their display
                            // is skipped.
                            if (tvTime != null) {
                                // Days are printed unpadded and the rest through getTv, e.g. 1 day
                                // 5 h 3 min 9 s shows as 1:05:03:09.
                                tvTime.setText("距本场结束：" + list.get(i).getDay() + ":" + getTv(list.get(i).getHour()) + ":" + getTv(list.get(i).getMinute()) + ":" + getTv(list.get(i).getSecond()));
                            }
                        }
                    }
                    break;
            }
        }
    };

    private void computeTime() {
        for (int i = 0; i < list.size(); i++) {
            // Borrowing cascades upward, e.g. 2:00:00:00 ticks to 1:23:59:59.
            list.get(i).setSecond(list.get(i).getSecond() - 1);
            if (list.get(i).getSecond() < 0) {
                list.get(i).setMinute(list.get(i).getMinute() - 1);
                list.get(i).setSecond(59);

                if (list.get(i).getMinute() < 0) {
                    list.get(i).setMinute(59);
                    list.get(i).setHour(list.get(i).getHour() - 1);

                    if (list.get(i).getHour() < 0) {
                        list.get(i).setHour(23);
                        list.get(i).setDay(list.get(i).getDay() - 1);

                        // When the day drops below zero the session has run out, so all four
                        // fields clamp to zero; later ticks repeat the cascade and clamp again,
                        // holding it at 0:00:00:00.
                        if (list.get(i).getDay() < 0) {
                            list.get(i).setDay(0);
                            list.get(i).setHour(0L);
                            list.get(i).setMinute(0L);
                            list.get(i).setSecond(0L);
                        }
                    }
                }

            }
        }
    }

    private String getTv(long value) {
        String text;
        // Pads to two digits: 7 becomes "07", 42 stays "42".
        if (value >= 10) {
            text = value + "";
        } else {
            text = "0" + value;
        }
        return text;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued tick messages so none reach the views after destroy.
        if (timeHandler != null) {
            timeHandler.removeMessages(1);
        }
        if (timeHandler != null) {
            timeHandler.removeMessages(2);
        }
        if (timeHandler != null) {
            timeHandler.removeMessages(3);
        }
        // mTimer is null when the list never loaded; cancel stops the Timer thread so it posts no
        // more messages.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    protected void setStatusBar() {
        // White status bar with dark icons.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }
}
