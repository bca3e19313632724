/*
 * Gives typed access to the activity_call_audio layout: a ConstraintLayout root with five
 * children, among them a HomeNoticeView and a child typed only as View. Both inflate overloads
 * create the tree and route it through bind. bind looks up each id in order and returns a binding
 * holding all five views. It throws at the first id it cannot find, so no binding ever has a null
 * field.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;

public final class ActivityCallAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callAudioFloat;

  /**
   * Typed as plain View, so whatever view class the layout uses under call_audio_mask is accepted
   * without a cast.
   */
  @NonNull
  public final View callAudioMask;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final ImageView ivBgheadpho;

  private ActivityCallAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callAudioFloat, @NonNull View callAudioMask,
      @NonNull ConstraintLayout clHomeNotice, @NonNull HomeNoticeView homeNoticeView,
      @NonNull ImageView ivBgheadpho) {
    this.rootView = rootView;
    this.callAudioFloat = callAudioFloat;
    this.callAudioMask = callAudioMask;
    this.clHomeNotice = clHomeNotice;
    this.homeNoticeView = homeNoticeView;
    this.ivBgheadpho = ivBgheadpho;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent contributes only layout params. The root is attached
    // afterwards, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_call_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The first lookup. If callAudioFloat is absent, the exception names it and none of the
      // other four ids is searched.
      id = R.id.callAudioFloat;
      LinearLayout callAudioFloat = rootView.findViewById(id);
      if (callAudioFloat == null) {
        break missingId;
      }

      id = R.id.call_audio_mask;
      View callAudioMask = rootView.findViewById(id);
      if (callAudioMask == null) {
        break missingId;
      }

      id = R.id.cl_home_notice;
      ConstraintLayout clHomeNotice = rootView.findViewById(id);
      if (clHomeNotice == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      // The found view is cast to HomeNoticeView here. A different class under this id throws
      // ClassCastException rather than the missing-view error.
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.iv_bgheadpho;
      ImageView ivBgheadpho = rootView.findViewById(id);
      if (ivBgheadpho == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed, even after all child lookups
      // have passed.
      return new ActivityCallAudioBinding((ConstraintLayout) rootView, callAudioFloat,
          callAudioMask, clHomeNotice, homeNoticeView, ivBgheadpho);
    }
    // id holds whichever lookup broke out of the block, so the resolved name always identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
