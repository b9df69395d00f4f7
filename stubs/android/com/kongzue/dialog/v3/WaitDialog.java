// Stand-in for the Kongzue DialogV3 library's WaitDialog: not served by the registry; written from the
// app's callers. Shows a non-cancelable waiting note; the static dismiss() closes the one shown.
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class WaitDialog extends BaseDialog {
    private static WaitDialog current;

    public static WaitDialog show(AppCompatActivity activity, String message) {
        dismiss();
        WaitDialog wd = new WaitDialog();
        wd.dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).create();
        wd.dialog.show();
        current = wd;
        return wd;
    }

    public static void dismiss() {
        WaitDialog wd = current;
        current = null;
        if (wd != null) wd.doDismiss();
    }
}
