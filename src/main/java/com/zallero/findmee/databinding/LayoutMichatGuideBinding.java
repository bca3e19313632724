/*
 * Gives typed access to the views of the layout_michat_guide layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which can also be called on a root that
 * already exists. bind looks up fifteen child views by ID and returns a binding only when all of
 * them are present. A missing child stops the lookups at that point and raises a
 * NullPointerException carrying the resource name of the missing ID. The root is stored twice, as
 * rootView and as michatGuideLayout.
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

public final class LayoutMichatGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView michatGift;

  @NonNull
  public final ImageView michatGiftImage;

  @NonNull
  public final TextView michatGiftText;

  /**
   * This field is not found by ID: bind fills it with the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout michatGuideLayout;

  @NonNull
  public final ImageView michatKalaokeImage;

  @NonNull
  public final ImageView michatKaraoke;

  @NonNull
  public final ImageView michatPackage;

  @NonNull
  public final ImageView michatPackageImage;

  @NonNull
  public final TextView michatPackageText;

  @NonNull
  public final ImageView michatPhone;

  @NonNull
  public final ImageView michatPhoneImage;

  @NonNull
  public final TextView michatPhoneText;

  @NonNull
  public final ImageView michatRedPacketImage;

  @NonNull
  public final ImageView michatVideo;

  @NonNull
  public final ImageView michatVideoImage;

  @NonNull
  public final TextView michatVideoText;

  /**
   * The constructor is private, so the only way to get an instance is bind, which passes the root
   * here both as rootView and as michatGuideLayout.
   */
  private LayoutMichatGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView michatGift,
      @NonNull ImageView michatGiftImage, @NonNull TextView michatGiftText,
      @NonNull RelativeLayout michatGuideLayout, @NonNull ImageView michatKalaokeImage,
      @NonNull ImageView michatKaraoke, @NonNull ImageView michatPackage,
      @NonNull ImageView michatPackageImage, @NonNull TextView michatPackageText,
      @NonNull ImageView michatPhone, @NonNull ImageView michatPhoneImage,
      @NonNull TextView michatPhoneText, @NonNull ImageView michatRedPacketImage,
      @NonNull ImageView michatVideo, @NonNull ImageView michatVideoImage,
      @NonNull TextView michatVideoText) {
    this.rootView = rootView;
    this.michatGift = michatGift;
    this.michatGiftImage = michatGiftImage;
    this.michatGiftText = michatGiftText;
    this.michatGuideLayout = michatGuideLayout;
    this.michatKalaokeImage = michatKalaokeImage;
    this.michatKaraoke = michatKaraoke;
    this.michatPackage = michatPackage;
    this.michatPackageImage = michatPackageImage;
    this.michatPackageText = michatPackageText;
    this.michatPhone = michatPhone;
    this.michatPhoneImage = michatPhoneImage;
    this.michatPhoneText = michatPhoneText;
    this.michatRedPacketImage = michatRedPacketImage;
    this.michatVideo = michatVideo;
    this.michatVideoImage = michatVideoImage;
    this.michatVideoText = michatVideoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMichatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMichatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so bind gets the layout's root and
    // not the parent. When attachToParent is true, the root is added through addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_michat_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMichatGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so a break carries that ID to the message below.
    // For example, if michat_phone_image is missing, id holds R.id.michat_phone_image at the
    // break, and the lookups from michat_phone_text to michat_video_text never run.
    missingId: {
      id = R.id.michat_gift;
      ImageView michatGift = rootView.findViewById(id);
      if (michatGift == null) {
        break missingId;
      }

      id = R.id.michat_gift_image;
      ImageView michatGiftImage = rootView.findViewById(id);
      if (michatGiftImage == null) {
        break missingId;
      }

      id = R.id.michat_gift_text;
      TextView michatGiftText = rootView.findViewById(id);
      if (michatGiftText == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a RelativeLayout throws
      // ClassCastException here only if the three gift lookups before it succeeded; if one of them
      // is missing, the missing-ID error comes first.
      RelativeLayout michatGuideLayout = (RelativeLayout) rootView;

      // michat_kalaoke_image and michat_karaoke are two separate IDs, and both must exist for the
      // binding to be built.
      id = R.id.michat_kalaoke_image;
      ImageView michatKalaokeImage = rootView.findViewById(id);
      if (michatKalaokeImage == null) {
        break missingId;
      }

      id = R.id.michat_karaoke;
      ImageView michatKaraoke = rootView.findViewById(id);
      if (michatKaraoke == null) {
        break missingId;
      }

      id = R.id.michat_package;
      ImageView michatPackage = rootView.findViewById(id);
      if (michatPackage == null) {
        break missingId;
      }

      id = R.id.michat_package_image;
      ImageView michatPackageImage = rootView.findViewById(id);
      if (michatPackageImage == null) {
        break missingId;
      }

      id = R.id.michat_package_text;
      TextView michatPackageText = rootView.findViewById(id);
      if (michatPackageText == null) {
        break missingId;
      }

      id = R.id.michat_phone;
      ImageView michatPhone = rootView.findViewById(id);
      if (michatPhone == null) {
        break missingId;
      }

      id = R.id.michat_phone_image;
      ImageView michatPhoneImage = rootView.findViewById(id);
      if (michatPhoneImage == null) {
        break missingId;
      }

      id = R.id.michat_phone_text;
      TextView michatPhoneText = rootView.findViewById(id);
      if (michatPhoneText == null) {
        break missingId;
      }

      id = R.id.michat_red_packet_image;
      ImageView michatRedPacketImage = rootView.findViewById(id);
      if (michatRedPacketImage == null) {
        break missingId;
      }

      id = R.id.michat_video;
      ImageView michatVideo = rootView.findViewById(id);
      if (michatVideo == null) {
        break missingId;
      }

      id = R.id.michat_video_image;
      ImageView michatVideoImage = rootView.findViewById(id);
      if (michatVideoImage == null) {
        break missingId;
      }

      id = R.id.michat_video_text;
      TextView michatVideoText = rootView.findViewById(id);
      if (michatVideoText == null) {
        break missingId;
      }

      // The first argument and michatGuideLayout are the same root view.
      return new LayoutMichatGuideBinding((RelativeLayout) rootView, michatGift, michatGiftImage,
          michatGiftText, michatGuideLayout, michatKalaokeImage, michatKaraoke, michatPackage,
          michatPackageImage, michatPackageText, michatPhone, michatPhoneImage, michatPhoneText,
          michatRedPacketImage, michatVideo, michatVideoImage, michatVideoText);
    }
    // This is reached only through a break; the resource name of the last ID tried becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
