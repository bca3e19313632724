/*
 * Binds the item_friend_info layout, a RelativeLayout root with thirty required descendants, into
 * one object whose public fields point straight at those views. inflate creates the layout from
 * the inflater and hands its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks the descendants up one by one. It stops at the first one absent and throws
 * a NullPointerException naming its id; otherwise it passes them all to the private constructor.
 * Each field is final and filled only there, so a caller holding an instance can use any field
 * without a null check.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public final class ItemFriendInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public layoutItme field holds this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCleanfriendly;

  @NonNull
  public final ImageView ivLevelHeard;

  @NonNull
  public final ImageView ivLevelLeft;

  @NonNull
  public final ImageView ivLevelRight;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final RelativeLayout layoutHeadpho;

  /**
   * Not found by id: bind stores the root here, so it always equals getRoot() and is never
   * reported missing.
   */
  @NonNull
  public final RelativeLayout layoutItme;

  /**
   * This and layoutManUserInfo are both required, so the layout must contain the two blocks
   * together, whichever one a caller shows.
   */
  @NonNull
  public final ConstraintLayout layoutLadyUserInfo;

  @NonNull
  public final ConstraintLayout layoutManUserInfo;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final LinearLayout llFriendly;

  @NonNull
  public final ImageView messageFriendGirl;

  @NonNull
  public final ImageView messageFriendMan;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundButton rbFriendtitle;

  @NonNull
  public final RoundButton rbNexttitle;

  @NonNull
  public final CircleImageView rivHeadpho;

  @NonNull
  public final RelativeLayout rlFriendly;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlNexttitle;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvDifffriendly;

  /**
   * Prefixed tv but typed RoundButton, like the five fields after it; the layout has to declare
   * these ids with that class or bind's assignments fail.
   */
  @NonNull
  public final RoundButton tvLadyAge;

  @NonNull
  public final RoundButton tvLadyCharmValue;

  @NonNull
  public final RoundButton tvLadyVerify;

  @NonNull
  public final RoundButton tvLadyWc;

  @NonNull
  public final RoundButton tvManAge;

  @NonNull
  public final RoundButton tvManPluteValue;

  @NonNull
  public final TextView tvMemotext;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are positional and many share a type, so a reordering here that the call in bind
   * does not mirror still compiles but wires fields to the wrong views.
   */
  private ItemFriendInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCleanfriendly, @NonNull ImageView ivLevelHeard,
      @NonNull ImageView ivLevelLeft, @NonNull ImageView ivLevelRight,
      @NonNull ImageView ivRedPoint, @NonNull RelativeLayout layoutHeadpho,
      @NonNull RelativeLayout layoutItme, @NonNull ConstraintLayout layoutLadyUserInfo,
      @NonNull ConstraintLayout layoutManUserInfo, @NonNull RelativeLayout layoutUserInfo,
      @NonNull LinearLayout llFriendly, @NonNull ImageView messageFriendGirl,
      @NonNull ImageView messageFriendMan, @NonNull TextView nickname,
      @NonNull RoundButton rbFriendtitle, @NonNull RoundButton rbNexttitle,
      @NonNull CircleImageView rivHeadpho, @NonNull RelativeLayout rlFriendly,
      @NonNull RelativeLayout rlLevel, @NonNull RelativeLayout rlNexttitle,
      @NonNull TextView tvDateline, @NonNull TextView tvDifffriendly,
      @NonNull RoundButton tvLadyAge, @NonNull RoundButton tvLadyCharmValue,
      @NonNull RoundButton tvLadyVerify, @NonNull RoundButton tvLadyWc,
      @NonNull RoundButton tvManAge, @NonNull RoundButton tvManPluteValue,
      @NonNull TextView tvMemotext, @NonNull TextView tvOnline, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCleanfriendly = ivCleanfriendly;
    this.ivLevelHeard = ivLevelHeard;
    this.ivLevelLeft = ivLevelLeft;
    this.ivLevelRight = ivLevelRight;
    this.ivRedPoint = ivRedPoint;
    this.layoutHeadpho = layoutHeadpho;
    this.layoutItme = layoutItme;
    this.layoutLadyUserInfo = layoutLadyUserInfo;
    this.layoutManUserInfo = layoutManUserInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.llFriendly = llFriendly;
    this.messageFriendGirl = messageFriendGirl;
    this.messageFriendMan = messageFriendMan;
    this.nickname = nickname;
    this.rbFriendtitle = rbFriendtitle;
    this.rbNexttitle = rbNexttitle;
    this.rivHeadpho = rivHeadpho;
    this.rlFriendly = rlFriendly;
    this.rlLevel = rlLevel;
    this.rlNexttitle = rlNexttitle;
    this.tvDateline = tvDateline;
    this.tvDifffriendly = tvDifffriendly;
    this.tvLadyAge = tvLadyAge;
    this.tvLadyCharmValue = tvLadyCharmValue;
    this.tvLadyVerify = tvLadyVerify;
    this.tvLadyWc = tvLadyWc;
    this.tvManAge = tvManAge;
    this.tvManPluteValue = tvManPluteValue;
    this.tvMemotext = tvMemotext;
    this.tvOnline = tvOnline;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_friend_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also callable directly on a root inflated elsewhere; it only looks views up and does not
   * change the hierarchy.
   */
  @NonNull
  public static ItemFriendInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The thirty lookups run in this order and stop at the first absent view: if rb_nexttitle and
    // tv_time were both missing, the break after rb_nexttitle leaves id there and only that name
    // appears in the message.
    missingId: {
      id = R.id.iv_cleanfriendly;
      // findViewById searches the root and its descendants; a view found under this id but of
      // another class fails the assignment with ClassCastException, not the missing-view error.
      ImageView ivCleanfriendly = rootView.findViewById(id);
      if (ivCleanfriendly == null) {
        break missingId;
      }

      id = R.id.iv_level_heard;
      ImageView ivLevelHeard = rootView.findViewById(id);
      if (ivLevelHeard == null) {
        break missingId;
      }

      id = R.id.iv_level_left;
      ImageView ivLevelLeft = rootView.findViewById(id);
      if (ivLevelLeft == null) {
        break missingId;
      }

      id = R.id.iv_level_right;
      ImageView ivLevelRight = rootView.findViewById(id);
      if (ivLevelRight == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.layout_headpho;
      RelativeLayout layoutHeadpho = rootView.findViewById(id);
      if (layoutHeadpho == null) {
        break missingId;
      }

      // The root cast sits after six lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once those six ids are found; if iv_cleanfriendly is absent the
      // NullPointerException comes first.
      RelativeLayout layoutItme = (RelativeLayout) rootView;

      id = R.id.layout_ladyUserInfo;
      ConstraintLayout layoutLadyUserInfo = rootView.findViewById(id);
      if (layoutLadyUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_ManUserInfo;
      ConstraintLayout layoutManUserInfo = rootView.findViewById(id);
      if (layoutManUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_userInfo;
      RelativeLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_friendly;
      LinearLayout llFriendly = rootView.findViewById(id);
      if (llFriendly == null) {
        break missingId;
      }

      // Both message icons are looked up unconditionally, so neither may be left out of the
      // layout.
      id = R.id.message_friend_girl;
      ImageView messageFriendGirl = rootView.findViewById(id);
      if (messageFriendGirl == null) {
        break missingId;
      }

      id = R.id.message_friend_man;
      ImageView messageFriendMan = rootView.findViewById(id);
      if (messageFriendMan == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rb_friendtitle;
      RoundButton rbFriendtitle = rootView.findViewById(id);
      if (rbFriendtitle == null) {
        break missingId;
      }

      id = R.id.rb_nexttitle;
      RoundButton rbNexttitle = rootView.findViewById(id);
      if (rbNexttitle == null) {
        break missingId;
      }

      id = R.id.riv_headpho;
      // Typed CircleImageView, so the view under riv_headpho must be that class for this
      // assignment to succeed.
      CircleImageView rivHeadpho = rootView.findViewById(id);
      if (rivHeadpho == null) {
        break missingId;
      }

      id = R.id.rl_friendly;
      RelativeLayout rlFriendly = rootView.findViewById(id);
      if (rlFriendly == null) {
        break missingId;
      }

      id = R.id.rl_level;
      RelativeLayout rlLevel = rootView.findViewById(id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rl_nexttitle;
      RelativeLayout rlNexttitle = rootView.findViewById(id);
      if (rlNexttitle == null) {
        break missingId;
      }

      id = R.id.tv_dateline;
      TextView tvDateline = rootView.findViewById(id);
      if (tvDateline == null) {
        break missingId;
      }

      id = R.id.tv_difffriendly;
      TextView tvDifffriendly = rootView.findViewById(id);
      if (tvDifffriendly == null) {
        break missingId;
      }

      id = R.id.tv_ladyAge;
      RoundButton tvLadyAge = rootView.findViewById(id);
      if (tvLadyAge == null) {
        break missingId;
      }

      id = R.id.tv_ladyCharmValue;
      RoundButton tvLadyCharmValue = rootView.findViewById(id);
      if (tvLadyCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_ladyVerify;
      RoundButton tvLadyVerify = rootView.findViewById(id);
      if (tvLadyVerify == null) {
        break missingId;
      }

      id = R.id.tv_ladyWc;
      RoundButton tvLadyWc = rootView.findViewById(id);
      if (tvLadyWc == null) {
        break missingId;
      }

      id = R.id.tv_manAge;
      RoundButton tvManAge = rootView.findViewById(id);
      if (tvManAge == null) {
        break missingId;
      }

      id = R.id.tv_manPluteValue;
      RoundButton tvManPluteValue = rootView.findViewById(id);
      if (tvManPluteValue == null) {
        break missingId;
      }

      id = R.id.tv_memotext;
      TextView tvMemotext = rootView.findViewById(id);
      if (tvMemotext == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every lookup succeeded.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the constructor; this cannot fail here, because the same cast
      // already succeeded for layoutItme.
      return new ItemFriendInfoBinding((RelativeLayout) rootView, ivCleanfriendly, ivLevelHeard,
          ivLevelLeft, ivLevelRight, ivRedPoint, layoutHeadpho, layoutItme, layoutLadyUserInfo,
          layoutManUserInfo, layoutUserInfo, llFriendly, messageFriendGirl, messageFriendMan,
          nickname, rbFriendtitle, rbNexttitle, rivHeadpho, rlFriendly, rlLevel, rlNexttitle,
          tvDateline, tvDifffriendly, tvLadyAge, tvLadyCharmValue, tvLadyVerify, tvLadyWc,
          tvManAge, tvManPluteValue, tvMemotext, tvOnline, tvTime);
    }
    // id holds the failed lookup's id; getResourceName gives its full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, so a missing tv_time gives one ending in
    // id/tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
