/*
 * Connects the layout's views to SvCallDialog: the constructor finds the two price text views and
 * stores them in the dialog's fields, then gives the video and voice images debounced click
 * listeners that forward to click. unbind reverses this, clearing the fields and listeners, and
 * can succeed only once.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SvCallDialog_ViewBinding<T extends SvCallDialog> implements Unbinder {
  protected T target;

  private View ivVideoView;

  private View ivVoiceView;

  public SvCallDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;

    target.video_price_tv = finder.findRequiredViewAsType(source, R.id.video_price_tv, "field 'video_price_tv'", TextView.class);
    target.voice_price_tv = finder.findRequiredViewAsType(source, R.id.voice_price_tv, "field 'voice_price_tv'", TextView.class);
    // The description string names the bound method for the error raised when the id is absent
    // from source.
    view = finder.findRequiredView(source, R.id.iv_video, "method 'click'");
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_voice, "method 'click'");
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.video_price_tv = null;
    target.voice_price_tv = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views stop
    // holding the dialog.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;

    this.target = null;
  }
}
