/*
 * Connects MainActivity's four bottom-menu rows and its fragment container to the activity's
 * fields, and sends a tap on each row to the matching change_ method. Each row's icon and label
 * are bound as ImageView and TextView. The row itself is bound as a RelativeLayout with a
 * debounced click listener and kept here as well. unbind nulls every bound field and row
 * reference.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value makes any later unbind throw.
   */
  private MainActivity target;

  /**
   * The four row references exist only so unbind can detach the click listeners after the
   * activity's fields are nulled.
   */
  private View rlMainMenuOneView;

  private View rlMainMenuTwoView;

  private View rlMainMenuThreeView;

  private View rlMainMenuFourView;

  /**
   * Searches the window's decor view, so the activity's layout must already contain every id
   * below.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivOne'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvOne'", TextView.class);
    // The row is fetched untyped, then cast into rlOne, and the same instance receives the
    // listener that calls change_One.
    view = Utils.findRequiredView(source, R.id.rl_main_menu_one, "field 'rlOne' and method 'change_One'");
    target.rlOne = Utils.castView(view, R.id.rl_main_menu_one, "field 'rlOne'", RelativeLayout.class);
    rlMainMenuOneView = view;
    // Debouncing drops further clicks until the current one is handled, so a quick double tap
    // switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_One();
      }
    });
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_two, "field 'ivTwo'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_menu_two, "field 'rlTwo' and method 'change_Sec'");
    target.rlTwo = Utils.castView(view, R.id.rl_main_menu_two, "field 'rlTwo'", RelativeLayout.class);
    rlMainMenuTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_Sec();
      }
    });
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_menu_three, "field 'rlThree' and method 'change_Three'");
    target.rlThree = Utils.castView(view, R.id.rl_main_menu_three, "field 'rlThree'", RelativeLayout.class);
    rlMainMenuThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_Three();
      }
    });
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_four, "field 'ivFour'", ImageView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_four, "field 'tvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_menu_four, "field 'rlFour' and method 'change_Four'");
    target.rlFour = Utils.castView(view, R.id.rl_main_menu_four, "field 'rlFour'", RelativeLayout.class);
    rlMainMenuFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_Four();
      }
    });
    // flRoot gets no listener. It is only the container that changeFunctionFragment fills through
    // its id.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the row references already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOne = null;
    target.tvOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.rlTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.rlThree = null;
    target.ivFour = null;
    target.tvFour = null;
    target.rlFour = null;
    target.flRoot = null;

    // Removing the listeners stops the rows from keeping the anonymous listener objects, which
    // capture the activity, alive.
    rlMainMenuOneView.setOnClickListener(null);
    rlMainMenuOneView = null;
    rlMainMenuTwoView.setOnClickListener(null);
    rlMainMenuTwoView = null;
    rlMainMenuThreeView.setOnClickListener(null);
    rlMainMenuThreeView = null;
    rlMainMenuFourView.setOnClickListener(null);
    rlMainMenuFourView = null;
  }
}
