/*
 * Turns the item_trendslist_photo layout into a set of typed view references for one list entry.
 * Callers either use an inflate overload, which inflates the layout and hands its root to bind, or
 * call bind directly on a view that already holds that layout. bind looks up each of the 24 child
 * views by id in a fixed order. It stops and throws at the first one it cannot find, and otherwise
 * builds the binding through the private constructor. Every field is final and set once, so the
 * references never change after construction.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.ninegrid4.MultiImageView;
import com.zallero.findmee.home.ui.widget.DrawableCenterButton;
import com.mm.framework.shinebutton.ShineButton;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

/**
 * Built only by bind, because the constructor is private, so every instance has passed the lookup
 * of all required views and none of its public fields is null.
 */
public final class ItemTrendslistPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the card as the ViewBinding root
   * rather than as a separate field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView cirheadpho;

  @NonNull
  public final DrawableCenterButton dcbFollow;

  @NonNull
  public final DrawableCenterButton dcbSayhellow;

  @NonNull
  public final ImageView ivAccusation;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutAccusation;

  @NonNull
  public final RelativeLayout layoutEvaluationno;

  @NonNull
  public final RelativeLayout layoutEvaluationok;

  @NonNull
  public final RelativeLayout layoutSayReason;

  @NonNull
  public final MultiImageView nine;

  @NonNull
  public final RoundButton rbDeleteTrend;

  @NonNull
  public final RoundButton rbLockhint;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final RoundButton rvReason;

  @NonNull
  public final ShineButton sbEvaluationno;

  @NonNull
  public final ShineButton sbEvaluationok;

  @NonNull
  public final TextView tvAccusation;

  @NonNull
  public final TextView tvEvaluationno;

  @NonNull
  public final TextView tvEvaluationok;

  @NonNull
  public final TextView tvLockhint;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSeecount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments as given without checking them; the non-null guarantee comes from bind,
   * which calls this only after all lookups have succeeded.
   */
  private ItemTrendslistPhotoBinding(@NonNull CardView rootView,
      @NonNull CircleImageView cirheadpho, @NonNull DrawableCenterButton dcbFollow,
      @NonNull DrawableCenterButton dcbSayhellow, @NonNull ImageView ivAccusation,
      @NonNull ImageView ivMask, @NonNull ImageView ivShare, @NonNull RelativeLayout layoutAccusation,
      @NonNull RelativeLayout layoutEvaluationno, @NonNull RelativeLayout layoutEvaluationok,
      @NonNull RelativeLayout layoutSayReason, @NonNull MultiImageView nine,
      @NonNull RoundButton rbDeleteTrend, @NonNull RoundButton rbLockhint,
      @NonNull RelativeLayout rlMask, @NonNull RoundButton rvReason,
      @NonNull ShineButton sbEvaluationno, @NonNull ShineButton sbEvaluationok,
      @NonNull TextView tvAccusation, @NonNull TextView tvEvaluationno,
      @NonNull TextView tvEvaluationok, @NonNull TextView tvLockhint, @NonNull TextView tvNickname,
      @NonNull TextView tvSeecount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cirheadpho = cirheadpho;
    this.dcbFollow = dcbFollow;
    this.dcbSayhellow = dcbSayhellow;
    this.ivAccusation = ivAccusation;
    this.ivMask = ivMask;
    this.ivShare = ivShare;
    this.layoutAccusation = layoutAccusation;
    this.layoutEvaluationno = layoutEvaluationno;
    this.layoutEvaluationok = layoutEvaluationok;
    this.layoutSayReason = layoutSayReason;
    this.nine = nine;
    this.rbDeleteTrend = rbDeleteTrend;
    this.rbLockhint = rbLockhint;
    this.rlMask = rlMask;
    this.rvReason = rvReason;
    this.sbEvaluationno = sbEvaluationno;
    this.sbEvaluationok = sbEvaluationok;
    this.tvAccusation = tvAccusation;
    this.tvEvaluationno = tvEvaluationno;
    this.tvEvaluationok = tvEvaluationok;
    this.tvLockhint = tvLockhint;
    this.tvNickname = tvNickname;
    this.tvSeecount = tvSeecount;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use card-specific methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendslistPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and the view gets
    // default LayoutParams from whichever parent later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendslistPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout_ attributes. It still returns the inflated root itself rather
    // than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_trendslist_photo, parent, false);
    // Attachment is done here instead of by the inflater; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendslistPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below with id still set to the view that was missing.
    missingId: {
      // findViewById searches rootView itself and then its descendants and returns the first
      // match, so if two views share an id the first one found is bound. Each cast fails with
      // ClassCastException if the found view has a different type.
      id = R.id.cirheadpho;
      CircleImageView cirheadpho = (CircleImageView) rootView.findViewById(id);
      if (cirheadpho == null) {
        break missingId;
      }

      id = R.id.dcb_follow;
      DrawableCenterButton dcbFollow = (DrawableCenterButton) rootView.findViewById(id);
      if (dcbFollow == null) {
        break missingId;
      }

      id = R.id.dcb_sayhellow;
      DrawableCenterButton dcbSayhellow = (DrawableCenterButton) rootView.findViewById(id);
      if (dcbSayhellow == null) {
        break missingId;
      }

      id = R.id.iv_accusation;
      ImageView ivAccusation = (ImageView) rootView.findViewById(id);
      if (ivAccusation == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = (ImageView) rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_accusation;
      RelativeLayout layoutAccusation = (RelativeLayout) rootView.findViewById(id);
      if (layoutAccusation == null) {
        break missingId;
      }

      id = R.id.layout_evaluationno;
      RelativeLayout layoutEvaluationno = (RelativeLayout) rootView.findViewById(id);
      if (layoutEvaluationno == null) {
        break missingId;
      }

      id = R.id.layout_evaluationok;
      RelativeLayout layoutEvaluationok = (RelativeLayout) rootView.findViewById(id);
      if (layoutEvaluationok == null) {
        break missingId;
      }

      id = R.id.layout_say_reason;
      RelativeLayout layoutSayReason = (RelativeLayout) rootView.findViewById(id);
      if (layoutSayReason == null) {
        break missingId;
      }

      id = R.id.nine;
      MultiImageView nine = (MultiImageView) rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.rb_deleteTrend;
      RoundButton rbDeleteTrend = (RoundButton) rootView.findViewById(id);
      if (rbDeleteTrend == null) {
        break missingId;
      }

      id = R.id.rb_lockhint;
      RoundButton rbLockhint = (RoundButton) rootView.findViewById(id);
      if (rbLockhint == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = (RelativeLayout) rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RoundButton rvReason = (RoundButton) rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.sb_evaluationno;
      ShineButton sbEvaluationno = (ShineButton) rootView.findViewById(id);
      if (sbEvaluationno == null) {
        break missingId;
      }

      id = R.id.sb_evaluationok;
      ShineButton sbEvaluationok = (ShineButton) rootView.findViewById(id);
      if (sbEvaluationok == null) {
        break missingId;
      }

      id = R.id.tv_accusation;
      TextView tvAccusation = (TextView) rootView.findViewById(id);
      if (tvAccusation == null) {
        break missingId;
      }

      id = R.id.tv_evaluationno;
      TextView tvEvaluationno = (TextView) rootView.findViewById(id);
      if (tvEvaluationno == null) {
        break missingId;
      }

      id = R.id.tv_evaluationok;
      TextView tvEvaluationok = (TextView) rootView.findViewById(id);
      if (tvEvaluationok == null) {
        break missingId;
      }

      id = R.id.tv_lockhint;
      TextView tvLockhint = (TextView) rootView.findViewById(id);
      if (tvLockhint == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_seecount;
      TextView tvSeecount = (TextView) rootView.findViewById(id);
      if (tvSeecount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view. The cast makes bind throw
      // ClassCastException if the view passed in is not a CardView, such as when bind is called on
      // some other layout's root.
      return new ItemTrendslistPhotoBinding((CardView) rootView, cirheadpho, dcbFollow,
          dcbSayhellow, ivAccusation, ivMask, ivShare, layoutAccusation, layoutEvaluationno,
          layoutEvaluationok, layoutSayReason, nine, rbDeleteTrend, rbLockhint, rlMask, rvReason,
          sbEvaluationno, sbEvaluationok, tvAccusation, tvEvaluationno, tvEvaluationok, tvLockhint,
          tvNickname, tvSeecount, tvTitle);
    }
    // When several views are absent, only the first in lookup order is reported. For example, if
    // tv_nickname and tv_title are both missing, the block exits at tv_nickname and id holds
    // R.id.tv_nickname. getResourceName then yields a name in package:type/entry form ending in
    // id/tv_nickname, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
