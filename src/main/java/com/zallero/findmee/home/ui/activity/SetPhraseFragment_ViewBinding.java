/*
 * Connects a SetPhraseFragment to its layout through Butterknife. The constructor looks up each
 * required view by id in the source and stores it in the matching fragment field. For six views it
 * also installs a DebouncingOnClickListener that forwards to the fragment's single onViewClicked,
 * which tells the clicks apart by the view passed in. Those six views are also kept in this
 * object's own fields so that unbind can detach their listeners later. unbind works once: it nulls
 * the fragment's fields, clears the listeners and drops the target.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SetPhraseFragment_ViewBinding<T extends SetPhraseFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; a null value is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each view field of this shape keeps one clickable view, so unbind can remove its listener
   * without looking the view up again.
   */
  private View view2131298295;

  private View view2131297778;

  private View view2131297780;

  private View view2131298534;

  private View view2131298537;

  private View view2131299078;

  public SetPhraseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that carries the description string if the id is
    // absent from the source or the view is not of the requested class.
    target.gText = finder.findRequiredViewAsType(source, R.id.g_text, "field 'gText'", Group.class);
    target.etText = finder.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.clSound = finder.findRequiredViewAsType(source, R.id.cl_sound, "field 'clSound'", ConstraintLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivRecording = finder.findRequiredViewAsType(source, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    // The view is fetched raw and then cast, because the same view object serves as the fragment
    // field, the click target and the reference kept for unbind.
    view = finder.findRequiredView(source, R.id.play_icon, "field 'playIcon' and method 'onViewClicked'");
    target.playIcon = finder.castView(view, R.id.play_icon, "field 'playIcon'", ImageView.class);
    view2131298295 = view;
    // Each listener captures the final target, so clicks reach the fragment only while the
    // listener stays attached; rapid repeat clicks are filtered before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playText = finder.findRequiredViewAsType(source, R.id.play_text, "field 'playText'", TextView.class);
    target.gResult = finder.findRequiredViewAsType(source, R.id.g_result, "field 'gResult'", Group.class);
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view2131297778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftText' and method 'onViewClicked'");
    target.leftText = finder.castView(view, R.id.left_text, "field 'leftText'", TextView.class);
    view2131297780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view2131298534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131298537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhrase = finder.findRequiredViewAsType(source, R.id.rv_phrase, "field 'rvPhrase'", RecyclerView.class);
    // This view is wired for clicks only and gets no fragment field, so unbind clears only its
    // listener.
    view = finder.findRequiredView(source, R.id.tv_commit_text, "method 'onViewClicked'");
    view2131299078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gText = null;
    target.etText = null;
    target.tvText = null;
    target.clSound = null;
    target.tvTime = null;
    target.ivRecording = null;
    target.playIcon = null;
    target.playText = null;
    target.gResult = null;
    target.leftIcon = null;
    target.leftText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.rvPhrase = null;

    // Removing each listener drops the view's reference to the anonymous listener, which otherwise
    // would keep the fragment reachable through the captured target.
    view2131298295.setOnClickListener(null);
    view2131298295 = null;
    view2131297778.setOnClickListener(null);
    view2131297778 = null;
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131298534.setOnClickListener(null);
    view2131298534 = null;
    view2131298537.setOnClickListener(null);
    view2131298537 = null;
    view2131299078.setOnClickListener(null);
    view2131299078 = null;

    this.target = null;
  }
}
