/*
 * Holds typed references to the views of the activity_near layout so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind, which looks up fifteen child ids under that root and stores each result in a final
 * field. The constructor is private and only bind calls it, so an instance exists only once every
 * view has been found. If any id is absent, bind throws rather than return a partly filled
 * binding, and getRoot later returns the same root bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityNearBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed through getRoot with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView giveUpIv;

  @NonNull
  public final TextView giveUpTv;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView submitView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so that bind is the only way in; bind passes only views it has already checked for
   * null, which backs the NonNull marks on the public fields.
   */
  private ActivityNearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogLayout, @NonNull ImageView giveUpIv,
      @NonNull TextView giveUpTv, @NonNull ImageView image1, @NonNull RecyclerView recyclerView,
      @NonNull ImageView submitView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title1Tv, @NonNull TextView title2Tv, @NonNull TextView titleTv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.giveUpIv = giveUpIv;
    this.giveUpTv = giveUpTv;
    this.image1 = image1;
    this.recyclerView = recyclerView;
    this.submitView = submitView;
    this.swipeRefresh = swipeRefresh;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the exact object bind received, not a copy or a lookup, so it is the top of the
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root comes back
   * detached and without layout params from any parent.
   */
  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, not the parent; a
    // parent, when given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_near, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly and a
    // null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // only a pass where all lookups succeed reaches the return.
    missingId: {
      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.give_up_iv;
      ImageView giveUpIv = rootView.findViewById(id);
      if (giveUpIv == null) {
        break missingId;
      }

      id = R.id.give_up_tv;
      TextView giveUpTv = rootView.findViewById(id);
      if (giveUpTv == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_view;
      ImageView submitView = rootView.findViewById(id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TextView title1Tv = rootView.findViewById(id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2_tv;
      TextView title2Tv = rootView.findViewById(id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown after all lookups have already passed.
      return new ActivityNearBinding((ConstraintLayout) rootView, dialogLayout, giveUpIv, giveUpTv,
          image1, recyclerView, submitView, swipeRefresh, title1Tv, title2Tv, titleTv, tv1, tv2,
          view1, view2, view3);
    }
    // Example: if image1 is missing, the first three lookups succeed, id was last set to
    // R.id.image1, the block is left, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
