/*
 * Binds the item_receive_custom_ext layout, a LinearLayout root holding a notice image and a date
 * text. inflate hands the inflated root to bind, which looks up the two views by ID or throws
 * naming the first one missing. rootLayout and getRoot both return the root view itself.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemReceiveCustomExtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final TextView michatTvMsgitemDate;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemReceiveCustomExtBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNotice,
      @NonNull TextView michatTvMsgitemDate, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.imgNotice = imgNotice;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveCustomExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveCustomExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_custom_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveCustomExtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_notice;
      ImageView imgNotice = rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.michat_tv_msgitem_date;
      TextView michatTvMsgitemDate = rootView.findViewById(id);
      if (michatTvMsgitemDate == null) {
        break missingId;
      }

      // No lookup is done here: this is the root view cast, so rootLayout and rootView hold the
      // same object and cannot trigger the missing-ID throw.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemReceiveCustomExtBinding((LinearLayout) rootView, imgNotice, michatTvMsgitemDate,
          rootLayout);
    }
    // id still holds whichever of img_notice or michat_tv_msgitem_date failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
