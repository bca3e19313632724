/*
 * Binds the fragment_soul_man_watch_girl layout to typed fields: an XBanner, a background image
 * and a position text view, all found under a ConstraintLayout root. inflate builds the view tree
 * from the layout and passes it to bind, and bind alone can also wrap a tree inflated elsewhere.
 * Each field is assigned once in the private constructor, which bind calls only after every lookup
 * has succeeded.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.soul.view.xbanner.XBanner;

public final class FragmentSoulManWatchGirlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView positionTv;

  private FragmentSoulManWatchGirlBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner banner, @NonNull ImageView imageBg, @NonNull TextView positionTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageBg = imageBg;
    this.positionTv = positionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoulManWatchGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoulManWatchGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_soul_man_watch_girl, parent, false);
    // When true, the root is added as the last child of parent. The one-argument inflate passes a
    // null parent and false, so its view stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoulManWatchGirlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out of this block and skips the
    // constructor, so a binding never holds a missing view.
    missingId: {
      id = R.id.banner;
      XBanner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(R.id.image_bg);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = rootView.findViewById(R.id.position_tv);
      if (positionTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though all three children were found.
      return new FragmentSoulManWatchGirlBinding((ConstraintLayout) rootView, banner, imageBg,
          positionTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
