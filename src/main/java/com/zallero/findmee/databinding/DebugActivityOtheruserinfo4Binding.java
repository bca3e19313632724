/*
 * Collects the 35 ID-bearing views that bind requires under the CoordinatorLayout root of the
 * debug_activity_otheruserinfo4 layout. Both inflate overloads inflate the resource without
 * attaching, optionally add it to a parent, and hand the root to bind. bind searches the tree once
 * per ID in a fixed order, stops at the first absent view with an exception naming it, and
 * otherwise passes every view to the private constructor. Each holder is tied to the one tree
 * given to bind; inflating again yields a separate holder with separate views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public final class DebugActivityOtheruserinfo4Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * appBarLayout comes from the Material library. It is the first ID bind checks, so a layout
   * missing several views reports this one before any other.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView authStatusIv;

  @NonNull
  public final LinearLayout callVideoFloat;

  @NonNull
  public final ImageView ivGh;

  @NonNull
  public final ImageView ivJinwu;

  @NonNull
  public final ImageView ivTarenzhuyeJuba;

  @NonNull
  public final ImageView ivXuanfei;

  /**
   * leftView and rightView are typed as plain View, so any widget carrying those IDs satisfies
   * bind. Using anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeIconText;

  @NonNull
  public final LinearLayout likeIconView;

  /**
   * Despite its prefix, bind requires the view with ID ll_content to be a ConstraintLayout. A view
   * of another class fails with ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout newJinWuLl;

  @NonNull
  public final ImageView onlineStatusIv;

  @NonNull
  public final ImageView otheruerifoBigHead;

  @NonNull
  public final LinearLayout otheruerifoBottomLayout;

  /**
   * The concubinage, gift and message groups each pair ImageView, LinearLayout and TextView
   * fields. bind looks each one up from the root independently and never checks that one is nested
   * inside another.
   */
  @NonNull
  public final ImageView otheruerifoConcubinage;

  @NonNull
  public final LinearLayout otheruerifoConcubinageLayout;

  @NonNull
  public final TextView otheruerifoConcubinageText;

  @NonNull
  public final TextView otheruerifoFollow;

  /**
   * bind only requires that the view under otheruerifo_fragment is a FrameLayout. Nothing here
   * places content inside it.
   */
  @NonNull
  public final FrameLayout otheruerifoFragment;

  @NonNull
  public final ImageView otheruerifoGift;

  @NonNull
  public final LinearLayout otheruerifoGiftLayout;

  @NonNull
  public final TextView otheruerifoGiftText;

  @NonNull
  public final LinearLayout otheruerifoGiftView;

  @NonNull
  public final TextView otheruerifoId;

  @NonNull
  public final ImageView otheruerifoMessage;

  @NonNull
  public final TextView otheruerifoMessageText;

  @NonNull
  public final LinearLayout otheruerifoMessageView;

  @NonNull
  public final TextView otheruerifoName;

  /**
   * ScaleTabLayout is the project's own widget class from its home.ui.widget package. The view
   * with ID otheruerifo_tab must be an instance of it or a subclass.
   */
  @NonNull
  public final ScaleTabLayout otheruerifoTab;

  @NonNull
  public final LinearLayout otheruerifoVipLayout;

  @NonNull
  public final RelativeLayout otheruerifoVoiceView;

  @NonNull
  public final View rightView;

  @NonNull
  public final ImageView vipStatusIv;

  /**
   * Parameter order must match the argument order at the call in bind. Many neighbouring
   * parameters share a type, such as the runs of ImageView and LinearLayout, so a swapped pair
   * would still compile but store views in the wrong fields.
   */
  private DebugActivityOtheruserinfo4Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView authStatusIv,
      @NonNull LinearLayout callVideoFloat, @NonNull ImageView ivGh, @NonNull ImageView ivJinwu,
      @NonNull ImageView ivTarenzhuyeJuba, @NonNull ImageView ivXuanfei, @NonNull View leftView,
      @NonNull ImageView likeIcon, @NonNull TextView likeIconText,
      @NonNull LinearLayout likeIconView, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout newJinWuLl, @NonNull ImageView onlineStatusIv,
      @NonNull ImageView otheruerifoBigHead, @NonNull LinearLayout otheruerifoBottomLayout,
      @NonNull ImageView otheruerifoConcubinage,
      @NonNull LinearLayout otheruerifoConcubinageLayout,
      @NonNull TextView otheruerifoConcubinageText, @NonNull TextView otheruerifoFollow,
      @NonNull FrameLayout otheruerifoFragment, @NonNull ImageView otheruerifoGift,
      @NonNull LinearLayout otheruerifoGiftLayout, @NonNull TextView otheruerifoGiftText,
      @NonNull LinearLayout otheruerifoGiftView, @NonNull TextView otheruerifoId,
      @NonNull ImageView otheruerifoMessage, @NonNull TextView otheruerifoMessageText,
      @NonNull LinearLayout otheruerifoMessageView, @NonNull TextView otheruerifoName,
      @NonNull ScaleTabLayout otheruerifoTab, @NonNull LinearLayout otheruerifoVipLayout,
      @NonNull RelativeLayout otheruerifoVoiceView, @NonNull View rightView,
      @NonNull ImageView vipStatusIv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authStatusIv = authStatusIv;
    this.callVideoFloat = callVideoFloat;
    this.ivGh = ivGh;
    this.ivJinwu = ivJinwu;
    this.ivTarenzhuyeJuba = ivTarenzhuyeJuba;
    this.ivXuanfei = ivXuanfei;
    this.leftView = leftView;
    this.likeIcon = likeIcon;
    this.likeIconText = likeIconText;
    this.likeIconView = likeIconView;
    this.llContent = llContent;
    this.newJinWuLl = newJinWuLl;
    this.onlineStatusIv = onlineStatusIv;
    this.otheruerifoBigHead = otheruerifoBigHead;
    this.otheruerifoBottomLayout = otheruerifoBottomLayout;
    this.otheruerifoConcubinage = otheruerifoConcubinage;
    this.otheruerifoConcubinageLayout = otheruerifoConcubinageLayout;
    this.otheruerifoConcubinageText = otheruerifoConcubinageText;
    this.otheruerifoFollow = otheruerifoFollow;
    this.otheruerifoFragment = otheruerifoFragment;
    this.otheruerifoGift = otheruerifoGift;
    this.otheruerifoGiftLayout = otheruerifoGiftLayout;
    this.otheruerifoGiftText = otheruerifoGiftText;
    this.otheruerifoGiftView = otheruerifoGiftView;
    this.otheruerifoId = otheruerifoId;
    this.otheruerifoMessage = otheruerifoMessage;
    this.otheruerifoMessageText = otheruerifoMessageText;
    this.otheruerifoMessageView = otheruerifoMessageView;
    this.otheruerifoName = otheruerifoName;
    this.otheruerifoTab = otheruerifoTab;
    this.otheruerifoVipLayout = otheruerifoVipLayout;
    this.otheruerifoVoiceView = otheruerifoVoiceView;
    this.rightView = rightView;
    this.vipStatusIv = vipStatusIv;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to CoordinatorLayout, so
   * callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityOtheruserinfo4Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without container layout params. The caller must add it
    // to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityOtheruserinfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_activity_otheruserinfo4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityOtheruserinfo4Binding bind(@NonNull View rootView) {
    // Every step stores its ID before searching, so a break leaves id holding the absent view's
    // ID. For example, if both otheruerifo_gift and vip_status_iv are absent, the 22nd check
    // breaks with id set to otheruerifo_gift, and the remaining 13 lookups never run.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById checks rootView itself and its descendants and returns the first match it
      // finds. If two views share an ID, only that first one is bound.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auth_status_iv;
      ImageView authStatusIv = rootView.findViewById(id);
      if (authStatusIv == null) {
        break missingId;
      }

      id = R.id.callVideoFloat;
      LinearLayout callVideoFloat = rootView.findViewById(id);
      if (callVideoFloat == null) {
        break missingId;
      }

      id = R.id.iv_gh;
      ImageView ivGh = rootView.findViewById(id);
      if (ivGh == null) {
        break missingId;
      }

      id = R.id.iv_jinwu;
      ImageView ivJinwu = rootView.findViewById(id);
      if (ivJinwu == null) {
        break missingId;
      }

      id = R.id.iv_tarenzhuye_juba;
      ImageView ivTarenzhuyeJuba = rootView.findViewById(id);
      if (ivTarenzhuyeJuba == null) {
        break missingId;
      }

      id = R.id.iv_xuanfei;
      ImageView ivXuanfei = rootView.findViewById(id);
      if (ivXuanfei == null) {
        break missingId;
      }

      id = R.id.left_view;
      // Any View class matches here, so this lookup fails only when no view carries the ID.
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = rootView.findViewById(id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_icon_text;
      TextView likeIconText = rootView.findViewById(id);
      if (likeIconText == null) {
        break missingId;
      }

      id = R.id.like_icon_view;
      LinearLayout likeIconView = rootView.findViewById(id);
      if (likeIconView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The assignment casts the found view to ConstraintLayout, which throws ClassCastException
      // if the layout uses another class under this ID.
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.new_jin_wu_ll;
      LinearLayout newJinWuLl = rootView.findViewById(id);
      if (newJinWuLl == null) {
        break missingId;
      }

      id = R.id.online_status_iv;
      ImageView onlineStatusIv = rootView.findViewById(id);
      if (onlineStatusIv == null) {
        break missingId;
      }

      id = R.id.otheruerifo_big_head;
      ImageView otheruerifoBigHead = rootView.findViewById(id);
      if (otheruerifoBigHead == null) {
        break missingId;
      }

      id = R.id.otheruerifo_bottom_layout;
      LinearLayout otheruerifoBottomLayout = rootView.findViewById(id);
      if (otheruerifoBottomLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_concubinage;
      ImageView otheruerifoConcubinage = rootView.findViewById(id);
      if (otheruerifoConcubinage == null) {
        break missingId;
      }

      id = R.id.otheruerifo_concubinage_layout;
      LinearLayout otheruerifoConcubinageLayout = rootView.findViewById(id);
      if (otheruerifoConcubinageLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_concubinage_text;
      TextView otheruerifoConcubinageText = rootView.findViewById(id);
      if (otheruerifoConcubinageText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_follow;
      TextView otheruerifoFollow = rootView.findViewById(id);
      if (otheruerifoFollow == null) {
        break missingId;
      }

      id = R.id.otheruerifo_fragment;
      FrameLayout otheruerifoFragment = rootView.findViewById(id);
      if (otheruerifoFragment == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift;
      ImageView otheruerifoGift = rootView.findViewById(id);
      if (otheruerifoGift == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift_layout;
      LinearLayout otheruerifoGiftLayout = rootView.findViewById(id);
      if (otheruerifoGiftLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift_text;
      TextView otheruerifoGiftText = rootView.findViewById(id);
      if (otheruerifoGiftText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift_view;
      LinearLayout otheruerifoGiftView = rootView.findViewById(id);
      if (otheruerifoGiftView == null) {
        break missingId;
      }

      id = R.id.otheruerifo_id;
      TextView otheruerifoId = rootView.findViewById(id);
      if (otheruerifoId == null) {
        break missingId;
      }

      id = R.id.otheruerifo_message;
      ImageView otheruerifoMessage = rootView.findViewById(id);
      if (otheruerifoMessage == null) {
        break missingId;
      }

      id = R.id.otheruerifo_message_text;
      TextView otheruerifoMessageText = rootView.findViewById(id);
      if (otheruerifoMessageText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_message_view;
      LinearLayout otheruerifoMessageView = rootView.findViewById(id);
      if (otheruerifoMessageView == null) {
        break missingId;
      }

      id = R.id.otheruerifo_name;
      TextView otheruerifoName = rootView.findViewById(id);
      if (otheruerifoName == null) {
        break missingId;
      }

      id = R.id.otheruerifo_tab;
      // A view found under this ID that is not a ScaleTabLayout throws ClassCastException here,
      // before the remaining four lookups.
      ScaleTabLayout otheruerifoTab = rootView.findViewById(id);
      if (otheruerifoTab == null) {
        break missingId;
      }

      id = R.id.otheruerifo_vip_layout;
      LinearLayout otheruerifoVipLayout = rootView.findViewById(id);
      if (otheruerifoVipLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_voice_view;
      RelativeLayout otheruerifoVoiceView = rootView.findViewById(id);
      if (otheruerifoVoiceView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.vip_status_iv;
      ImageView vipStatusIv = rootView.findViewById(id);
      if (vipStatusIv == null) {
        break missingId;
      }

      // The root is cast only after all 35 lookups succeed, so a root that is not a
      // CoordinatorLayout throws ClassCastException at this point rather than the missing-view
      // exception.
      return new DebugActivityOtheruserinfo4Binding((CoordinatorLayout) rootView, appBarLayout,
          authStatusIv, callVideoFloat, ivGh, ivJinwu, ivTarenzhuyeJuba, ivXuanfei, leftView,
          likeIcon, likeIconText, likeIconView, llContent, newJinWuLl, onlineStatusIv,
          otheruerifoBigHead, otheruerifoBottomLayout, otheruerifoConcubinage,
          otheruerifoConcubinageLayout, otheruerifoConcubinageText, otheruerifoFollow,
          otheruerifoFragment, otheruerifoGift, otheruerifoGiftLayout, otheruerifoGiftText,
          otheruerifoGiftView, otheruerifoId, otheruerifoMessage, otheruerifoMessageText,
          otheruerifoMessageView, otheruerifoName, otheruerifoTab, otheruerifoVipLayout,
          otheruerifoVoiceView, rightView, vipStatusIv);
    }
    // This is reached only through a break. getResourceName turns the integer in id into its
    // package:type/entry form, so in the earlier example the message ends with
    // id/otheruerifo_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
