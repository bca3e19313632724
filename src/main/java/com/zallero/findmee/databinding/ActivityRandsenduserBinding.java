/*
 * Gives typed access to the views of the activity_randsenduser layout, whose root is a
 * RelativeLayout. Either inflate method builds the view tree and passes it to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. On success, bind hands every view it found to the private
 * constructor, so a finished instance has no null fields and none of its fields can be reassigned.
 * getRoot returns the root view, which is also exposed as the wrap field.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.AnimateBgView;

public final class ActivityRandsenduserBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind sets this and wrap from the same argument, so getRoot() and
   * wrap always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's AnimateBgView. It is the first view bind checks, so if it is absent its
   * id is the one reported, whatever else is also missing.
   */
  @NonNull
  public final AnimateBgView animateBgView;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final FrameLayout contentWrap;

  @NonNull
  public final TextView etSayhellow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivGreetAudio;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RelativeLayout linearLayout3;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView recommendClose;

  @NonNull
  public final RelativeLayout recommendCustomLayout;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final TextView recommendNext;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final TextView recommendSend;

  @NonNull
  public final ImageView recommendSendImage;

  @NonNull
  public final ConstraintLayout recommendSendLayout;

  /**
   * Typed as a RecyclerView, the same class as recommendRecycler. bind casts whatever view carries
   * recommend_spinner to that type.
   */
  @NonNull
  public final RecyclerView recommendSpinner;

  @NonNull
  public final ImageView recommendTitle;

  @NonNull
  public final ConstraintLayout recommendWrap;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWordChange;

  /**
   * Declared as a plain View, like view2, so bind only requires that some view with this id
   * exists, of any class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Not found by id. bind casts the root itself into this field, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout wrap;

  /**
   * Only bind calls this, and only after every argument has passed a null check. The constructor
   * stores the references as given and does no further checks.
   */
  private ActivityRandsenduserBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimateBgView animateBgView, @NonNull ConstraintLayout clRecord,
      @NonNull FrameLayout contentWrap, @NonNull TextView etSayhellow, @NonNull TextView hintText,
      @NonNull ImageView ivGreetAudio, @NonNull ImageView leftIcon, @NonNull TextView leftText,
      @NonNull ConstraintLayout linearLayout, @NonNull ConstraintLayout linearLayout2,
      @NonNull RelativeLayout linearLayout3, @NonNull ImageView playIcon,
      @NonNull ImageView recommendClose, @NonNull RelativeLayout recommendCustomLayout,
      @NonNull TextView recommendMore, @NonNull TextView recommendNext,
      @NonNull RecyclerView recommendRecycler, @NonNull TextView recommendSend,
      @NonNull ImageView recommendSendImage, @NonNull ConstraintLayout recommendSendLayout,
      @NonNull RecyclerView recommendSpinner, @NonNull ImageView recommendTitle,
      @NonNull ConstraintLayout recommendWrap, @NonNull ImageView rightIcon,
      @NonNull TextView rightText, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView tvAudio, @NonNull TextView tvStatus, @NonNull TextView tvWordChange,
      @NonNull View view1, @NonNull View view2, @NonNull RelativeLayout wrap) {
    this.rootView = rootView;
    this.animateBgView = animateBgView;
    this.clRecord = clRecord;
    this.contentWrap = contentWrap;
    this.etSayhellow = etSayhellow;
    this.hintText = hintText;
    this.ivGreetAudio = ivGreetAudio;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.playIcon = playIcon;
    this.recommendClose = recommendClose;
    this.recommendCustomLayout = recommendCustomLayout;
    this.recommendMore = recommendMore;
    this.recommendNext = recommendNext;
    this.recommendRecycler = recommendRecycler;
    this.recommendSend = recommendSend;
    this.recommendSendImage = recommendSendImage;
    this.recommendSendLayout = recommendSendLayout;
    this.recommendSpinner = recommendSpinner;
    this.recommendTitle = recommendTitle;
    this.recommendWrap = recommendWrap;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvAudio = tvAudio;
    this.tvStatus = tvStatus;
    this.tvWordChange = tvWordChange;
    this.view1 = view1;
    this.view2 = view2;
    this.wrap = wrap;
  }

  /**
   * Returns the same RelativeLayout as wrap. The narrower return type spares callers a cast from
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandsenduserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams. The view also stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandsenduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent build LayoutParams from
    // the root's layout_ attributes, while this method decides about attaching on its own.
    View root = inflater.inflate(R.layout.activity_randsenduser, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException. Because
    // attaching happens before bind, the view is already inside parent even when bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandsenduserBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its id is then reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the view that just failed.
      // For example, if cl_record is absent, id equals R.id.cl_record even though animate_bg_view
      // was found.
      id = R.id.animate_bg_view;
      // findViewById checks rootView itself and its descendants and returns the first match. Its
      // generic result is cast to the declared type, so a view of the wrong class under this id
      // throws ClassCastException instead of taking the missing-id path.
      AnimateBgView animateBgView = rootView.findViewById(id);
      if (animateBgView == null) {
        break missingId;
      }

      id = R.id.cl_record;
      ConstraintLayout clRecord = rootView.findViewById(id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.content_wrap;
      FrameLayout contentWrap = rootView.findViewById(id);
      if (contentWrap == null) {
        break missingId;
      }

      id = R.id.et_sayhellow;
      TextView etSayhellow = rootView.findViewById(id);
      if (etSayhellow == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.iv_greet_audio;
      ImageView ivGreetAudio = rootView.findViewById(id);
      if (ivGreetAudio == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      RelativeLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.recommend_close;
      ImageView recommendClose = rootView.findViewById(id);
      if (recommendClose == null) {
        break missingId;
      }

      id = R.id.recommend_custom_layout;
      RelativeLayout recommendCustomLayout = rootView.findViewById(id);
      if (recommendCustomLayout == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = rootView.findViewById(id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recommend_next;
      TextView recommendNext = rootView.findViewById(id);
      if (recommendNext == null) {
        break missingId;
      }

      id = R.id.recommend_recycler;
      RecyclerView recommendRecycler = rootView.findViewById(id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.recommend_send;
      TextView recommendSend = rootView.findViewById(id);
      if (recommendSend == null) {
        break missingId;
      }

      id = R.id.recommend_send_image;
      ImageView recommendSendImage = rootView.findViewById(id);
      if (recommendSendImage == null) {
        break missingId;
      }

      id = R.id.recommend_send_layout;
      ConstraintLayout recommendSendLayout = rootView.findViewById(id);
      if (recommendSendLayout == null) {
        break missingId;
      }

      id = R.id.recommend_spinner;
      RecyclerView recommendSpinner = rootView.findViewById(id);
      if (recommendSpinner == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      ImageView recommendTitle = rootView.findViewById(id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recommend_wrap;
      ConstraintLayout recommendWrap = rootView.findViewById(id);
      if (recommendWrap == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_word_change;
      TextView tvWordChange = rootView.findViewById(id);
      if (tvWordChange == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this id passes the check.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is not found by id; it is cast directly. A root that is not a RelativeLayout
      // therefore throws ClassCastException, and only after all 32 child lookups have succeeded.
      RelativeLayout wrap = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as wrap, so the constructor receives
      // 34 references for 33 public fields plus the private root.
      return new ActivityRandsenduserBinding((RelativeLayout) rootView, animateBgView, clRecord,
          contentWrap, etSayhellow, hintText, ivGreetAudio, leftIcon, leftText, linearLayout,
          linearLayout2, linearLayout3, playIcon, recommendClose, recommendCustomLayout,
          recommendMore, recommendNext, recommendRecycler, recommendSend, recommendSendImage,
          recommendSendLayout, recommendSpinner, recommendTitle, recommendWrap, rightIcon, rightText,
          timeTv, titleTv, tvAudio, tvStatus, tvWordChange, view1, view2, wrap);
    }
    // Runs only after a break, so id is the first missing view. getResourceName gives a
    // package:type/entry string, for example "com.zallero.findmee:id/view2", which is clearer than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // When a layout variant leaves out any of these views, every bind of it fails here. A partial
    // binding is never returned, so callers get either all the views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
