/*
 * Binds the item_otheruserexclusivegiftlist layout: a RelativeLayout root with a CircleImageView,
 * three ImageViews and two TextViews. The inflate overloads inflate the layout and call bind. bind
 * checks six ids in a fixed order and constructs the binding only after all of them are found,
 * which keeps every public field non-null. A missing id ends binding with a NullPointerException
 * that carries the id's resource name.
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

public final class ItemOtheruserexclusivegiftlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as com.mm.framework.widget.CircleImageView rather than ImageView, so that widget's own
   * methods are reachable without a cast.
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

  private ItemOtheruserexclusivegiftlistBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOtheruserexclusivegiftlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtheruserexclusivegiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only LayoutParams; addView below then
    // attaches on request and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_otheruserexclusivegiftlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtheruserexclusivegiftlistBinding bind(@NonNull View rootView) {
    // Records the current lookup id; the labeled block exits with id equal to the first view not
    // found, and later ids are never searched.
    int id;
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
      // Declared as ImageView; a view of an unrelated type under this id fails the assignment cast
      // with ClassCastException.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemOtheruserexclusivegiftlistBinding((RelativeLayout) rootView, civUserhead,
          ivNewgift, ivdivider, roundimageview, tvGiftname, tvusername);
    }
    // For example, a tree missing tv_giftname produces "Missing required view with ID: " followed
    // by a name ending in id/tv_giftname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
