/*
 * Binds an item_ghost_custom layout: a ConstraintLayout root holding eleven required views, namely
 * three CircleImageViews, a RecyclerView, a LinearLayout, three plain Views and three TextViews.
 * inflate turns the layout resource into a tree and passes its root to bind. bind looks up each id
 * in field order and stops at the first absent one, throwing with its resource name; otherwise it
 * builds the binding through the private constructor. Every field is therefore non-null once an
 * instance exists, and getRoot() returns the ConstraintLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemGhostCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget with id bg_view; line1 and line2 work the same
   * way. line3, despite its name, must be a TextView, or its assignment throws ClassCastException.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout compatibilityView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final CircleImageView mineHeadIv;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleImageView taBigHeadIv;

  @NonNull
  public final CircleImageView taHeadIv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView titleTv;

  private ItemGhostCustomBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull LinearLayout compatibilityView, @NonNull View line1, @NonNull View line2,
      @NonNull TextView line3, @NonNull CircleImageView mineHeadIv,
      @NonNull RecyclerView recyclerView, @NonNull CircleImageView taBigHeadIv,
      @NonNull CircleImageView taHeadIv, @NonNull TextView text1, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.compatibilityView = compatibilityView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mineHeadIv = mineHeadIv;
    this.recyclerView = recyclerView;
    this.taBigHeadIv = taBigHeadIv;
    this.taHeadIv = taHeadIv;
    this.text1 = text1;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhostCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhostCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params during inflation. Attaching happens
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghost_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhostCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup. For example, a tree with every id except
    // ta_head_iv passes eight lookups and then reports ta_head_iv.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(R.id.bg_view);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.compatibility_view;
      LinearLayout compatibilityView = rootView.findViewById(R.id.compatibility_view);
      if (compatibilityView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mine_head_iv;
      CircleImageView mineHeadIv = rootView.findViewById(R.id.mine_head_iv);
      if (mineHeadIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ta_big_head_iv;
      CircleImageView taBigHeadIv = rootView.findViewById(R.id.ta_big_head_iv);
      if (taBigHeadIv == null) {
        break missingId;
      }

      id = R.id.ta_head_iv;
      CircleImageView taHeadIv = rootView.findViewById(R.id.ta_head_iv);
      if (taHeadIv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens last, after all eleven lookups. A root that is not a
      // ConstraintLayout still fails here with ClassCastException even when every id is present.
      return new ItemGhostCustomBinding((ConstraintLayout) rootView, bgView, compatibilityView,
          line1, line2, line3, mineHeadIv, recyclerView, taBigHeadIv, taHeadIv, text1, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
