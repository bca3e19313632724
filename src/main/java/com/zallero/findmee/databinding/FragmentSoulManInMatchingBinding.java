/*
 * Binds the fragment_soul_man_in_matching layout to six typed views under a ConstraintLayout root.
 * inflate creates the tree and passes the root to bind, which resolves loading_tv, mine_head_iv,
 * soul_user_banner, title_tv, view1 and view2 in that order. It returns a binding only when every
 * view is present and otherwise throws for the first one missing. Two lookups cast to view classes
 * declared outside the platform, so the layout must use those classes.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.soul.view.banner.SoulUserBannerView;
import com.mm.framework.widget.CircleImageView;

public final class FragmentSoulManInMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final CircleImageView mineHeadIv;

  @NonNull
  public final SoulUserBannerView soulUserBanner;

  @NonNull
  public final TextView titleTv;

  /**
   * view1 and view2 are plain View references, so their lookups can fail only by absence, not by
   * type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentSoulManInMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingTv, @NonNull CircleImageView mineHeadIv,
      @NonNull SoulUserBannerView soulUserBanner, @NonNull TextView titleTv, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
    this.mineHeadIv = mineHeadIv;
    this.soulUserBanner = soulUserBanner;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoulManInMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent; layout parameters are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoulManInMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with false fits the root's layout parameters to that parent while
    // leaving it detached until the check below.
    View root = inflater.inflate(R.layout.fragment_soul_man_in_matching, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoulManInMatchingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is fixed. If mine_head_iv is missing, the block exits with id set to
    // R.id.mine_head_iv before the banner, title and the two plain views are searched.
    missingId: {
      id = R.id.loading_tv;
      TextView loadingTv = (TextView) rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.mine_head_iv;
      CircleImageView mineHeadIv = (CircleImageView) rootView.findViewById(id);
      if (mineHeadIv == null) {
        break missingId;
      }

      id = R.id.soul_user_banner;
      SoulUserBannerView soulUserBanner = (SoulUserBannerView) rootView.findViewById(id);
      if (soulUserBanner == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      // findViewById searches the root and its descendants, so view1 may sit at any depth in the
      // tree.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new FragmentSoulManInMatchingBinding((ConstraintLayout) rootView, loadingTv, mineHeadIv,
          soulUserBanner, titleTv, view1, view2);
    }
    // Always names the first absent id, because this point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
