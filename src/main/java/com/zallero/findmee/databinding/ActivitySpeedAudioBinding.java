/*
 * Exposes the views of the activity_speed_audio layout: a ConstraintLayout root, three ImageViews
 * (ivBack, ivStart, ivTop) and three TextViews (tv, tvGirl, tvPeople). inflate creates the
 * hierarchy detached, optionally adds it to a parent, then hands it to bind. bind resolves the six
 * children in the same order as the fields and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

/**
 * 语音速配
 */
public final class ActivitySpeedAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvPeople;

  /**
   * Private, so every instance comes from bind, where each argument has already passed a null
   * check.
   */
  private ActivitySpeedAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivStart, @NonNull ImageView ivTop,
      @NonNull TextView tv, @NonNull TextView tvGirl, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStart = ivStart;
    this.ivTop = ivTop;
    this.tv = tv;
    this.tvGirl = tvGirl;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_width and layout_height on the root are not turned into
   * layout params until something adds the view to a container.
   */
  @NonNull
  public static ActivitySpeedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speed_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = rootView.findViewById(id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires rootView to be the
      // layout's ConstraintLayout root.
      return new ActivitySpeedAudioBinding((ConstraintLayout) rootView, ivBack, ivStart, ivTop, tv,
          tvGirl, tvPeople);
    }
    // id still holds the value set just before the failing break. For example, it is R.id.tv_girl
    // when tv_girl is absent but iv_back, iv_start, iv_top and tv were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
