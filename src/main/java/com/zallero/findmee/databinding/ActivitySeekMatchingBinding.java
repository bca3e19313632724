/*
 * Binds the activity_seek_matching layout, whose root is a LinearLayout, to five typed child
 * views. Both inflate methods funnel into bind. bind checks the children in field order and either
 * builds the binding or throws, naming the first child it could not find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.MZBannerView;

public final class ActivitySeekMatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private ActivitySeekMatchingBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerView banner, @NonNull Chronometer chronometer, @NonNull ImageView ivClose,
      @NonNull TextView tvBack, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.chronometer = chronometer;
    this.ivClose = ivClose;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is not yet in any view
   * hierarchy.
   */
  @NonNull
  public static ActivitySeekMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so LayoutInflater returns the
    // inflated root itself and not the parent; the parent is still used to derive the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_seek_matching, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekMatchingBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below,
    // with id holding the failed lookup.
    missingId: {
      id = R.id.banner;
      MZBannerView banner = (MZBannerView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups succeed; a root of
      // another type throws ClassCastException.
      return new ActivitySeekMatchingBinding((LinearLayout) rootView, banner, chronometer, ivClose,
          tvBack, tvContent);
    }
    // Converts the failed ID to its resource name for the message, for example a missing
    // chronometer shows its id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
