/*
 * Binds a gift list row with six required children under a RelativeLayout root: a circular avatar,
 * three images and two text views. The inflate overloads build the view tree, attach it to parent
 * only on request, and pass it to bind. bind resolves the children in the order they are declared,
 * stops at the first one that is absent, and only builds the binding when all six are found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemOtheruserplatformgiftlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the framework widget package. The view with id civ_userhead must be
   * of that type, or bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView civUserhead;

  @NonNull
  public final ImageView ivNewgift;

  @NonNull
  public final ImageView ivdivider;

  @NonNull
  public final ImageView roundimageview;

  @NonNull
  public final TextView tvGiftname;

  @NonNull
  public final TextView tvusername;

  private ItemOtheruserplatformgiftlistBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserhead, @NonNull ImageView ivNewgift,
      @NonNull ImageView ivdivider, @NonNull ImageView roundimageview,
      @NonNull TextView tvGiftname, @NonNull TextView tvusername) {
    this.rootView = rootView;
    this.civUserhead = civUserhead;
    this.ivNewgift = ivNewgift;
    this.ivdivider = ivdivider;
    this.roundimageview = roundimageview;
    this.tvGiftname = tvGiftname;
    this.tvusername = tvusername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtheruserplatformgiftlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtheruserplatformgiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it is used only for layout params at this point. The view becomes
    // its child solely through the addView call below.
    View root = inflater.inflate(R.layout.item_otheruserplatformgiftlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtheruserplatformgiftlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run civ_userhead, iv_newgift, ivdivider, roundimageview, tv_giftname, tvusername.
    // After the first null, none of the later ids is searched.
    missingId: {
      id = R.id.civ_userhead;
      CircleImageView civUserhead = rootView.findViewById(id);
      if (civUserhead == null) {
        break missingId;
      }

      id = R.id.iv_newgift;
      ImageView ivNewgift = rootView.findViewById(id);
      if (ivNewgift == null) {
        break missingId;
      }

      id = R.id.ivdivider;
      ImageView ivdivider = rootView.findViewById(id);
      if (ivdivider == null) {
        break missingId;
      }

      id = R.id.roundimageview;
      ImageView roundimageview = rootView.findViewById(id);
      if (roundimageview == null) {
        break missingId;
      }

      id = R.id.tv_giftname;
      TextView tvGiftname = rootView.findViewById(id);
      if (tvGiftname == null) {
        break missingId;
      }

      id = R.id.tvusername;
      TextView tvusername = rootView.findViewById(id);
      if (tvusername == null) {
        break missingId;
      }

      // All six locals are non-null here, which keeps the @NonNull promise on every public field.
      return new ItemOtheruserplatformgiftlistBinding((RelativeLayout) rootView, civUserhead,
          ivNewgift, ivdivider, roundimageview, tvGiftname, tvusername);
    }
    // For example, if civ_userhead is present but iv_newgift is missing, id was last set to
    // R.id.iv_newgift, so the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
