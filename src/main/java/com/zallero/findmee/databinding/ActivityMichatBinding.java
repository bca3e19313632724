/*
 * Binds the activity_michat chat screen layout to typed view references. Both inflate overloads
 * inflate that layout, optionally add it to a parent, and pass the root to bind. bind resolves
 * each required child id in a fixed order into a local, and throws a NullPointerException naming
 * the first id it cannot find. The root ConstraintLayout is exposed both by getRoot() and as
 * clContent. Once built, the binding never changes, and every field holds a non-null view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.findmee.chat.ui.widget.MessageListView;
import com.zallero.findmee.chat.ui.widget.OtherUserMsgView;
import com.zallero.findmee.chat.ui.widget.VoiceSendingView;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundImageView;

public final class ActivityMichatBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes this same object again as
   * clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the private constructor, from a view that
   * bind has already checked for null.
   */
  @NonNull
  public final RelativeLayout bindphoneLayout;

  /**
   * Not found by id: bind takes the root view itself for this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final ConstraintLayout clIntimateLady;

  @NonNull
  public final TextView concubineTestDoto;

  @NonNull
  public final TextView concubineTestInvite;

  @NonNull
  public final QqEmoticonsKeyBoard ekBar;

  /**
   * A ConstraintLayout Group helper. Its visibility applies to the views it references, yet bind
   * requires it like any other view.
   */
  @NonNull
  public final Group gIntimate;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final ImageView ivCar1;

  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final ImageView ivFateInvitation;

  @NonNull
  public final CircleImageView ivIntimateLady1;

  @NonNull
  public final CircleImageView ivIntimateLady2;

  @NonNull
  public final CircleImageView ivIntimateMan1;

  @NonNull
  public final CircleImageView ivIntimateMan2;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout layoutTopAll;

  @NonNull
  public final LinearLayout layoutTopUnread;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llIntimateLadyAvatar;

  @NonNull
  public final LinearLayout llIntimateMan;

  @NonNull
  public final LinearLayout llIntimateManAvatar;

  @NonNull
  public final LinearLayout llIntimateManIntimate;

  @NonNull
  public final ImageView michatGoBindPhone;

  @NonNull
  public final ProgressBar michatProgressBar;

  @NonNull
  public final MessageListView msgListview;

  @NonNull
  public final RoundImageView rivUserheader00;

  @NonNull
  public final RoundImageView rivUserheader11;

  @NonNull
  public final RoundImageView rivUserheader22;

  @NonNull
  public final TextView tIntimateLadyDay;

  @NonNull
  public final TextView tIntimateLadyIntimate;

  @NonNull
  public final TextView tIntimateLadyRelation;

  @NonNull
  public final TextView tvIntimateLadyDay;

  @NonNull
  public final TextView tvIntimateLadyIntimate;

  @NonNull
  public final TextView tvIntimateLadyRelation;

  @NonNull
  public final TextView tvIntimateManDay;

  @NonNull
  public final TextView tvIntimateManIntimate;

  @NonNull
  public final TextView tvIntimateManRelation;

  @NonNull
  public final TextView txtFollowTips;

  @NonNull
  public final TextView txtUnread00;

  @NonNull
  public final TextView txtUnread11;

  @NonNull
  public final TextView txtUnread22;

  @NonNull
  public final TextView txtUnreadcccc111100;

  @NonNull
  public final FrameLayout unreadTopLayout00;

  @NonNull
  public final FrameLayout unreadTopLayout11;

  @NonNull
  public final FrameLayout unreadTopLayout22;

  @NonNull
  public final OtherUserMsgView unreadUserView;

  /**
   * Typed as plain View, so any view class under v_intimate_lady satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View vIntimateLady;

  @NonNull
  public final VoiceSendingView voiceSendingView;

  /**
   * Only bind calls this, after every lookup has succeeded. The constructor just copies references
   * and does no checks of its own.
   */
  private ActivityMichatBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bindphoneLayout,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHomeNotice,
      @NonNull ConstraintLayout clIntimateLady, @NonNull TextView concubineTestDoto,
      @NonNull TextView concubineTestInvite, @NonNull QqEmoticonsKeyBoard ekBar,
      @NonNull Group gIntimate, @NonNull HomeNoticeView homeNoticeView, @NonNull ImageView ivCar1,
      @NonNull ImageView ivCar2, @NonNull ImageView ivFateInvitation,
      @NonNull CircleImageView ivIntimateLady1, @NonNull CircleImageView ivIntimateLady2,
      @NonNull CircleImageView ivIntimateMan1, @NonNull CircleImageView ivIntimateMan2,
      @NonNull ImageView ivLine, @NonNull LinearLayout layoutTopAll,
      @NonNull LinearLayout layoutTopUnread, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llIntimateLadyAvatar, @NonNull LinearLayout llIntimateMan,
      @NonNull LinearLayout llIntimateManAvatar, @NonNull LinearLayout llIntimateManIntimate,
      @NonNull ImageView michatGoBindPhone, @NonNull ProgressBar michatProgressBar,
      @NonNull MessageListView msgListview, @NonNull RoundImageView rivUserheader00,
      @NonNull RoundImageView rivUserheader11, @NonNull RoundImageView rivUserheader22,
      @NonNull TextView tIntimateLadyDay, @NonNull TextView tIntimateLadyIntimate,
      @NonNull TextView tIntimateLadyRelation, @NonNull TextView tvIntimateLadyDay,
      @NonNull TextView tvIntimateLadyIntimate, @NonNull TextView tvIntimateLadyRelation,
      @NonNull TextView tvIntimateManDay, @NonNull TextView tvIntimateManIntimate,
      @NonNull TextView tvIntimateManRelation, @NonNull TextView txtFollowTips,
      @NonNull TextView txtUnread00, @NonNull TextView txtUnread11, @NonNull TextView txtUnread22,
      @NonNull TextView txtUnreadcccc111100, @NonNull FrameLayout unreadTopLayout00,
      @NonNull FrameLayout unreadTopLayout11, @NonNull FrameLayout unreadTopLayout22,
      @NonNull OtherUserMsgView unreadUserView, @NonNull View vIntimateLady,
      @NonNull VoiceSendingView voiceSendingView) {
    this.rootView = rootView;
    // Assignments rely on the parameter order matching the argument order in bind's call. Many
    // parameters share a type, such as TextView or LinearLayout, so swapping two of them would
    // still compile and silently wire the wrong views.
    this.bindphoneLayout = bindphoneLayout;
    this.clContent = clContent;
    this.clHomeNotice = clHomeNotice;
    this.clIntimateLady = clIntimateLady;
    this.concubineTestDoto = concubineTestDoto;
    this.concubineTestInvite = concubineTestInvite;
    this.ekBar = ekBar;
    this.gIntimate = gIntimate;
    this.homeNoticeView = homeNoticeView;
    this.ivCar1 = ivCar1;
    this.ivCar2 = ivCar2;
    this.ivFateInvitation = ivFateInvitation;
    this.ivIntimateLady1 = ivIntimateLady1;
    this.ivIntimateLady2 = ivIntimateLady2;
    this.ivIntimateMan1 = ivIntimateMan1;
    this.ivIntimateMan2 = ivIntimateMan2;
    this.ivLine = ivLine;
    this.layoutTopAll = layoutTopAll;
    this.layoutTopUnread = layoutTopUnread;
    this.llCar = llCar;
    this.llIntimateLadyAvatar = llIntimateLadyAvatar;
    this.llIntimateMan = llIntimateMan;
    this.llIntimateManAvatar = llIntimateManAvatar;
    this.llIntimateManIntimate = llIntimateManIntimate;
    this.michatGoBindPhone = michatGoBindPhone;
    this.michatProgressBar = michatProgressBar;
    this.msgListview = msgListview;
    this.rivUserheader00 = rivUserheader00;
    this.rivUserheader11 = rivUserheader11;
    this.rivUserheader22 = rivUserheader22;
    this.tIntimateLadyDay = tIntimateLadyDay;
    this.tIntimateLadyIntimate = tIntimateLadyIntimate;
    this.tIntimateLadyRelation = tIntimateLadyRelation;
    this.tvIntimateLadyDay = tvIntimateLadyDay;
    this.tvIntimateLadyIntimate = tvIntimateLadyIntimate;
    this.tvIntimateLadyRelation = tvIntimateLadyRelation;
    this.tvIntimateManDay = tvIntimateManDay;
    this.tvIntimateManIntimate = tvIntimateManIntimate;
    this.tvIntimateManRelation = tvIntimateManRelation;
    this.txtFollowTips = txtFollowTips;
    this.txtUnread00 = txtUnread00;
    this.txtUnread11 = txtUnread11;
    this.txtUnread22 = txtUnread22;
    this.txtUnreadcccc111100 = txtUnreadcccc111100;
    this.unreadTopLayout00 = unreadTopLayout00;
    this.unreadTopLayout11 = unreadTopLayout11;
    this.unreadTopLayout22 = unreadTopLayout22;
    this.unreadUserView = unreadUserView;
    this.vIntimateLady = vIntimateLady;
    this.voiceSendingView = voiceSendingView;
  }

  /**
   * Required by ViewBinding. It returns the view given to bind, whether or not inflate attached it
   * to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a container;
   * whoever adds it later must supply them.
   */
  @NonNull
  public static ActivityMichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attachToRoot true would return the parent
    // instead of the layout root. The parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_michat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      // Attachment happens before bind, so if bind then throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the activity_michat ids. findViewById searches the root
   * and its descendants, and the fixed order of the lookups below decides which id a failure
   * reports.
   */
  @NonNull
  public static ActivityMichatBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bindphone_layout;
      // findViewById casts to the declared type. A view of another class under this id therefore
      // fails with ClassCastException, not with the missing-view NullPointerException.
      RelativeLayout bindphoneLayout = rootView.findViewById(id);
      if (bindphoneLayout == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException. That can only
      // happen after bindphone_layout was already found.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_home_notice;
      ConstraintLayout clHomeNotice = rootView.findViewById(id);
      if (clHomeNotice == null) {
        break missingId;
      }

      id = R.id.cl_intimate_lady;
      ConstraintLayout clIntimateLady = rootView.findViewById(id);
      if (clIntimateLady == null) {
        break missingId;
      }

      id = R.id.concubine_test_doto;
      TextView concubineTestDoto = rootView.findViewById(id);
      if (concubineTestDoto == null) {
        break missingId;
      }

      id = R.id.concubine_test_invite;
      TextView concubineTestInvite = rootView.findViewById(id);
      if (concubineTestInvite == null) {
        break missingId;
      }

      // Checks run top to bottom. For example, if both ek_bar and voiceSendingView were absent,
      // the exception would name only ek_bar.
      id = R.id.ek_bar;
      QqEmoticonsKeyBoard ekBar = rootView.findViewById(id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.g_intimate;
      Group gIntimate = rootView.findViewById(id);
      if (gIntimate == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.iv_car1;
      ImageView ivCar1 = rootView.findViewById(id);
      if (ivCar1 == null) {
        break missingId;
      }

      id = R.id.iv_car2;
      ImageView ivCar2 = rootView.findViewById(id);
      if (ivCar2 == null) {
        break missingId;
      }

      id = R.id.iv_fate_invitation;
      ImageView ivFateInvitation = rootView.findViewById(id);
      if (ivFateInvitation == null) {
        break missingId;
      }

      id = R.id.iv_intimate_lady1;
      CircleImageView ivIntimateLady1 = rootView.findViewById(id);
      if (ivIntimateLady1 == null) {
        break missingId;
      }

      id = R.id.iv_intimate_lady2;
      CircleImageView ivIntimateLady2 = rootView.findViewById(id);
      if (ivIntimateLady2 == null) {
        break missingId;
      }

      id = R.id.iv_intimate_man1;
      CircleImageView ivIntimateMan1 = rootView.findViewById(id);
      if (ivIntimateMan1 == null) {
        break missingId;
      }

      id = R.id.iv_intimate_man2;
      CircleImageView ivIntimateMan2 = rootView.findViewById(id);
      if (ivIntimateMan2 == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layout_top_all;
      LinearLayout layoutTopAll = rootView.findViewById(id);
      if (layoutTopAll == null) {
        break missingId;
      }

      id = R.id.layout_top_unread;
      LinearLayout layoutTopUnread = rootView.findViewById(id);
      if (layoutTopUnread == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_intimate_lady_avatar;
      LinearLayout llIntimateLadyAvatar = rootView.findViewById(id);
      if (llIntimateLadyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_intimate_man;
      LinearLayout llIntimateMan = rootView.findViewById(id);
      if (llIntimateMan == null) {
        break missingId;
      }

      id = R.id.ll_intimate_man_avatar;
      LinearLayout llIntimateManAvatar = rootView.findViewById(id);
      if (llIntimateManAvatar == null) {
        break missingId;
      }

      id = R.id.ll_intimate_man_intimate;
      LinearLayout llIntimateManIntimate = rootView.findViewById(id);
      if (llIntimateManIntimate == null) {
        break missingId;
      }

      id = R.id.michat_go_bind_phone;
      ImageView michatGoBindPhone = rootView.findViewById(id);
      if (michatGoBindPhone == null) {
        break missingId;
      }

      id = R.id.michat_progressBar;
      ProgressBar michatProgressBar = rootView.findViewById(id);
      if (michatProgressBar == null) {
        break missingId;
      }

      id = R.id.msg_listview;
      MessageListView msgListview = rootView.findViewById(id);
      if (msgListview == null) {
        break missingId;
      }

      id = R.id.riv_userheader00;
      RoundImageView rivUserheader00 = rootView.findViewById(id);
      if (rivUserheader00 == null) {
        break missingId;
      }

      id = R.id.riv_userheader11;
      RoundImageView rivUserheader11 = rootView.findViewById(id);
      if (rivUserheader11 == null) {
        break missingId;
      }

      id = R.id.riv_userheader22;
      RoundImageView rivUserheader22 = rootView.findViewById(id);
      if (rivUserheader22 == null) {
        break missingId;
      }

      // The t_intimate_lady_* ids and the tv_intimate_lady_* ids below are separate views, and all
      // six must be present.
      id = R.id.t_intimate_lady_day;
      TextView tIntimateLadyDay = rootView.findViewById(id);
      if (tIntimateLadyDay == null) {
        break missingId;
      }

      id = R.id.t_intimate_lady_intimate;
      TextView tIntimateLadyIntimate = rootView.findViewById(id);
      if (tIntimateLadyIntimate == null) {
        break missingId;
      }

      id = R.id.t_intimate_lady_relation;
      TextView tIntimateLadyRelation = rootView.findViewById(id);
      if (tIntimateLadyRelation == null) {
        break missingId;
      }

      id = R.id.tv_intimate_lady_day;
      TextView tvIntimateLadyDay = rootView.findViewById(id);
      if (tvIntimateLadyDay == null) {
        break missingId;
      }

      id = R.id.tv_intimate_lady_intimate;
      TextView tvIntimateLadyIntimate = rootView.findViewById(id);
      if (tvIntimateLadyIntimate == null) {
        break missingId;
      }

      id = R.id.tv_intimate_lady_relation;
      TextView tvIntimateLadyRelation = rootView.findViewById(id);
      if (tvIntimateLadyRelation == null) {
        break missingId;
      }

      id = R.id.tv_intimate_man_day;
      TextView tvIntimateManDay = rootView.findViewById(id);
      if (tvIntimateManDay == null) {
        break missingId;
      }

      id = R.id.tv_intimate_man_intimate;
      TextView tvIntimateManIntimate = rootView.findViewById(id);
      if (tvIntimateManIntimate == null) {
        break missingId;
      }

      id = R.id.tv_intimate_man_relation;
      TextView tvIntimateManRelation = rootView.findViewById(id);
      if (tvIntimateManRelation == null) {
        break missingId;
      }

      id = R.id.txt_follow_tips;
      TextView txtFollowTips = rootView.findViewById(id);
      if (txtFollowTips == null) {
        break missingId;
      }

      id = R.id.txt_unread00;
      TextView txtUnread00 = rootView.findViewById(id);
      if (txtUnread00 == null) {
        break missingId;
      }

      id = R.id.txt_unread11;
      TextView txtUnread11 = rootView.findViewById(id);
      if (txtUnread11 == null) {
        break missingId;
      }

      id = R.id.txt_unread22;
      TextView txtUnread22 = rootView.findViewById(id);
      if (txtUnread22 == null) {
        break missingId;
      }

      id = R.id.txt_unreadcccc111100;
      TextView txtUnreadcccc111100 = rootView.findViewById(id);
      if (txtUnreadcccc111100 == null) {
        break missingId;
      }

      id = R.id.unread_top_layout00;
      FrameLayout unreadTopLayout00 = rootView.findViewById(id);
      if (unreadTopLayout00 == null) {
        break missingId;
      }

      id = R.id.unread_top_layout11;
      FrameLayout unreadTopLayout11 = rootView.findViewById(id);
      if (unreadTopLayout11 == null) {
        break missingId;
      }

      id = R.id.unread_top_layout22;
      FrameLayout unreadTopLayout22 = rootView.findViewById(id);
      if (unreadTopLayout22 == null) {
        break missingId;
      }

      id = R.id.unread_user_view;
      OtherUserMsgView unreadUserView = rootView.findViewById(id);
      if (unreadUserView == null) {
        break missingId;
      }

      // No cast applies here, so only absence of the id can fail this step.
      id = R.id.v_intimate_lady;
      View vIntimateLady = rootView.findViewById(id);
      if (vIntimateLady == null) {
        break missingId;
      }

      // Last lookup. Falling through it means all fifty child ids resolved.
      id = R.id.voiceSendingView;
      VoiceSendingView voiceSendingView = rootView.findViewById(id);
      if (voiceSendingView == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and again through clContent, so both fields refer to
      // one object.
      return new ActivityMichatBinding((ConstraintLayout) rootView, bindphoneLayout, clContent,
          clHomeNotice, clIntimateLady, concubineTestDoto, concubineTestInvite, ekBar, gIntimate,
          homeNoticeView, ivCar1, ivCar2, ivFateInvitation, ivIntimateLady1, ivIntimateLady2,
          ivIntimateMan1, ivIntimateMan2, ivLine, layoutTopAll, layoutTopUnread, llCar,
          llIntimateLadyAvatar, llIntimateMan, llIntimateManAvatar, llIntimateManIntimate,
          michatGoBindPhone, michatProgressBar, msgListview, rivUserheader00, rivUserheader11,
          rivUserheader22, tIntimateLadyDay, tIntimateLadyIntimate, tIntimateLadyRelation,
          tvIntimateLadyDay, tvIntimateLadyIntimate, tvIntimateLadyRelation, tvIntimateManDay,
          tvIntimateManIntimate, tvIntimateManRelation, txtFollowTips, txtUnread00, txtUnread11,
          txtUnread22, txtUnreadcccc111100, unreadTopLayout00, unreadTopLayout11, unreadTopLayout22,
          unreadUserView, vIntimateLady, voiceSendingView);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName gives it
    // in package:type/entry form, such as an entry of id/ek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
