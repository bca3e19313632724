/*
 * Binds the views of the fragment_other_user_info layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up 53 ids under the root in a fixed order and calls the private constructor only when
 * every lookup succeeds. The constructor then stores each view in a final field. The first id that
 * is not found stops the work with a NullPointerException naming that id. The resulting object
 * holds view references and no other state, and getRoot returns the ConstraintLayout at the top of
 * the tree.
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
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.mm.framework.widget.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot; instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentOtherUserInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it received, so it
   * is the very object the caller inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once the object exists, because bind returns only
   * after each lookup has passed its null check. A field's declared type must match the class of
   * the view with that id, since the assignment from findViewById carries a cast that fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final ImageView doubt;

  @NonNull
  public final ImageView ivTarenzhuyeJuba;

  /**
   * Although it has the same type as the root, this view is found by its own id, while the root is
   * taken from the argument of bind without any id lookup.
   */
  @NonNull
  public final ConstraintLayout llContent;

  /**
   * The field names follow the ids with underscores dropped and camel case applied, so
   * ll_otheruerifo_video becomes llOtheruerifoVideo; the ll_ prefix exists only on these two ids
   * and ll_content.
   */
  @NonNull
  public final LinearLayout llOtheruerifoVideo;

  @NonNull
  public final LinearLayout llOtheruerifoVoice;

  @NonNull
  public final ConstraintLayout otheruerifoAndOtherLayout;

  @NonNull
  public final ConstraintLayout otheruerifoAndSelfLayout;

  @NonNull
  public final ImageView otheruerifoBigHead;

  @NonNull
  public final LinearLayout otheruerifoBottomLayout;

  @NonNull
  public final TextView otheruerifoCharm1;

  @NonNull
  public final TextView otheruerifoCharm2;

  @NonNull
  public final ImageView otheruerifoConcubinage;

  @NonNull
  public final LinearLayout otheruerifoConcubinageLayout;

  @NonNull
  public final TextView otheruerifoConcubinageText;

  @NonNull
  public final TextView otheruerifoEnd;

  @NonNull
  public final TextView otheruerifoFollow;

  @NonNull
  public final FrameLayout otheruerifoFragment;

  @NonNull
  public final ImageView otheruerifoGift;

  @NonNull
  public final LinearLayout otheruerifoGiftLayout;

  @NonNull
  public final TextView otheruerifoGiftText;

  @NonNull
  public final TextView otheruerifoId;

  @NonNull
  public final TextView otheruerifoLeftGrade;

  @NonNull
  public final TextView otheruerifoLeftNumber;

  @NonNull
  public final ImageView otheruerifoMessage;

  @NonNull
  public final TextView otheruerifoMessageText;

  @NonNull
  public final TextView otheruerifoName;

  @NonNull
  public final TextView otheruerifoOnline;

  @NonNull
  public final TextView otheruerifoOut;

  @NonNull
  public final LinearLayout otheruerifoPriceLayout;

  @NonNull
  public final TextView otheruerifoRightGrade;

  @NonNull
  public final TextView otheruerifoRightNumber;

  @NonNull
  public final TextView otheruerifoRule;

  @NonNull
  public final ImageView otheruerifoSex;

  @NonNull
  public final TextView otheruerifoSignature;

  @NonNull
  public final LinearLayout otheruerifoSignatureLayout;

  /**
   * Four fields share the CircleImageView type from com.mm.framework.widget, Left and Right each
   * with a Head and a MyHead variant, and each is bound to its own id.
   */
  @NonNull
  public final CircleImageView otheruerifoSmallLeftHead;

  @NonNull
  public final CircleImageView otheruerifoSmallLeftMyHead;

  @NonNull
  public final CircleImageView otheruerifoSmallRightHead;

  @NonNull
  public final FrameLayout otheruerifoSmallRightLayout;

  @NonNull
  public final CircleImageView otheruerifoSmallRightMyHead;

  @NonNull
  public final ScaleTabLayout otheruerifoTab;

  @NonNull
  public final ImageView otheruerifoVideo;

  @NonNull
  public final TextView otheruerifoVideoPrice;

  @NonNull
  public final TextView otheruerifoVideoText;

  @NonNull
  public final LinearLayout otheruerifoVipLayout;

  @NonNull
  public final ImageView otheruerifoVoice;

  @NonNull
  public final ImageView otheruerifoVoiceBtn;

  @NonNull
  public final TextView otheruerifoVoicePrice;

  @NonNull
  public final TextView otheruerifoVoiceText;

  /**
   * Typed as MaterialRatingBar from the me.zhanghai library, so the view with id ratingbar in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final MaterialRatingBar ratingbar;

  @NonNull
  public final LinearLayout ratingbarWrap;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout selfVoiceLayout;

  /**
   * Takes the root and the 53 views in field order and only stores them, with no checks of its
   * own; the non-null guarantee rests on bind, which is its only caller.
   */
  private FragmentOtherUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView doubt,
      @NonNull ImageView ivTarenzhuyeJuba, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llOtheruerifoVideo, @NonNull LinearLayout llOtheruerifoVoice,
      @NonNull ConstraintLayout otheruerifoAndOtherLayout,
      @NonNull ConstraintLayout otheruerifoAndSelfLayout, @NonNull ImageView otheruerifoBigHead,
      @NonNull LinearLayout otheruerifoBottomLayout, @NonNull TextView otheruerifoCharm1,
      @NonNull TextView otheruerifoCharm2, @NonNull ImageView otheruerifoConcubinage,
      @NonNull LinearLayout otheruerifoConcubinageLayout,
      @NonNull TextView otheruerifoConcubinageText, @NonNull TextView otheruerifoEnd,
      @NonNull TextView otheruerifoFollow, @NonNull FrameLayout otheruerifoFragment,
      @NonNull ImageView otheruerifoGift, @NonNull LinearLayout otheruerifoGiftLayout,
      @NonNull TextView otheruerifoGiftText, @NonNull TextView otheruerifoId,
      @NonNull TextView otheruerifoLeftGrade, @NonNull TextView otheruerifoLeftNumber,
      @NonNull ImageView otheruerifoMessage, @NonNull TextView otheruerifoMessageText,
      @NonNull TextView otheruerifoName, @NonNull TextView otheruerifoOnline,
      @NonNull TextView otheruerifoOut, @NonNull LinearLayout otheruerifoPriceLayout,
      @NonNull TextView otheruerifoRightGrade, @NonNull TextView otheruerifoRightNumber,
      @NonNull TextView otheruerifoRule, @NonNull ImageView otheruerifoSex,
      @NonNull TextView otheruerifoSignature, @NonNull LinearLayout otheruerifoSignatureLayout,
      @NonNull CircleImageView otheruerifoSmallLeftHead,
      @NonNull CircleImageView otheruerifoSmallLeftMyHead,
      @NonNull CircleImageView otheruerifoSmallRightHead,
      @NonNull FrameLayout otheruerifoSmallRightLayout,
      @NonNull CircleImageView otheruerifoSmallRightMyHead, @NonNull ScaleTabLayout otheruerifoTab,
      @NonNull ImageView otheruerifoVideo, @NonNull TextView otheruerifoVideoPrice,
      @NonNull TextView otheruerifoVideoText, @NonNull LinearLayout otheruerifoVipLayout,
      @NonNull ImageView otheruerifoVoice, @NonNull ImageView otheruerifoVoiceBtn,
      @NonNull TextView otheruerifoVoicePrice, @NonNull TextView otheruerifoVoiceText,
      @NonNull MaterialRatingBar ratingbar, @NonNull LinearLayout ratingbarWrap,
      @NonNull TextView score, @NonNull LinearLayout selfVoiceLayout) {
    // Adding a view means adding a field, a parameter here, an assignment, a lookup in bind and an
    // argument in bind's constructor call, all kept in the same order so the positional arguments
    // line up.
    this.rootView = rootView;
    this.doubt = doubt;
    this.ivTarenzhuyeJuba = ivTarenzhuyeJuba;
    this.llContent = llContent;
    this.llOtheruerifoVideo = llOtheruerifoVideo;
    this.llOtheruerifoVoice = llOtheruerifoVoice;
    this.otheruerifoAndOtherLayout = otheruerifoAndOtherLayout;
    this.otheruerifoAndSelfLayout = otheruerifoAndSelfLayout;
    this.otheruerifoBigHead = otheruerifoBigHead;
    this.otheruerifoBottomLayout = otheruerifoBottomLayout;
    this.otheruerifoCharm1 = otheruerifoCharm1;
    this.otheruerifoCharm2 = otheruerifoCharm2;
    this.otheruerifoConcubinage = otheruerifoConcubinage;
    this.otheruerifoConcubinageLayout = otheruerifoConcubinageLayout;
    this.otheruerifoConcubinageText = otheruerifoConcubinageText;
    this.otheruerifoEnd = otheruerifoEnd;
    this.otheruerifoFollow = otheruerifoFollow;
    this.otheruerifoFragment = otheruerifoFragment;
    this.otheruerifoGift = otheruerifoGift;
    this.otheruerifoGiftLayout = otheruerifoGiftLayout;
    this.otheruerifoGiftText = otheruerifoGiftText;
    this.otheruerifoId = otheruerifoId;
    this.otheruerifoLeftGrade = otheruerifoLeftGrade;
    this.otheruerifoLeftNumber = otheruerifoLeftNumber;
    this.otheruerifoMessage = otheruerifoMessage;
    this.otheruerifoMessageText = otheruerifoMessageText;
    this.otheruerifoName = otheruerifoName;
    this.otheruerifoOnline = otheruerifoOnline;
    this.otheruerifoOut = otheruerifoOut;
    this.otheruerifoPriceLayout = otheruerifoPriceLayout;
    this.otheruerifoRightGrade = otheruerifoRightGrade;
    this.otheruerifoRightNumber = otheruerifoRightNumber;
    this.otheruerifoRule = otheruerifoRule;
    this.otheruerifoSex = otheruerifoSex;
    this.otheruerifoSignature = otheruerifoSignature;
    this.otheruerifoSignatureLayout = otheruerifoSignatureLayout;
    this.otheruerifoSmallLeftHead = otheruerifoSmallLeftHead;
    this.otheruerifoSmallLeftMyHead = otheruerifoSmallLeftMyHead;
    this.otheruerifoSmallRightHead = otheruerifoSmallRightHead;
    this.otheruerifoSmallRightLayout = otheruerifoSmallRightLayout;
    this.otheruerifoSmallRightMyHead = otheruerifoSmallRightMyHead;
    this.otheruerifoTab = otheruerifoTab;
    this.otheruerifoVideo = otheruerifoVideo;
    this.otheruerifoVideoPrice = otheruerifoVideoPrice;
    this.otheruerifoVideoText = otheruerifoVideoText;
    this.otheruerifoVipLayout = otheruerifoVipLayout;
    this.otheruerifoVoice = otheruerifoVoice;
    this.otheruerifoVoiceBtn = otheruerifoVoiceBtn;
    this.otheruerifoVoicePrice = otheruerifoVoicePrice;
    this.otheruerifoVoiceText = otheruerifoVoiceText;
    this.ratingbar = ratingbar;
    this.ratingbarWrap = ratingbarWrap;
    this.score = score;
    this.selfVoiceLayout = selfVoiceLayout;
  }

  /**
   * Returns the stored root as is, the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout attributes get no parent to build
   * params from, and the caller supplies params when adding the view somewhere.
   */
  @NonNull
  public static FragmentOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called
   * directly and would throw NullPointerException on null.
   */
  @NonNull
  public static FragmentOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot stays
    // false so inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_other_user_info, parent, false);
    // Attaching by hand after inflation keeps root as the layout's ConstraintLayout for bind's
    // cast; when attachToParent is false, adding the view is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id therefore surfaces from either inflate method as the same NullPointerException
    // that bind throws.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. rootView must be a ConstraintLayout, or the
   * cast in the final return throws ClassCastException even after all lookups succeed.
   */
  @NonNull
  public static FragmentOtherUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each step writes id before its lookup so that, on break, id still names the view that was
    // not found; the code after the block runs only through a break, because the block ends in a
    // return.
    missingId: {
      // findViewById searches rootView and all its descendants; if doubt is absent the method
      // stops here and reports doubt, even if later ids are missing as well.
      id = R.id.doubt;
      ImageView doubt = rootView.findViewById(id);
      if (doubt == null) {
        break missingId;
      }

      id = R.id.iv_tarenzhuye_juba;
      ImageView ivTarenzhuyeJuba = rootView.findViewById(id);
      if (ivTarenzhuyeJuba == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_otheruerifo_video;
      LinearLayout llOtheruerifoVideo = rootView.findViewById(id);
      if (llOtheruerifoVideo == null) {
        break missingId;
      }

      id = R.id.ll_otheruerifo_voice;
      LinearLayout llOtheruerifoVoice = rootView.findViewById(id);
      if (llOtheruerifoVoice == null) {
        break missingId;
      }

      id = R.id.otheruerifo_and_other_layout;
      ConstraintLayout otheruerifoAndOtherLayout = rootView.findViewById(id);
      if (otheruerifoAndOtherLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_and_self_layout;
      ConstraintLayout otheruerifoAndSelfLayout = rootView.findViewById(id);
      if (otheruerifoAndSelfLayout == null) {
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

      id = R.id.otheruerifo_charm1;
      TextView otheruerifoCharm1 = rootView.findViewById(id);
      if (otheruerifoCharm1 == null) {
        break missingId;
      }

      id = R.id.otheruerifo_charm2;
      TextView otheruerifoCharm2 = rootView.findViewById(id);
      if (otheruerifoCharm2 == null) {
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

      id = R.id.otheruerifo_end;
      TextView otheruerifoEnd = rootView.findViewById(id);
      if (otheruerifoEnd == null) {
        break missingId;
      }

      id = R.id.otheruerifo_follow;
      TextView otheruerifoFollow = rootView.findViewById(id);
      if (otheruerifoFollow == null) {
        break missingId;
      }

      // Only presence is checked, not visibility, so a view marked gone in the layout still passes
      // this lookup.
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

      id = R.id.otheruerifo_id;
      TextView otheruerifoId = rootView.findViewById(id);
      if (otheruerifoId == null) {
        break missingId;
      }

      id = R.id.otheruerifo_left_grade;
      TextView otheruerifoLeftGrade = rootView.findViewById(id);
      if (otheruerifoLeftGrade == null) {
        break missingId;
      }

      id = R.id.otheruerifo_left_number;
      TextView otheruerifoLeftNumber = rootView.findViewById(id);
      if (otheruerifoLeftNumber == null) {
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

      id = R.id.otheruerifo_name;
      TextView otheruerifoName = rootView.findViewById(id);
      if (otheruerifoName == null) {
        break missingId;
      }

      id = R.id.otheruerifo_online;
      TextView otheruerifoOnline = rootView.findViewById(id);
      if (otheruerifoOnline == null) {
        break missingId;
      }

      id = R.id.otheruerifo_out;
      TextView otheruerifoOut = rootView.findViewById(id);
      if (otheruerifoOut == null) {
        break missingId;
      }

      id = R.id.otheruerifo_price_layout;
      LinearLayout otheruerifoPriceLayout = rootView.findViewById(id);
      if (otheruerifoPriceLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_right_grade;
      TextView otheruerifoRightGrade = rootView.findViewById(id);
      if (otheruerifoRightGrade == null) {
        break missingId;
      }

      id = R.id.otheruerifo_right_number;
      TextView otheruerifoRightNumber = rootView.findViewById(id);
      if (otheruerifoRightNumber == null) {
        break missingId;
      }

      id = R.id.otheruerifo_rule;
      TextView otheruerifoRule = rootView.findViewById(id);
      if (otheruerifoRule == null) {
        break missingId;
      }

      id = R.id.otheruerifo_sex;
      ImageView otheruerifoSex = rootView.findViewById(id);
      if (otheruerifoSex == null) {
        break missingId;
      }

      id = R.id.otheruerifo_signature;
      TextView otheruerifoSignature = rootView.findViewById(id);
      if (otheruerifoSignature == null) {
        break missingId;
      }

      id = R.id.otheruerifo_signature_layout;
      LinearLayout otheruerifoSignatureLayout = rootView.findViewById(id);
      if (otheruerifoSignatureLayout == null) {
        break missingId;
      }

      // These CircleImageView lookups assign to that type, so a plain ImageView under one of these
      // ids would be found but rejected with ClassCastException instead of being reported as
      // missing.
      id = R.id.otheruerifo_small_left_head;
      CircleImageView otheruerifoSmallLeftHead = rootView.findViewById(id);
      if (otheruerifoSmallLeftHead == null) {
        break missingId;
      }

      id = R.id.otheruerifo_small_left_my_head;
      CircleImageView otheruerifoSmallLeftMyHead = rootView.findViewById(id);
      if (otheruerifoSmallLeftMyHead == null) {
        break missingId;
      }

      id = R.id.otheruerifo_small_right_head;
      CircleImageView otheruerifoSmallRightHead = rootView.findViewById(id);
      if (otheruerifoSmallRightHead == null) {
        break missingId;
      }

      id = R.id.otheruerifo_small_right_layout;
      FrameLayout otheruerifoSmallRightLayout = rootView.findViewById(id);
      if (otheruerifoSmallRightLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_small_right_my_head;
      CircleImageView otheruerifoSmallRightMyHead = rootView.findViewById(id);
      if (otheruerifoSmallRightMyHead == null) {
        break missingId;
      }

      // ScaleTabLayout lives in the app's home.ui.widget package, and the layout must use that
      // class for this id for the assignment to succeed.
      id = R.id.otheruerifo_tab;
      ScaleTabLayout otheruerifoTab = rootView.findViewById(id);
      if (otheruerifoTab == null) {
        break missingId;
      }

      id = R.id.otheruerifo_video;
      ImageView otheruerifoVideo = rootView.findViewById(id);
      if (otheruerifoVideo == null) {
        break missingId;
      }

      id = R.id.otheruerifo_video_price;
      TextView otheruerifoVideoPrice = rootView.findViewById(id);
      if (otheruerifoVideoPrice == null) {
        break missingId;
      }

      id = R.id.otheruerifo_video_text;
      TextView otheruerifoVideoText = rootView.findViewById(id);
      if (otheruerifoVideoText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_vip_layout;
      LinearLayout otheruerifoVipLayout = rootView.findViewById(id);
      if (otheruerifoVipLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_voice;
      ImageView otheruerifoVoice = rootView.findViewById(id);
      if (otheruerifoVoice == null) {
        break missingId;
      }

      id = R.id.otheruerifo_voice_btn;
      ImageView otheruerifoVoiceBtn = rootView.findViewById(id);
      if (otheruerifoVoiceBtn == null) {
        break missingId;
      }

      id = R.id.otheruerifo_voice_price;
      TextView otheruerifoVoicePrice = rootView.findViewById(id);
      if (otheruerifoVoicePrice == null) {
        break missingId;
      }

      id = R.id.otheruerifo_voice_text;
      TextView otheruerifoVoiceText = rootView.findViewById(id);
      if (otheruerifoVoiceText == null) {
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

      // This is the last lookup; reaching the return below means all 53 views were found.
      id = R.id.self_voice_layout;
      LinearLayout selfVoiceLayout = rootView.findViewById(id);
      if (selfVoiceLayout == null) {
        break missingId;
      }

      // Builds the binding only after every lookup has passed; the cast of rootView to
      // ConstraintLayout is the final check and throws ClassCastException, not the
      // NullPointerException below.
      return new FragmentOtherUserInfoBinding((ConstraintLayout) rootView, doubt, ivTarenzhuyeJuba,
          llContent, llOtheruerifoVideo, llOtheruerifoVoice, otheruerifoAndOtherLayout,
          otheruerifoAndSelfLayout, otheruerifoBigHead, otheruerifoBottomLayout, otheruerifoCharm1,
          otheruerifoCharm2, otheruerifoConcubinage, otheruerifoConcubinageLayout,
          otheruerifoConcubinageText, otheruerifoEnd, otheruerifoFollow, otheruerifoFragment,
          otheruerifoGift, otheruerifoGiftLayout, otheruerifoGiftText, otheruerifoId,
          otheruerifoLeftGrade, otheruerifoLeftNumber, otheruerifoMessage, otheruerifoMessageText,
          otheruerifoName, otheruerifoOnline, otheruerifoOut, otheruerifoPriceLayout,
          otheruerifoRightGrade, otheruerifoRightNumber, otheruerifoRule, otheruerifoSex,
          otheruerifoSignature, otheruerifoSignatureLayout, otheruerifoSmallLeftHead,
          otheruerifoSmallLeftMyHead, otheruerifoSmallRightHead, otheruerifoSmallRightLayout,
          otheruerifoSmallRightMyHead, otheruerifoTab, otheruerifoVideo, otheruerifoVideoPrice,
          otheruerifoVideoText, otheruerifoVipLayout, otheruerifoVoice, otheruerifoVoiceBtn,
          otheruerifoVoicePrice, otheruerifoVoiceText, ratingbar, ratingbarWrap, score,
          selfVoiceLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and both inflate
    // methods; the message names only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
