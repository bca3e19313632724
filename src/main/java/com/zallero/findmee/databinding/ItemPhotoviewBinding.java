/*
 * Binds the item_photoview layout: a RelativeLayout root holding an ImageView, a plain View, a
 * ProgressBar, a PhotoView, a RoundButton and a TextView. The inflate overloads produce the root
 * and pass it to bind, which looks the six children up by id in declaration order and throws a
 * NullPointerException naming the first one absent. A returned binding therefore holds all six
 * views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ItemPhotoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIslock;

  /**
   * Typed as View because bind takes the result of findViewById without a cast.
   */
  @NonNull
  public final View layoutMenban;

  @NonNull
  public final ProgressBar pb;

  /**
   * PhotoView comes from the chrisbanes photoview library imported above.
   */
  @NonNull
  public final PhotoView pv;

  @NonNull
  public final RoundButton rbLockhint;

  @NonNull
  public final TextView tvEvaluationokNo;

  private ItemPhotoviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIslock,
      @NonNull View layoutMenban, @NonNull ProgressBar pb, @NonNull PhotoView pv,
      @NonNull RoundButton rbLockhint, @NonNull TextView tvEvaluationokNo) {
    this.rootView = rootView;
    this.ivIslock = ivIslock;
    this.layoutMenban = layoutMenban;
    this.pb = pb;
    this.pv = pv;
    this.rbLockhint = rbLockhint;
    this.tvEvaluationokNo = tvEvaluationokNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attachToParent only controls the addView call below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that whichever check breaks, the code after the block
    // can name the failed id; with pv absent, the message names the resource of R.id.pv.
    missingId: {
      id = R.id.iv_islock;
      ImageView ivIslock = (ImageView) rootView.findViewById(id);
      if (ivIslock == null) {
        break missingId;
      }

      id = R.id.layout_menban;
      View layoutMenban = rootView.findViewById(id);
      if (layoutMenban == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pv;
      PhotoView pv = (PhotoView) rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.rb_lockhint;
      // The cast assumes the layout declares RoundButton at rb_lockhint; any other class there
      // throws ClassCastException here rather than a missing-view error.
      RoundButton rbLockhint = (RoundButton) rootView.findViewById(id);
      if (rbLockhint == null) {
        break missingId;
      }

      id = R.id.tv_evaluationok_no;
      TextView tvEvaluationokNo = (TextView) rootView.findViewById(id);
      if (tvEvaluationokNo == null) {
        break missingId;
      }

      return new ItemPhotoviewBinding((RelativeLayout) rootView, ivIslock, layoutMenban, pb, pv,
          rbLockhint, tvEvaluationokNo);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
