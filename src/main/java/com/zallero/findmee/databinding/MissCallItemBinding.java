/*
 * Binds the miss_call_item layout, which holds a dial ImageView, a LinearLayout, a circular avatar
 * image and three TextView fields under a RelativeLayout root. The inflate overloads create the
 * tree, add it to a parent if asked, and pass it to bind, which resolves the six children in a
 * fixed order. Only a fully resolved tree yields a binding; otherwise a NullPointerException names
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;

public final class MissCallItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dial;

  @NonNull
  public final LinearLayout layout1;

  /**
   * This CircleImageView is imported from the chat widget package, not the one used by the
   * login_choosesex binding. The view in the layout must be of this class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView michatIvMsgitemAvatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  private MissCallItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dial,
      @NonNull LinearLayout layout1, @NonNull CircleImageView michatIvMsgitemAvatar,
      @NonNull TextView nickName, @NonNull TextView num, @NonNull TextView time) {
    this.rootView = rootView;
    this.dial = dial;
    this.layout1 = layout1;
    this.michatIvMsgitemAvatar = michatIvMsgitemAvatar;
    this.nickName = nickName;
    this.num = num;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate with attach set to false returns the inflated root itself, which is
    // what bind expects. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.miss_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissCallItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order dial, layout1, michat_iv_msgitem_avatar, nick_name, num, time. If num
      // and dial are both missing, dial is reported.
      id = R.id.dial;
      ImageView dial = rootView.findViewById(id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.michat_iv_msgitem_avatar;
      CircleImageView michatIvMsgitemAvatar = rootView.findViewById(id);
      if (michatIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new MissCallItemBinding((RelativeLayout) rootView, dial, layout1,
          michatIvMsgitemAvatar, nickName, num, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
