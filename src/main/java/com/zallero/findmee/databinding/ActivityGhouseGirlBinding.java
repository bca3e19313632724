/*
 * Binds the activity_ghouse_girl layout, a ConstraintLayout root with twenty required child views,
 * and also exposes the root a second time through the cl field. Creating a binding always ends in
 * bind: the inflate overloads build the tree detached, optionally add it to the given parent, then
 * hand it over. bind casts the root first, then resolves the children by id in a fixed order. It
 * either constructs the binding with all of them or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ActivityGhouseGirlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flMan;

  @NonNull
  public final FrameLayout flWomen;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivGift;

  /**
   * This is the one view required here beyond the set that ActivityGhouseBinding requires.
   */
  @NonNull
  public final ImageView ivGreeting;

  @NonNull
  public final CircleImageView ivHMan;

  @NonNull
  public final CircleImageView ivHWomen;

  @NonNull
  public final ImageView ivLoveBook;

  @NonNull
  public final ImageView ivPersonalPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvManName;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWomenName;

  /**
   * Only bind invokes this, after every argument has passed its null check. rootView and cl
   * receive the same instance.
   */
  private ActivityGhouseGirlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FrameLayout flMan, @NonNull FrameLayout flWomen,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull ImageView ivChat,
      @NonNull ImageView ivGift, @NonNull ImageView ivGreeting, @NonNull CircleImageView ivHMan,
      @NonNull CircleImageView ivHWomen, @NonNull ImageView ivLoveBook,
      @NonNull ImageView ivPersonalPhoto, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llGift, @NonNull RecyclerView rc, @NonNull TextView tv,
      @NonNull TextView tvManName, @NonNull TextView tvSet, @NonNull TextView tvT,
      @NonNull TextView tvTitle, @NonNull TextView tvWomenName) {
    this.rootView = rootView;
    this.cl = cl;
    this.flMan = flMan;
    this.flWomen = flWomen;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivGift = ivGift;
    this.ivGreeting = ivGreeting;
    this.ivHMan = ivHMan;
    this.ivHWomen = ivHWomen;
    this.ivLoveBook = ivLoveBook;
    this.ivPersonalPhoto = ivPersonalPhoto;
    this.ivVideo = ivVideo;
    this.llGift = llGift;
    this.rc = rc;
    this.tv = tv;
    this.tvManName = tvManName;
    this.tvSet = tvSet;
    this.tvT = tvT;
    this.tvTitle = tvTitle;
    this.tvWomenName = tvWomenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGhouseGirlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the root's layout_ parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGhouseGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that the inflater returns the layout root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ghouse_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGhouseGirlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.fl_man;
      FrameLayout flMan = rootView.findViewById(id);
      if (flMan == null) {
        break missingId;
      }

      id = R.id.fl_women;
      FrameLayout flWomen = rootView.findViewById(id);
      if (flWomen == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // Checked after iv_gift and before iv_h_man, so if iv_greeting and iv_h_man are both absent,
      // the message names iv_greeting.
      id = R.id.iv_greeting;
      ImageView ivGreeting = rootView.findViewById(id);
      if (ivGreeting == null) {
        break missingId;
      }

      id = R.id.iv_h_man;
      // The assignment casts the found view to CircleImageView. A view with this id but of a
      // different class throws ClassCastException instead of reaching the null check.
      CircleImageView ivHMan = rootView.findViewById(id);
      if (ivHMan == null) {
        break missingId;
      }

      id = R.id.iv_h_women;
      CircleImageView ivHWomen = rootView.findViewById(id);
      if (ivHWomen == null) {
        break missingId;
      }

      id = R.id.iv_love_book;
      ImageView ivLoveBook = rootView.findViewById(id);
      if (ivLoveBook == null) {
        break missingId;
      }

      id = R.id.iv_personal_photo;
      ImageView ivPersonalPhoto = rootView.findViewById(id);
      if (ivPersonalPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      // The lookup returns the first view in the tree, starting with the root itself, that carries
      // this id, so a repeated id resolves to whichever copy comes first.
      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_man_name;
      TextView tvManName = rootView.findViewById(id);
      if (tvManName == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_women_name;
      TextView tvWomenName = rootView.findViewById(id);
      if (tvWomenName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views, so the constructor's
      // @NonNull parameters hold.
      return new ActivityGhouseGirlBinding((ConstraintLayout) rootView, cl, flMan, flWomen, iv,
          ivBack, ivChat, ivGift, ivGreeting, ivHMan, ivHWomen, ivLoveBook, ivPersonalPhoto,
          ivVideo, llGift, rc, tv, tvManName, tvSet, tvT, tvTitle, tvWomenName);
    }
    // getResourceName returns the qualified package:type/entry form, so the message identifies the
    // resource exactly. The NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
