/*
 * Binds the item_home_bottom_man_layout1 layout: a ConstraintLayout root with thirteen children.
 * These are four TextViews, two CardViews, two ImageViews, two LinearLayouts, a RelativeLayout and
 * two plain Views. inflate loads the layout and passes it to bind. bind looks up each child in a
 * fixed order and calls the private constructor only when all thirteen exist. All fields are
 * final, so a returned binding keeps the same view references for its whole lifetime.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemHomeBottomManLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only base View methods such as visibility or click listeners are
   * available without a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Also typed as a plain View rather than a more specific widget.
   */
  @NonNull
  public final View contentClickView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CardView contentView;

  @NonNull
  public final ImageView homeLikeIconIv;

  @NonNull
  public final LinearLayout medalLayout;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView onlineTv;

  /**
   * This field is a RelativeLayout, not a TextView, so setText and other TextView methods cannot
   * be called on it.
   */
  @NonNull
  public final RelativeLayout toChatTv;

  @NonNull
  public final CardView userHeadCv;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView userInfoTv;

  @NonNull
  public final LinearLayout view1;

  /**
   * Arguments follow the field order, which is alphabetical by view id. Several arguments share a
   * type, so swapping two of them in bind would still compile but wire the wrong views.
   */
  private ItemHomeBottomManLayout1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View contentClickView, @NonNull TextView contentTv,
      @NonNull CardView contentView, @NonNull ImageView homeLikeIconIv,
      @NonNull LinearLayout medalLayout, @NonNull TextView nickNameTv, @NonNull TextView onlineTv,
      @NonNull RelativeLayout toChatTv, @NonNull CardView userHeadCv, @NonNull ImageView userHeadIv,
      @NonNull TextView userInfoTv, @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentClickView = contentClickView;
    this.contentTv = contentTv;
    this.contentView = contentView;
    this.homeLikeIconIv = homeLikeIconIv;
    this.medalLayout = medalLayout;
    this.nickNameTv = nickNameTv;
    this.onlineTv = onlineTv;
    this.toChatTv = toChatTv;
    this.userHeadCv = userHeadCv;
    this.userHeadIv = userHeadIv;
    this.userInfoTv = userInfoTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomManLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomManLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so that it always returns the layout root. The
    // optional addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_bottom_man_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomManLayout1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Worked example: suppose both medal_layout and online_tv are absent. The medal_layout check
    // comes first and fails, so the break leaves id at R.id.medal_layout. The exception names that
    // id, and online_tv is never looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_click_view;
      View contentClickView = rootView.findViewById(id);
      if (contentClickView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.content_view;
      // findViewById is generic here. If the view with this id is not a CardView, the assignment
      // throws ClassCastException instead of reaching the missing-view path.
      CardView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.home_like_icon_iv;
      ImageView homeLikeIconIv = rootView.findViewById(id);
      if (homeLikeIconIv == null) {
        break missingId;
      }

      id = R.id.medal_layout;
      LinearLayout medalLayout = rootView.findViewById(id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.to_chat_tv;
      RelativeLayout toChatTv = rootView.findViewById(id);
      if (toChatTv == null) {
        break missingId;
      }

      id = R.id.user_head_cv;
      CardView userHeadCv = rootView.findViewById(id);
      if (userHeadCv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_info_tv;
      TextView userInfoTv = rootView.findViewById(id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new ItemHomeBottomManLayout1Binding((ConstraintLayout) rootView, bottomLine,
          contentClickView, contentTv, contentView, homeLikeIconIv, medalLayout, nickNameTv,
          onlineTv, toChatTv, userHeadCv, userHeadIv, userInfoTv, view1);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. This lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
