// Stand-in for the Kongzue DialogV3 library's OnDialogButtonClickListener: not served by the registry;
// written from the app's callers. Return false to close the dialog, true to keep it open.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
