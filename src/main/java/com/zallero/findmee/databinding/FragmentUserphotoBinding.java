/*
 * Binds the R.layout.fragment_userphoto layout, a LinearLayout root, to its one MZBannerView.
 * inflate creates the tree and bind checks that the banner is present before returning the
 * wrapper.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.MZBannerView;

public final class FragmentUserphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView headbanner;

  private FragmentUserphotoBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerView headbanner) {
    this.rootView = rootView;
    this.headbanner = headbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because the root is added to it with
    // addView.
    View root = inflater.inflate(R.layout.fragment_userphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserphotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failed bind always names headbanner; a view with this id that is not
      // an MZBannerView throws ClassCastException instead.
      id = R.id.headbanner;
      MZBannerView headbanner = (MZBannerView) rootView.findViewById(id);
      if (headbanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; headbanner is its descendant, found by id.
      return new FragmentUserphotoBinding((LinearLayout) rootView, headbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
