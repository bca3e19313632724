/*
 * Binds the activity_home2 layout to typed view references: inflate builds the view tree from that
 * layout and hands its root to bind, which finds each required child by id and passes them all to
 * the private constructor. Every public field is final and set once, so a binding reflects the
 * tree as it stood when bind ran. bind succeeds or fails as a whole: if any one of the 32 child
 * ids is absent it throws rather than returning a partly filled object, so callers can use every
 * field without null checks. getRoot returns the same root that bind received, cast to
 * RelativeLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.zallero.findmee.common.widget.RevampSwitchButton2;
import com.zallero.findmee.common.widget.RevampSwitchButton3;
import com.zallero.findmee.douyin.view.NoticeView;
import com.zallero.findmee.home.ui.widget.BottomTabsIndicator;
import com.zallero.findmee.home.ui.widget.DigitalTextView;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.home.ui.widget.UnreadImageView;
import com.mm.framework.widget.BottomTabView;
import com.mm.framework.widget.NoScrollViewPager;

public final class ActivityHome2Binding implements ViewBinding {
  /**
   * The root passed to bind; it is never looked up by id, so it needs no id of its own, and
   * getRoot hands back this exact instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type is the home.ui.widget indicator, not the com.mm.framework.widget one that
   * ActivityHomeBinding uses, so code holding both bindings sees two unrelated types under the
   * same field name.
   */
  @NonNull
  public final BottomTabsIndicator bottomTabsIndicator;

  @NonNull
  public final BottomTabView btvChat;

  @NonNull
  public final BottomTabView btvMain;

  @NonNull
  public final BottomTabView btvPerson;

  @NonNull
  public final BottomTabView btvRank;

  @NonNull
  public final BottomTabView btvSv;

  @NonNull
  public final BottomTabView btvTrind;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final ConstraintLayout clUnread;

  @NonNull
  public final FrameLayout flFirstCharge;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing, yet bind still
   * requires it, so removing it from the layout breaks binding for the whole screen.
   */
  @NonNull
  public final Guideline glUnread;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final ImageView ivFateClose;

  @NonNull
  public final ImageView ivFateTip;

  @NonNull
  public final ImageView ivFirstChargeBg;

  @NonNull
  public final ImageView ivHomeFuwuzaixia;

  @NonNull
  public final UnreadImageView ivUnread;

  @NonNull
  public final LinearLayout llSeekRobCategory;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView lvRobChat;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final RelativeLayout rlFateTip;

  /**
   * sbCanaudio and sbCanvoido share one switch class, while the two switches after them each use
   * their own class; each field type must match the class of the view declared under that id.
   */
  @NonNull
  public final RevampSwitchButton sbCanaudio;

  @NonNull
  public final RevampSwitchButton sbCanvoido;

  @NonNull
  public final RevampSwitchButton2 sbFateAutoCall;

  @NonNull
  public final RevampSwitchButton3 sbSeekRobCall;

  @NonNull
  public final TextView speedTest;

  @NonNull
  public final ImageView toLoginBt;

  @NonNull
  public final ConstraintLayout toLoginLayout;

  @NonNull
  public final TextView toLoginTv;

  @NonNull
  public final DigitalTextView tvCountDown;

  @NonNull
  public final NoScrollViewPager viewPger;

  /**
   * Private, so bind is the only way to create a binding, and bind calls this only after every
   * lookup has returned non-null. The argument order must match the call in bind exactly, because
   * several neighbouring parameters share a type, and a swap would still compile.
   */
  private ActivityHome2Binding(@NonNull RelativeLayout rootView,
      @NonNull BottomTabsIndicator bottomTabsIndicator, @NonNull BottomTabView btvChat,
      @NonNull BottomTabView btvMain, @NonNull BottomTabView btvPerson,
      @NonNull BottomTabView btvRank, @NonNull BottomTabView btvSv, @NonNull BottomTabView btvTrind,
      @NonNull ConstraintLayout clHomeNotice, @NonNull ConstraintLayout clUnread,
      @NonNull FrameLayout flFirstCharge, @NonNull Guideline glUnread,
      @NonNull HomeNoticeView homeNoticeView, @NonNull ImageView ivFateClose,
      @NonNull ImageView ivFateTip, @NonNull ImageView ivFirstChargeBg,
      @NonNull ImageView ivHomeFuwuzaixia, @NonNull UnreadImageView ivUnread,
      @NonNull LinearLayout llSeekRobCategory, @NonNull LinearLayout llSwitch,
      @NonNull RecyclerView lvRobChat, @NonNull NoticeView noticeView,
      @NonNull RelativeLayout rlFateTip, @NonNull RevampSwitchButton sbCanaudio,
      @NonNull RevampSwitchButton sbCanvoido, @NonNull RevampSwitchButton2 sbFateAutoCall,
      @NonNull RevampSwitchButton3 sbSeekRobCall, @NonNull TextView speedTest,
      @NonNull ImageView toLoginBt, @NonNull ConstraintLayout toLoginLayout,
      @NonNull TextView toLoginTv, @NonNull DigitalTextView tvCountDown,
      @NonNull NoScrollViewPager viewPger) {
    // These are plain stores with no checks; the non-null guarantee comes from bind, not from
    // here.
    this.rootView = rootView;
    this.bottomTabsIndicator = bottomTabsIndicator;
    this.btvChat = btvChat;
    this.btvMain = btvMain;
    this.btvPerson = btvPerson;
    this.btvRank = btvRank;
    this.btvSv = btvSv;
    this.btvTrind = btvTrind;
    this.clHomeNotice = clHomeNotice;
    this.clUnread = clUnread;
    this.flFirstCharge = flFirstCharge;
    this.glUnread = glUnread;
    this.homeNoticeView = homeNoticeView;
    this.ivFateClose = ivFateClose;
    this.ivFateTip = ivFateTip;
    this.ivFirstChargeBg = ivFirstChargeBg;
    this.ivHomeFuwuzaixia = ivHomeFuwuzaixia;
    this.ivUnread = ivUnread;
    this.llSeekRobCategory = llSeekRobCategory;
    this.llSwitch = llSwitch;
    this.lvRobChat = lvRobChat;
    this.noticeView = noticeView;
    this.rlFateTip = rlFateTip;
    this.sbCanaudio = sbCanaudio;
    this.sbCanvoido = sbCanvoido;
    this.sbFateAutoCall = sbFateAutoCall;
    this.sbSeekRobCall = sbSeekRobCall;
    this.speedTest = speedTest;
    this.toLoginBt = toLoginBt;
    this.toLoginLayout = toLoginLayout;
    this.toLoginTv = toLoginTv;
    this.tvCountDown = tvCountDown;
    this.viewPger = viewPger;
  }

  /**
   * Narrows the View return type that ViewBinding declares to RelativeLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent, so the root's layout
   * params from the XML are not resolved against a container, and nothing is attached.
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent; with true and null, parent.addView
   * throws NullPointerException after the tree has already been built.
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching. LayoutInflater then returns
    // the layout's own root rather than the parent, which is what bind needs, while a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child view is missing, the exception is thrown
      // with the root already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere, but that root must be a RelativeLayout
   * containing every listed id, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The label and the String below can share the name missingId because Java keeps labels in
    // their own namespace. Every break jumps past the return to the error lines, with id still
    // holding the id that failed.
    missingId: {
      // findViewById searches the root and its descendants; if two views share an id, only one of
      // them is bound.
      id = R.id.bottomTabsIndicator;
      BottomTabsIndicator bottomTabsIndicator = rootView.findViewById(id);
      if (bottomTabsIndicator == null) {
        break missingId;
      }

      // Each step follows the same pattern: set id first, then look up, so a break always leaves
      // the matching id behind. Example: if btv_main exists but btv_person is absent, id is
      // R.id.btv_person when the break runs, and the lookups from btv_rank onward never happen.
      id = R.id.btv_chat;
      BottomTabView btvChat = rootView.findViewById(id);
      if (btvChat == null) {
        break missingId;
      }

      id = R.id.btv_main;
      BottomTabView btvMain = rootView.findViewById(id);
      if (btvMain == null) {
        break missingId;
      }

      id = R.id.btv_person;
      BottomTabView btvPerson = rootView.findViewById(id);
      if (btvPerson == null) {
        break missingId;
      }

      id = R.id.btv_rank;
      BottomTabView btvRank = rootView.findViewById(id);
      if (btvRank == null) {
        break missingId;
      }

      id = R.id.btv_sv;
      BottomTabView btvSv = rootView.findViewById(id);
      if (btvSv == null) {
        break missingId;
      }

      id = R.id.btv_trind;
      BottomTabView btvTrind = rootView.findViewById(id);
      if (btvTrind == null) {
        break missingId;
      }

      id = R.id.cl_home_notice;
      ConstraintLayout clHomeNotice = rootView.findViewById(id);
      if (clHomeNotice == null) {
        break missingId;
      }

      id = R.id.cl_unread;
      ConstraintLayout clUnread = rootView.findViewById(id);
      if (clUnread == null) {
        break missingId;
      }

      id = R.id.fl_first_charge;
      FrameLayout flFirstCharge = rootView.findViewById(id);
      if (flFirstCharge == null) {
        break missingId;
      }

      id = R.id.gl_unread;
      Guideline glUnread = rootView.findViewById(id);
      if (glUnread == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.iv_fate_close;
      ImageView ivFateClose = rootView.findViewById(id);
      if (ivFateClose == null) {
        break missingId;
      }

      id = R.id.iv_fate_tip;
      ImageView ivFateTip = rootView.findViewById(id);
      if (ivFateTip == null) {
        break missingId;
      }

      id = R.id.iv_first_charge_bg;
      ImageView ivFirstChargeBg = rootView.findViewById(id);
      if (ivFirstChargeBg == null) {
        break missingId;
      }

      id = R.id.iv_home_fuwuzaixia;
      ImageView ivHomeFuwuzaixia = rootView.findViewById(id);
      if (ivHomeFuwuzaixia == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      UnreadImageView ivUnread = rootView.findViewById(id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.ll_seek_rob_category;
      LinearLayout llSeekRobCategory = rootView.findViewById(id);
      if (llSeekRobCategory == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.lv_rob_chat;
      RecyclerView lvRobChat = rootView.findViewById(id);
      if (lvRobChat == null) {
        break missingId;
      }

      id = R.id.notice_view;
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.rl_fate_tip;
      RelativeLayout rlFateTip = rootView.findViewById(id);
      if (rlFateTip == null) {
        break missingId;
      }

      id = R.id.sb_canaudio;
      // findViewById is generic, so the result is cast to the declared local type on assignment. A
      // view that exists under this id but belongs to another class throws ClassCastException
      // here, not the missing-view error.
      RevampSwitchButton sbCanaudio = rootView.findViewById(id);
      if (sbCanaudio == null) {
        break missingId;
      }

      id = R.id.sb_canvoido;
      RevampSwitchButton sbCanvoido = rootView.findViewById(id);
      if (sbCanvoido == null) {
        break missingId;
      }

      id = R.id.sb_fate_auto_call;
      RevampSwitchButton2 sbFateAutoCall = rootView.findViewById(id);
      if (sbFateAutoCall == null) {
        break missingId;
      }

      id = R.id.sb_seek_rob_call;
      RevampSwitchButton3 sbSeekRobCall = rootView.findViewById(id);
      if (sbSeekRobCall == null) {
        break missingId;
      }

      id = R.id.speed_test;
      TextView speedTest = rootView.findViewById(id);
      if (speedTest == null) {
        break missingId;
      }

      id = R.id.to_login_bt;
      ImageView toLoginBt = rootView.findViewById(id);
      if (toLoginBt == null) {
        break missingId;
      }

      id = R.id.to_login_layout;
      ConstraintLayout toLoginLayout = rootView.findViewById(id);
      if (toLoginLayout == null) {
        break missingId;
      }

      id = R.id.to_login_tv;
      TextView toLoginTv = rootView.findViewById(id);
      if (toLoginTv == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      DigitalTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check proves that all 32 children were found.
      id = R.id.viewPger;
      NoScrollViewPager viewPger = rootView.findViewById(id);
      if (viewPger == null) {
        break missingId;
      }

      // The cast works only if the layout's root element is a RelativeLayout or a subclass of it.
      return new ActivityHome2Binding((RelativeLayout) rootView, bottomTabsIndicator, btvChat,
          btvMain, btvPerson, btvRank, btvSv, btvTrind, clHomeNotice, clUnread, flFirstCharge,
          glUnread, homeNoticeView, ivFateClose, ivFateTip, ivFirstChargeBg, ivHomeFuwuzaixia,
          ivUnread, llSeekRobCategory, llSwitch, lvRobChat, noticeView, rlFateTip, sbCanaudio,
          sbCanvoido, sbFateAutoCall, sbSeekRobCall, speedTest, toLoginBt, toLoginLayout, toLoginTv,
          tvCountDown, viewPger);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so in the
    // btv_person example the message ends in id/btv_person.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate get no compile-time prompt
    // to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
