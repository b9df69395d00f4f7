// Stand-in for the Kongzue DialogV3 library's TipDialog: not served by the registry; written from the
// app's callers. Shows a short dialog with the tip text and dismisses it after about 1.5 s.
package com.kongzue.dialog.v3;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class TipDialog extends BaseDialog {
    public enum TYPE { SUCCESS }

    private static final long SHOW_MILLIS = 1500;

    public static TipDialog show(AppCompatActivity activity, String message, TYPE type) {
        TipDialog td = new TipDialog();
        td.dialog = new AlertDialog.Builder(activity).setMessage(message).create();
        td.dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(td::doDismiss, SHOW_MILLIS);
        return td;
    }
}
