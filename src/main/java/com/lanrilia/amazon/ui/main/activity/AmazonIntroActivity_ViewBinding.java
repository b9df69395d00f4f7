/*
 * Butter Knife view binding for AmazonIntroActivity. The constructor finds nine views under a root
 * view and gives each one a debouncing click listener that calls the matching handler on the
 * activity. The class1 and play views both forward to enterClass1. unbind removes those listeners
 * and drops every reference, and it may run only once.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

public class AmazonIntroActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private AmazonIntroActivity target;

  /**
   * Each bound view is kept so unbind can remove its listener later.
   */
  private View class1View;

  private View playView;

  private View class2View;

  private View class3View;

  private View class4View;

  private View class5View;

  private View class6View;

  private View class7View;

  private View payedBackView;

  public AmazonIntroActivity_ViewBinding(AmazonIntroActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AmazonIntroActivity_ViewBinding(final AmazonIntroActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text only describes this
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.class1, "method 'enterClass1'");
    class1View = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // handled the current one, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClass1();
      }
    });
    // The play view is a second trigger for enterClass1, the same as class1.
    view = Utils.findRequiredView(source, R.id.play, "method 'enterClass1'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClass1();
      }
    });
    view = Utils.findRequiredView(source, R.id.class2, "method 'enterClass2'");
    class2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClass2();
      }
    });
    view = Utils.findRequiredView(source, R.id.class3, "method 'enterClass3'");
    class3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClass3();
      }
    });
    view = Utils.findRequiredView(source, R.id.class4, "method 'enterClass4'");
    class4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClass4();
      }
    });
    view = Utils.findRequiredView(source, R.id.class5, "method 'enterClass5'");
    class5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClass5();
      }
    });
    view = Utils.findRequiredView(source, R.id.class6, "method 'enterClass6'");
    class6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClass6();
      }
    });
    view = Utils.findRequiredView(source, R.id.class7, "method 'enterClass7'");
    class7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClass7();
      }
    });
    view = Utils.findRequiredView(source, R.id.payed_back, "method 'back'");
    payedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AmazonIntroActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    class1View.setOnClickListener(null);
    class1View = null;
    playView.setOnClickListener(null);
    playView = null;
    class2View.setOnClickListener(null);
    class2View = null;
    class3View.setOnClickListener(null);
    class3View = null;
    class4View.setOnClickListener(null);
    class4View = null;
    class5View.setOnClickListener(null);
    class5View = null;
    class6View.setOnClickListener(null);
    class6View = null;
    class7View.setOnClickListener(null);
    class7View = null;
    payedBackView.setOnClickListener(null);
    payedBackView = null;
  }
}
