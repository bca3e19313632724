/*
 * Binds the layout activity_otheruserhonors, rooted in a ConstraintLayout, to typed fields for one
 * RecyclerView, three ImageViews and one TextView. inflate builds the tree and passes its root to
 * bind. bind looks up all five children and calls the private constructor only when every one is
 * found, so a returned binding never holds a null field.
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

public final class ActivityOtheruserhonorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView honorsRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCupNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOtheruserhonorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView honorsRecycler, @NonNull ImageView ivBack, @NonNull ImageView ivCup,
      @NonNull ImageView ivTop, @NonNull TextView tvCupNum) {
    this.rootView = rootView;
    this.honorsRecycler = honorsRecycler;
    this.ivBack = ivBack;
    this.ivCup = ivCup;
    this.ivTop = ivTop;
    this.tvCupNum = tvCupNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtheruserhonorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtheruserhonorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root rather than parent, so bind can cast
    // it. Attaching happens before bind, so a missing child still leaves the root added to parent.
    View root = inflater.inflate(R.layout.activity_otheruserhonors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtheruserhonorsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the resource just tried. For example, if honors_recycler and iv_back
    // are found but iv_cup is not, id is R.id.iv_cup, and the message ends in
    // "<package>:id/iv_cup".
    missingId: {
      id = R.id.honors_recycler;
      RecyclerView honorsRecycler = rootView.findViewById(id);
      if (honorsRecycler == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cup;
      ImageView ivCup = rootView.findViewById(id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_cup_num;
      TextView tvCupNum = rootView.findViewById(id);
      if (tvCupNum == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ActivityOtheruserhonorsBinding((ConstraintLayout) rootView, honorsRecycler, ivBack,
          ivCup, ivTop, tvCupNum);
    }
    // getResourceName returns the full name in package:type/entry form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
