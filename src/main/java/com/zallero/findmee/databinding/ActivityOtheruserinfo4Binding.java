/*
 * Binds the layout activity_otheruserinfo4, rooted in a CoordinatorLayout, to 41 typed public
 * fields. These include an AppBarLayout, a ScaleTabLayout, a VoiceAnimateView2, a FrameLayout and
 * many ImageView, TextView and LinearLayout children. The inflate overloads build the view tree
 * and pass its root to bind, which resolves each child by id in alphabetical order of resource
 * name and stops at the first one missing. Only a complete set reaches the private constructor, so
 * every field of a returned binding is non-null and is set once for the binding's lifetime.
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
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public final class ActivityOtheruserinfo4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout rather
   * than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.app_bar_layout. Like every public field here, it is final and assigned only
   * in the constructor, so callers may read it but not replace it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView authStatusIv;

  @NonNull
  public final LinearLayout callVideoFloat;

  @NonNull
  public final ImageView fateCallVoicePlayIcon;

  @NonNull
  public final ImageView ivGh;

  @NonNull
  public final ImageView ivJinwu;

  @NonNull
  public final ImageView ivTarenzhuyeJuba;

  @NonNull
  public final ImageView ivXuanfei;

  /**
   * Declared as plain View, so any view class in the layout satisfies this lookup. Callers need a
   * cast to reach methods of a subclass.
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
   * Typed as ConstraintLayout, so the view under R.id.ll_content must be a ConstraintLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ImageView manChatVipIv;

  @NonNull
  public final TextView memotext;

  @NonNull
  public final LinearLayout newJinWuLl;

  @NonNull
  public final ImageView onlineStatusIv;

  @NonNull
  public final ImageView otheruerifoBigHead;

  @NonNull
  public final LinearLayout otheruerifoBottomLayout;

  @NonNull
  public final ImageView otheruerifoConcubinage;

  @NonNull
  public final LinearLayout otheruerifoConcubinageLayout;

  @NonNull
  public final TextView otheruerifoConcubinageText;

  @NonNull
  public final TextView otheruerifoFollow;

  /**
   * Holds only the container found under R.id.otheruerifo_fragment; the binding puts nothing into
   * it.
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
   * Typed as the app's ScaleTabLayout, so the layout must use that class for otheruerifo_tab or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ScaleTabLayout otheruerifoTab;

  @NonNull
  public final LinearLayout otheruerifoVipLayout;

  @NonNull
  public final RelativeLayout otheruerifoVoiceView;

  /**
   * Plain View like leftView, so its lookup can fail only on absence, never on type.
   */
  @NonNull
  public final View rightView;

  @NonNull
  public final ImageView vipStatusIv;

  /**
   * Named voiceAnimateView but holds a VoiceAnimateView2 found under R.id.voice_animate_view.
   */
  @NonNull
  public final VoiceAnimateView2 voiceAnimateView;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final LinearLayout voiceView;

  private ActivityOtheruserinfo4Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView authStatusIv,
      @NonNull LinearLayout callVideoFloat, @NonNull ImageView fateCallVoicePlayIcon,
      @NonNull ImageView ivGh, @NonNull ImageView ivJinwu, @NonNull ImageView ivTarenzhuyeJuba,
      @NonNull ImageView ivXuanfei, @NonNull View leftView, @NonNull ImageView likeIcon,
      @NonNull TextView likeIconText, @NonNull LinearLayout likeIconView,
      @NonNull ConstraintLayout llContent, @NonNull ImageView manChatVipIv,
      @NonNull TextView memotext, @NonNull LinearLayout newJinWuLl,
      @NonNull ImageView onlineStatusIv, @NonNull ImageView otheruerifoBigHead,
      @NonNull LinearLayout otheruerifoBottomLayout, @NonNull ImageView otheruerifoConcubinage,
      @NonNull LinearLayout otheruerifoConcubinageLayout,
      @NonNull TextView otheruerifoConcubinageText, @NonNull TextView otheruerifoFollow,
      @NonNull FrameLayout otheruerifoFragment, @NonNull ImageView otheruerifoGift,
      @NonNull LinearLayout otheruerifoGiftLayout, @NonNull TextView otheruerifoGiftText,
      @NonNull LinearLayout otheruerifoGiftView, @NonNull TextView otheruerifoId,
      @NonNull ImageView otheruerifoMessage, @NonNull TextView otheruerifoMessageText,
      @NonNull LinearLayout otheruerifoMessageView, @NonNull TextView otheruerifoName,
      @NonNull ScaleTabLayout otheruerifoTab, @NonNull LinearLayout otheruerifoVipLayout,
      @NonNull RelativeLayout otheruerifoVoiceView, @NonNull View rightView,
      @NonNull ImageView vipStatusIv, @NonNull VoiceAnimateView2 voiceAnimateView,
      @NonNull TextView voiceTime, @NonNull LinearLayout voiceView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authStatusIv = authStatusIv;
    this.callVideoFloat = callVideoFloat;
    this.fateCallVoicePlayIcon = fateCallVoicePlayIcon;
    this.ivGh = ivGh;
    this.ivJinwu = ivJinwu;
    this.ivTarenzhuyeJuba = ivTarenzhuyeJuba;
    this.ivXuanfei = ivXuanfei;
    this.leftView = leftView;
    this.likeIcon = likeIcon;
    this.likeIconText = likeIconText;
    this.likeIconView = likeIconView;
    this.llContent = llContent;
    this.manChatVipIv = manChatVipIv;
    this.memotext = memotext;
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
    this.voiceAnimateView = voiceAnimateView;
    this.voiceTime = voiceTime;
    this.voiceView = voiceView;
  }

  /**
   * The covariant return narrows ViewBinding's View to CoordinatorLayout, so callers can use
   * CoordinatorLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller sets them when adding it.
   */
  @NonNull
  public static ActivityOtheruserinfo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtheruserinfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind needs
    // for its CoordinatorLayout cast. Parent, when given, still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_otheruserinfo4, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException. Attaching
    // happens before bind, so if bind then throws, the incomplete root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one just inflated here. findViewById
   * checks the view itself and its descendants, and the first match is taken if an id repeats.
   */
  @NonNull
  public static ActivityOtheruserinfo4Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if app_bar_layout and auth_status_iv resolve but callVideoFloat does
    // not, id holds R.id.callVideoFloat when control reaches the throw, and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auth_status_iv;
      ImageView authStatusIv = rootView.findViewById(id);
      if (authStatusIv == null) {
        break missingId;
      }

      // This id is camelCase, unlike its neighbours, and the field and local keep that spelling
      // unchanged.
      id = R.id.callVideoFloat;
      LinearLayout callVideoFloat = rootView.findViewById(id);
      if (callVideoFloat == null) {
        break missingId;
      }

      id = R.id.fate_call_voice_play_icon;
      ImageView fateCallVoicePlayIcon = rootView.findViewById(id);
      if (fateCallVoicePlayIcon == null) {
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
      // The target type is View, so this check fails only when left_view is absent from the tree.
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
      // The unchecked generic result of findViewById is cast to ConstraintLayout on this
      // assignment, so a wrong view class throws here instead of reaching the null check.
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.man_chat_vip_iv;
      ImageView manChatVipIv = rootView.findViewById(id);
      if (manChatVipIv == null) {
        break missingId;
      }

      id = R.id.memotext;
      TextView memotext = rootView.findViewById(id);
      if (memotext == null) {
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

      // The container is required to exist, even though the binding only stores it.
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
      // A view of another class under otheruerifo_tab throws ClassCastException on this assignment
      // rather than breaking to the missing-view message.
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
      // Like leftView, this lookup can fail only on absence.
      View rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.vip_status_iv;
      ImageView vipStatusIv = rootView.findViewById(id);
      if (vipStatusIv == null) {
        break missingId;
      }

      id = R.id.voice_animate_view;
      // The field type is VoiceAnimateView2, so the layout must declare that exact class or one of
      // its subclasses here.
      VoiceAnimateView2 voiceAnimateView = rootView.findViewById(id);
      if (voiceAnimateView == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // voice_view is the last lookup in the alphabetical order, so it is reported only when all
      // 40 earlier views were found.
      id = R.id.voice_view;
      LinearLayout voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. The cast of rootView throws ClassCastException
      // if the view given to bind is not a CoordinatorLayout, even though every child was found.
      return new ActivityOtheruserinfo4Binding((CoordinatorLayout) rootView, appBarLayout,
          authStatusIv, callVideoFloat, fateCallVoicePlayIcon, ivGh, ivJinwu, ivTarenzhuyeJuba,
          ivXuanfei, leftView, likeIcon, likeIconText, likeIconView, llContent, manChatVipIv,
          memotext, newJinWuLl, onlineStatusIv, otheruerifoBigHead, otheruerifoBottomLayout,
          otheruerifoConcubinage, otheruerifoConcubinageLayout, otheruerifoConcubinageText,
          otheruerifoFollow, otheruerifoFragment, otheruerifoGift, otheruerifoGiftLayout,
          otheruerifoGiftText, otheruerifoGiftView, otheruerifoId, otheruerifoMessage,
          otheruerifoMessageText, otheruerifoMessageView, otheruerifoName, otheruerifoTab,
          otheruerifoVipLayout, otheruerifoVoiceView, rightView, vipStatusIv, voiceAnimateView,
          voiceTime, voiceView);
    }
    // getResourceName yields the full name in package:type/entry form, for example
    // "<package>:id/voice_time", which is appended to the fixed message. The exception type is
    // NullPointerException, although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
