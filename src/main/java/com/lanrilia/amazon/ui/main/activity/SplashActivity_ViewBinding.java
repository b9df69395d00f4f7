package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

/**
 * Binds the splash screen's two name labels and the two half-size ad containers. No clicks are
 * bound. unbind() may run only once.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // All four ids are required; a missing one or a wrong type throws here.
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tv_activity_splash_app_center_name, "field 'tvCenterName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_splash_app_name, "field 'tvName'", TextView.class);
    target.mSpFrame = Utils.findRequiredViewAsType(source, R.id.splash_container_half_size, "field 'mSpFrame'", FrameLayout.class);
    target.mSpLinear = Utils.findRequiredViewAsType(source, R.id.splash_half_size_layout, "field 'mSpLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenterName = null;
    target.tvName = null;
    target.mSpFrame = null;
    target.mSpLinear = null;
  }
}
