/*
 * Binds FindFragment's rv_jxwz to the RecyclerView with that id in the given view, and clears it
 * again on unbind.
 */
package com.lanrilia.amazon.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.rv_jxwz = Utils.findRequiredViewAsType(source, R.id.rv_jxwz, "field 'rv_jxwz'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_jxwz = null;
  }
}
