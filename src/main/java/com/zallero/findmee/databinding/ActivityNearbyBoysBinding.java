/*
 * Binds the activity_nearby_boys layout to a set of typed view fields. The inflate overloads
 * create the view tree from that layout and pass its root to bind, which finds eight child views
 * by id and hands them with the root to the private constructor. An id that is not found makes
 * bind throw, naming that id, so a returned binding always has all fields set.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityNearbyBoysBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView concubinageRecycler;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout userHeadLl;

  /**
   * Reached only from bind after every lookup has succeeded.
   */
  private ActivityNearbyBoysBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView concubinageRecycler, @NonNull ImageView leftIv,
      @NonNull LinearLayout llLocation, @NonNull ImageView rightIv, @NonNull TextView tvOpenNow,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle, @NonNull LinearLayout userHeadLl) {
    this.rootView = rootView;
    this.concubinageRecycler = concubinageRecycler;
    this.leftIv = leftIv;
    this.llLocation = llLocation;
    this.rightIv = rightIv;
    this.tvOpenNow = tvOpenNow;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.userHeadLl = userHeadLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyBoysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; attaching happens through addView, and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityNearbyBoysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which is what bind expects
    // to search.
    View root = inflater.inflate(R.layout.activity_nearby_boys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBoysBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups run in a fixed order and the first null leaves the block with id set to that view's
    // id, skipping the later lookups.
    missingId: {
      id = R.id.concubinage_recycler;
      RecyclerView concubinageRecycler = rootView.findViewById(id);
      if (concubinageRecycler == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.tv_open_now;
      TextView tvOpenNow = rootView.findViewById(id);
      if (tvOpenNow == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_head_ll;
      LinearLayout userHeadLl = rootView.findViewById(id);
      if (userHeadLl == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new ActivityNearbyBoysBinding((ConstraintLayout) rootView, concubinageRecycler, leftIv,
          llLocation, rightIv, tvOpenNow, tvSkip, tvTitle, userHeadLl);
    }
    // Turns the numeric id into its resource name for the message, e.g. a missing tv_skip is
    // reported after the five earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
