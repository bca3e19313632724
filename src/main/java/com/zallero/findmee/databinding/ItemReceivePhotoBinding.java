/*
 * Binds the item_receive_photo layout, a received-photo row with an avatar, a photo bubble, a
 * date, a display name, a charge label and a read marker. inflate produces the root and passes it
 * to bind. bind checks the six IDs in a fixed sequence, then builds the holder through the private
 * constructor or throws naming the first missing ID. The root must be a LinearLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.BubbleImageView;
import com.zallero.findmee.chat.ui.widget.CircleImageView;

public final class ItemReceivePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This CircleImageView is the chat widget class, the same type that ItemReceiveCustomBinding
   * uses for its avatar field of the same ID.
   */
  @NonNull
  public final CircleImageView michatIvMsgitemAvatar;

  @NonNull
  public final BubbleImageView michatIvMsgitemPhoto;

  @NonNull
  public final TextView michatTvMsgitemDate;

  @NonNull
  public final TextView michatTvMsgitemDisplayName;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtIsread;

  /**
   * Private, so instances come only from bind, with every argument already known to be non-null.
   */
  private ItemReceivePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView michatIvMsgitemAvatar,
      @NonNull BubbleImageView michatIvMsgitemPhoto, @NonNull TextView michatTvMsgitemDate,
      @NonNull TextView michatTvMsgitemDisplayName, @NonNull TextView txtCharge,
      @NonNull TextView txtIsread) {
    this.rootView = rootView;
    this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
    this.michatIvMsgitemPhoto = michatIvMsgitemPhoto;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.michatTvMsgitemDisplayName = michatTvMsgitemDisplayName;
    this.txtCharge = txtCharge;
    this.txtIsread = txtIsread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by addView so that bind
    // receives this layout's own root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both michat_iv_msgitem_avatar and txt_isread were missing, only the avatar would be
      // reported, because it is checked first.
      id = R.id.michat_iv_msgitem_avatar;
      CircleImageView michatIvMsgitemAvatar = rootView.findViewById(id);
      if (michatIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_photo;
      // The cast to BubbleImageView happens at this assignment, so a plain ImageView at this ID
      // fails with ClassCastException rather than the missing-ID error.
      BubbleImageView michatIvMsgitemPhoto = rootView.findViewById(id);
      if (michatIvMsgitemPhoto == null) {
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

      // All six lookups have succeeded by this point. The root cast can still throw
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemReceivePhotoBinding((LinearLayout) rootView, michatIvMsgitemAvatar,
          michatIvMsgitemPhoto, michatTvMsgitemDate, michatTvMsgitemDisplayName, txtCharge,
          txtIsread);
    }
    // id holds the ID of the lookup that broke out of the block, so the resource name in the
    // message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
