/*
 * Binds the window_seek_girl layout under a RelativeLayout root, holding an SVGAImageView, a
 * CircleImageView and two TextViews. It uses the same ids image, iv_avatar and tv_category as the
 * window_seek binding, but here iv_avatar must resolve to a CircleImageView, so the two layouts
 * cannot be bound interchangeably. inflate builds the tree, and bind checks and wraps it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class WindowSeekGirlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView image;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMore;

  private WindowSeekGirlBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView image,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvCategory, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.image = image;
    this.ivAvatar = ivAvatar;
    this.tvCategory = tvCategory;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSeekGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSeekGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_seek_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any View, so it also works on a tree inflated elsewhere, provided the root is a
   * RelativeLayout and all four ids resolve beneath it. Otherwise it throws ClassCastException, or
   * a NullPointerException naming the first absent id.
   */
  @NonNull
  public static WindowSeekGirlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      SVGAImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A plain ImageView under iv_avatar in this layout would fail this assignment with
      // ClassCastException, since the field requires a CircleImageView.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new WindowSeekGirlBinding((RelativeLayout) rootView, image, ivAvatar, tvCategory,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
