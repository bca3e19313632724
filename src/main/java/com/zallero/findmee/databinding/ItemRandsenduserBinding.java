/*
 * Inflates item_randsenduser and binds its FrameLayout root to a CardView and an ImageView found
 * by ID. Every inflate overload passes through bind, which throws naming the first absent child,
 * so any binding it returns has both fields non-null.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemRandsenduserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView itemRecommendLayout;

  @NonNull
  public final ImageView rivHeadpho;

  private ItemRandsenduserBinding(@NonNull FrameLayout rootView,
      @NonNull CardView itemRecommendLayout, @NonNull ImageView rivHeadpho) {
    this.rootView = rootView;
    this.itemRecommendLayout = itemRecommendLayout;
    this.rivHeadpho = rivHeadpho;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandsenduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params; the root is added with addView
   * afterwards. Setting attachToParent to true needs a non-null parent.
   */
  @NonNull
  public static ItemRandsenduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_randsenduser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandsenduserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_recommend_layout;
      CardView itemRecommendLayout = rootView.findViewById(id);
      if (itemRecommendLayout == null) {
        break missingId;
      }

      id = R.id.riv_headpho;
      ImageView rivHeadpho = rootView.findViewById(id);
      if (rivHeadpho == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the FrameLayout cast throws ClassCastException for
      // a root of any other type.
      return new ItemRandsenduserBinding((FrameLayout) rootView, itemRecommendLayout, rivHeadpho);
    }
    // For example, if item_recommend_layout is absent, id is still R.id.item_recommend_layout,
    // that entry is reported, and riv_headpho is never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
