/*
 * Wraps one inflated instance of the activity_girl_fate_call_v2 layout and exposes its root
 * RelativeLayout plus twenty-one views found inside it as final fields, so callers reach views
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands it to bind. bind looks up every required id in turn and only then calls the private
 * constructor. Because bind throws on the first id it cannot find, any instance that exists has
 * every field filled with a non-null view. Each binding stays tied to the one tree it was built
 * from.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.fate_call.HeadBgView;
import com.zallero.findmee.fate_call.VoiceAnimateView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityGirlFateCallV2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class; a root of any other
   * class makes bind throw ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final ImageView authView;

  @NonNull
  public final TextView charmValueTv;

  @NonNull
  public final TextView connectionRateTv;

  @NonNull
  public final ImageView fateCallVoicePlayIcon;

  @NonNull
  public final HeadBgView headBgView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView mometextTimeTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout nickNameView;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final CardView userHeadCard;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView userInfoTv;

  @NonNull
  public final VoiceAnimateView voiceAnimateView;

  @NonNull
  public final LinearLayout voiceView;

  /**
   * Private, so the only way to obtain an instance is bind, called directly or through inflate,
   * whose null checks make every argument non-null; the body only stores references and does no
   * validation of its own.
   */
  private ActivityGirlFateCallV2Binding(@NonNull RelativeLayout rootView, @NonNull TextView acceptTv,
      @NonNull ImageView authView, @NonNull TextView charmValueTv,
      @NonNull TextView connectionRateTv, @NonNull ImageView fateCallVoicePlayIcon,
      @NonNull HeadBgView headBgView, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivClose, @NonNull TextView mometextTimeTv, @NonNull TextView nickNameTv,
      @NonNull LinearLayout nickNameView, @NonNull MaterialRatingBar ratingBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull CardView userHeadCard, @NonNull ImageView userHeadIv, @NonNull TextView userInfoTv,
      @NonNull VoiceAnimateView voiceAnimateView, @NonNull LinearLayout voiceView) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.authView = authView;
    this.charmValueTv = charmValueTv;
    this.connectionRateTv = connectionRateTv;
    this.fateCallVoicePlayIcon = fateCallVoicePlayIcon;
    this.headBgView = headBgView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.mometextTimeTv = mometextTimeTv;
    this.nickNameTv = nickNameTv;
    this.nickNameView = nickNameView;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tv1 = tv1;
    this.userHeadCard = userHeadCard;
    this.userHeadIv = userHeadIv;
    this.userInfoTv = userInfoTv;
    this.voiceAnimateView = voiceAnimateView;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, which is the outermost view of the layout.
    return rootView;
  }

  @NonNull
  public static ActivityGirlFateCallV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root's layout attributes are not turned into
    // LayoutParams and the caller must place the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirlFateCallV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so the root's layout attributes become
    // LayoutParams for that parent; attachment is always false here and is done separately below,
    // so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_girl_fate_call_v2, parent, false);
    // attachToParent must only be true with a non-null parent, since a null parent here reaches
    // addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGirlFateCallV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is why it is declared outside the labeled block.
    int id;
    // Labeled block used as an early exit: each lookup runs in field order, the first null result
    // breaks out with id still set, and only the path where all views are found reaches the return
    // inside the block.
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.auth_view;
      ImageView authView = rootView.findViewById(id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.charm_value_tv;
      TextView charmValueTv = rootView.findViewById(id);
      if (charmValueTv == null) {
        break missingId;
      }

      id = R.id.connection_rate_tv;
      TextView connectionRateTv = rootView.findViewById(id);
      if (connectionRateTv == null) {
        break missingId;
      }

      id = R.id.fate_call_voice_play_icon;
      ImageView fateCallVoicePlayIcon = rootView.findViewById(id);
      if (fateCallVoicePlayIcon == null) {
        break missingId;
      }

      id = R.id.head_bg_view;
      HeadBgView headBgView = rootView.findViewById(id);
      if (headBgView == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mometext_time_tv;
      TextView mometextTimeTv = rootView.findViewById(id);
      if (mometextTimeTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.nick_name_view;
      LinearLayout nickNameView = rootView.findViewById(id);
      if (nickNameView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.user_head_card;
      CardView userHeadCard = rootView.findViewById(id);
      if (userHeadCard == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_info_tv;
      TextView userInfoTv = rootView.findViewById(id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.voice_animate_view;
      VoiceAnimateView voiceAnimateView = rootView.findViewById(id);
      if (voiceAnimateView == null) {
        break missingId;
      }

      id = R.id.voice_view;
      LinearLayout voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; all twenty-one lookups have
      // succeeded by this point.
      return new ActivityGirlFateCallV2Binding((RelativeLayout) rootView, acceptTv, authView,
          charmValueTv, connectionRateTv, fateCallVoicePlayIcon, headBgView, iv1, iv2, ivClose,
          mometextTimeTv, nickNameTv, nickNameView, ratingBar, recyclerView, title, tv1, userHeadCard,
          userHeadIv, userInfoTv, voiceAnimateView, voiceView);
    }
    // Turns the numeric id into its full resource name, for example a name ending in id/iv2 when
    // iv1 was found but iv2 was not, so the message names the missing view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking any required id fails at bind time
    // instead of leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
