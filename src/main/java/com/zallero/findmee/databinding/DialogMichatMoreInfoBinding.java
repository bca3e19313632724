/*
 * Gives typed access to the sixteen child views of the dialog_michat_more_info layout, plus its
 * ConstraintLayout root. inflate builds the tree, adds it to a parent if asked, and passes it to
 * bind. bind looks up each id in a fixed order and keeps the id of the current lookup, so a
 * failure reports exactly the view not found. On success it passes all references to the private
 * constructor. Each field is final and non-null, so code holding a binding can use any view
 * without null checks.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class DialogMichatMoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autumnBg;

  @NonNull
  public final TextView autumnQp;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView followIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView item5;

  @NonNull
  public final LinearLayout otheruerifoVipLayout;

  /**
   * Typed as plain View, so the layout may put any view class under status_view without a cast
   * failure here.
   */
  @NonNull
  public final View statusView;

  /**
   * The view under user_head must be a CircleImageView or a subclass, because bind's assignment
   * casts the found view to that type.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final ConstraintLayout userInfoView;

  @NonNull
  public final TextView userNick;

  /**
   * Private, so bind is the only caller; it stores each argument only after that view was found.
   */
  private DialogMichatMoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autumnBg, @NonNull TextView autumnQp, @NonNull ImageView closeIv,
      @NonNull ImageView followIv, @NonNull ImageView iconIv, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull TextView item4,
      @NonNull TextView item5, @NonNull LinearLayout otheruerifoVipLayout,
      @NonNull View statusView, @NonNull CircleImageView userHead, @NonNull TextView userInfo,
      @NonNull ConstraintLayout userInfoView, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.autumnBg = autumnBg;
    this.autumnQp = autumnQp;
    this.closeIv = closeIv;
    this.followIv = followIv;
    this.iconIv = iconIv;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.otheruerifoVipLayout = otheruerifoVipLayout;
    this.statusView = statusView;
    this.userHead = userHead;
    this.userInfo = userInfo;
    this.userInfoView = userInfoView;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogMichatMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater is always told not to attach, so it returns the inflated root itself; the root is
   * then added here with the params the parent gave it.
   */
  @NonNull
  public static DialogMichatMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_michat_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMichatMoreInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed check jump past the return to the shared error path, with
    // id still holding the lookup that failed.
    missingId: {
      // findViewById searches the root and all its descendants. A view found under an id but of
      // another class throws ClassCastException at the assignment instead of taking the null path.
      id = R.id.autumn_bg;
      TextView autumnBg = rootView.findViewById(id);
      if (autumnBg == null) {
        break missingId;
      }

      id = R.id.autumn_qp;
      TextView autumnQp = rootView.findViewById(id);
      if (autumnQp == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.follow_iv;
      ImageView followIv = rootView.findViewById(id);
      if (followIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      TextView item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.otheruerifo_vip_layout;
      LinearLayout otheruerifoVipLayout = rootView.findViewById(id);
      if (otheruerifoVipLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_info_view;
      ConstraintLayout userInfoView = rootView.findViewById(id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = rootView.findViewById(id);
      if (userNick == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose top view is another type
      // throws ClassCastException.
      return new DialogMichatMoreInfoBinding((ConstraintLayout) rootView, autumnBg, autumnQp,
          closeIv, followIv, iconIv, item1, item2, item3, item4, item5, otheruerifoVipLayout,
          statusView, userHead, userInfo, userInfoView, userNick);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
