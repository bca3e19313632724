/*
 * Wraps one inflated item_friend_info_new tree and keeps its child views as final fields, so
 * callers do not have to look them up again. The inflate methods build the tree from the layout
 * resource and pass its root to bind. bind resolves each required id under that root in a fixed
 * order and only then calls the private constructor. Instances therefore exist only when all 25
 * views were found, and a tree missing any looked-up id makes bind throw instead. The root must be
 * a RelativeLayout, and it is used both as getRoot() and as layoutItme.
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

public final class ItemFriendInfoNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCleanfriendly;

  @NonNull
  public final RelativeLayout layoutHeadpho;

  /**
   * Not found by id: bind stores the root view itself here, so layoutItme and getRoot() are the
   * same object, and changes to it affect the whole item.
   */
  @NonNull
  public final RelativeLayout layoutItme;

  /**
   * Both this and layoutManUserInfo are required lookups, and bind fails if either id is absent
   * under the root. findViewById also finds views that are hidden or gone, so visibility does not
   * matter.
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
  public final RelativeLayout rlNexttitle;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvDifffriendly;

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

  private ItemFriendInfoNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCleanfriendly,
      @NonNull RelativeLayout layoutHeadpho, @NonNull RelativeLayout layoutItme,
      @NonNull ConstraintLayout layoutLadyUserInfo, @NonNull ConstraintLayout layoutManUserInfo,
      @NonNull RelativeLayout layoutUserInfo, @NonNull LinearLayout llFriendly,
      @NonNull ImageView messageFriendGirl, @NonNull ImageView messageFriendMan,
      @NonNull TextView nickname, @NonNull RoundButton rbFriendtitle, @NonNull RoundButton rbNexttitle,
      @NonNull CircleImageView rivHeadpho, @NonNull RelativeLayout rlFriendly,
      @NonNull RelativeLayout rlNexttitle, @NonNull TextView tvDateline,
      @NonNull TextView tvDifffriendly, @NonNull RoundButton tvLadyAge,
      @NonNull RoundButton tvLadyCharmValue, @NonNull RoundButton tvLadyVerify,
      @NonNull RoundButton tvLadyWc, @NonNull RoundButton tvManAge,
      @NonNull RoundButton tvManPluteValue, @NonNull TextView tvMemotext,
      @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivCleanfriendly = ivCleanfriendly;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent there is nothing to build the root's
   * layout params from, and the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static ItemFriendInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Passing parent still
    // lets the inflater create layout params for the root that match the parent's type.
    View root = inflater.inflate(R.layout.item_friend_info_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    // The view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding the listed ids, not only one made by
   * inflate. The first failed lookup ends the search, so only that id is reported even if later
   * ones are also missing.
   */
  @NonNull
  public static ItemFriendInfoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming that view, skipping the
    // constructor and reaching the throw below. A full pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.iv_cleanfriendly;
      ImageView ivCleanfriendly = rootView.findViewById(R.id.iv_cleanfriendly);
      if (ivCleanfriendly == null) {
        break missingId;
      }

      id = R.id.layout_headpho;
      RelativeLayout layoutHeadpho = rootView.findViewById(R.id.layout_headpho);
      if (layoutHeadpho == null) {
        break missingId;
      }

      // No id and no null check here: the root is cast directly. A root of another type throws
      // ClassCastException at this point, not the missing-view error, and the later ids are never
      // checked.
      RelativeLayout layoutItme = (RelativeLayout) rootView;

      id = R.id.layout_ladyUserInfo;
      ConstraintLayout layoutLadyUserInfo = rootView.findViewById(R.id.layout_ladyUserInfo);
      if (layoutLadyUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_ManUserInfo;
      ConstraintLayout layoutManUserInfo = rootView.findViewById(R.id.layout_ManUserInfo);
      if (layoutManUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_userInfo;
      RelativeLayout layoutUserInfo = rootView.findViewById(R.id.layout_userInfo);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_friendly;
      LinearLayout llFriendly = rootView.findViewById(R.id.ll_friendly);
      if (llFriendly == null) {
        break missingId;
      }

      id = R.id.message_friend_girl;
      ImageView messageFriendGirl = rootView.findViewById(R.id.message_friend_girl);
      if (messageFriendGirl == null) {
        break missingId;
      }

      id = R.id.message_friend_man;
      ImageView messageFriendMan = rootView.findViewById(R.id.message_friend_man);
      if (messageFriendMan == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rb_friendtitle;
      RoundButton rbFriendtitle = rootView.findViewById(R.id.rb_friendtitle);
      if (rbFriendtitle == null) {
        break missingId;
      }

      id = R.id.rb_nexttitle;
      RoundButton rbNexttitle = rootView.findViewById(R.id.rb_nexttitle);
      if (rbNexttitle == null) {
        break missingId;
      }

      id = R.id.riv_headpho;
      CircleImageView rivHeadpho = rootView.findViewById(R.id.riv_headpho);
      if (rivHeadpho == null) {
        break missingId;
      }

      id = R.id.rl_friendly;
      RelativeLayout rlFriendly = rootView.findViewById(R.id.rl_friendly);
      if (rlFriendly == null) {
        break missingId;
      }

      id = R.id.rl_nexttitle;
      RelativeLayout rlNexttitle = rootView.findViewById(R.id.rl_nexttitle);
      if (rlNexttitle == null) {
        break missingId;
      }

      id = R.id.tv_dateline;
      TextView tvDateline = rootView.findViewById(R.id.tv_dateline);
      if (tvDateline == null) {
        break missingId;
      }

      id = R.id.tv_difffriendly;
      TextView tvDifffriendly = rootView.findViewById(R.id.tv_difffriendly);
      if (tvDifffriendly == null) {
        break missingId;
      }

      id = R.id.tv_ladyAge;
      RoundButton tvLadyAge = rootView.findViewById(R.id.tv_ladyAge);
      if (tvLadyAge == null) {
        break missingId;
      }

      id = R.id.tv_ladyCharmValue;
      RoundButton tvLadyCharmValue = rootView.findViewById(R.id.tv_ladyCharmValue);
      if (tvLadyCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_ladyVerify;
      RoundButton tvLadyVerify = rootView.findViewById(R.id.tv_ladyVerify);
      if (tvLadyVerify == null) {
        break missingId;
      }

      id = R.id.tv_ladyWc;
      RoundButton tvLadyWc = rootView.findViewById(R.id.tv_ladyWc);
      if (tvLadyWc == null) {
        break missingId;
      }

      id = R.id.tv_manAge;
      RoundButton tvManAge = rootView.findViewById(R.id.tv_manAge);
      if (tvManAge == null) {
        break missingId;
      }

      id = R.id.tv_manPluteValue;
      RoundButton tvManPluteValue = rootView.findViewById(R.id.tv_manPluteValue);
      if (tvManPluteValue == null) {
        break missingId;
      }

      id = R.id.tv_memotext;
      TextView tvMemotext = rootView.findViewById(R.id.tv_memotext);
      if (tvMemotext == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(R.id.tv_online);
      if (tvOnline == null) {
        break missingId;
      }

      // This cast repeats the one made for layoutItme, so it cannot fail here. The argument order
      // must match the constructor's parameter list exactly.
      return new ItemFriendInfoNewBinding((RelativeLayout) rootView, ivCleanfriendly, layoutHeadpho,
          layoutItme, layoutLadyUserInfo, layoutManUserInfo, layoutUserInfo, llFriendly,
          messageFriendGirl, messageFriendMan, nickname, rbFriendtitle, rbNexttitle, rivHeadpho,
          rlFriendly, rlNexttitle, tvDateline, tvDifffriendly, tvLadyAge, tvLadyCharmValue,
          tvLadyVerify, tvLadyWc, tvManAge, tvManPluteValue, tvMemotext, tvOnline);
    }
    // getResourceName returns the full package:type/entry form. For example, a tree lacking only
    // tv_online passes all 23 earlier lookups, and the message ends in :id/tv_online.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException from bind, never as a null field
    // on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
