/*
 * Wires PayedMemberCenterActivity to its layout in the Butter Knife pattern. The constructor looks
 * up each view by id under a root view and stores it in the matching activity field. It also
 * attaches debouncing click listeners that forward to showMore, hideMore, payed_back and renew,
 * and keeps the four clicked views here so unbind can detach them. unbind nulls the activity
 * fields and listeners, and calling it a second time throws.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

public class PayedMemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the binding as already cleared.
   */
  private PayedMemberCenterActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove them, including those for
   * payed_back and renew, which have no field in the activity.
   */
  private View showMoreClickView;

  private View hideClickView;

  private View paybackClickView;

  private View renewClickView;

  public PayedMemberCenterActivity_ViewBinding(PayedMemberCenterActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PayedMemberCenterActivity_ViewBinding(final PayedMemberCenterActivity target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // breaks binding when the screen is created rather than later in use.
    target.name = Utils.findRequiredViewAsType(source, R.id.member_id, "field 'name'", TextView.class);
    target.expire = Utils.findRequiredViewAsType(source, R.id.expire, "field 'expire'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", TextView.class);
    target.content4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'content4'", TextView.class);
    target.content5 = Utils.findRequiredViewAsType(source, R.id.content5, "field 'content5'", TextView.class);
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", TextView.class);
    target.content7 = Utils.findRequiredViewAsType(source, R.id.content7, "field 'content7'", TextView.class);
    target.content8 = Utils.findRequiredViewAsType(source, R.id.content8, "field 'content8'", TextView.class);
    target.more1 = Utils.findRequiredViewAsType(source, R.id.more1, "field 'more1'", LinearLayout.class);
    target.more2 = Utils.findRequiredViewAsType(source, R.id.more2, "field 'more2'", LinearLayout.class);
    target.more3 = Utils.findRequiredViewAsType(source, R.id.more3, "field 'more3'", LinearLayout.class);
    target.more4 = Utils.findRequiredViewAsType(source, R.id.more4, "field 'more4'", LinearLayout.class);
    target.ll_more_plan = Utils.findRequiredViewAsType(source, R.id.ll_more_plan, "field 'll_more_plan'", LinearLayout.class);
    View view;
    // Fetched as a plain View first because the same view serves both the field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.btn_show_more, "field 'btn_show_more' and method 'showMore'");
    target.btn_show_more = Utils.castView(view, R.id.btn_show_more, "field 'btn_show_more'", ImageView.class);
    showMoreClickView = view;
    // Butter Knife's debouncing listener ignores repeat clicks until the main thread re-enables
    // clicks, so a quick double tap calls showMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btn_hide' and method 'hideMore'");
    target.btn_hide = Utils.castView(view, R.id.btn_hide, "field 'btn_hide'", ImageView.class);
    hideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideMore();
      }
    });
    // payed_back and renew receive the clicked view as p0, matching their View parameter.
    view = Utils.findRequiredView(source, R.id.payed_back, "method 'payed_back'");
    paybackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payed_back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renew, "method 'renew'");
    renewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renew(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayedMemberCenterActivity target = this.target;
    // Because target is cleared right after this check, any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.expire = null;
    target.content1 = null;
    target.content2 = null;
    target.content3 = null;
    target.content4 = null;
    target.content5 = null;
    target.content6 = null;
    target.content7 = null;
    target.content8 = null;
    target.more1 = null;
    target.more2 = null;
    target.more3 = null;
    target.more4 = null;
    target.ll_more_plan = null;
    target.btn_show_more = null;
    target.btn_hide = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // target each listener captured.
    showMoreClickView.setOnClickListener(null);
    showMoreClickView = null;
    hideClickView.setOnClickListener(null);
    hideClickView = null;
    paybackClickView.setOnClickListener(null);
    paybackClickView = null;
    renewClickView.setOnClickListener(null);
    renewClickView = null;
  }
}
