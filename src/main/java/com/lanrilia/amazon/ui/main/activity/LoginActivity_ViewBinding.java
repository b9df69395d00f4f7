/*
 * Binds the login screen's views to fields of a LoginActivity, sends taps on five of them to the
 * activity's handler methods, and undoes all of it in unbind. The constructor looks up each view
 * by resource id under a root view and stores it in the activity's field. For each clickable view
 * it also keeps a private reference, so unbind can detach that view's listener later. unbind
 * clears the activity fields and these references, and it may run only once per binding.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. unbind uses a null value here to detect a
   * repeated call.
   */
  private LoginActivity target;

  /**
   * This field and the four like it are kept only so unbind can remove the click listeners. unbind
   * nulls the activity fields that hold the same views before it gets to the listeners.
   */
  private View registerView;

  private View forgetView;

  private View sendSmsView;

  private View loginConfirmView;

  private View backToLoginView;

  /**
   * Uses the window's decor view as the search root. The activity's content must already contain
   * these ids, or the first required lookup throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if no view with that id exists under source or if the view is
    // not of the given class. The quoted text names the field in that error.
    target.agree = Utils.findRequiredViewAsType(source, R.id.login_agree, "field 'agree'", CheckBox.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'code'", EditText.class);
    // A view that also gets a click handler is fetched untyped first. The same instance is then
    // cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'clickregister'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls clickregister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickregister();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'clickforget'");
    target.forget = Utils.castView(view, R.id.forget, "field 'forget'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickforget();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_sms, "field 'sendsms' and method 'sendsms'");
    target.sendsms = Utils.castView(view, R.id.send_sms, "field 'sendsms'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendsms();
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.showCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'showCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_confirm, "field 'confirm' and method 'confirm'");
    target.confirm = Utils.castView(view, R.id.login_confirm, "field 'confirm'", TextView.class);
    loginConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.login_bar = Utils.findRequiredViewAsType(source, R.id.login_bar, "field 'login_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_to_login, "field 'back_to_login' and method 'clickBack_to_login'");
    target.back_to_login = Utils.castView(view, R.id.back_to_login, "field 'back_to_login'", TextView.class);
    backToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack_to_login();
      }
    });
    // sms_view and repassword_view are plain View fields, so the lookup checks only that the view
    // exists, not its type.
    target.sms_view = Utils.findRequiredView(source, R.id.sms_view, "field 'sms_view'");
    target.title = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'title'", TextView.class);
    target.repassword = Utils.findRequiredViewAsType(source, R.id.repassword, "field 'repassword'", EditText.class);
    target.repassword_view = Utils.findRequiredView(source, R.id.repassword_view, "field 'repassword_view'");
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agree = null;
    target.phone = null;
    target.code = null;
    target.register = null;
    target.forget = null;
    target.sendsms = null;
    target.password = null;
    target.showCode = null;
    target.confirm = null;
    target.login_bar = null;
    target.back_to_login = null;
    target.sms_view = null;
    target.title = null;
    target.repassword = null;
    target.repassword_view = null;

    // Listeners are removed through the kept references because the activity's own fields were set
    // to null above.
    registerView.setOnClickListener(null);
    registerView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    loginConfirmView.setOnClickListener(null);
    loginConfirmView = null;
    backToLoginView.setOnClickListener(null);
    backToLoginView = null;
  }
}
