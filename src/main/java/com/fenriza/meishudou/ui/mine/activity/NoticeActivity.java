/*
 * Keeps notification on/off switches in a private "notice" preferences file on the device, one
 * boolean per check box, keyed by the box's resource entry name. On open, each box is set from its
 * stored value and defaults to on. Every tap writes that box's new state at once. The first box is
 * a master switch. While it is off, every other box is disabled but keeps its stored value.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

/**
 * 消息通知开关，保存在本机（键为开关的 id 名）；总开关关闭时其余开关不可用
 */
public class NoticeActivity extends BaseActivity {

    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.rlyt_switch)
    RelativeLayout rlytSwitch;
    @BindView(R.id.cb_chidao)
    CheckBox cbChidao;
    @BindView(R.id.rlyt_chidao)
    RelativeLayout rlytChidao;
    @BindView(R.id.cb_zaotui)
    CheckBox cbZaotui;
    @BindView(R.id.rlyt_zaotui)
    RelativeLayout rlytZaotui;
    @BindView(R.id.cb_ligang)
    CheckBox cbLigang;
    @BindView(R.id.rlyt_ligang)
    RelativeLayout rlytLigang;
    @BindView(R.id.cb_error_chuli)
    CheckBox cbErrorChuli;
    @BindView(R.id.rlyt_error_chuli)
    RelativeLayout rlytErrorChuli;
    @BindView(R.id.cb_qiandao)
    CheckBox cbQiandao;
    @BindView(R.id.rlyt_qiandao)
    RelativeLayout rlytQiandao;
    @BindView(R.id.cb_qiantui)
    CheckBox cbQiantui;
    @BindView(R.id.rlyt_qiantui)
    RelativeLayout rlytQiantui;
    @BindView(R.id.cb_kuai_chidao_msg)
    CheckBox cbKuaiChidaoMsg;
    @BindView(R.id.rlyt_kuai_chidao_msg)
    RelativeLayout rlytKuaiChidaoMsg;
    @BindView(R.id.cb_yi_zaotui_msg)
    CheckBox cbYiZaotuiMsg;
    @BindView(R.id.rlyt_yi_zaotui_msg)
    RelativeLayout rlytYiZaotuiMsg;
    @BindView(R.id.cb_yi_ligang_msg)
    CheckBox cbYiLigangMsg;
    @BindView(R.id.rlyt_yi_ligang_msg)
    RelativeLayout rlytYiLigangMsg;
    @BindView(R.id.cb_wei_daka)
    CheckBox cbWeiDaka;
    @BindView(R.id.rlyt_wei_daka)
    RelativeLayout rlytWeiDaka;
    @BindView(R.id.cb_xinhao_duankai)
    CheckBox cbXinhaoDuankai;
    @BindView(R.id.rlyt_xinhao_duankai)
    RelativeLayout rlytXinhaoDuankai;

    /**
     * Set in initData, before the click handler and the loading loop use it.
     */
    private SharedPreferences mPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("消息通知");
        mPreferences = getSharedPreferences("notice", MODE_PRIVATE);
        // Missing keys default to true, so on a first launch every switch shows as on.
        for (CheckBox checkBox : boxes()) {
            checkBox.setChecked(mPreferences.getBoolean(key(checkBox), true));
        }
        // Runs after the master box is loaded, so the other boxes start enabled or disabled to
        // match its stored state.
        enableAll();
    }

    /**
     * The master switch has to be in this array so it is loaded from storage with the rest.
     * enableAll skips it by identity.
     */
    private CheckBox[] boxes() {
        return new CheckBox[]{cbSwitch, cbChidao, cbZaotui, cbLigang, cbErrorChuli, cbQiandao, cbQiantui, cbKuaiChidaoMsg, cbYiZaotuiMsg, cbYiLigangMsg, cbWeiDaka, cbXinhaoDuankai};
    }

    private String key(View view) {
        // The key is the id name from the layout, such as "cb_chidao". Renaming an id therefore
        // loses its stored value, and the switch falls back to on.
        return getResources().getResourceEntryName(view.getId());
    }

    private void enableAll() {
        for (CheckBox checkBox : boxes()) {
            if (checkBox != cbSwitch) {
                checkBox.setEnabled(cbSwitch.isChecked());
            }
        }
    }

    @OnClick({R.id.cb_switch, R.id.cb_chidao, R.id.cb_zaotui, R.id.cb_ligang, R.id.cb_error_chuli, R.id.cb_qiandao, R.id.cb_qiantui, R.id.cb_kuai_chidao_msg, R.id.cb_yi_zaotui_msg, R.id.cb_yi_ligang_msg, R.id.cb_wei_daka, R.id.cb_xinhao_duankai})
    public void onViewClicked(View view) {
        // A CheckBox toggles itself before its click listener runs, so isChecked already gives the
        // new state here. apply writes in the background.
        mPreferences.edit().putBoolean(key(view), ((CheckBox) view).isChecked()).apply();
        // Only the master switch changes which boxes are enabled. Taps on the others just save
        // their state.
        if (view == cbSwitch) {
            enableAll();
        }
    }
}
