/*
 * Binds the window_seek layout, whose ConstraintLayout root holds a CardView, an SVGAImageView
 * from the svgaplayer library, two ImageViews and two TextViews. inflate creates the tree, and
 * bind collects all six children in one pass, throwing a NullPointerException with the first
 * missing id's resource name. Fields are final and set only by the private constructor, so a
 * binding's references never change once built; inflating again yields a new binding.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class WindowSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cvAvatar and ivAvatar are looked up independently by id, so the binding does not ensure
   * ivAvatar sits inside the CardView; that relation lives only in the layout.
   */
  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final SVGAImageView image;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTip;

  private WindowSeekBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAvatar,
      @NonNull SVGAImageView image, @NonNull ImageView ivAvatar, @NonNull ImageView ivPhone,
      @NonNull TextView tvCategory, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.image = image;
    this.ivAvatar = ivAvatar;
    this.ivPhone = ivPhone;
    this.tvCategory = tvCategory;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false to the three-argument form, so this path can never attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_avatar;
      CardView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.image;
      SVGAImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new WindowSeekBinding((ConstraintLayout) rootView, cvAvatar, image, ivAvatar, ivPhone,
          tvCategory, tvTip);
    }
    // Example: with cv_avatar and image present but iv_avatar missing, the block exits after three
    // lookups with id equal to R.id.iv_avatar, and iv_phone, tv_category and tv_tip are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
