/*
 * Binds the activity_nearby_girls layout to typed view fields, including a CircleImageView and an
 * SVGAImageView from other packages alongside platform widgets. Inflation and binding follow one
 * path: inflate creates the tree, then bind resolves ten child ids under the root in a fixed order
 * and passes them to the private constructor. A missing id makes bind throw with that id's
 * resource name, so no binding is ever returned with an unset field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityNearbyGirlsBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final RecyclerView concubinageRecycler;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlRadar;

  @NonNull
  public final SVGAImageView svgaBg;

  @NonNull
  public final TextView toHomeTv;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout userHeadLl;

  /**
   * Only bind creates instances, after confirming each argument is non-null.
   */
  private ActivityNearbyGirlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ciAvatar, @NonNull RecyclerView concubinageRecycler,
      @NonNull ImageView leftIv, @NonNull ImageView rightIv, @NonNull RelativeLayout rlRadar,
      @NonNull SVGAImageView svgaBg, @NonNull TextView toHomeTv, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle, @NonNull LinearLayout userHeadLl) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.concubinageRecycler = concubinageRecycler;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
    this.rlRadar = rlRadar;
    this.svgaBg = svgaBg;
    this.toHomeTv = toHomeTv;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.userHeadLl = userHeadLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyGirlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the parent may be null and the returned root stays detached; when
   * true the parent must be non-null for addView.
   */
  @NonNull
  public static ActivityNearbyGirlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching the view itself, so the result is the layout
    // root and attaching is done once below.
    View root = inflater.inflate(R.layout.activity_nearby_girls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyGirlsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The first lookup that yields null breaks here with id naming it; for example a missing
    // svga_bg stops the scan after five found views and skips the last four.
    missingId: {
      id = R.id.ci_avatar;
      // findViewById's result is cast to the declared variable type, so a view with this id of
      // some other class causes a ClassCastException rather than a null.
      CircleImageView ciAvatar = rootView.findViewById(id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.concubinage_recycler;
      RecyclerView concubinageRecycler = rootView.findViewById(id);
      if (concubinageRecycler == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rl_radar;
      RelativeLayout rlRadar = rootView.findViewById(id);
      if (rlRadar == null) {
        break missingId;
      }

      id = R.id.svga_bg;
      SVGAImageView svgaBg = rootView.findViewById(id);
      if (svgaBg == null) {
        break missingId;
      }

      id = R.id.to_home_tv;
      TextView toHomeTv = rootView.findViewById(id);
      if (toHomeTv == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_head_ll;
      LinearLayout userHeadLl = rootView.findViewById(id);
      if (userHeadLl == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws.
      return new ActivityNearbyGirlsBinding((ConstraintLayout) rootView, ciAvatar,
          concubinageRecycler, leftIv, rightIv, rlRadar, svgaBg, toHomeTv, tvSkip, tvTitle,
          userHeadLl);
    }
    // The resource name gives the failing view's full identifier in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
