/*
 * Holds references to the seven required views of the item_send_photo layout under a LinearLayout
 * root. Callers either use an inflate overload, which inflates that layout, or hand an already
 * inflated view to bind; both paths end in bind. bind looks up each id in order and throws a
 * NullPointerException naming the first one it cannot find. The fields are final and set once in
 * the private constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.BubbleImageView;
import com.zallero.findmee.chat.ui.widget.CircleImageView;

/**
 * Instances exist only after bind has found every view, so no field needs a null check when it is
 * used.
 */
public final class ItemSendPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton michatIbMsgitemResend;

  /**
   * The chat CircleImageView, the same class as the avatar in the text binding, not the framework
   * class used by giftImage in the custom binding.
   */
  @NonNull
  public final CircleImageView michatIvMsgitemAvatar;

  @NonNull
  public final BubbleImageView michatIvMsgitemPhoto;

  @NonNull
  public final ProgressBar michatPbMsgitemSending;

  @NonNull
  public final TextView michatTvMsgitemDate;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtIsread;

  private ItemSendPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton michatIbMsgitemResend, @NonNull CircleImageView michatIvMsgitemAvatar,
      @NonNull BubbleImageView michatIvMsgitemPhoto, @NonNull ProgressBar michatPbMsgitemSending,
      @NonNull TextView michatTvMsgitemDate, @NonNull TextView txtCharge,
      @NonNull TextView txtIsread) {
    this.rootView = rootView;
    this.michatIbMsgitemResend = michatIbMsgitemResend;
    this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
    this.michatIvMsgitemPhoto = michatIvMsgitemPhoto;
    this.michatPbMsgitemSending = michatPbMsgitemSending;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.txtCharge = txtCharge;
    this.txtIsread = txtIsread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. The
    // parent only supplies LayoutParams, and attachToParent true with a null parent fails inside
    // addView.
    View root = inflater.inflate(R.layout.item_send_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id holds the first missing view's id.
    // With both txt_charge and txt_isread absent, the message names txt_charge.
    missingId: {
      id = R.id.michat_ib_msgitem_resend;
      ImageButton michatIbMsgitemResend = (ImageButton) rootView.findViewById(id);
      if (michatIbMsgitemResend == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_avatar;
      CircleImageView michatIvMsgitemAvatar = (CircleImageView) rootView.findViewById(id);
      if (michatIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_photo;
      // A view with this id that is not a BubbleImageView makes the cast throw ClassCastException
      // rather than the missing-view error.
      BubbleImageView michatIvMsgitemPhoto = (BubbleImageView) rootView.findViewById(id);
      if (michatIvMsgitemPhoto == null) {
        break missingId;
      }

      id = R.id.michat_pb_msgitem_sending;
      ProgressBar michatPbMsgitemSending = (ProgressBar) rootView.findViewById(id);
      if (michatPbMsgitemSending == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_date;
      TextView michatTvMsgitemDate = (TextView) rootView.findViewById(id);
      if (michatTvMsgitemDate == null) {
        break missingId;
      }

      id = R.id.txt_charge;
      TextView txtCharge = (TextView) rootView.findViewById(id);
      if (txtCharge == null) {
        break missingId;
      }

      id = R.id.txt_isread;
      TextView txtIsread = (TextView) rootView.findViewById(id);
      if (txtIsread == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view whose
      // root is another type.
      return new ItemSendPhotoBinding((LinearLayout) rootView, michatIbMsgitemResend,
          michatIvMsgitemAvatar, michatIvMsgitemPhoto, michatPbMsgitemSending, michatTvMsgitemDate,
          txtCharge, txtIsread);
    }
    // Converts id to its resource name so the message shows a readable id. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
