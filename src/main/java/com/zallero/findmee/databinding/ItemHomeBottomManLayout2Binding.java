/*
 * Binds the item_home_bottom_man_layout2 layout: a ConstraintLayout root with fifteen children.
 * These are four TextViews, five ImageViews, two LinearLayouts, a RelativeLayout, a CardView and
 * two plain Views. Compared with ItemHomeBottomManLayout1Binding it adds bottomTv and image1 to
 * image3, and it has no contentTv or contentView. inflate loads the layout and passes the root to
 * bind. bind checks each child in field order and calls the private constructor only after all
 * fifteen are found, so every final field is non-null.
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

public final class ItemHomeBottomManLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final View contentClickView;

  @NonNull
  public final ImageView homeLikeIconIv;

  /**
   * The three images are separate fields with no array or list behind them. Code that fills them
   * in a loop must map each index to a field itself.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout medalLayout;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView onlineTv;

  /**
   * Typed as a RelativeLayout, not a TextView, so TextView methods such as setText are not
   * available on it.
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
   * Arguments follow the alphabetical field order. Many share a type, such as the five ImageViews,
   * so a swapped argument in bind would compile and silently bind the wrong view.
   */
  private ItemHomeBottomManLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView bottomTv, @NonNull View contentClickView,
      @NonNull ImageView homeLikeIconIv, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout medalLayout, @NonNull TextView nickNameTv,
      @NonNull TextView onlineTv, @NonNull RelativeLayout toChatTv, @NonNull CardView userHeadCv,
      @NonNull ImageView userHeadIv, @NonNull TextView userInfoTv, @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomTv = bottomTv;
    this.contentClickView = contentClickView;
    this.homeLikeIconIv = homeLikeIconIv;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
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
  public static ItemHomeBottomManLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomManLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to resolve layout params, so it returns the layout root
    // itself. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_bottom_man_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomManLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Worked example: if image2 is missing, image1 has already been found and image3 is never
    // looked up. id still holds R.id.image2 when the break runs, so the exception names image2.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.content_click_view;
      View contentClickView = rootView.findViewById(id);
      if (contentClickView == null) {
        break missingId;
      }

      id = R.id.home_like_icon_iv;
      ImageView homeLikeIconIv = rootView.findViewById(id);
      if (homeLikeIconIv == null) {
        break missingId;
      }

      id = R.id.image1;
      // If a view with this id is not an ImageView, the generic findViewById assignment throws
      // ClassCastException rather than breaking out with the id.
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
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

      // The root cast throws ClassCastException unless bind received a ConstraintLayout.
      return new ItemHomeBottomManLayout2Binding((ConstraintLayout) rootView, bottomLine, bottomTv,
          contentClickView, homeLikeIconIv, image1, image2, image3, medalLayout, nickNameTv,
          onlineTv, toChatTv, userHeadCv, userHeadIv, userInfoTv, view1);
    }
    // The numeric id is turned into its full resource name for the message. This runs only when a
    // lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
