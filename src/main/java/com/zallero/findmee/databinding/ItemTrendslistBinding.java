/*
 * Binds the item_trendslist layout, whose root is a CardView, to one final field per required
 * child view, so callers reach those views without repeated lookups. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or from bind directly with an
 * already inflated view. bind resolves twenty-three ids in a fixed order and stops at the first
 * one that is missing, turning that id into a resource name for the exception. Only when all
 * twenty-three are found does it cast the root and call the private constructor.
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
import com.zallero.findmee.common.widget.ninegrid4.MultiImageView;
import com.zallero.findmee.home.ui.widget.DrawableCenterButton;
import com.mm.framework.widget.RoundButton;

public final class ItemTrendslistBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot(), typed as
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the CircleImageView from the chat widget package imported here. The layout's view
   * under this id must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView cirheadpho;

  /**
   * dcbFollow and dcbSayhellow share the DrawableCenterButton type from the home widget package,
   * so both ids must resolve to that class.
   */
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

  /**
   * The MultiImageView from the ninegrid4 widget package, found under the id nine.
   */
  @NonNull
  public final MultiImageView nine;

  /**
   * rbDeleteTrend and rvReason are both the RoundButton imported from the framework widget
   * package, despite their different prefixes.
   */
  @NonNull
  public final RoundButton rbDeleteTrend;

  @NonNull
  public final RoundButton rvReason;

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

  @NonNull
  public final ImageView videoplay;

  /**
   * Private, and called only at the end of bind, after every argument has been checked for null.
   * That is why every field can be marked NonNull.
   */
  private ItemTrendslistBinding(@NonNull CardView rootView, @NonNull CircleImageView cirheadpho,
      @NonNull DrawableCenterButton dcbFollow, @NonNull DrawableCenterButton dcbSayhellow,
      @NonNull ImageView ivAccusation, @NonNull ImageView ivEvaluationno,
      @NonNull ImageView ivEvaluationok, @NonNull ImageView ivMask, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layoutAccusation, @NonNull RelativeLayout layoutEvaluationno,
      @NonNull RelativeLayout layoutEvaluationok, @NonNull RelativeLayout layoutSayReason,
      @NonNull MultiImageView nine, @NonNull RoundButton rbDeleteTrend,
      @NonNull RoundButton rvReason, @NonNull TextView tvAccusation,
      @NonNull TextView tvEvaluationno, @NonNull TextView tvEvaluationok,
      @NonNull TextView tvLockhint, @NonNull TextView tvNickname, @NonNull TextView tvSeecount,
      @NonNull TextView tvTitle, @NonNull ImageView videoplay) {
    this.rootView = rootView;
    this.cirheadpho = cirheadpho;
    this.dcbFollow = dcbFollow;
    this.dcbSayhellow = dcbSayhellow;
    this.ivAccusation = ivAccusation;
    this.ivEvaluationno = ivEvaluationno;
    this.ivEvaluationok = ivEvaluationok;
    this.ivMask = ivMask;
    this.ivShare = ivShare;
    this.layoutAccusation = layoutAccusation;
    this.layoutEvaluationno = layoutEvaluationno;
    this.layoutEvaluationok = layoutEvaluationok;
    this.layoutSayReason = layoutSayReason;
    this.nine = nine;
    this.rbDeleteTrend = rbDeleteTrend;
    this.rvReason = rvReason;
    this.tvAccusation = tvAccusation;
    this.tvEvaluationno = tvEvaluationno;
    this.tvEvaluationok = tvEvaluationok;
    this.tvLockhint = tvLockhint;
    this.tvNickname = tvNickname;
    this.tvSeecount = tvSeecount;
    this.tvTitle = tvTitle;
    this.videoplay = videoplay;
  }

  /**
   * Returns the same CardView that was passed to bind, narrowed from the ViewBinding return type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no container: the root is neither given parent layout
   * params nor attached.
   */
  @NonNull
  public static ItemTrendslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is passed as false; attaching, if
    // requested, happens on the next line. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_trendslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view still throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemTrendslistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup breaks out with id left at the id that was not found, so
    // exactly one exception path serves all twenty-three views.
    missingId: {
      id = R.id.cirheadpho;
      CircleImageView cirheadpho = rootView.findViewById(id);
      if (cirheadpho == null) {
        break missingId;
      }

      // Example: if cirheadpho is found but dcb_follow is not, id still holds R.id.dcb_follow when
      // the block is left, so the message names that id. Ids after it are never looked up.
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

      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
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

      // findViewById is generic, so the declared type here sets an unchecked cast. A view of
      // another class under this id throws ClassCastException rather than taking the missing-id
      // path.
      id = R.id.nine;
      MultiImageView nine = rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.rb_deleteTrend;
      RoundButton rbDeleteTrend = rootView.findViewById(id);
      if (rbDeleteTrend == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RoundButton rvReason = rootView.findViewById(id);
      if (rvReason == null) {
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

      id = R.id.videoplay;
      ImageView videoplay = rootView.findViewById(id);
      if (videoplay == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup has succeeded, so a missing child is
      // reported before a root of the wrong type can raise ClassCastException.
      return new ItemTrendslistBinding((CardView) rootView, cirheadpho, dcbFollow, dcbSayhellow,
          ivAccusation, ivEvaluationno, ivEvaluationok, ivMask, ivShare, layoutAccusation,
          layoutEvaluationno, layoutEvaluationok, layoutSayReason, nine, rbDeleteTrend, rvReason,
          tvAccusation, tvEvaluationno, tvEvaluationok, tvLockhint, tvNickname, tvSeecount, tvTitle,
          videoplay);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException, so callers catching other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
