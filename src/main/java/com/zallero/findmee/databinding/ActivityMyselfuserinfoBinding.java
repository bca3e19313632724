/*
 * Wraps the view tree of the activity_myselfuserinfo layout in an object that holds a typed,
 * non-null reference to each of 43 child views plus the CoordinatorLayout root. Both inflate
 * overloads build the tree and pass it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up every id in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names it. It calls the private constructor only when all
 * lookups succeed, and the object holds no state beyond these final references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.youth.banner.Banner;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Every public field is final and is assigned only in the private constructor, which bind alone
 * calls after each lookup has returned a view, so code holding an instance can read any field
 * without a null check.
 */
public final class ActivityMyselfuserinfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind, stored
   * after a cast, not a copy or a lookup result.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field's declared type is the type bind assigns its lookup to, so if a view with id banner
   * exists but is not a Banner, bind fails with ClassCastException rather than the missing-view
   * NullPointerException; the same holds for every typed field below.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView doubt;

  @NonNull
  public final ImageView editMemoTextIcon;

  @NonNull
  public final TextView editMemoTextTv;

  @NonNull
  public final ImageView fateCallVoicePlayIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ImageView manChatVipIv;

  @NonNull
  public final TextView memotext;

  @NonNull
  public final LinearLayout memotextView;

  @NonNull
  public final AppBarLayout myselfAppbar;

  @NonNull
  public final ImageView myselfBreak;

  @NonNull
  public final TextView myselfCharm1;

  @NonNull
  public final TextView myselfCharm2;

  @NonNull
  public final TextView myselfEditData;

  @NonNull
  public final LinearLayout myselfFaceStatusLayout;

  @NonNull
  public final FrameLayout myselfFragment;

  @NonNull
  public final ImageView myselfHeadImage;

  @NonNull
  public final TextView myselfId;

  @NonNull
  public final TextView myselfName;

  @NonNull
  public final LinearLayout myselfPriceLayout;

  @NonNull
  public final TextView myselfSignature;

  @NonNull
  public final LinearLayout myselfSignatureLayout;

  @NonNull
  public final TextView myselfVideoPrice;

  @NonNull
  public final LinearLayout myselfVipDataLayout;

  @NonNull
  public final ImageView myselfVoiceBtn;

  @NonNull
  public final TextView myselfVoicePrice;

  @NonNull
  public final ImageView otherFloatBg;

  @NonNull
  public final ScaleTabLayout otheruerifoTab;

  @NonNull
  public final MaterialRatingBar ratingbar;

  @NonNull
  public final LinearLayout ratingbarWrap;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout selfVoiceLayout;

  @NonNull
  public final TextView tvAuthStatue;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Declared as plain View, so any view class under view_gradient satisfies bind; callers who need
   * subclass methods must cast it themselves.
   */
  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewGradient2;

  @NonNull
  public final CircleImageView viewPoint1;

  @NonNull
  public final CircleImageView viewPoint2;

  @NonNull
  public final VoiceAnimateView2 voiceAnimateView;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final LinearLayout voiceUpView1;

  @NonNull
  public final LinearLayout voiceUpView2;

  @NonNull
  public final LinearLayout voiceView;

  private ActivityMyselfuserinfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner banner, @NonNull ImageView doubt, @NonNull ImageView editMemoTextIcon,
      @NonNull TextView editMemoTextTv, @NonNull ImageView fateCallVoicePlayIcon,
      @NonNull ConstraintLayout llContent, @NonNull ImageView manChatVipIv,
      @NonNull TextView memotext, @NonNull LinearLayout memotextView,
      @NonNull AppBarLayout myselfAppbar, @NonNull ImageView myselfBreak,
      @NonNull TextView myselfCharm1, @NonNull TextView myselfCharm2,
      @NonNull TextView myselfEditData, @NonNull LinearLayout myselfFaceStatusLayout,
      @NonNull FrameLayout myselfFragment, @NonNull ImageView myselfHeadImage,
      @NonNull TextView myselfId, @NonNull TextView myselfName,
      @NonNull LinearLayout myselfPriceLayout, @NonNull TextView myselfSignature,
      @NonNull LinearLayout myselfSignatureLayout, @NonNull TextView myselfVideoPrice,
      @NonNull LinearLayout myselfVipDataLayout, @NonNull ImageView myselfVoiceBtn,
      @NonNull TextView myselfVoicePrice, @NonNull ImageView otherFloatBg,
      @NonNull ScaleTabLayout otheruerifoTab, @NonNull MaterialRatingBar ratingbar,
      @NonNull LinearLayout ratingbarWrap, @NonNull TextView score,
      @NonNull LinearLayout selfVoiceLayout, @NonNull TextView tvAuthStatue,
      @NonNull TextView tvVoiceStatus, @NonNull View viewGradient, @NonNull View viewGradient2,
      @NonNull CircleImageView viewPoint1, @NonNull CircleImageView viewPoint2,
      @NonNull VoiceAnimateView2 voiceAnimateView, @NonNull TextView voiceTime,
      @NonNull LinearLayout voiceUpView1, @NonNull LinearLayout voiceUpView2,
      @NonNull LinearLayout voiceView) {
    // Plain assignments with no checks; every lookup is verified in bind before this runs.
    this.rootView = rootView;
    this.banner = banner;
    this.doubt = doubt;
    this.editMemoTextIcon = editMemoTextIcon;
    this.editMemoTextTv = editMemoTextTv;
    this.fateCallVoicePlayIcon = fateCallVoicePlayIcon;
    this.llContent = llContent;
    this.manChatVipIv = manChatVipIv;
    this.memotext = memotext;
    this.memotextView = memotextView;
    this.myselfAppbar = myselfAppbar;
    this.myselfBreak = myselfBreak;
    this.myselfCharm1 = myselfCharm1;
    this.myselfCharm2 = myselfCharm2;
    this.myselfEditData = myselfEditData;
    this.myselfFaceStatusLayout = myselfFaceStatusLayout;
    this.myselfFragment = myselfFragment;
    this.myselfHeadImage = myselfHeadImage;
    this.myselfId = myselfId;
    this.myselfName = myselfName;
    this.myselfPriceLayout = myselfPriceLayout;
    this.myselfSignature = myselfSignature;
    this.myselfSignatureLayout = myselfSignatureLayout;
    this.myselfVideoPrice = myselfVideoPrice;
    this.myselfVipDataLayout = myselfVipDataLayout;
    this.myselfVoiceBtn = myselfVoiceBtn;
    this.myselfVoicePrice = myselfVoicePrice;
    this.otherFloatBg = otherFloatBg;
    this.otheruerifoTab = otheruerifoTab;
    this.ratingbar = ratingbar;
    this.ratingbarWrap = ratingbarWrap;
    this.score = score;
    this.selfVoiceLayout = selfVoiceLayout;
    this.tvAuthStatue = tvAuthStatue;
    this.tvVoiceStatus = tvVoiceStatus;
    this.viewGradient = viewGradient;
    this.viewGradient2 = viewGradient2;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
    this.voiceAnimateView = voiceAnimateView;
    this.voiceTime = voiceTime;
    this.voiceUpView1 = voiceUpView1;
    this.voiceUpView2 = voiceUpView2;
    this.voiceView = voiceView;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
   * CoordinatorLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the layout_*
   * attributes on the XML root are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityMyselfuserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds, so the returned object's root is the layout's own
   * top view whether or not it was added to parent.
   */
  @NonNull
  public static ActivityMyselfuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, inflate would return parent, and
    // bind would search and cast the parent instead. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_myselfuserinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, but the lookups start from root, so views that are siblings of root
    // inside parent are never matched.
    return bind(root);
  }

  /**
   * Works on any tree that contains the expected ids, not only one from inflate, but rootView
   * itself must be a CoordinatorLayout because the final step casts it. findViewById searches
   * rootView and all its descendants, so each view may sit at any depth.
   */
  @NonNull
  public static ActivityMyselfuserinfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block acts as a single error exit: each failed lookup breaks to the code after
    // the block, and the return at its end is the only normal way out, so reaching the lines below
    // always means some lookup returned null.
    missingId: {
      // Lookups run in field order and stop at the first null, so if both banner and doubt were
      // absent the exception names banner only; later views are never searched.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Example: banner is found and doubt is missing; id equals R.id.doubt when the break fires,
      // so the message names doubt.
      id = R.id.doubt;
      ImageView doubt = rootView.findViewById(id);
      if (doubt == null) {
        break missingId;
      }

      id = R.id.edit_memo_text_icon;
      ImageView editMemoTextIcon = rootView.findViewById(id);
      if (editMemoTextIcon == null) {
        break missingId;
      }

      id = R.id.edit_memo_text_tv;
      TextView editMemoTextTv = rootView.findViewById(id);
      if (editMemoTextTv == null) {
        break missingId;
      }

      id = R.id.fate_call_voice_play_icon;
      ImageView fateCallVoicePlayIcon = rootView.findViewById(id);
      if (fateCallVoicePlayIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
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

      id = R.id.memotext_view;
      LinearLayout memotextView = rootView.findViewById(id);
      if (memotextView == null) {
        break missingId;
      }

      id = R.id.myself_appbar;
      AppBarLayout myselfAppbar = rootView.findViewById(id);
      if (myselfAppbar == null) {
        break missingId;
      }

      id = R.id.myself_break;
      ImageView myselfBreak = rootView.findViewById(id);
      if (myselfBreak == null) {
        break missingId;
      }

      id = R.id.myself_charm1;
      TextView myselfCharm1 = rootView.findViewById(id);
      if (myselfCharm1 == null) {
        break missingId;
      }

      id = R.id.myself_charm2;
      TextView myselfCharm2 = rootView.findViewById(id);
      if (myselfCharm2 == null) {
        break missingId;
      }

      id = R.id.myself_edit_data;
      TextView myselfEditData = rootView.findViewById(id);
      if (myselfEditData == null) {
        break missingId;
      }

      id = R.id.myself_face_status_layout;
      LinearLayout myselfFaceStatusLayout = rootView.findViewById(id);
      if (myselfFaceStatusLayout == null) {
        break missingId;
      }

      id = R.id.myself_fragment;
      FrameLayout myselfFragment = rootView.findViewById(id);
      if (myselfFragment == null) {
        break missingId;
      }

      id = R.id.myself_head_image;
      ImageView myselfHeadImage = rootView.findViewById(id);
      if (myselfHeadImage == null) {
        break missingId;
      }

      id = R.id.myself_id;
      TextView myselfId = rootView.findViewById(id);
      if (myselfId == null) {
        break missingId;
      }

      id = R.id.myself_name;
      TextView myselfName = rootView.findViewById(id);
      if (myselfName == null) {
        break missingId;
      }

      id = R.id.myself_price_layout;
      LinearLayout myselfPriceLayout = rootView.findViewById(id);
      if (myselfPriceLayout == null) {
        break missingId;
      }

      id = R.id.myself_signature;
      TextView myselfSignature = rootView.findViewById(id);
      if (myselfSignature == null) {
        break missingId;
      }

      id = R.id.myself_signature_layout;
      LinearLayout myselfSignatureLayout = rootView.findViewById(id);
      if (myselfSignatureLayout == null) {
        break missingId;
      }

      id = R.id.myself_video_price;
      TextView myselfVideoPrice = rootView.findViewById(id);
      if (myselfVideoPrice == null) {
        break missingId;
      }

      id = R.id.myself_vip_data_layout;
      LinearLayout myselfVipDataLayout = rootView.findViewById(id);
      if (myselfVipDataLayout == null) {
        break missingId;
      }

      id = R.id.myself_voice_btn;
      ImageView myselfVoiceBtn = rootView.findViewById(id);
      if (myselfVoiceBtn == null) {
        break missingId;
      }

      id = R.id.myself_voice_price;
      TextView myselfVoicePrice = rootView.findViewById(id);
      if (myselfVoicePrice == null) {
        break missingId;
      }

      id = R.id.other_float_bg;
      ImageView otherFloatBg = rootView.findViewById(id);
      if (otherFloatBg == null) {
        break missingId;
      }

      id = R.id.otheruerifo_tab;
      ScaleTabLayout otheruerifoTab = rootView.findViewById(id);
      if (otheruerifoTab == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      MaterialRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.ratingbar_wrap;
      LinearLayout ratingbarWrap = rootView.findViewById(id);
      if (ratingbarWrap == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.self_voice_layout;
      LinearLayout selfVoiceLayout = rootView.findViewById(id);
      if (selfVoiceLayout == null) {
        break missingId;
      }

      id = R.id.tv_auth_statue;
      TextView tvAuthStatue = rootView.findViewById(id);
      if (tvAuthStatue == null) {
        break missingId;
      }

      id = R.id.tv_voice_status;
      TextView tvVoiceStatus = rootView.findViewById(id);
      if (tvVoiceStatus == null) {
        break missingId;
      }

      // Assigned to plain View, so this lookup cannot fail on type; only an absent view_gradient
      // id sends bind to the error path.
      id = R.id.view_gradient;
      View viewGradient = rootView.findViewById(id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_gradient2;
      View viewGradient2 = rootView.findViewById(id);
      if (viewGradient2 == null) {
        break missingId;
      }

      id = R.id.view_point_1;
      CircleImageView viewPoint1 = rootView.findViewById(id);
      if (viewPoint1 == null) {
        break missingId;
      }

      id = R.id.view_point_2;
      CircleImageView viewPoint2 = rootView.findViewById(id);
      if (viewPoint2 == null) {
        break missingId;
      }

      id = R.id.voice_animate_view;
      VoiceAnimateView2 voiceAnimateView = rootView.findViewById(id);
      if (voiceAnimateView == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.voice_up_view1;
      LinearLayout voiceUpView1 = rootView.findViewById(id);
      if (voiceUpView1 == null) {
        break missingId;
      }

      id = R.id.voice_up_view2;
      LinearLayout voiceUpView2 = rootView.findViewById(id);
      if (voiceUpView2 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor can be called.
      id = R.id.voice_view;
      LinearLayout voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes only after all lookups pass, so a root of another
      // class throws ClassCastException instead of the missing-view error.
      return new ActivityMyselfuserinfoBinding((CoordinatorLayout) rootView, banner, doubt,
          editMemoTextIcon, editMemoTextTv, fateCallVoicePlayIcon, llContent, manChatVipIv,
          memotext, memotextView, myselfAppbar, myselfBreak, myselfCharm1, myselfCharm2,
          myselfEditData, myselfFaceStatusLayout, myselfFragment, myselfHeadImage, myselfId,
          myselfName, myselfPriceLayout, myselfSignature, myselfSignatureLayout, myselfVideoPrice,
          myselfVipDataLayout, myselfVoiceBtn, myselfVoicePrice, otherFloatBg, otheruerifoTab,
          ratingbar, ratingbarWrap, score, selfVoiceLayout, tvAuthStatue, tvVoiceStatus, viewGradient,
          viewGradient2, viewPoint1, viewPoint2, voiceAnimateView, voiceTime, voiceUpView1,
          voiceUpView2, voiceView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // shows a readable identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return true, so neither inflate
    // method returns null either.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
