/*
 * Binds the seven required child views of the activity_playwebvideo layout under a RelativeLayout
 * root: four ImageViews, a ProgressBar, a TextView and a VideoView. Both inflate overloads inflate
 * the layout and finish in bind, which looks up each id in order and calls the private constructor
 * only after all seven are found. The first id that is not found is named in a
 * NullPointerException. A root of another type fails the cast with a ClassCastException.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityPlaywebvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView ibTopback;

  @NonNull
  public final ImageView ibTopmore;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvcache;

  @NonNull
  public final VideoView videoview;

  /**
   * Only bind calls this, after checking each view for null; it stores the eight references
   * without further checks.
   */
  private ActivityPlaywebvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView ibTopback, @NonNull ImageView ibTopmore,
      @NonNull ImageView ivStart, @NonNull ProgressBar progress, @NonNull TextView tvcache,
      @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.ibTopback = ibTopback;
    this.ibTopmore = ibTopmore;
    this.ivStart = ivStart;
    this.progress = progress;
    this.tvcache = tvcache;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaywebvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached with no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaywebvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_playwebvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaywebvideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if coverImage, ib_topback and ib_topmore are found but iv_start is missing, the
    // break leaves id at R.id.iv_start and the error reports it; progress, tvcache and videoview
    // are never looked up.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ib_topback;
      ImageView ibTopback = rootView.findViewById(id);
      if (ibTopback == null) {
        break missingId;
      }

      id = R.id.ib_topmore;
      ImageView ibTopmore = rootView.findViewById(id);
      if (ibTopmore == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvcache;
      TextView tvcache = rootView.findViewById(id);
      if (tvcache == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityPlaywebvideoBinding((RelativeLayout) rootView, coverImage, ibTopback,
          ibTopmore, ivStart, progress, tvcache, videoview);
    }
    // Converts the id left over from the break into its resource name, such as
    // com.zallero.findmee:id/iv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
