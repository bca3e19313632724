/*
 * Binds the michat_guide_layout layout, whose RelativeLayout root holds three ImageView and
 * TextView pairs for gift, phone and video. bind looks up the six children in a fixed order and
 * builds the binding once all are found. The root is also stored a second time as
 * michatGuideLayout. A missing child ends binding with a NullPointerException naming the first id
 * not found.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class MichatGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView michatGift;

  @NonNull
  public final TextView michatGiftText;

  /**
   * The same object as the private rootView: bind sets it from the root itself, not from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout michatGuideLayout;

  @NonNull
  public final ImageView michatPhone;

  @NonNull
  public final TextView michatPhoneText;

  @NonNull
  public final ImageView michatVideo;

  @NonNull
  public final TextView michatVideoText;

  private MichatGuideLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView michatGift, @NonNull TextView michatGiftText,
      @NonNull RelativeLayout michatGuideLayout, @NonNull ImageView michatPhone,
      @NonNull TextView michatPhoneText, @NonNull ImageView michatVideo,
      @NonNull TextView michatVideoText) {
    this.rootView = rootView;
    this.michatGift = michatGift;
    this.michatGiftText = michatGiftText;
    this.michatGuideLayout = michatGuideLayout;
    this.michatPhone = michatPhone;
    this.michatPhoneText = michatPhoneText;
    this.michatVideo = michatVideo;
    this.michatVideoText = michatVideoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MichatGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MichatGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. Adding it to the parent only when attachToParent is
    // true leaves the parent's children unchanged otherwise.
    View root = inflater.inflate(R.layout.michat_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MichatGuideLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order: michat_gift, michat_gift_text, michat_phone, michat_phone_text,
      // michat_video, michat_video_text. If michat_phone and michat_video_text are both absent,
      // the message names michat_phone.
      id = R.id.michat_gift;
      ImageView michatGift = rootView.findViewById(id);
      if (michatGift == null) {
        break missingId;
      }

      id = R.id.michat_gift_text;
      TextView michatGiftText = rootView.findViewById(id);
      if (michatGiftText == null) {
        break missingId;
      }

      // Taken from the root with no id check, so its absence can never fail binding. A root that
      // is not a RelativeLayout throws ClassCastException here, after the two gift lookups have
      // already passed.
      RelativeLayout michatGuideLayout = (RelativeLayout) rootView;

      id = R.id.michat_phone;
      ImageView michatPhone = rootView.findViewById(id);
      if (michatPhone == null) {
        break missingId;
      }

      id = R.id.michat_phone_text;
      TextView michatPhoneText = rootView.findViewById(id);
      if (michatPhoneText == null) {
        break missingId;
      }

      id = R.id.michat_video;
      ImageView michatVideo = rootView.findViewById(id);
      if (michatVideo == null) {
        break missingId;
      }

      id = R.id.michat_video_text;
      TextView michatVideoText = rootView.findViewById(id);
      if (michatVideoText == null) {
        break missingId;
      }

      return new MichatGuideLayoutBinding((RelativeLayout) rootView, michatGift, michatGiftText,
          michatGuideLayout, michatPhone, michatPhoneText, michatVideo, michatVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
