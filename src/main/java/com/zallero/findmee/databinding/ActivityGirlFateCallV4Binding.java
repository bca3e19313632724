/*
 * Binds an inflated activity_girl_fate_call_v4 layout whose outermost element is a CardView,
 * exposing that card and twenty-one fields, one of which is that card again. As with the two
 * bindings above, inflate builds the tree and passes it to bind, which checks required ids one by
 * one and throws on the first one absent. Unlike them, cvContent is not looked up by id. bind
 * casts the root itself to CardView and passes that one object both as rootView and as cvContent,
 * so getRoot() and cvContent always refer to the same card.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityGirlFateCallV4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView charmValueTv;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextView connectionRateTv;

  /**
   * Same reference as rootView; changing one in bind without the other would give getRoot() and
   * this field different objects.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRealStatus;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvFirstCharge;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so only View methods are available without a cast; bind accepts any
   * view class under R.id.view_1, and likewise under R.id.view_2 for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The binding only finds this VideoView and does not load, start or release any media.
   */
  @NonNull
  public final VideoView vvAvatar;

  /**
   * Receives the root card twice, once as rootView and once as cvContent, and stores each argument
   * unchanged.
   */
  private ActivityGirlFateCallV4Binding(@NonNull CardView rootView,
      @NonNull TextView charmValueTv, @NonNull ConstraintLayout clInfo,
      @NonNull TextView connectionRateTv, @NonNull CardView cvContent, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivGift, @NonNull ImageView ivIcon, @NonNull ImageView ivRealStatus,
      @NonNull MaterialRatingBar ratingBar, @NonNull RelativeLayout rlAccept, @NonNull TextView tv1,
      @NonNull TextView tvAccept, @NonNull TextView tvFirstCharge, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull View view1, @NonNull View view2,
      @NonNull VideoView vvAvatar) {
    this.rootView = rootView;
    this.charmValueTv = charmValueTv;
    this.clInfo = clInfo;
    this.connectionRateTv = connectionRateTv;
    this.cvContent = cvContent;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivIcon = ivIcon;
    this.ivRealStatus = ivRealStatus;
    this.ratingBar = ratingBar;
    this.rlAccept = rlAccept;
    this.tv1 = tv1;
    this.tvAccept = tvAccept;
    this.tvFirstCharge = tvFirstCharge;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.view1 = view1;
    this.view2 = view2;
    this.vvAvatar = vvAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card bind received, identical to cvContent.
    return rootView;
  }

  @NonNull
  public static ActivityGirlFateCallV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root card's own layout attributes are not applied as LayoutParams
    // and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirlFateCallV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the card itself, which bind must be
    // able to cast to CardView.
    View root = inflater.inflate(R.layout.activity_girl_fate_call_v4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true, otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGirlFateCallV4Binding bind(@NonNull View rootView) {
    // Keeps the id being checked so the failure path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.charm_value_tv;
      TextView charmValueTv = rootView.findViewById(id);
      if (charmValueTv == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.connection_rate_tv;
      TextView connectionRateTv = rootView.findViewById(id);
      if (connectionRateTv == null) {
        break missingId;
      }

      // The root card itself is the content card.
      CardView cvContent = (CardView) rootView;

      // Resumes id lookups after the cast; if the root is not a CardView the cast above has
      // already thrown ClassCastException, before any of the remaining ids is checked.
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

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_real_status;
      ImageView ivRealStatus = rootView.findViewById(id);
      if (ivRealStatus == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_accept;
      RelativeLayout rlAccept = rootView.findViewById(id);
      if (rlAccept == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_first_charge;
      TextView tvFirstCharge = rootView.findViewById(id);
      if (tvFirstCharge == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all twenty id lookups succeeded.
      id = R.id.vv_avatar;
      VideoView vvAvatar = rootView.findViewById(id);
      if (vvAvatar == null) {
        break missingId;
      }

      // cvContent fills both the root and content parameters, so no second cast of rootView is
      // needed here.
      return new ActivityGirlFateCallV4Binding(cvContent, charmValueTv, clInfo,
          connectionRateTv, cvContent, iv1, iv2, ivAvatar, ivClose, ivGift, ivIcon, ivRealStatus,
          ratingBar, rlAccept, tv1, tvAccept, tvFirstCharge, tvInfo, tvName, view1, view2, vvAvatar);
    }
    // For example, a layout without R.id.iv_gift but with every earlier id leaves id set to that
    // value, and this resolves it to a name ending in id/iv_gift for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
