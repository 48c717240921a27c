/*
 * Shows a bottom dialog with three rating options and a confirm button, and passes the chosen
 * label to a callback. getShareDialog stores the context and callback on the shared singleton,
 * resets the choice and shows a new dialog. The dialog's views are then kept in fields of that
 * singleton, so only the latest dialog's views are reachable. Tapping an option resets all three
 * through clearstare, records its label and highlights it; confirming sends the label to doWork
 * and dismisses the dialog.
 */
package com.fenriza.meishudou.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.fenriza.meishudou.R;

public class PopupLevelBottomUtils {

    /**
     * Lazily creates the single shared instance; synchronized so that concurrent first calls build
     * only one.
     */
    public static synchronized PopupLevelBottomUtils getInstance() {
        if (popupWindowPrivinceListUtils == null) {
            popupWindowPrivinceListUtils = new PopupLevelBottomUtils();
        }
        return popupWindowPrivinceListUtils;
    }

    /**
     * The latest dialog shown; replaced on every getShareDialog call.
     */
    CustomAppShareDialog dialog;
    private static PopupLevelBottomUtils popupWindowPrivinceListUtils;
    private Context activity;
    TextView tvGood;
    TextView tvMid;
    TextView tvTong;
    TextView tvSure;

    private int type;
    /**
     * Kept on the shared instance and reset to "" whenever a new dialog is built. Confirming
     * without a pick passes "".
     */
    private String value = "";

    /**
     * callBack and value are set before the dialog is built, since its click handlers read them.
     */
    public void getShareDialog(Context context, PopupYearWindowCallBack callBack) {
        activity = context;
        this.callBack = callBack;
        value = "";
        dialog = new CustomAppShareDialog(activity);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }


    class CustomAppShareDialog extends BottomBaseDialog<CustomAppShareDialog> {


        public CustomAppShareDialog(Context context) {
            super(context);
        }

        @Override
        public View onCreateView() {
            // Writes the option views into the outer instance's fields, which setUiBeforShow and
            // clearstare then use.
            View inflate = View.inflate(mContext, R.layout.popu_level_bottom, null);

            tvGood = inflate.findViewById(R.id.tv_good);
            tvMid = inflate.findViewById(R.id.tv_mid);
            tvTong = inflate.findViewById(R.id.tv_yiban);
            tvSure = inflate.findViewById(R.id.tv_sure);
            return inflate;
        }

        @Override
        public void setUiBeforShow() {
            // A pick resets all three options through clearstare and then highlights the tapped
            // one.
            tvGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearstare();
                    value = "很好";
                    tvGood.setTextColor(Color.parseColor("#0DD1C9"));
                    tvGood.setBackgroundResource(R.color.gray_ffb2b2b2);
                }
            });
            tvMid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearstare();
                    value = "中等";
                    tvMid.setTextColor(Color.parseColor("#0DD1C9"));
                    tvMid.setBackgroundResource(R.color.gray_ffb2b2b2);
                }
            });
            tvTong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearstare();
                    value = "一般";
                    tvTong.setTextColor(Color.parseColor("#0DD1C9"));
                    tvTong.setBackgroundResource(R.color.gray_ffb2b2b2);
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before the dialog is dismissed.
                    callBack.doWork(value);
                    CustomAppShareDialog.this.dismiss();
                }
            });
        }


    }

    /**
     * Resets all three options to the unselected text color and a white background; onCreateView
     * must have run first, or the fields are null.
     */
    public void clearstare() {
        tvGood.setTextColor(Color.parseColor("#333333"));
        tvGood.setBackgroundResource(R.color.white);
        tvMid.setTextColor(Color.parseColor("#333333"));
        tvMid.setBackgroundResource(R.color.white);
        tvTong.setTextColor(Color.parseColor("#333333"));
        tvTong.setBackgroundResource(R.color.white);
    }


    /**
     * Set by getShareDialog and read only by the confirm handler.
     */
    private PopupYearWindowCallBack callBack;

    public interface PopupYearWindowCallBack {
        void doWork(String content);

        void doBack();
    }

}
