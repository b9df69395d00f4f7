/*
 * Binds SettingActivity's fields to its layout in the Butter Knife pattern. The logout and
 * user_destory rows get both a field and a debouncing click listener, which calls setLogout or
 * setDestory. The switch, the personal row and the version text are plain required lookups, and
 * settingback gets no listener here. unbind clears the fields and both listeners, and calling it a
 * second time throws.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View logoutClickView;

  private View destoryClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and it throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'setLogout'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_destory, "field 'destory' and method 'setDestory'");
    target.destory = Utils.castView(view, R.id.user_destory, "field 'destory'", LinearLayout.class);
    destoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDestory();
      }
    });
    target.personal_switch = Utils.findRequiredViewAsType(source, R.id.personal_switch, "field 'personal_switch'", SwitchCompat.class);
    target.personal = Utils.findRequiredViewAsType(source, R.id.personal, "field 'personal'", LinearLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logout = null;
    target.destory = null;
    target.personal_switch = null;
    target.personal = null;
    target.version = null;

    // Only the two clickable views carry listeners, so only they need detaching.
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    destoryClickView.setOnClickListener(null);
    destoryClickView = null;
  }
}
