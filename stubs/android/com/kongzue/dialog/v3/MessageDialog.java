// Stand-in for the Kongzue DialogV3 library's MessageDialog: not served by the registry; written from
// the app's callers on androidx AlertDialog (title, message, OK and cancel buttons).
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener okListener;

    public static MessageDialog show(AppCompatActivity activity, String title, String message,
                                     String okButton, String cancelButton) {
        final MessageDialog md = new MessageDialog();
        AlertDialog ad = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null)
                .setNegativeButton(cancelButton, (d, which) -> d.dismiss())
                .create();
        md.dialog = ad;
        ad.show();
        // Set after show() so that the dialog stays open when the listener returns true.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> md.onOk(v));
        return md;
    }

    private void onOk(View v) {
        boolean keepOpen = okListener != null && okListener.onClick(this, v);
        if (!keepOpen) doDismiss();
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.okListener = listener;
        return this;
    }
}
