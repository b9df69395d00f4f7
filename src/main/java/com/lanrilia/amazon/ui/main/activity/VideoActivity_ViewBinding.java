/*
 * Binds VideoActivity's player, episode list and three text views from a root view, and unbind
 * sets them to null again. Every lookup is required, so a layout that lacks one of the ids, or
 * holds a view of another type there, makes binding throw.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Convenience form that uses the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not of the given class.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detial_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.video_diversity = Utils.findRequiredViewAsType(source, R.id.rv_video_diversity, "field 'video_diversity'", RecyclerView.class);
    target.video_title = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'video_title'", TextView.class);
    target.video_playcount = Utils.findRequiredViewAsType(source, R.id.video_playcount, "field 'video_playcount'", TextView.class);
    target.tv_video_diversity = Utils.findRequiredViewAsType(source, R.id.tv_video_diversity, "field 'tv_video_diversity'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // Calling unbind twice throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all five bound views.
    target.detailPlayer = null;
    target.video_diversity = null;
    target.video_title = null;
    target.video_playcount = null;
    target.tv_video_diversity = null;
  }
}
