/*
 * Butter Knife view binding for AmazonUiGuideActivity. The constructor finds five views under a
 * root view and attaches debouncing click listeners that call the activity's handlers, with class1
 * and play both calling enterClass1. unbind detaches the listeners and clears the references, and
 * a second call throws.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

public class AmazonUiGuideActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value marks the bindings as already released.
   */
  private AmazonUiGuideActivity target;

  private View class1View;

  private View playView;

  private View class2View;

  private View class3View;

  private View payedBackView;

  public AmazonUiGuideActivity_ViewBinding(AmazonUiGuideActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AmazonUiGuideActivity_ViewBinding(final AmazonUiGuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text only labels the binding in that error.
    view = Utils.findRequiredView(source, R.id.class1, "method 'enterClass1'");
    class1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClass1();
      }
    });
    // play is a second trigger for enterClass1.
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
    AmazonUiGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops the anonymous classes that hold target.
    class1View.setOnClickListener(null);
    class1View = null;
    playView.setOnClickListener(null);
    playView = null;
    class2View.setOnClickListener(null);
    class2View = null;
    class3View.setOnClickListener(null);
    class3View = null;
    payedBackView.setOnClickListener(null);
    payedBackView = null;
  }
}
