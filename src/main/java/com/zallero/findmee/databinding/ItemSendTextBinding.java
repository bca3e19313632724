/*
 * Holds references to the nine required views of the item_send_text layout, rooted at a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind, which can
 * also be called directly on an already inflated view. bind checks each id in a fixed order and
 * throws a NullPointerException naming the first one missing. Six ids, among them
 * michat_ib_msgitem_resend and txt_isread, are also bound in the photo binding with the same field
 * names and types.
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
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.widget.AlxUrlTextView;

/**
 * Built only by bind, so every public field refers to a view that was present in the tree when
 * binding happened.
 */
public final class ItemSendTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton michatIbMsgitemResend;

  @NonNull
  public final CircleImageView michatIvMsgitemAvatar;

  @NonNull
  public final ProgressBar michatPbMsgitemSending;

  @NonNull
  public final TextView michatTvMsgitemDate;

  /**
   * AlxUrlTextView, the same type bound for this id in the custom-message binding.
   */
  @NonNull
  public final AlxUrlTextView michatTvMsgitemMessage;

  @NonNull
  public final TextView michatTvRevoke;

  @NonNull
  public final LinearLayout sendLayout1;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtIsread;

  /**
   * Private, and the argument order matches the call in bind. Several arguments are TextView, so a
   * swapped order would still compile but would bind the wrong views.
   */
  private ItemSendTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton michatIbMsgitemResend, @NonNull CircleImageView michatIvMsgitemAvatar,
      @NonNull ProgressBar michatPbMsgitemSending, @NonNull TextView michatTvMsgitemDate,
      @NonNull AlxUrlTextView michatTvMsgitemMessage, @NonNull TextView michatTvRevoke,
      @NonNull LinearLayout sendLayout1, @NonNull TextView txtCharge, @NonNull TextView txtIsread) {
    this.rootView = rootView;
    this.michatIbMsgitemResend = michatIbMsgitemResend;
    this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
    this.michatPbMsgitemSending = michatPbMsgitemSending;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.michatTvMsgitemMessage = michatTvMsgitemMessage;
    this.michatTvRevoke = michatTvRevoke;
    this.sendLayout1 = sendLayout1;
    this.txtCharge = txtCharge;
    this.txtIsread = txtIsread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that inflate returns the layout root that bind
    // expects, not the parent. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one, so a break leaves id holding the
    // first missing id. For example, if michat_tv_revoke and send_layout1 are both absent,
    // michat_tv_revoke is reported.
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

      id = R.id.michat_tv_msgitem_message;
      // A view with this id that is a plain TextView rather than an AlxUrlTextView makes this cast
      // throw ClassCastException.
      AlxUrlTextView michatTvMsgitemMessage = (AlxUrlTextView) rootView.findViewById(id);
      if (michatTvMsgitemMessage == null) {
        break missingId;
      }

      id = R.id.michat_tv_revoke;
      TextView michatTvRevoke = (TextView) rootView.findViewById(id);
      if (michatTvRevoke == null) {
        break missingId;
      }

      id = R.id.send_layout1;
      LinearLayout sendLayout1 = (LinearLayout) rootView.findViewById(id);
      if (sendLayout1 == null) {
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

      // Reached only when all nine views are found. The LinearLayout cast throws
      // ClassCastException if the bound root is another view type.
      return new ItemSendTextBinding((LinearLayout) rootView, michatIbMsgitemResend,
          michatIvMsgitemAvatar, michatPbMsgitemSending, michatTvMsgitemDate, michatTvMsgitemMessage,
          michatTvRevoke, sendLayout1, txtCharge, txtIsread);
    }
    // getResourceName gives a readable name for the missing id for the message below. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
