/*
 * Holds direct references to the 21 child views of the activity_ghset layout plus its LinearLayout
 * root, under the AndroidX ViewBinding contract. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each id with findViewById in a fixed order and passes every result to the private
 * constructor, so a binding object exists only when every view was found. The fields are final and
 * set once, so the binding keeps pointing at the same view instances for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ActivityGhsetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and typed LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivMore3;

  @NonNull
  public final ImageView ivMore4;

  @NonNull
  public final ImageView ivMore5;

  @NonNull
  public final ImageView ivMore6;

  @NonNull
  public final RelativeLayout rlAutograph;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMyNick;

  @NonNull
  public final RelativeLayout rlOtherNick;

  @NonNull
  public final RelativeLayout rlRenewal;

  @NonNull
  public final RelativeLayout rlUpgrade;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvMyNick;

  @NonNull
  public final TextView tvOtherNick;

  @NonNull
  public final TextView tvPreservation;

  @NonNull
  public final TextView tvRenewalTime;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private, so bind is the only way to build one; each argument goes unchanged into the matching
   * final field. Many parameters share a type, so a swap in the call from bind would still compile
   * and wire the wrong view to a field.
   */
  private ActivityGhsetBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivMore2,
      @NonNull ImageView ivMore3, @NonNull ImageView ivMore4, @NonNull ImageView ivMore5,
      @NonNull ImageView ivMore6, @NonNull RelativeLayout rlAutograph,
      @NonNull RelativeLayout rlBlack, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlMyNick, @NonNull RelativeLayout rlOtherNick,
      @NonNull RelativeLayout rlRenewal, @NonNull RelativeLayout rlUpgrade,
      @NonNull TextView tvAutograph, @NonNull TextView tvMyNick, @NonNull TextView tvOtherNick,
      @NonNull TextView tvPreservation, @NonNull TextView tvRenewalTime,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.ivMore3 = ivMore3;
    this.ivMore4 = ivMore4;
    this.ivMore5 = ivMore5;
    this.ivMore6 = ivMore6;
    this.rlAutograph = rlAutograph;
    this.rlBlack = rlBlack;
    this.rlHead = rlHead;
    this.rlMyNick = rlMyNick;
    this.rlOtherNick = rlOtherNick;
    this.rlRenewal = rlRenewal;
    this.rlUpgrade = rlUpgrade;
    this.tvAutograph = tvAutograph;
    this.tvMyNick = tvMyNick;
    this.tvOtherNick = tvOtherNick;
    this.tvPreservation = tvPreservation;
    this.tvRenewalTime = tvRenewalTime;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast, and returns the
   * same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent layout params
   * and is left detached.
   */
  @NonNull
  public static ActivityGhsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGhsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_ghset, parent, false);
    // Attachment is done by hand instead; parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGhsetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the error can name it.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view in check
    // order and later ids are never searched. For example, if rl_black is absent, the nine views
    // before it were found, id equals R.id.rl_black, and the message names it in the form
    // package:id/rl_black.
    missingId: {
      id = R.id.civ_head;
      // findViewById is generic, so this assignment casts the found view; if the layout declares
      // some other class for civ_head, the line throws ClassCastException instead of breaking out.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more2;
      ImageView ivMore2 = rootView.findViewById(id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.iv_more3;
      ImageView ivMore3 = rootView.findViewById(id);
      if (ivMore3 == null) {
        break missingId;
      }

      id = R.id.iv_more4;
      ImageView ivMore4 = rootView.findViewById(id);
      if (ivMore4 == null) {
        break missingId;
      }

      id = R.id.iv_more5;
      ImageView ivMore5 = rootView.findViewById(id);
      if (ivMore5 == null) {
        break missingId;
      }

      id = R.id.iv_more6;
      ImageView ivMore6 = rootView.findViewById(id);
      if (ivMore6 == null) {
        break missingId;
      }

      id = R.id.rl_autograph;
      RelativeLayout rlAutograph = rootView.findViewById(id);
      if (rlAutograph == null) {
        break missingId;
      }

      id = R.id.rl_black;
      RelativeLayout rlBlack = rootView.findViewById(id);
      if (rlBlack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_my_nick;
      RelativeLayout rlMyNick = rootView.findViewById(id);
      if (rlMyNick == null) {
        break missingId;
      }

      id = R.id.rl_other_nick;
      RelativeLayout rlOtherNick = rootView.findViewById(id);
      if (rlOtherNick == null) {
        break missingId;
      }

      id = R.id.rl_renewal;
      RelativeLayout rlRenewal = rootView.findViewById(id);
      if (rlRenewal == null) {
        break missingId;
      }

      id = R.id.rl_upgrade;
      RelativeLayout rlUpgrade = rootView.findViewById(id);
      if (rlUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_autograph;
      TextView tvAutograph = rootView.findViewById(id);
      if (tvAutograph == null) {
        break missingId;
      }

      id = R.id.tv_my_nick;
      TextView tvMyNick = rootView.findViewById(id);
      if (tvMyNick == null) {
        break missingId;
      }

      id = R.id.tv_other_nick;
      TextView tvOtherNick = rootView.findViewById(id);
      if (tvOtherNick == null) {
        break missingId;
      }

      id = R.id.tv_preservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      id = R.id.tv_renewal_time;
      TextView tvRenewalTime = rootView.findViewById(id);
      if (tvRenewalTime == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityGhsetBinding((LinearLayout) rootView, civHead, ivBack, ivMore, ivMore2,
          ivMore3, ivMore4, ivMore5, ivMore6, rlAutograph, rlBlack, rlHead, rlMyNick, rlOtherNick,
          rlRenewal, rlUpgrade, tvAutograph, tvMyNick, tvOtherNick, tvPreservation, tvRenewalTime,
          tvUpgrade);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
