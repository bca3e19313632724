/*
 * Binds the activity_honorsdetail layout to two RoundButtons, an image, a RecyclerView, a text
 * view and the root itself. inflate builds the tree and hands its root to bind, which finds the
 * children by id and either builds the binding or throws an exception naming the first missing id.
 * The root must be a ConstraintLayout, and it is exposed twice, through getRoot and through
 * honorsDetailLayout.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ActivityHonorsdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton honorsDetailBtn;

  @NonNull
  public final RoundButton honorsDetailGaryBtn;

  @NonNull
  public final ImageView honorsDetailImage;

  /**
   * Holds the same object as rootView, so any change made through this field shows on the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout honorsDetailLayout;

  @NonNull
  public final RecyclerView honorsDetailRecycler;

  @NonNull
  public final TextView honorsDetailText;

  /**
   * The first and fifth arguments are the same view, because bind passes the root for both.
   */
  private ActivityHonorsdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton honorsDetailBtn, @NonNull RoundButton honorsDetailGaryBtn,
      @NonNull ImageView honorsDetailImage, @NonNull ConstraintLayout honorsDetailLayout,
      @NonNull RecyclerView honorsDetailRecycler, @NonNull TextView honorsDetailText) {
    this.rootView = rootView;
    this.honorsDetailBtn = honorsDetailBtn;
    this.honorsDetailGaryBtn = honorsDetailGaryBtn;
    this.honorsDetailImage = honorsDetailImage;
    this.honorsDetailLayout = honorsDetailLayout;
    this.honorsDetailRecycler = honorsDetailRecycler;
    this.honorsDetailText = honorsDetailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind needs; attaching with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_honorsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorsdetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups run in declaration order. If both honors_detail_btn and honors_detail_text are
    // missing, only honors_detail_btn is named.
    missingId: {
      id = R.id.honors_detail_btn;
      RoundButton honorsDetailBtn = rootView.findViewById(id);
      if (honorsDetailBtn == null) {
        break missingId;
      }

      id = R.id.honors_detail_gary_btn;
      RoundButton honorsDetailGaryBtn = rootView.findViewById(id);
      if (honorsDetailGaryBtn == null) {
        break missingId;
      }

      id = R.id.honors_detail_image;
      ImageView honorsDetailImage = rootView.findViewById(id);
      if (honorsDetailImage == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by findViewById, so it has no null check and never
      // causes a missing-view error. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout honorsDetailLayout = (ConstraintLayout) rootView;

      id = R.id.honors_detail_recycler;
      RecyclerView honorsDetailRecycler = rootView.findViewById(id);
      if (honorsDetailRecycler == null) {
        break missingId;
      }

      id = R.id.honors_detail_text;
      TextView honorsDetailText = rootView.findViewById(id);
      if (honorsDetailText == null) {
        break missingId;
      }

      return new ActivityHonorsdetailBinding((ConstraintLayout) rootView, honorsDetailBtn,
          honorsDetailGaryBtn, honorsDetailImage, honorsDetailLayout, honorsDetailRecycler,
          honorsDetailText);
    }
    // Runs only after a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
