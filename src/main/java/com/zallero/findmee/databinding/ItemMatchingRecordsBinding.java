/*
 * Keeps typed references to the eleven child views of the item_matching_records layout, whose root
 * is a CardView: two circular images, one LinearLayout and eight text views. inflate builds the
 * layout and passes the root to bind. bind finds each child by id in a fixed order and hands them
 * all to the private constructor. bind can also wrap a root inflated elsewhere, as long as every
 * id is present beneath it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemMatchingRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to CardView only after all eleven lookups
   * succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civNan;

  @NonNull
  public final CircleImageView civNv;

  /**
   * Typed as LinearLayout, so the view with id ll_call_video must be one, or bind throws
   * ClassCastException on the cast.
   */
  @NonNull
  public final LinearLayout llCallVideo;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvMmNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPairSuccessful;

  @NonNull
  public final TextView tvPrivateLetter;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the order of the fields and of the lookups in bind, and each is stored as
   * given.
   */
  private ItemMatchingRecordsBinding(@NonNull CardView rootView, @NonNull CircleImageView civNan,
      @NonNull CircleImageView civNv, @NonNull LinearLayout llCallVideo,
      @NonNull TextView onlineTv, @NonNull TextView tvAccept, @NonNull TextView tvMmNumber,
      @NonNull TextView tvName, @NonNull TextView tvPairSuccessful,
      @NonNull TextView tvPrivateLetter, @NonNull TextView tvRefuse, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civNan = civNan;
    this.civNv = civNv;
    this.llCallVideo = llCallVideo;
    this.onlineTv = onlineTv;
    this.tvAccept = tvAccept;
    this.tvMmNumber = tvMmNumber;
    this.tvName = tvName;
    this.tvPairSuccessful = tvPairSuccessful;
    this.tvPrivateLetter = tvPrivateLetter;
    this.tvRefuse = tvRefuse;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_matching_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchingRecordsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // The eleven lookups run in field order, and the first that returns null stops the rest. For
    // example, with only tv_time absent, the ten earlier lookups succeed, id is left at tv_time,
    // and the message names it.
    missingId: {
      id = R.id.civ_nan;
      CircleImageView civNan = (CircleImageView) rootView.findViewById(id);
      if (civNan == null) {
        break missingId;
      }

      id = R.id.civ_nv;
      CircleImageView civNv = (CircleImageView) rootView.findViewById(id);
      if (civNv == null) {
        break missingId;
      }

      id = R.id.ll_call_video;
      LinearLayout llCallVideo = (LinearLayout) rootView.findViewById(id);
      if (llCallVideo == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = (TextView) rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = (TextView) rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_mm_number;
      TextView tvMmNumber = (TextView) rootView.findViewById(id);
      if (tvMmNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pair_successful;
      TextView tvPairSuccessful = (TextView) rootView.findViewById(id);
      if (tvPairSuccessful == null) {
        break missingId;
      }

      id = R.id.tv_private_letter;
      TextView tvPrivateLetter = (TextView) rootView.findViewById(id);
      if (tvPrivateLetter == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = (TextView) rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so every field of the binding is
      // non-null.
      return new ItemMatchingRecordsBinding((CardView) rootView, civNan, civNv, llCallVideo,
          onlineTv, tvAccept, tvMmNumber, tvName, tvPairSuccessful, tvPrivateLetter, tvRefuse,
          tvTime);
    }
    // The message carries the id's resource name rather than its number, so the absent view can be
    // traced by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
