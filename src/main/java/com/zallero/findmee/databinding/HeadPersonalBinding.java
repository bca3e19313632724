/*
 * Gives typed access to the views of the head_personal layout, whose root must be a LinearLayout.
 * Either inflate overload builds the layout with a LayoutInflater and passes the result to bind,
 * or a caller hands bind a view tree it already has. bind looks up each required id beneath the
 * root, one after another, and calls the private constructor only after every lookup has found a
 * view, so any instance it returns has all its view fields set. Instances keep no other state, and
 * their fields are final, so the references stay fixed for the object's lifetime.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class HeadPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact view passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and filled from one bind lookup; since bind throws before
   * construction when any lookup returns null, none of them is null on a built instance.
   */
  @NonNull
  public final ImageView authIv;

  @NonNull
  public final LinearLayout clBottomCardShow;

  @NonNull
  public final ConstraintLayout clHeadPersonalFriend;

  @NonNull
  public final ImageView freeGetCoins;

  @NonNull
  public final TextView headEditData;

  @NonNull
  public final ImageView headPersonalBigHeadImage;

  @NonNull
  public final FrameLayout headPersonalCoinLayout;

  @NonNull
  public final TextView headPersonalData;

  @NonNull
  public final TextView headPersonalFans;

  @NonNull
  public final TextView headPersonalFollow;

  @NonNull
  public final TextView headPersonalFriend;

  @NonNull
  public final FrameLayout headPersonalGoldLayout;

  /**
   * Typed as CircleImageView, so the view under head_personal_head_image must be that class or a
   * subclass; findViewById returns its generic type, and a view of another class makes the
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final CircleImageView headPersonalHeadImage;

  @NonNull
  public final TextView headPersonalId;

  @NonNull
  public final TextView headPersonalName;

  @NonNull
  public final FrameLayout headPersonalNewVipLayout;

  @NonNull
  public final TextView headPersonalSignature;

  @NonNull
  public final LinearLayout headPersonalVip;

  @NonNull
  public final FrameLayout headPersonalVipLayout;

  @NonNull
  public final ImageView imageHeadPersonalCoin;

  @NonNull
  public final ImageView imageHeadPersonalGold;

  @NonNull
  public final ImageView imageHeadPersonalNewVip;

  @NonNull
  public final ImageView imageHeadPersonalVip;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView personCoinNumber;

  @NonNull
  public final TextView personCoinText;

  @NonNull
  public final TextView personGoldNumber;

  @NonNull
  public final TextView personGoldText;

  @NonNull
  public final TextView personNewVipNumber;

  @NonNull
  public final TextView personNewVipText;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView toAuthentication;

  @NonNull
  public final LinearLayout toAuthenticationLayout;

  @NonNull
  public final TextView toEditUserInfo;

  @NonNull
  public final LinearLayout toEditUserInfoLayout;

  @NonNull
  public final TextView tvAuthStatue;

  @NonNull
  public final TextView tvHeadVip;

  @NonNull
  public final TextView tvHeadVipGo;

  @NonNull
  public final TextView tvPersonCoinTextGo;

  @NonNull
  public final TextView tvPersonGoldTextGo;

  @NonNull
  public final TextView tvPersonNewVipTextGo;

  /**
   * Private, so bind is the only way in; arguments arrive in the same order as the fields are
   * declared, and many share a type, so swapping two TextView arguments would still compile while
   * pointing fields at the wrong views.
   */
  private HeadPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView authIv,
      @NonNull LinearLayout clBottomCardShow, @NonNull ConstraintLayout clHeadPersonalFriend,
      @NonNull ImageView freeGetCoins, @NonNull TextView headEditData,
      @NonNull ImageView headPersonalBigHeadImage, @NonNull FrameLayout headPersonalCoinLayout,
      @NonNull TextView headPersonalData, @NonNull TextView headPersonalFans,
      @NonNull TextView headPersonalFollow, @NonNull TextView headPersonalFriend,
      @NonNull FrameLayout headPersonalGoldLayout, @NonNull CircleImageView headPersonalHeadImage,
      @NonNull TextView headPersonalId, @NonNull TextView headPersonalName,
      @NonNull FrameLayout headPersonalNewVipLayout, @NonNull TextView headPersonalSignature,
      @NonNull LinearLayout headPersonalVip, @NonNull FrameLayout headPersonalVipLayout,
      @NonNull ImageView imageHeadPersonalCoin, @NonNull ImageView imageHeadPersonalGold,
      @NonNull ImageView imageHeadPersonalNewVip, @NonNull ImageView imageHeadPersonalVip,
      @NonNull ImageView leftIv, @NonNull TextView personCoinNumber,
      @NonNull TextView personCoinText, @NonNull TextView personGoldNumber,
      @NonNull TextView personGoldText, @NonNull TextView personNewVipNumber,
      @NonNull TextView personNewVipText, @NonNull ImageView rightIv,
      @NonNull TextView toAuthentication, @NonNull LinearLayout toAuthenticationLayout,
      @NonNull TextView toEditUserInfo, @NonNull LinearLayout toEditUserInfoLayout,
      @NonNull TextView tvAuthStatue, @NonNull TextView tvHeadVip, @NonNull TextView tvHeadVipGo,
      @NonNull TextView tvPersonCoinTextGo, @NonNull TextView tvPersonGoldTextGo,
      @NonNull TextView tvPersonNewVipTextGo) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.authIv = authIv;
    this.clBottomCardShow = clBottomCardShow;
    this.clHeadPersonalFriend = clHeadPersonalFriend;
    this.freeGetCoins = freeGetCoins;
    this.headEditData = headEditData;
    this.headPersonalBigHeadImage = headPersonalBigHeadImage;
    this.headPersonalCoinLayout = headPersonalCoinLayout;
    this.headPersonalData = headPersonalData;
    this.headPersonalFans = headPersonalFans;
    this.headPersonalFollow = headPersonalFollow;
    this.headPersonalFriend = headPersonalFriend;
    this.headPersonalGoldLayout = headPersonalGoldLayout;
    this.headPersonalHeadImage = headPersonalHeadImage;
    this.headPersonalId = headPersonalId;
    this.headPersonalName = headPersonalName;
    this.headPersonalNewVipLayout = headPersonalNewVipLayout;
    this.headPersonalSignature = headPersonalSignature;
    this.headPersonalVip = headPersonalVip;
    this.headPersonalVipLayout = headPersonalVipLayout;
    this.imageHeadPersonalCoin = imageHeadPersonalCoin;
    this.imageHeadPersonalGold = imageHeadPersonalGold;
    this.imageHeadPersonalNewVip = imageHeadPersonalNewVip;
    this.imageHeadPersonalVip = imageHeadPersonalVip;
    this.leftIv = leftIv;
    this.personCoinNumber = personCoinNumber;
    this.personCoinText = personCoinText;
    this.personGoldNumber = personGoldNumber;
    this.personGoldText = personGoldText;
    this.personNewVipNumber = personNewVipNumber;
    this.personNewVipText = personNewVipText;
    this.rightIv = rightIv;
    this.toAuthentication = toAuthentication;
    this.toAuthenticationLayout = toAuthenticationLayout;
    this.toEditUserInfo = toEditUserInfo;
    this.toEditUserInfoLayout = toEditUserInfoLayout;
    this.tvAuthStatue = tvAuthStatue;
    this.tvHeadVip = tvHeadVip;
    this.tvHeadVipGo = tvHeadVipGo;
    this.tvPersonCoinTextGo = tvPersonCoinTextGo;
    this.tvPersonGoldTextGo = tvPersonGoldTextGo;
    this.tvPersonNewVipTextGo = tvPersonNewVipTextGo;
  }

  /**
   * Returns the layout's top view, which is what a caller adds to a parent or sets as content; it
   * is never the parent given to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is not attached anywhere and gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static HeadPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the method calls
   * parent.addView on it; with false the parent only serves the inflater.
   */
  @NonNull
  public static HeadPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching: the parent lets the inflater build layout
    // parameters for the root, and false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs to find the child ids and cast to LinearLayout.
    View root = inflater.inflate(R.layout.head_personal, parent, false);
    // Attaching here, after inflation, adds the root as the last child of parent using the layout
    // parameters built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any id fails the same way whether
    // it was inflated here or bound later.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids, since findViewById searches rootView and its
   * descendants. The root itself must be a LinearLayout, or the cast at the end throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static HeadPersonalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check below skips the return and falls to the code after the block, where
    // id still holds the id of the lookup that failed.
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing the
      // error names the first in that order, starting here with auth_iv.
      id = R.id.auth_iv;
      ImageView authIv = rootView.findViewById(id);
      if (authIv == null) {
        break missingId;
      }

      id = R.id.cl_bottom_card_show;
      LinearLayout clBottomCardShow = rootView.findViewById(id);
      if (clBottomCardShow == null) {
        break missingId;
      }

      id = R.id.cl_head_personal_friend;
      ConstraintLayout clHeadPersonalFriend = rootView.findViewById(id);
      if (clHeadPersonalFriend == null) {
        break missingId;
      }

      id = R.id.free_get_coins;
      ImageView freeGetCoins = rootView.findViewById(id);
      if (freeGetCoins == null) {
        break missingId;
      }

      id = R.id.head_edit_data;
      TextView headEditData = rootView.findViewById(id);
      if (headEditData == null) {
        break missingId;
      }

      id = R.id.head_personal_big_head_image;
      ImageView headPersonalBigHeadImage = rootView.findViewById(id);
      if (headPersonalBigHeadImage == null) {
        break missingId;
      }

      id = R.id.head_personal_coin_layout;
      FrameLayout headPersonalCoinLayout = rootView.findViewById(id);
      if (headPersonalCoinLayout == null) {
        break missingId;
      }

      id = R.id.head_personal_data;
      TextView headPersonalData = rootView.findViewById(id);
      if (headPersonalData == null) {
        break missingId;
      }

      id = R.id.head_personal_fans;
      TextView headPersonalFans = rootView.findViewById(id);
      if (headPersonalFans == null) {
        break missingId;
      }

      id = R.id.head_personal_follow;
      TextView headPersonalFollow = rootView.findViewById(id);
      if (headPersonalFollow == null) {
        break missingId;
      }

      id = R.id.head_personal_friend;
      TextView headPersonalFriend = rootView.findViewById(id);
      if (headPersonalFriend == null) {
        break missingId;
      }

      id = R.id.head_personal_gold_layout;
      FrameLayout headPersonalGoldLayout = rootView.findViewById(id);
      if (headPersonalGoldLayout == null) {
        break missingId;
      }

      id = R.id.head_personal_head_image;
      CircleImageView headPersonalHeadImage = rootView.findViewById(id);
      if (headPersonalHeadImage == null) {
        break missingId;
      }

      id = R.id.head_personal_id;
      TextView headPersonalId = rootView.findViewById(id);
      if (headPersonalId == null) {
        break missingId;
      }

      id = R.id.head_personal_name;
      TextView headPersonalName = rootView.findViewById(id);
      if (headPersonalName == null) {
        break missingId;
      }

      id = R.id.head_personal_new_vip_layout;
      FrameLayout headPersonalNewVipLayout = rootView.findViewById(id);
      if (headPersonalNewVipLayout == null) {
        break missingId;
      }

      id = R.id.head_personal_signature;
      TextView headPersonalSignature = rootView.findViewById(id);
      if (headPersonalSignature == null) {
        break missingId;
      }

      // head_personal_vip is bound as a LinearLayout while head_personal_vip_layout is a
      // FrameLayout, so changing either view's class in the layout means changing the matching
      // type here.
      id = R.id.head_personal_vip;
      LinearLayout headPersonalVip = rootView.findViewById(id);
      if (headPersonalVip == null) {
        break missingId;
      }

      id = R.id.head_personal_vip_layout;
      FrameLayout headPersonalVipLayout = rootView.findViewById(id);
      if (headPersonalVipLayout == null) {
        break missingId;
      }

      id = R.id.image_head_personal_coin;
      ImageView imageHeadPersonalCoin = rootView.findViewById(id);
      if (imageHeadPersonalCoin == null) {
        break missingId;
      }

      id = R.id.image_head_personal_gold;
      ImageView imageHeadPersonalGold = rootView.findViewById(id);
      if (imageHeadPersonalGold == null) {
        break missingId;
      }

      id = R.id.image_head_personal_new_vip;
      ImageView imageHeadPersonalNewVip = rootView.findViewById(id);
      if (imageHeadPersonalNewVip == null) {
        break missingId;
      }

      id = R.id.image_head_personal_vip;
      ImageView imageHeadPersonalVip = rootView.findViewById(id);
      if (imageHeadPersonalVip == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.person_coin_number;
      TextView personCoinNumber = rootView.findViewById(id);
      if (personCoinNumber == null) {
        break missingId;
      }

      id = R.id.person_coin_text;
      TextView personCoinText = rootView.findViewById(id);
      if (personCoinText == null) {
        break missingId;
      }

      id = R.id.person_gold_number;
      TextView personGoldNumber = rootView.findViewById(id);
      if (personGoldNumber == null) {
        break missingId;
      }

      id = R.id.person_gold_text;
      TextView personGoldText = rootView.findViewById(id);
      if (personGoldText == null) {
        break missingId;
      }

      id = R.id.person_new_vip_number;
      TextView personNewVipNumber = rootView.findViewById(id);
      if (personNewVipNumber == null) {
        break missingId;
      }

      id = R.id.person_new_vip_text;
      TextView personNewVipText = rootView.findViewById(id);
      if (personNewVipText == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.to_authentication;
      TextView toAuthentication = rootView.findViewById(id);
      if (toAuthentication == null) {
        break missingId;
      }

      id = R.id.to_authentication_layout;
      LinearLayout toAuthenticationLayout = rootView.findViewById(id);
      if (toAuthenticationLayout == null) {
        break missingId;
      }

      id = R.id.to_edit_user_info;
      TextView toEditUserInfo = rootView.findViewById(id);
      if (toEditUserInfo == null) {
        break missingId;
      }

      id = R.id.to_edit_user_info_layout;
      LinearLayout toEditUserInfoLayout = rootView.findViewById(id);
      if (toEditUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_auth_statue;
      TextView tvAuthStatue = rootView.findViewById(id);
      if (tvAuthStatue == null) {
        break missingId;
      }

      id = R.id.tv_head_vip;
      TextView tvHeadVip = rootView.findViewById(id);
      if (tvHeadVip == null) {
        break missingId;
      }

      id = R.id.tv_head_vip_go;
      TextView tvHeadVipGo = rootView.findViewById(id);
      if (tvHeadVipGo == null) {
        break missingId;
      }

      id = R.id.tv_person_coin_text_go;
      TextView tvPersonCoinTextGo = rootView.findViewById(id);
      if (tvPersonCoinTextGo == null) {
        break missingId;
      }

      id = R.id.tv_person_gold_text_go;
      TextView tvPersonGoldTextGo = rootView.findViewById(id);
      if (tvPersonGoldTextGo == null) {
        break missingId;
      }

      id = R.id.tv_person_new_vip_text_go;
      TextView tvPersonNewVipTextGo = rootView.findViewById(id);
      if (tvPersonNewVipTextGo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast assumes the root is a
      // LinearLayout, which the layout must keep.
      return new HeadPersonalBinding((LinearLayout) rootView, authIv, clBottomCardShow,
          clHeadPersonalFriend, freeGetCoins, headEditData, headPersonalBigHeadImage,
          headPersonalCoinLayout, headPersonalData, headPersonalFans, headPersonalFollow,
          headPersonalFriend, headPersonalGoldLayout, headPersonalHeadImage, headPersonalId,
          headPersonalName, headPersonalNewVipLayout, headPersonalSignature, headPersonalVip,
          headPersonalVipLayout, imageHeadPersonalCoin, imageHeadPersonalGold,
          imageHeadPersonalNewVip, imageHeadPersonalVip, leftIv, personCoinNumber, personCoinText,
          personGoldNumber, personGoldText, personNewVipNumber, personNewVipText, rightIv,
          toAuthentication, toAuthenticationLayout, toEditUserInfo, toEditUserInfoLayout,
          tvAuthStatue, tvHeadVip, tvHeadVipGo, tvPersonCoinTextGo, tvPersonGoldTextGo,
          tvPersonNewVipTextGo);
    }
    // Example: if auth_iv is found but cl_bottom_card_show is not, id still holds
    // R.id.cl_bottom_card_show here, so that name appears in the message, in the
    // package:type/entry form getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the id's name instead of returning a half-filled
    // binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
