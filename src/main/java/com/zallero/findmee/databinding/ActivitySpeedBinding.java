/*
 * Collects references to thirteen children of the activity_speed layout under a ConstraintLayout
 * root: a loading indicator, a circular head image, two nested ConstraintLayouts, three ImageViews
 * and six TextViews. Both inflate overloads end in bind. bind checks all thirteen ids one after
 * another before the private constructor stores them, so callers can use every public field
 * without null checks.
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
import com.mm.framework.widget.CircleImageView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivitySpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the AVLoadingIndicatorView type, so the layout entry av must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AVLoadingIndicatorView av;

  @NonNull
  public final CircleImageView civHead;

  /**
   * clReady and clTop are nested ConstraintLayouts distinct from rootView, which is kept private
   * and reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout clReady;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Despite its prefix this field is a TextView, matching the type bind assigns from R.id.iv_back.
   * Changing that layout entry to an ImageView would make bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPeople;

  /**
   * Parameter order mirrors the field order and the lookup order in bind. The call at the end of
   * bind must keep the same sequence, because many parameters share a type and a swap would still
   * compile.
   */
  private ActivitySpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView av, @NonNull CircleImageView civHead,
      @NonNull ConstraintLayout clReady, @NonNull ConstraintLayout clTop, @NonNull TextView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivBig, @NonNull ImageView ivSmall,
      @NonNull TextView tv, @NonNull TextView tvBackHome, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.av = av;
    this.civHead = civHead;
    this.clReady = clReady;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBig = ivBig;
    this.ivSmall = ivSmall;
    this.tv = tv;
    this.tvBackHome = tvBackHome;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so bind always receives the
    // inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With thirteen lookups the first absent id wins. If cl_top and tv_num were both missing, the
    // message would name cl_top, and tv_num would only surface once cl_top was restored.
    missingId: {
      id = R.id.av;
      AVLoadingIndicatorView av = rootView.findViewById(id);
      if (av == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cl_ready;
      ConstraintLayout clReady = rootView.findViewById(id);
      if (clReady == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = rootView.findViewById(id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      // Only reachable after all thirteen views were found; rootView is cast to ConstraintLayout
      // and kept as the binding's root.
      return new ActivitySpeedBinding((ConstraintLayout) rootView, av, civHead, clReady, clTop,
          ivBack, ivBg, ivBig, ivSmall, tv, tvBackHome, tvName, tvNum, tvPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
