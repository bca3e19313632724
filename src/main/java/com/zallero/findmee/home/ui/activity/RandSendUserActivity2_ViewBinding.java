/*
 * Connects RandSendUserActivity2's fields to the views of its layout by id, and sends clicks on
 * eight of those views to the activity's onViewClicked(View). The constructor first fills every
 * field, then attaches one shared debouncing listener and records each view it was attached to.
 * unbind() nulls the fields and detaches exactly those recorded listeners. Bindings must exist
 * before unbind runs, and unbind works only once per binding.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.zallero.findmee.home.ui.widget.AnimateBgView;

import com.zallero.findmee.R;

public class RandSendUserActivity2_ViewBinding<T extends RandSendUserActivity2> implements Unbinder {
  /**
   * unbind sets this to null, and that null is what tells a second unbind that the bindings are
   * already cleared.
   */
  protected T target;
  /**
   * Holds each view given the click listener, so unbind removes it from exactly those views and no
   * others.
   */
  private final java.util.List<View> clicked = new java.util.ArrayList<>();

  public RandSendUserActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted field name is used in that error.
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", ConstraintLayout.class);
    target.linearLayout2 = finder.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", ConstraintLayout.class);
    target.leftIcon = finder.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.leftText = finder.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
    target.timeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.playIcon = finder.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.rightIcon = finder.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = finder.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.hintText = finder.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.animateBgView = finder.findRequiredViewAsType(source, R.id.animate_bg_view, "field 'animateBgView'", AnimateBgView.class);
    target.tvWordChange = finder.findRequiredViewAsType(source, R.id.tv_word_change, "field 'tvWordChange'", TextView.class);
    target.tvAudio = finder.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.clRecord = finder.findRequiredViewAsType(source, R.id.cl_record, "field 'clRecord'", ConstraintLayout.class);
    // One listener instance serves all eight ids, and DebouncingOnClickListener ignores clicks
    // that arrive in quick succession.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity tells the eight sources apart by the id of v.
        target.onViewClicked(v);
      }
    };
    // linearLayout, linearLayout2, left_icon, left_text, play_icon, right_icon, right_text and
    // tv_word_change are also field bindings above, so they are looked up a second time here;
    // tv_status, hint_text, time_tv and the others stay without a click listener.
    for (int id : new int[]{R.id.play_icon, R.id.left_text, R.id.left_icon, R.id.right_text, R.id.right_icon, R.id.tv_word_change, R.id.linearLayout, R.id.linearLayout2}) {
      View view = finder.findRequiredView(source, id, "method 'onViewClicked'");
      view.setOnClickListener(click);
      clicked.add(view);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.linearLayout2 = null;
    target.leftIcon = null;
    target.leftText = null;
    target.timeTv = null;
    target.playIcon = null;
    target.rightIcon = null;
    target.rightText = null;
    target.hintText = null;
    target.tvStatus = null;
    target.animateBgView = null;
    target.tvWordChange = null;
    target.tvAudio = null;
    target.clRecord = null;
    // Removing the shared listener means these views no longer reach the activity through it once
    // they are unbound.
    for (View view : clicked) view.setOnClickListener(null);
    clicked.clear();
  }
}
