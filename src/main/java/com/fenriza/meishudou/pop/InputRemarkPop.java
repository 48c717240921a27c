/*
 * Reads the field only on confirm, trims it, and rejects blank input with a toast, leaving the
 * popup open. Valid input closes the popup first and then goes to the listener if one is set;
 * cancel closes without any callback.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.widget.EditText;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;

/**
 * Asks for a friend's remark name. Confirm with a non-empty text passes it on and closes.
 */
public class InputRemarkPop extends BasePopup {
    private OnMyListner mOnMyListner;

    public InputRemarkPop(Activity activity) {
        super(activity, 2);
        EditText etContent = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Trimming means input of only spaces, e.g. "   ", counts as empty and is rejected.
            String remark = etContent.getText().toString().trim();
            if (StringUtils.isEmpty(remark)) {
                ToastUtils.show(mActivity, "请输入备注");
                return;
            }
            dismiss();
            if (mOnMyListner != null) {
                mOnMyListner.changeRemark(remark);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_input_remark;
    }

    public void setOnMyListner(OnMyListner onMyListner) {
        mOnMyListner = onMyListner;
    }

    public interface OnMyListner {
        void changeRemark(String remark);
    }
}
