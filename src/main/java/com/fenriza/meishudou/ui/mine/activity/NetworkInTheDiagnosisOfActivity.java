/*
 * Shows the device's current connection type on a diagnosis screen and keeps it current while the
 * screen is open. initData registers a NetBroadcastReceiver for Wi-Fi and connectivity broadcasts,
 * reads the state once through inspectNet into netMobile, and sets an icon, title and message from
 * it. It then gives the receiver a callback that repaints the same three views whenever a change
 * is reported. The receiver is unregistered in onDestroy, pairing with the registration made in
 * initData.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.service.NetBroadcastReceiver;
import com.fenriza.meishudou.utils.NetUtil;

/**
 * 诊断网络信息
 */
public class NetworkInTheDiagnosisOfActivity extends BaseActivity {
    /**
     * Kept as a field so onDestroy can unregister the exact instance that initData registered.
     */
    private NetBroadcastReceiver netBroadcastReceiver;
    @BindView(R.id.tv_networke_statuse)
    TextView tvNetworkeStatuse;
    @BindView(R.id.img_network_statuse)
    ImageView imgNetworkStatuse;
    /**
     * Holds the state read by inspectNet as one of the NetUtil constants; only the first render
     * and isNetConnect read it, and the change callback never updates it.
     */
    private int netMobile;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_in_the_diagnosis_of;
    }

    @Override
    protected void initData() {
        // Wi-Fi on/off, Wi-Fi network state and general connectivity changes all reach the same
        // receiver, so any of them can trigger the callback below.
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//wifi打开与否
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//网络状态变化
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netBroadcastReceiver = new NetBroadcastReceiver();
        registerReceiver(netBroadcastReceiver,filter);
        // Fills netMobile before the switch reads it; the connected/not-connected result it
        // returns is not used here.
        inspectNet();
        // Initial render: Wi-Fi and mobile both show ic_wifi_ok with a "network available"
        // message, while no network and any other value show img_wifi.
        switch (netMobile) {
            case NetUtil.NETWORK_WIFI:
                imgNetworkStatuse.setImageResource(R.mipmap.ic_wifi_ok);
                initTitle("无线网络");
                tvNetworkeStatuse.setText("当前正在使用无线网络，网络可用");
                break;

            case NetUtil.NETWORK_MOBILE:
                imgNetworkStatuse.setImageResource(R.mipmap.ic_wifi_ok);
                initTitle("移动网络");
                tvNetworkeStatuse.setText("当前正在使用移动网络，网络可用");
                break;

            case NetUtil.NETWORK_NONE:
                imgNetworkStatuse.setImageResource(R.mipmap.img_wifi);
                initTitle("没有连接网络");
                tvNetworkeStatuse.setText("没有连接网络");
                break;

            // Reached by any state value other than the three NetUtil constants handled above.
            default:
                imgNetworkStatuse.setImageResource(R.mipmap.img_wifi);
                initTitle("网络连接不可用");
                tvNetworkeStatuse.setText("无线网络");
                break;
        }
        // The callback's netMobile parameter shadows the field, so later changes repaint the views
        // but leave the field, and thus isNetConnect, at the first reading.
        netBroadcastReceiver.setEventt(new NetBroadcastReceiver.NetEvent() {
            @Override
            public void onNetChange(int netMobile) {
                switch (netMobile) {
                    case NetUtil.NETWORK_WIFI:
                        imgNetworkStatuse.setImageResource(R.mipmap.ic_wifi_ok);
                        initTitle("WiFi网络已连接");
                        tvNetworkeStatuse.setText("网络已连接");
                        break;

                    case NetUtil.NETWORK_MOBILE:
                        imgNetworkStatuse.setImageResource(R.mipmap.ic_wifi_ok);
                        initTitle("移动数据网络已连接");
                        tvNetworkeStatuse.setText("网络已连接");
                        break;

                    case NetUtil.NETWORK_NONE:
                        imgNetworkStatuse.setImageResource(R.mipmap.img_wifi);
                        initTitle("没有连接到网络");
                        tvNetworkeStatuse.setText("没有连接到网络");
                        break;

                    default:
                        initTitle("网络连接不可用");
                        imgNetworkStatuse.setImageResource(R.mipmap.img_wifi);
                        tvNetworkeStatuse.setText("网络连接不可用");
                        break;
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }
    /**
     * Re-reads the state into netMobile and reports whether that state counts as connected.
     */
    public boolean inspectNet(){
        netMobile = NetUtil.getNetWorkState(this);
        return isNetConnect();
    }

    /**
     * True only when netMobile equals the Wi-Fi or the mobile constant; no network or any other
     * value gives false.
     */
    public boolean isNetConnect() {
        if (netMobile == NetUtil.NETWORK_WIFI) {
            return true;
        } else return netMobile == NetUtil.NETWORK_MOBILE;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initData before the activity is torn down; an
        // activity that keeps a receiver registered after destruction leaks it.
        unregisterReceiver(netBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * The back image simply closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
