/*
 * Wraps a view tree inflated from R.layout.item_seek_records_boy, whose root is a CardView, and
 * holds eleven child references: two CircleImageViews, one LinearLayout and eight TextViews.
 * inflate creates the tree and passes its root to bind. bind resolves each child by ID in a fixed
 * order and builds the binding only when all eleven are found. Callers then read the public fields
 * and reach the card through getRoot.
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

public final class ItemSeekRecordsBoyBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns it typed as CardView rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civNan;

  @NonNull
  public final CircleImageView civNv;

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
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemSeekRecordsBoyBinding(@NonNull CardView rootView, @NonNull CircleImageView civNan,
      @NonNull CircleImageView civNv, @NonNull LinearLayout llCallVideo, @NonNull TextView onlineTv,
      @NonNull TextView tvAccept, @NonNull TextView tvMmNumber, @NonNull TextView tvName,
      @NonNull TextView tvPairSuccessful, @NonNull TextView tvPrivateLetter,
      @NonNull TextView tvRefuse, @NonNull TextView tvTime) {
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
  public static ItemSeekRecordsBoyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekRecordsBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve layout params; attaching is done below with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seek_records_boy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekRecordsBoyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order, so with eleven checks a layout lacking only tv_time passes ten
    // lookups before the break names tv_time.
    missingId: {
      id = R.id.civ_nan;
      CircleImageView civNan = rootView.findViewById(id);
      if (civNan == null) {
        break missingId;
      }

      id = R.id.civ_nv;
      CircleImageView civNv = rootView.findViewById(id);
      if (civNv == null) {
        break missingId;
      }

      id = R.id.ll_call_video;
      LinearLayout llCallVideo = rootView.findViewById(id);
      if (llCallVideo == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_mm_number;
      TextView tvMmNumber = rootView.findViewById(id);
      if (tvMmNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pair_successful;
      TextView tvPairSuccessful = rootView.findViewById(id);
      if (tvPairSuccessful == null) {
        break missingId;
      }

      id = R.id.tv_private_letter;
      TextView tvPrivateLetter = rootView.findViewById(id);
      if (tvPrivateLetter == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the layout root is some other view type.
      return new ItemSeekRecordsBoyBinding((CardView) rootView, civNan, civNv, llCallVideo, onlineTv,
          tvAccept, tvMmNumber, tvName, tvPairSuccessful, tvPrivateLetter, tvRefuse, tvTime);
    }
    // Converts the last tried ID into its resource name for the NullPointerException message, so a
    // failed bind names a single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
