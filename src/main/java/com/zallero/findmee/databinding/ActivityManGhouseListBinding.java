/*
 * Gives typed access to the eleven child views of the activity_man_ghouse_list layout. These are a
 * BannerView with its PointIndicatorView, a CardView, two ImageViews, two RecyclerViews (rc_house
 * and rc_people) and four TextViews. inflate builds the tree and passes it to bind, which can also
 * be called on a tree inflated elsewhere. bind returns a holder only when every id resolves, and
 * otherwise throws naming the first id not found. getRoot returns the top-level ConstraintLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.zallero.findmee.R;

/**
 * All fields are final and set once in the constructor, so the binding stays tied to the single
 * tree it was made from.
 */
public final class ActivityManGhouseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BannerView from the kelin banner library; findViewById casts without checking, so a
   * different class at the banner id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BannerView banner;

  @NonNull
  public final PointIndicatorView bivIndicator;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final RecyclerView rcHouse;

  @NonNull
  public final RecyclerView rcPeople;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNone;

  /**
   * Private so that instances come only from bind, after all eleven lookups have succeeded.
   */
  private ActivityManGhouseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView banner, @NonNull PointIndicatorView bivIndicator,
      @NonNull CardView cardView1, @NonNull ImageView ivBack, @NonNull ImageView ivBlack,
      @NonNull RecyclerView rcHouse, @NonNull RecyclerView rcPeople, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvChange, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.banner = banner;
    this.bivIndicator = bivIndicator;
    this.cardView1 = cardView1;
    this.ivBack = ivBack;
    this.ivBlack = ivBlack;
    this.rcHouse = rcHouse;
    this.rcPeople = rcPeople;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvChange = tvChange;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root's layout_ attributes from the XML without a container to resolve
   * against, so they are dropped.
   */
  @NonNull
  public static ActivityManGhouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManGhouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only to build the root's layout params, because attach is
    // forced false; addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_man_ghouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManGhouseListBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    // The break target routes every failed lookup to the throw after the block, with id holding
    // the last id tried.
    missingId: {
      // Lookups go in this order and stop at the first null; if both iv_back and tv_none were
      // absent, only iv_back is named.
      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.biv_indicator;
      PointIndicatorView bivIndicator = rootView.findViewById(id);
      if (bivIndicator == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_black;
      ImageView ivBlack = rootView.findViewById(id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.rc_house;
      RecyclerView rcHouse = rootView.findViewById(id);
      if (rcHouse == null) {
        break missingId;
      }

      id = R.id.rc_people;
      RecyclerView rcPeople = rootView.findViewById(id);
      if (rcPeople == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here after all children were found.
      return new ActivityManGhouseListBinding((ConstraintLayout) rootView, banner, bivIndicator,
          cardView1, ivBack, ivBlack, rcHouse, rcPeople, tv, tv1, tvChange, tvNone);
    }
    // getResourceName returns "package:type/entry"; for example, a missing tv1 gives a message
    // ending in ":id/tv1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
