/*
 * Gives typed access to the twelve child views of the view_fate_wait_float_window layout, under a
 * ConstraintLayout root. The children are an avatar, two constraint Groups, two SVGA image views,
 * a background image, five text views and a plain View. bind looks each one up in a fixed order
 * and stops at the first that is absent, and both inflate overloads route through it. Every field
 * is final and set once, so a binding always refers to the views of one inflated tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 匹配中浮窗布局.
 */
public final class ViewFateWaitFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLinkingAvatar;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * field changes several views at once.
   */
  @NonNull
  public final Group groupLinking;

  @NonNull
  public final Group groupSearch;

  /**
   * This and ivLinkingIcon are SVGAImageView rather than plain ImageView. A plain ImageView under
   * either id makes the generic findViewById cast throw ClassCastException.
   */
  @NonNull
  public final SVGAImageView image;

  @NonNull
  public final ImageView ivLinkingBg;

  @NonNull
  public final SVGAImageView ivLinkingIcon;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvMore;

  /**
   * Kept as a bare View, so only View methods are available on it.
   */
  @NonNull
  public final View viewWeight;

  private ViewFateWaitFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLinkingAvatar, @NonNull Group groupLinking,
      @NonNull Group groupSearch, @NonNull SVGAImageView image, @NonNull ImageView ivLinkingBg,
      @NonNull SVGAImageView ivLinkingIcon, @NonNull TextView tvCategory, @NonNull TextView tvDes,
      @NonNull TextView tvDes2, @NonNull TextView tvDes3, @NonNull TextView tvMore,
      @NonNull View viewWeight) {
    this.rootView = rootView;
    this.civLinkingAvatar = civLinkingAvatar;
    this.groupLinking = groupLinking;
    this.groupSearch = groupSearch;
    this.image = image;
    this.ivLinkingBg = ivLinkingBg;
    this.ivLinkingIcon = ivLinkingIcon;
    this.tvCategory = tvCategory;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvMore = tvMore;
    this.viewWeight = viewWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFateWaitFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFateWaitFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if given, only shapes the layout params until
    // addView below.
    View root = inflater.inflate(R.layout.view_fate_wait_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFateWaitFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    // The ids are searched from civ_linking_avatar down to view_weight. If both civ_linking_avatar
    // and view_weight are absent, only civ_linking_avatar is reported, because the block breaks on
    // the first null. id always holds the id of the step that failed.
    missingId: {
      id = R.id.civ_linking_avatar;
      CircleImageView civLinkingAvatar = rootView.findViewById(id);
      if (civLinkingAvatar == null) {
        break missingId;
      }

      id = R.id.group_linking;
      Group groupLinking = rootView.findViewById(id);
      if (groupLinking == null) {
        break missingId;
      }

      id = R.id.group_search;
      Group groupSearch = rootView.findViewById(id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.image;
      SVGAImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_linking_bg;
      ImageView ivLinkingBg = rootView.findViewById(id);
      if (ivLinkingBg == null) {
        break missingId;
      }

      id = R.id.iv_linking_icon;
      SVGAImageView ivLinkingIcon = rootView.findViewById(id);
      if (ivLinkingIcon == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      TextView tvDes3 = rootView.findViewById(id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_weight;
      View viewWeight = rootView.findViewById(id);
      if (viewWeight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException before the constructor runs.
      return new ViewFateWaitFloatWindowBinding((ConstraintLayout) rootView, civLinkingAvatar,
          groupLinking, groupSearch, image, ivLinkingBg, ivLinkingIcon, tvCategory, tvDes, tvDes2,
          tvDes3, tvMore, viewWeight);
    }
    // Reached only through a break. The message is the fixed prefix followed by the full resource
    // name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
