/*
 * Binds the item_trend_msg layout, rooted at a ConstraintLayout, to nine typed child views: two
 * FrameLayouts, a CardView, two ImageViews and four TextViews. inflate turns the layout into a
 * view tree and passes it to bind. bind finds each child by its own ID below the root and either
 * builds the immutable holder or throws NullPointerException with the first missing ID's name. So
 * every public field of a returned binding is non-null and refers to a view inside getRoot().
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemTrendMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemSessionHeadLayout;

  /**
   * Looked up by its own ID, item_session_head_layout111, separately from itemSessionHeadLayout,
   * so the layout must contain both FrameLayouts for bind to succeed.
   */
  @NonNull
  public final FrameLayout itemSessionHeadLayout111;

  /**
   * A CardView child, unlike the item_topic binding where the CardView is the root; here the
   * layout must declare this ID with CardView or a subclass.
   */
  @NonNull
  public final CardView itemSessionTrendDetail;

  @NonNull
  public final ImageView rivMyImg;

  @NonNull
  public final ImageView rivUserheader;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMyMsg;

  @NonNull
  public final TextView tvUsername;

  private ItemTrendMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemSessionHeadLayout, @NonNull FrameLayout itemSessionHeadLayout111,
      @NonNull CardView itemSessionTrendDetail, @NonNull ImageView rivMyImg,
      @NonNull ImageView rivUserheader, @NonNull TextView tvDatetime, @NonNull TextView tvMsg,
      @NonNull TextView tvMyMsg, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.itemSessionHeadLayout = itemSessionHeadLayout;
    this.itemSessionHeadLayout111 = itemSessionHeadLayout111;
    this.itemSessionTrendDetail = itemSessionTrendDetail;
    this.rivMyImg = rivMyImg;
    this.rivUserheader = rivUserheader;
    this.tvDatetime = tvDatetime;
    this.tvMsg = tvMsg;
    this.tvMyMsg = tvMyMsg;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams, since it is told not to attach;
    // attachToParent true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_trend_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendMsgBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    // Lookups follow declaration order, so if both riv_my_img and tv_username are missing,
    // riv_my_img is the one reported.
    missingId: {
      id = R.id.item_session_head_layout;
      FrameLayout itemSessionHeadLayout = rootView.findViewById(id);
      if (itemSessionHeadLayout == null) {
        break missingId;
      }

      id = R.id.item_session_head_layout111;
      FrameLayout itemSessionHeadLayout111 = rootView.findViewById(id);
      if (itemSessionHeadLayout111 == null) {
        break missingId;
      }

      id = R.id.item_session_trend_detail;
      CardView itemSessionTrendDetail = rootView.findViewById(id);
      if (itemSessionTrendDetail == null) {
        break missingId;
      }

      id = R.id.riv_my_img;
      // Declared as a plain ImageView, so any ImageView subclass under riv_my_img passes the
      // assignment.
      ImageView rivMyImg = rootView.findViewById(id);
      if (rivMyImg == null) {
        break missingId;
      }

      id = R.id.riv_userheader;
      ImageView rivUserheader = rootView.findViewById(id);
      if (rivUserheader == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_my_msg;
      TextView tvMyMsg = rootView.findViewById(id);
      if (tvMyMsg == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // All nine lookups succeed before the root is cast, so a wrong root class shows up as
      // ClassCastException only when every child is present.
      return new ItemTrendMsgBinding((ConstraintLayout) rootView, itemSessionHeadLayout,
          itemSessionHeadLayout111, itemSessionTrendDetail, rivMyImg, rivUserheader, tvDatetime,
          tvMsg, tvMyMsg, tvUsername);
    }
    // getResourceName maps the failing int ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
