/*
 * Finds each view that the debug_fragment_other_data layout must contain and holds it in a final
 * field, so callers reach those views through one object. Both inflate methods build the view tree
 * from that layout and pass its root to bind. bind can also be called on its own when the tree
 * already exists. bind walks a fixed list of IDs in order, stops at the first one it cannot find
 * and throws with that ID's resource name. Only when all fifty lookups succeed does it call the
 * private constructor. A binding holds nothing but these references, so it can be rebuilt from the
 * same root at any time.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatetia.FlowLayout;
import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Final, with only a private constructor, so every instance comes from bind and has each of its
 * fifty view fields set to a view found under the same root.
 */
public final class DebugFragmentOtherDataBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to NestedScrollView, so a layout whose
   * top element is another view type fails at that cast, after the child lookups have passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and marked non-null. bind returns no instance unless each lookup
   * succeeded, so callers can use these without null checks for the life of the binding. The
   * fields are in alphabetical order of their camel-case names, and bind looks them up in the same
   * order.
   */
  @NonNull
  public final ImageView doubt;

  @NonNull
  public final FlowLayout flowImpression;

  @NonNull
  public final LinearLayout llImpression;

  @NonNull
  public final LinearLayout meiliView;

  @NonNull
  public final TextView myselfCharm1;

  @NonNull
  public final TextView myselfCharm2;

  @NonNull
  public final LinearLayout myselfPriceLayout;

  @NonNull
  public final TextView myselfSignature;

  @NonNull
  public final LinearLayout myselfSignatureLayout;

  @NonNull
  public final TextView myselfVideoPrice;

  @NonNull
  public final ImageView myselfVoiceBtn;

  @NonNull
  public final TextView myselfVoicePrice;

  @NonNull
  public final ConstraintLayout otheruerifoAndOtherLayout;

  @NonNull
  public final ConstraintLayout otheruerifoAndSelfLayout;

  @NonNull
  public final TextView otheruerifoBoyNewMedalMoreText;

  /**
   * One of four RecyclerView fields, with the gift, honors and red packet recyclers. This class
   * only finds them and sets no adapter or layout manager, so that is left to the code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView otheruerifoBoyNewMedalRecycler;

  @NonNull
  public final TextView otheruerifoBoyNewMedalText;

  @NonNull
  public final ConstraintLayout otheruerifoBoyNewMedalTitleLayout;

  @NonNull
  public final TextView otheruerifoEnd;

  @NonNull
  public final FlowLayout otheruerifoFlow;

  @NonNull
  public final TextView otheruerifoGiftMoreText;

  @NonNull
  public final RecyclerView otheruerifoGiftRecycler;

  @NonNull
  public final TextView otheruerifoGiftText;

  @NonNull
  public final ConstraintLayout otheruerifoGiftTitleLayout;

  @NonNull
  public final TextView otheruerifoHonorsMoreText;

  @NonNull
  public final RecyclerView otheruerifoHonorsRecycler;

  @NonNull
  public final TextView otheruerifoHonorsText;

  @NonNull
  public final ConstraintLayout otheruerifoHonorsTitleLayout;

  @NonNull
  public final TextView otheruerifoLeftGrade;

  @NonNull
  public final TextView otheruerifoLeftNumber;

  @NonNull
  public final TextView otheruerifoOnline;

  @NonNull
  public final TextView otheruerifoOut;

  @NonNull
  public final ConstraintLayout otheruerifoPacketTitleLayout;

  @NonNull
  public final TextView otheruerifoRedPacketMoreText;

  @NonNull
  public final RecyclerView otheruerifoRedPacketRecycler;

  @NonNull
  public final TextView otheruerifoRedPacketText;

  @NonNull
  public final TextView otheruerifoRightGrade;

  @NonNull
  public final TextView otheruerifoRightNumber;

  @NonNull
  public final TextView otheruerifoRule;

  /**
   * First of four CircleImageView fields. Like every field here, it is only located by this class
   * and never configured.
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

  /**
   * A MaterialRatingBar from the me.zhanghai materialratingbar library, so the view declared at
   * R.id.ratingbar must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MaterialRatingBar ratingbar;

  @NonNull
  public final LinearLayout ratingbarWrap;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout selfVoiceLayout;

  @NonNull
  public final TextView tvImpression;

  @NonNull
  public final TextView tvUpdatePrice;

  /**
   * Only bind calls this, after every lookup has returned non-null. The parameters follow the
   * field order, so adding or removing a view means changing the field list, this signature, the
   * assignments and the call in bind together, keeping the same order in each.
   */
  private DebugFragmentOtherDataBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView doubt, @NonNull FlowLayout flowImpression, @NonNull LinearLayout llImpression,
      @NonNull LinearLayout meiliView, @NonNull TextView myselfCharm1,
      @NonNull TextView myselfCharm2, @NonNull LinearLayout myselfPriceLayout,
      @NonNull TextView myselfSignature, @NonNull LinearLayout myselfSignatureLayout,
      @NonNull TextView myselfVideoPrice, @NonNull ImageView myselfVoiceBtn,
      @NonNull TextView myselfVoicePrice,
      @NonNull ConstraintLayout otheruerifoAndOtherLayout,
      @NonNull ConstraintLayout otheruerifoAndSelfLayout,
      @NonNull TextView otheruerifoBoyNewMedalMoreText,
      @NonNull RecyclerView otheruerifoBoyNewMedalRecycler,
      @NonNull TextView otheruerifoBoyNewMedalText,
      @NonNull ConstraintLayout otheruerifoBoyNewMedalTitleLayout, @NonNull TextView otheruerifoEnd,
      @NonNull FlowLayout otheruerifoFlow, @NonNull TextView otheruerifoGiftMoreText,
      @NonNull RecyclerView otheruerifoGiftRecycler, @NonNull TextView otheruerifoGiftText,
      @NonNull ConstraintLayout otheruerifoGiftTitleLayout,
      @NonNull TextView otheruerifoHonorsMoreText,
      @NonNull RecyclerView otheruerifoHonorsRecycler, @NonNull TextView otheruerifoHonorsText,
      @NonNull ConstraintLayout otheruerifoHonorsTitleLayout,
      @NonNull TextView otheruerifoLeftGrade, @NonNull TextView otheruerifoLeftNumber,
      @NonNull TextView otheruerifoOnline, @NonNull TextView otheruerifoOut,
      @NonNull ConstraintLayout otheruerifoPacketTitleLayout,
      @NonNull TextView otheruerifoRedPacketMoreText,
      @NonNull RecyclerView otheruerifoRedPacketRecycler,
      @NonNull TextView otheruerifoRedPacketText, @NonNull TextView otheruerifoRightGrade,
      @NonNull TextView otheruerifoRightNumber, @NonNull TextView otheruerifoRule,
      @NonNull CircleImageView otheruerifoSmallLeftHead,
      @NonNull CircleImageView otheruerifoSmallLeftMyHead,
      @NonNull CircleImageView otheruerifoSmallRightHead,
      @NonNull FrameLayout otheruerifoSmallRightLayout,
      @NonNull CircleImageView otheruerifoSmallRightMyHead,
      @NonNull MaterialRatingBar ratingbar, @NonNull LinearLayout ratingbarWrap,
      @NonNull TextView score, @NonNull LinearLayout selfVoiceLayout,
      @NonNull TextView tvImpression, @NonNull TextView tvUpdatePrice) {
    // Plain reference copies. The views stay owned by the view tree, and the binding keeps them
    // reachable for as long as the binding itself is referenced.
    this.rootView = rootView;
    this.doubt = doubt;
    this.flowImpression = flowImpression;
    this.llImpression = llImpression;
    this.meiliView = meiliView;
    this.myselfCharm1 = myselfCharm1;
    this.myselfCharm2 = myselfCharm2;
    this.myselfPriceLayout = myselfPriceLayout;
    this.myselfSignature = myselfSignature;
    this.myselfSignatureLayout = myselfSignatureLayout;
    this.myselfVideoPrice = myselfVideoPrice;
    this.myselfVoiceBtn = myselfVoiceBtn;
    this.myselfVoicePrice = myselfVoicePrice;
    this.otheruerifoAndOtherLayout = otheruerifoAndOtherLayout;
    this.otheruerifoAndSelfLayout = otheruerifoAndSelfLayout;
    this.otheruerifoBoyNewMedalMoreText = otheruerifoBoyNewMedalMoreText;
    this.otheruerifoBoyNewMedalRecycler = otheruerifoBoyNewMedalRecycler;
    this.otheruerifoBoyNewMedalText = otheruerifoBoyNewMedalText;
    this.otheruerifoBoyNewMedalTitleLayout = otheruerifoBoyNewMedalTitleLayout;
    this.otheruerifoEnd = otheruerifoEnd;
    this.otheruerifoFlow = otheruerifoFlow;
    this.otheruerifoGiftMoreText = otheruerifoGiftMoreText;
    this.otheruerifoGiftRecycler = otheruerifoGiftRecycler;
    this.otheruerifoGiftText = otheruerifoGiftText;
    this.otheruerifoGiftTitleLayout = otheruerifoGiftTitleLayout;
    this.otheruerifoHonorsMoreText = otheruerifoHonorsMoreText;
    this.otheruerifoHonorsRecycler = otheruerifoHonorsRecycler;
    this.otheruerifoHonorsText = otheruerifoHonorsText;
    this.otheruerifoHonorsTitleLayout = otheruerifoHonorsTitleLayout;
    this.otheruerifoLeftGrade = otheruerifoLeftGrade;
    this.otheruerifoLeftNumber = otheruerifoLeftNumber;
    this.otheruerifoOnline = otheruerifoOnline;
    this.otheruerifoOut = otheruerifoOut;
    this.otheruerifoPacketTitleLayout = otheruerifoPacketTitleLayout;
    this.otheruerifoRedPacketMoreText = otheruerifoRedPacketMoreText;
    this.otheruerifoRedPacketRecycler = otheruerifoRedPacketRecycler;
    this.otheruerifoRedPacketText = otheruerifoRedPacketText;
    this.otheruerifoRightGrade = otheruerifoRightGrade;
    this.otheruerifoRightNumber = otheruerifoRightNumber;
    this.otheruerifoRule = otheruerifoRule;
    this.otheruerifoSmallLeftHead = otheruerifoSmallLeftHead;
    this.otheruerifoSmallLeftMyHead = otheruerifoSmallLeftMyHead;
    this.otheruerifoSmallRightHead = otheruerifoSmallRightHead;
    this.otheruerifoSmallRightLayout = otheruerifoSmallRightLayout;
    this.otheruerifoSmallRightMyHead = otheruerifoSmallRightMyHead;
    this.ratingbar = ratingbar;
    this.ratingbarWrap = ratingbarWrap;
    this.score = score;
    this.selfVoiceLayout = selfVoiceLayout;
    this.tvImpression = tvImpression;
    this.tvUpdatePrice = tvUpdatePrice;
  }

  /**
   * Returns the same view that bind received, typed as NestedScrollView rather than the plain View
   * the ViewBinding interface declares. Java's covariant return types allow this narrower type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form for a tree that is not placed in any parent yet. With a null parent the inflater has no
   * parent to build layout parameters from, so the root element's layout attributes are not
   * applied until the caller adds the root somewhere with its own parameters.
   */
  @NonNull
  public static DebugFragmentOtherDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and adds it to parent when attachToParent is true. That case needs a
   * non-null parent, because parent.addView is called directly without a check.
   */
  @NonNull
  public static DebugFragmentOtherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still used to create the root's
    // layout parameters, and the call returns the inflated root itself. Passing true would return
    // the parent instead, which bind could not use as the layout's top view.
    View root = inflater.inflate(R.layout.debug_fragment_other_data, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top view. The parent then lays it
    // out with the parameters created in the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. So when a required view is missing, the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, such as a view that a fragment already
   * inflated. findViewById searches rootView and its descendants, so the views may sit at any
   * depth below it.
   */
  @NonNull
  public static DebugFragmentOtherDataBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress. It is set before each findViewById, so after a break it
    // still names the ID that failed, and the code after the block turns that ID into the error
    // message.
    int id;
    // Labeled block used as a jump target: a failed lookup breaks out of it and skips the return,
    // so control reaches the throw below only when a view is missing. Lookups run in the written
    // order, and only the first missing ID is reported, even if several are absent.
    missingId: {
      // Example: if doubt is found but flow_impression is not, id holds R.id.flow_impression at
      // the break, so the exception names flow_impression and not doubt.
      id = R.id.doubt;
      // findViewById is generic, so the result is cast to ImageView on assignment. A view with
      // this ID but an incompatible type throws ClassCastException here instead of reaching the
      // null check.
      ImageView doubt = rootView.findViewById(id);
      if (doubt == null) {
        break missingId;
      }

      id = R.id.flow_impression;
      FlowLayout flowImpression = rootView.findViewById(id);
      if (flowImpression == null) {
        break missingId;
      }

      id = R.id.ll_impression;
      LinearLayout llImpression = rootView.findViewById(id);
      if (llImpression == null) {
        break missingId;
      }

      id = R.id.meili_view;
      LinearLayout meiliView = rootView.findViewById(id);
      if (meiliView == null) {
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

      // Each ID follows the same three steps: set id, look up, break on null. Changing the order
      // changes which missing view is named first, but not the result when all views are present.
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

      id = R.id.otheruerifo_boy_new_medal_more_text;
      TextView otheruerifoBoyNewMedalMoreText = rootView.findViewById(id);
      if (otheruerifoBoyNewMedalMoreText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_boy_new_medal_recycler;
      RecyclerView otheruerifoBoyNewMedalRecycler = rootView.findViewById(id);
      if (otheruerifoBoyNewMedalRecycler == null) {
        break missingId;
      }

      id = R.id.otheruerifo_boy_new_medal_text;
      TextView otheruerifoBoyNewMedalText = rootView.findViewById(id);
      if (otheruerifoBoyNewMedalText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_boy_new_medal_title_layout;
      ConstraintLayout otheruerifoBoyNewMedalTitleLayout = rootView.findViewById(id);
      if (otheruerifoBoyNewMedalTitleLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_end;
      TextView otheruerifoEnd = rootView.findViewById(id);
      if (otheruerifoEnd == null) {
        break missingId;
      }

      id = R.id.otheruerifo_flow;
      FlowLayout otheruerifoFlow = rootView.findViewById(id);
      if (otheruerifoFlow == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift_more_text;
      TextView otheruerifoGiftMoreText = rootView.findViewById(id);
      if (otheruerifoGiftMoreText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift_recycler;
      RecyclerView otheruerifoGiftRecycler = rootView.findViewById(id);
      if (otheruerifoGiftRecycler == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift_text;
      TextView otheruerifoGiftText = rootView.findViewById(id);
      if (otheruerifoGiftText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_gift_title_layout;
      ConstraintLayout otheruerifoGiftTitleLayout = rootView.findViewById(id);
      if (otheruerifoGiftTitleLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_honors_more_text;
      TextView otheruerifoHonorsMoreText = rootView.findViewById(id);
      if (otheruerifoHonorsMoreText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_honors_recycler;
      RecyclerView otheruerifoHonorsRecycler = rootView.findViewById(id);
      if (otheruerifoHonorsRecycler == null) {
        break missingId;
      }

      id = R.id.otheruerifo_honors_text;
      TextView otheruerifoHonorsText = rootView.findViewById(id);
      if (otheruerifoHonorsText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_honors_title_layout;
      ConstraintLayout otheruerifoHonorsTitleLayout = rootView.findViewById(id);
      if (otheruerifoHonorsTitleLayout == null) {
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

      id = R.id.otheruerifo_packet_title_layout;
      ConstraintLayout otheruerifoPacketTitleLayout = rootView.findViewById(id);
      if (otheruerifoPacketTitleLayout == null) {
        break missingId;
      }

      id = R.id.otheruerifo_red_packet_more_text;
      TextView otheruerifoRedPacketMoreText = rootView.findViewById(id);
      if (otheruerifoRedPacketMoreText == null) {
        break missingId;
      }

      id = R.id.otheruerifo_red_packet_recycler;
      RecyclerView otheruerifoRedPacketRecycler = rootView.findViewById(id);
      if (otheruerifoRedPacketRecycler == null) {
        break missingId;
      }

      id = R.id.otheruerifo_red_packet_text;
      TextView otheruerifoRedPacketText = rootView.findViewById(id);
      if (otheruerifoRedPacketText == null) {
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

      id = R.id.tv_impression;
      TextView tvImpression = rootView.findViewById(id);
      if (tvImpression == null) {
        break missingId;
      }

      // Last check in the block. Reaching the return below means every one of the fifty lookups
      // found a view.
      id = R.id.tv_update_price;
      TextView tvUpdatePrice = rootView.findViewById(id);
      if (tvUpdatePrice == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after all lookups. So a missing child view is reported
      // before a wrongly typed root, and the root's type is checked only once every child was
      // found.
      return new DebugFragmentOtherDataBinding((NestedScrollView) rootView, doubt, flowImpression,
          llImpression, meiliView, myselfCharm1, myselfCharm2, myselfPriceLayout, myselfSignature,
          myselfSignatureLayout, myselfVideoPrice, myselfVoiceBtn, myselfVoicePrice,
          otheruerifoAndOtherLayout, otheruerifoAndSelfLayout, otheruerifoBoyNewMedalMoreText,
          otheruerifoBoyNewMedalRecycler, otheruerifoBoyNewMedalText,
          otheruerifoBoyNewMedalTitleLayout, otheruerifoEnd, otheruerifoFlow,
          otheruerifoGiftMoreText, otheruerifoGiftRecycler, otheruerifoGiftText,
          otheruerifoGiftTitleLayout, otheruerifoHonorsMoreText, otheruerifoHonorsRecycler,
          otheruerifoHonorsText, otheruerifoHonorsTitleLayout, otheruerifoLeftGrade,
          otheruerifoLeftNumber, otheruerifoOnline, otheruerifoOut, otheruerifoPacketTitleLayout,
          otheruerifoRedPacketMoreText, otheruerifoRedPacketRecycler, otheruerifoRedPacketText,
          otheruerifoRightGrade, otheruerifoRightNumber, otheruerifoRule, otheruerifoSmallLeftHead,
          otheruerifoSmallLeftMyHead, otheruerifoSmallRightHead, otheruerifoSmallRightLayout,
          otheruerifoSmallRightMyHead, ratingbar, ratingbarWrap, score, selfVoiceLayout,
          tvImpression, tvUpdatePrice);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    // It throws Resources.NotFoundException itself if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with unset fields. The
    // message is the fixed prefix followed by the full resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
