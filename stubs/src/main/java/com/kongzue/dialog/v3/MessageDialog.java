// Stand-in for Kongzue DialogV3's v3.MessageDialog (com.kongzue.dialog), which no registry serves: a
// message dialog with OK and cancel buttons; the OK listener decides whether it closes.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    private final AlertDialog mDialog;
    private OnDialogButtonClickListener mOkListener;

    private MessageDialog(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        // Built on the platform AlertDialog, so it has the system dialog look, not the Kongzue
        // layouts that library picks through its style settings.
        mDialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okButton, null).setNegativeButton(cancelButton, null).create();
        mDialog.setOnShowListener(d -> mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (mOkListener == null || !mOkListener.onClick(this, v)) {
                doDismiss();
            }
        }));
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        MessageDialog dialog = new MessageDialog(context, title, message, okButton, cancelButton);
        dialog.show();
        return dialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        mOkListener = listener;
        return this;
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void doDismiss() {
        mDialog.dismiss();
    }
}
