/*
 * Wraps one inflated received-voice chat row, whose root is a LinearLayout, and keeps its ten
 * child views in final fields. Both inflate methods load R.layout.item_receive_voice and pass the
 * root to bind. bind checks the ids one by one and builds the binding only when all ten are
 * present. Otherwise it throws and names the first absent id, so a returned binding never holds a
 * null view. Besides the avatar, date, name and message views of a text row, it also binds a voice
 * container, a read-status image, a voice-animation image and a voice-length text.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.widget.AlxUrlTextView;

public final class ItemReceiveVoiceBinding implements ViewBinding {
  /**
   * Held with the LinearLayout type that bind casts the root to, and handed out unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found by R.id.michat_fl_msgitem_voice_container and checked first in bind, so
   * its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final FrameLayout michatFlMsgitemVoiceContainer;

  @NonNull
  public final CircleImageView michatIvMsgitemAvatar;

  @NonNull
  public final ImageView michatIvMsgitemReadStatus;

  @NonNull
  public final ImageView michatIvMsgitemVoiceAnim;

  @NonNull
  public final TextView michatTvMsgitemDate;

  @NonNull
  public final TextView michatTvMsgitemDisplayName;

  /**
   * bind assigns this lookup to AlxUrlTextView, so a view of another class under that id throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final AlxUrlTextView michatTvMsgitemMessage;

  @NonNull
  public final TextView michatTvVoiceLength;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtIsread;

  private ItemReceiveVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout michatFlMsgitemVoiceContainer,
      @NonNull CircleImageView michatIvMsgitemAvatar, @NonNull ImageView michatIvMsgitemReadStatus,
      @NonNull ImageView michatIvMsgitemVoiceAnim, @NonNull TextView michatTvMsgitemDate,
      @NonNull TextView michatTvMsgitemDisplayName, @NonNull AlxUrlTextView michatTvMsgitemMessage,
      @NonNull TextView michatTvVoiceLength, @NonNull TextView txtCharge,
      @NonNull TextView txtIsread) {
    this.rootView = rootView;
    this.michatFlMsgitemVoiceContainer = michatFlMsgitemVoiceContainer;
    this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
    this.michatIvMsgitemReadStatus = michatIvMsgitemReadStatus;
    this.michatIvMsgitemVoiceAnim = michatIvMsgitemVoiceAnim;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.michatTvMsgitemDisplayName = michatTvMsgitemDisplayName;
    this.michatTvMsgitemMessage = michatTvMsgitemMessage;
    this.michatTvVoiceLength = michatTvVoiceLength;
    this.txtCharge = txtCharge;
    this.txtIsread = txtIsread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case: attaching through the inflater would return the
    // parent, while bind needs the row root. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_receive_voice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order of checks only decides which id is reported. For example, if both the read-status
    // image and the voice-length text are missing, the read-status check comes first and breaks,
    // so that id is reported.
    missingId: {
      id = R.id.michat_fl_msgitem_voice_container;
      FrameLayout michatFlMsgitemVoiceContainer = rootView.findViewById(id);
      if (michatFlMsgitemVoiceContainer == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_avatar;
      CircleImageView michatIvMsgitemAvatar = rootView.findViewById(id);
      if (michatIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_read_status;
      ImageView michatIvMsgitemReadStatus = rootView.findViewById(id);
      if (michatIvMsgitemReadStatus == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_voice_anim;
      ImageView michatIvMsgitemVoiceAnim = rootView.findViewById(id);
      if (michatIvMsgitemVoiceAnim == null) {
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

      id = R.id.michat_tv_voice_length;
      TextView michatTvVoiceLength = rootView.findViewById(id);
      if (michatTvVoiceLength == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout; this can happen even
      // after all ten child views were found.
      return new ItemReceiveVoiceBinding((LinearLayout) rootView, michatFlMsgitemVoiceContainer,
          michatIvMsgitemAvatar, michatIvMsgitemReadStatus, michatIvMsgitemVoiceAnim,
          michatTvMsgitemDate, michatTvMsgitemDisplayName, michatTvMsgitemMessage,
          michatTvVoiceLength, txtCharge, txtIsread);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in
    // id/michat_iv_msgitem_read_status, so the failure shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
