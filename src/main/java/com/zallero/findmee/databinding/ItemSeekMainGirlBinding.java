/*
 * Wraps a view tree inflated from R.layout.item_seek_main_girl, whose root is a LinearLayout, and
 * keeps direct references to two ConstraintLayout panels, two CircleImageView avatars and five
 * TextViews so callers can fill them without repeated lookups. Both inflate overloads build the
 * tree and pass its root to bind. bind finds every child, stops at the first one that is absent,
 * and otherwise calls the private constructor. The fields are final, so a binding stays tied to
 * the one tree it was made from.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;

public final class ItemSeekMainGirlBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final CircleImageView ivLeftUser;

  @NonNull
  public final CircleImageView ivRightUser;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvRightNickname;

  /**
   * Private, so only bind creates instances and every field holds a view that bind has already
   * found.
   */
  private ItemSeekMainGirlBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull CircleImageView ivLeftUser,
      @NonNull CircleImageView ivRightUser, @NonNull TextView tvBottomDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvNickname, @NonNull TextView tvRightDesc,
      @NonNull TextView tvRightNickname) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivLeftUser = ivLeftUser;
    this.ivRightUser = ivRightUser;
    this.tvBottomDesc = tvBottomDesc;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvRightDesc = tvRightDesc;
    this.tvRightNickname = tvRightNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekMainGirlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container; use the three-argument form
    // when the item goes into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekMainGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params here; the root is then added by hand so bind receives the item root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_seek_main_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekMainGirlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // break jumps past the return to the error code below, with id still holding the ID that
    // failed; e.g. if tv_desc and tv_nickname are both absent, tv_desc is checked first and is the
    // one named.
    missingId: {
      id = R.id.cl_left;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.iv_left_user;
      CircleImageView ivLeftUser = rootView.findViewById(id);
      if (ivLeftUser == null) {
        break missingId;
      }

      id = R.id.iv_right_user;
      CircleImageView ivRightUser = rootView.findViewById(id);
      if (ivRightUser == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = rootView.findViewById(id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = rootView.findViewById(id);
      if (tvRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_nickname;
      TextView tvRightNickname = rootView.findViewById(id);
      if (tvRightNickname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all nine child checks have passed.
      return new ItemSeekMainGirlBinding((LinearLayout) rootView, clLeft, clRight, ivLeftUser,
          ivRightUser, tvBottomDesc, tvDesc, tvNickname, tvRightDesc, tvRightNickname);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
