/*
 * Binds the houses_recommend_item layout and keeps its ConstraintLayout root, the civHead circle
 * image, the ivRecomment image and the tvName and tvRecomment text views as final fields. The
 * inflate overloads inflate the layout, attach it only when asked, and pass the root to bind. bind
 * finds each required child in order and throws a NullPointerException naming the first one it
 * cannot find. The binding holds the references only; it sets no content on the views.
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

public final class HousesRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivRecomment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecomment;

  private HousesRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivRecomment, @NonNull TextView tvName,
      @NonNull TextView tvRecomment) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivRecomment = ivRecomment;
    this.tvName = tvName;
    this.tvRecomment = tvRecomment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousesRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousesRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs to cast and search. The
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.houses_recommend_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousesRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared throw below with id holding that view's ID. Lookups go
    // civ_head, iv_recomment, tv_name, tv_recomment, so the earliest absent one is reported.
    missingId: {
      id = R.id.civ_head;
      // civHead must be the com.mm.framework.widget CircleImageView type; any other view type with
      // this ID throws ClassCastException.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_recomment;
      ImageView ivRecomment = rootView.findViewById(id);
      if (ivRecomment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recomment;
      TextView tvRecomment = rootView.findViewById(id);
      if (tvRecomment == null) {
        break missingId;
      }

      // The constructor receives only non-null views, because every null result broke out before
      // this line. The root cast to ConstraintLayout can still throw ClassCastException.
      return new HousesRecommendItemBinding((ConstraintLayout) rootView, civHead, ivRecomment,
          tvName, tvRecomment);
    }
    // The message takes the form "Missing required view with ID: " followed by the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
