/*
 * Binds the profile screen's views for MyselfUserInfoActivity. The constructor looks up twenty-two
 * views by id and assigns them to the activity's fields, then attaches a debounced click listener
 * to the doubt view that calls the activity's doubt(). unbind reverses this: it nulls every field,
 * detaches the listener and finally drops the target, so it works once per binding.
 */
package com.quatetia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.tanmo.moqing.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MyselfUserInfoActivity_ViewBinding<T extends MyselfUserInfoActivity>
    implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the doubt view is not assigned to any field of
   * the activity.
   */
  private View doubtView;

  public MyselfUserInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable for the one view that is both looked up and given a listener.
    View view;
    target.mNameText = finder.findRequiredViewAsType(source, R.id.myself_name, "field 'mNameText'", TextView.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.myself_vip_data_layout, "field 'mVipLayout'", LinearLayout.class);
    target.mFloatImage = finder.findRequiredViewAsType(source, R.id.other_float_bg, "field 'mFloatImage'", ImageView.class);
    target.mHeadImage = finder.findRequiredViewAsType(source, R.id.myself_head_image, "field 'mHeadImage'", ImageView.class);
    target.mEditData = finder.findRequiredViewAsType(source, R.id.myself_edit_data, "field 'mEditData'", TextView.class);
    target.mScaleTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mScaleTabLayout'", ScaleTabLayout.class);
    target.mIdText = finder.findRequiredViewAsType(source, R.id.myself_id, "field 'mIdText'", TextView.class);
    target.mBreakImage = finder.findRequiredViewAsType(source, R.id.myself_break, "field 'mBreakImage'", ImageView.class);
    target.mVoiceSignature = finder.findRequiredViewAsType(source, R.id.myself_voice_btn, "field 'mVoiceSignature'", ImageView.class);
    target.mVoiceSignatureLayout = finder.findRequiredViewAsType(source, R.id.self_voice_layout, "field 'mVoiceSignatureLayout'", LinearLayout.class);
    target.mOtherCharm1 = finder.findRequiredViewAsType(source, R.id.myself_charm1, "field 'mOtherCharm1'", TextView.class);
    target.mOtherCharm2 = finder.findRequiredViewAsType(source, R.id.myself_charm2, "field 'mOtherCharm2'", TextView.class);
    target.mVoicePrice = finder.findRequiredViewAsType(source, R.id.myself_voice_price, "field 'mVoicePrice'", TextView.class);
    target.mVideoPrice = finder.findRequiredViewAsType(source, R.id.myself_video_price, "field 'mVideoPrice'", TextView.class);
    target.mPriceLayout = finder.findRequiredViewAsType(source, R.id.myself_price_layout, "field 'mPriceLayout'", LinearLayout.class);
    target.mSignatureText = finder.findRequiredViewAsType(source, R.id.myself_signature, "field 'mSignatureText'", TextView.class);
    target.mSignatureLayout = finder.findRequiredViewAsType(source, R.id.myself_signature_layout, "field 'mSignatureLayout'", LinearLayout.class);
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.myself_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Looked up as a plain View with no cast, so any view class under this id is accepted.
    target.ratingbarWrap = finder.findRequiredView(source, R.id.ratingbar_wrap, "field 'ratingbarWrap'");
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", MaterialRatingBar.class);
    target.score = finder.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.faceStatusLayout = finder.findRequiredViewAsType(source, R.id.myself_face_status_layout, "field 'faceStatusLayout'", LinearLayout.class);
    // The description names a method rather than a field, so a missing doubt view is reported as a
    // missing click target.
    view = finder.findRequiredView(source, R.id.doubt, "method 'doubt'");
    doubtView = view;
    // The listener captures the constructor's target parameter, not the field, so it keeps the
    // activity reachable until unbind removes it. Debouncing drops further clicks until the main
    // thread re-enables the listener after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.doubt();
      }
    });
  }

  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a repeated call throws here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameText = null;
    target.mVipLayout = null;
    target.mFloatImage = null;
    target.mHeadImage = null;
    target.mEditData = null;
    target.mScaleTabLayout = null;
    target.mIdText = null;
    target.mBreakImage = null;
    target.mVoiceSignature = null;
    target.mVoiceSignatureLayout = null;
    target.mOtherCharm1 = null;
    target.mOtherCharm2 = null;
    target.mVoicePrice = null;
    target.mVideoPrice = null;
    target.mPriceLayout = null;
    target.mSignatureText = null;
    target.mSignatureLayout = null;
    target.mAppBarLayout = null;
    target.ratingbarWrap = null;
    target.ratingBar = null;
    target.score = null;
    target.faceStatusLayout = null;

    // The listener still holds the activity, so leaving it set would keep the activity alive
    // through this view.
    doubtView.setOnClickListener(null);
    doubtView = null;

    this.target = null;
  }
}
