/*
 * Binds PrivateFileWebActivity's web view and back button in the Butter Knife pattern, and unbind
 * undoes both; calling unbind a second time throws.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

public final class PrivateFileWebActivity_ViewBinding implements Unbinder {
  private PrivateFileWebActivity target;

  private View backClickView;

  public PrivateFileWebActivity_ViewBinding(PrivateFileWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivateFileWebActivity_ViewBinding(final PrivateFileWebActivity target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no such id, wbPrivate is set to null instead of failing,
    // so the activity must allow for a null web view.
    target.wbPrivate = Utils.findOptionalViewAsType(source, R.id.webview_activity_mine_private, "field 'wbPrivate'", WebView.class);
    View view;
    // The back button is required, and clicking it runs back_pri with no argument.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back_pri'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_pri();
      }
    });
  }

  @Override
  public void unbind() {
    PrivateFileWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbPrivate = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
