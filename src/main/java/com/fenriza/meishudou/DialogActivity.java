/*
 * Shows a small confirm screen built from the activity_dialog layout, with two text buttons.
 * Cancel closes this activity, and confirm asks MyApplication.openActivity to open the login
 * screen.
 */
package com.fenriza.meishudou;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenriza.meishudou.ui.login.LoginActivity;

public class DialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);

        TextView tvCancel = findViewById(R.id.tv_cansel);
        TextView tvDetermine = findViewById(R.id.tv_determine);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes only this activity, which returns the user to whatever screen
                // started it.
                DialogActivity.this.finish();
            }
        });

        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler does not call finish(), so whether the dialog stays on the back
                // stack depends on openActivity.
                MyApplication.openActivity(DialogActivity.this, LoginActivity.class);
            }
        });

    }


}
