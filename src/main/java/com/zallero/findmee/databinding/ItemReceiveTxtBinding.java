/*
 * Wraps one inflated received-text chat row, whose root is a LinearLayout, and keeps its eight
 * child views in final fields so callers need no lookups of their own. Both inflate methods load
 * R.layout.item_receive_txt and pass the root to bind. bind finds each required id and is the only
 * caller of the private constructor. It throws before constructing when any view is absent, so
 * every instance holds only non-null views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.widget.AlxUrlTextView;

public final class ItemReceiveTxtBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to that class; getRoot returns it
   * with the same narrower type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView michatIvMsgitemAvatar;

  @NonNull
  public final TextView michatTvMsgitemDate;

  @NonNull
  public final TextView michatTvMsgitemDisplayName;

  /**
   * bind assigns its lookup to AlxUrlTextView, so a view with this id of any other class fails
   * with ClassCastException at that assignment rather than later.
   */
  @NonNull
  public final AlxUrlTextView michatTvMsgitemMessage;

  @NonNull
  public final TextView michatTvRevoke;

  @NonNull
  public final RelativeLayout recvLayout1;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtIsread;

  /**
   * Private, so bind is the only caller, and it calls only after all eight lookups have succeeded.
   */
  private ItemReceiveTxtBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView michatIvMsgitemAvatar, @NonNull TextView michatTvMsgitemDate,
      @NonNull TextView michatTvMsgitemDisplayName, @NonNull AlxUrlTextView michatTvMsgitemMessage,
      @NonNull TextView michatTvRevoke, @NonNull RelativeLayout recvLayout1,
      @NonNull TextView txtCharge, @NonNull TextView txtIsread) {
    this.rootView = rootView;
    this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.michatTvMsgitemDisplayName = michatTvMsgitemDisplayName;
    this.michatTvMsgitemMessage = michatTvMsgitemMessage;
    this.michatTvRevoke = michatTvRevoke;
    this.recvLayout1 = recvLayout1;
    this.txtCharge = txtCharge;
    this.txtIsread = txtIsread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no parent, so the root's layout attributes have no parent to build layout
    // params from; use the three-argument form when the row's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false, even when attachToParent is true: with attach true the inflater
    // would return the parent, not the row root that bind must receive. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_receive_txt, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveTxtBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookup order decides only which id is reported. For example, if avatar and date are both
    // missing, the avatar check breaks first and id keeps the avatar id.
    missingId: {
      id = R.id.michat_iv_msgitem_avatar;
      CircleImageView michatIvMsgitemAvatar = rootView.findViewById(id);
      if (michatIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_date;
      TextView michatTvMsgitemDate = rootView.findViewById(id);
      if (michatTvMsgitemDate == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_display_name;
      TextView michatTvMsgitemDisplayName = rootView.findViewById(id);
      if (michatTvMsgitemDisplayName == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_message;
      AlxUrlTextView michatTvMsgitemMessage = rootView.findViewById(id);
      if (michatTvMsgitemMessage == null) {
        break missingId;
      }

      id = R.id.michat_tv_revoke;
      TextView michatTvRevoke = rootView.findViewById(id);
      if (michatTvRevoke == null) {
        break missingId;
      }

      id = R.id.recv_layout1;
      RelativeLayout recvLayout1 = rootView.findViewById(id);
      if (recvLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_charge;
      TextView txtCharge = rootView.findViewById(id);
      if (txtCharge == null) {
        break missingId;
      }

      id = R.id.txt_isread;
      TextView txtIsread = rootView.findViewById(id);
      if (txtIsread == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have passed.
      return new ItemReceiveTxtBinding((LinearLayout) rootView, michatIvMsgitemAvatar,
          michatTvMsgitemDate, michatTvMsgitemDisplayName, michatTvMsgitemMessage, michatTvRevoke,
          recvLayout1, txtCharge, txtIsread);
    }
    // getResourceName gives the package:type/entry form, so a missing date view yields a name
    // ending in id/michat_tv_msgitem_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
