package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenriza.meishudou.R;

/**
 * Identity filter of the follow list: 学生, 名师 or 画室. A pick passes the tapped view and its text
 * to submit(); a tap beside the options calls cancel(). The callback closes the popup.
 */
public class FansScreenPupo extends BasePopup {

    public FansScreenPupo(Activity activity, OnWornCallback onWornCallback) {
        super(activity, 0);
        view.setOnClickListener(v -> onWornCallback.cancel());
        View.OnClickListener pick = v -> onWornCallback.submit((TextView) v, ((TextView) v).getText().toString());
        view.findViewById(R.id.ic_frent).setOnClickListener(pick);
        view.findViewById(R.id.tv_famous_teacher).setOnClickListener(pick);
        view.findViewById(R.id.tv_studio).setOnClickListener(pick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_fans_screen;
    }

    public interface OnWornCallback {
        void cancel();

        void submit(TextView view, String string);
    }
}
