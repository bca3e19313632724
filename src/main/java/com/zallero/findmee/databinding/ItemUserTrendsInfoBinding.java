/*
 * Holds direct references to the views of the item_user_trends_info layout so callers can use them
 * without their own id lookups. inflate builds the layout from resources and hands its root to
 * bind, and a caller with an already inflated view can call bind directly. bind looks up nineteen
 * views by id in a fixed order and throws on the first one it cannot find. Otherwise it passes
 * them, with the root cast to CardView, to the private constructor. Every field is final, so a
 * binding keeps the views it was built with.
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
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.home.ui.widget.DrawableCenterButton;
import com.mm.framework.widget.RoundButton;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot.
 */
public final class ItemUserTrendsInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as CardView.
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
  public final ImageView ivEvaluationno;

  @NonNull
  public final ImageView ivEvaluationok;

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
  public final RoundButton rbDeleteTrend;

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
   * Private, so every instance comes from bind, which passes only views it has found.
   */
  private ItemUserTrendsInfoBinding(@NonNull CardView rootView, @NonNull CircleImageView cirheadpho,
      @NonNull DrawableCenterButton dcbFollow, @NonNull DrawableCenterButton dcbSayhellow,
      @NonNull ImageView ivAccusation, @NonNull ImageView ivEvaluationno,
      @NonNull ImageView ivEvaluationok, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layoutAccusation, @NonNull RelativeLayout layoutEvaluationno,
      @NonNull RelativeLayout layoutEvaluationok, @NonNull RelativeLayout layoutSayReason,
      @NonNull RoundButton rbDeleteTrend, @NonNull TextView tvAccusation,
      @NonNull TextView tvEvaluationno, @NonNull TextView tvEvaluationok,
      @NonNull TextView tvLockhint, @NonNull TextView tvNickname, @NonNull TextView tvSeecount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cirheadpho = cirheadpho;
    this.dcbFollow = dcbFollow;
    this.dcbSayhellow = dcbSayhellow;
    this.ivAccusation = ivAccusation;
    this.ivEvaluationno = ivEvaluationno;
    this.ivEvaluationok = ivEvaluationok;
    this.ivShare = ivShare;
    this.layoutAccusation = layoutAccusation;
    this.layoutEvaluationno = layoutEvaluationno;
    this.layoutEvaluationok = layoutEvaluationok;
    this.layoutSayReason = layoutSayReason;
    this.rbDeleteTrend = rbDeleteTrend;
    this.tvAccusation = tvAccusation;
    this.tvEvaluationno = tvEvaluationno;
    this.tvEvaluationok = tvEvaluationok;
    this.tvLockhint = tvLockhint;
    this.tvNickname = tvNickname;
    this.tvSeecount = tvSeecount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root passed to bind, the same CardView in which all the fields were found.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemUserTrendsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTrendsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the step below so it happens at most once.
    View root = inflater.inflate(R.layout.item_user_trends_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a CardView; the cast runs only after all lookups pass, so a wrong root
   * type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemUserTrendsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on failure id names the missing view. For example,
      // if tv_lockhint is absent, the lookups for tv_nickname, tv_seecount and tv_title are
      // skipped and tv_lockhint alone is reported.
      id = R.id.cirheadpho;
      // findViewById searches the root and its descendants, so if an id occurs twice the first
      // match found is bound.
      CircleImageView cirheadpho = rootView.findViewById(id);
      if (cirheadpho == null) {
        break missingId;
      }

      id = R.id.dcb_follow;
      DrawableCenterButton dcbFollow = rootView.findViewById(id);
      if (dcbFollow == null) {
        break missingId;
      }

      id = R.id.dcb_sayhellow;
      DrawableCenterButton dcbSayhellow = rootView.findViewById(id);
      if (dcbSayhellow == null) {
        break missingId;
      }

      id = R.id.iv_accusation;
      ImageView ivAccusation = rootView.findViewById(id);
      if (ivAccusation == null) {
        break missingId;
      }

      id = R.id.iv_evaluationno;
      ImageView ivEvaluationno = rootView.findViewById(id);
      if (ivEvaluationno == null) {
        break missingId;
      }

      id = R.id.iv_evaluationok;
      ImageView ivEvaluationok = rootView.findViewById(id);
      if (ivEvaluationok == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_accusation;
      RelativeLayout layoutAccusation = rootView.findViewById(id);
      if (layoutAccusation == null) {
        break missingId;
      }

      id = R.id.layout_evaluationno;
      RelativeLayout layoutEvaluationno = rootView.findViewById(id);
      if (layoutEvaluationno == null) {
        break missingId;
      }

      id = R.id.layout_evaluationok;
      RelativeLayout layoutEvaluationok = rootView.findViewById(id);
      if (layoutEvaluationok == null) {
        break missingId;
      }

      id = R.id.layout_say_reason;
      RelativeLayout layoutSayReason = rootView.findViewById(id);
      if (layoutSayReason == null) {
        break missingId;
      }

      id = R.id.rb_deleteTrend;
      RoundButton rbDeleteTrend = rootView.findViewById(id);
      if (rbDeleteTrend == null) {
        break missingId;
      }

      id = R.id.tv_accusation;
      TextView tvAccusation = rootView.findViewById(id);
      if (tvAccusation == null) {
        break missingId;
      }

      id = R.id.tv_evaluationno;
      TextView tvEvaluationno = rootView.findViewById(id);
      if (tvEvaluationno == null) {
        break missingId;
      }

      id = R.id.tv_evaluationok;
      TextView tvEvaluationok = rootView.findViewById(id);
      if (tvEvaluationok == null) {
        break missingId;
      }

      id = R.id.tv_lockhint;
      TextView tvLockhint = rootView.findViewById(id);
      if (tvLockhint == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_seecount;
      TextView tvSeecount = rootView.findViewById(id);
      if (tvSeecount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUserTrendsInfoBinding((CardView) rootView, cirheadpho, dcbFollow,
          dcbSayhellow, ivAccusation, ivEvaluationno, ivEvaluationok, ivShare, layoutAccusation,
          layoutEvaluationno, layoutEvaluationok, layoutSayReason, rbDeleteTrend, tvAccusation,
          tvEvaluationno, tvEvaluationok, tvLockhint, tvNickname, tvSeecount, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not catch it; a layout lacking any id
    // fails at bind instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
