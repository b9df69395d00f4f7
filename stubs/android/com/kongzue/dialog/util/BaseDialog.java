// Stand-in for the Kongzue DialogV3 library's BaseDialog: not served by the registry; a small base
// for the stand-in dialogs, holding the Android dialog that is shown.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseDialog {
    protected Dialog dialog;

    /** Dismisses the shown dialog; safe to call from any thread. */
    public void doDismiss() {
        final Dialog d = dialog;
        if (d == null) return;
        Runnable r = () -> {
            try {
                if (d.isShowing()) d.dismiss();
            } catch (RuntimeException ignored) {
                // the activity is gone
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
