/*
 * Binds the eleven required child views of the activity_photopreview layout, and its
 * RelativeLayout root, into final fields. Inflating the layout always goes through bind, which
 * looks up each id in order and builds the binding only when every one is found. Unlike the
 * simpler bindings, the root is stored twice: once in the private rootLayout returned by getRoot,
 * and once in the public rootView field. Both hold the same object. A missing id ends in a
 * NullPointerException that names it.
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
import com.zallero.findmee.common.widget.ninegrid.preview.HackyViewPager;
import com.mm.framework.shinebutton.ShineButton;
import com.mm.framework.widget.RoundButton;

public final class ActivityPhotopreviewBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills it with the cast root, the same reference it also passes for the
   * public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivTopaccusationuser;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final ImageView ivTopmore;

  @NonNull
  public final RelativeLayout layoutEvaluationno;

  @NonNull
  public final RelativeLayout layoutEvaluationok;

  /**
   * The constructor receives the same object here as in rootLayout, so this field always equals
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShineButton sbEvaluationno;

  @NonNull
  public final ShineButton sbEvaluationok;

  @NonNull
  public final TextView tvEvaluationno;

  @NonNull
  public final TextView tvEvaluationok;

  @NonNull
  public final RoundButton tvPager;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Takes the root twice, as the first and seventh arguments; bind passes the same object in both
   * places.
   */
  private ActivityPhotopreviewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivTopaccusationuser, @NonNull ImageView ivTopback,
      @NonNull ImageView ivTopmore, @NonNull RelativeLayout layoutEvaluationno,
      @NonNull RelativeLayout layoutEvaluationok, @NonNull RelativeLayout rootView,
      @NonNull ShineButton sbEvaluationno, @NonNull ShineButton sbEvaluationok,
      @NonNull TextView tvEvaluationno, @NonNull TextView tvEvaluationok,
      @NonNull RoundButton tvPager, @NonNull HackyViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.ivTopaccusationuser = ivTopaccusationuser;
    this.ivTopback = ivTopback;
    this.ivTopmore = ivTopmore;
    this.layoutEvaluationno = layoutEvaluationno;
    this.layoutEvaluationok = layoutEvaluationok;
    this.rootView = rootView;
    this.sbEvaluationno = sbEvaluationno;
    this.sbEvaluationok = sbEvaluationok;
    this.tvEvaluationno = tvEvaluationno;
    this.tvEvaluationok = tvEvaluationok;
    this.tvPager = tvPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPhotopreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotopreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the attaching is done by the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photopreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotopreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if the first four ids are found but layout_evaluationok is missing, the break runs
    // before the cast below, and the error names layout_evaluationok.
    missingId: {
      id = R.id.iv_topaccusationuser;
      ImageView ivTopaccusationuser = rootView.findViewById(id);
      if (ivTopaccusationuser == null) {
        break missingId;
      }

      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.iv_topmore;
      ImageView ivTopmore = rootView.findViewById(id);
      if (ivTopmore == null) {
        break missingId;
      }

      id = R.id.layout_evaluationno;
      RelativeLayout layoutEvaluationno = rootView.findViewById(id);
      if (layoutEvaluationno == null) {
        break missingId;
      }

      id = R.id.layout_evaluationok;
      RelativeLayout layoutEvaluationok = rootView.findViewById(id);
      if (layoutEvaluationok == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups. If the first five views exist and the root is
      // not a RelativeLayout, a ClassCastException is thrown before sb_evaluationno and the later
      // ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sb_evaluationno;
      ShineButton sbEvaluationno = rootView.findViewById(id);
      if (sbEvaluationno == null) {
        break missingId;
      }

      id = R.id.sb_evaluationok;
      ShineButton sbEvaluationok = rootView.findViewById(id);
      if (sbEvaluationok == null) {
        break missingId;
      }

      id = R.id.tv_evaluationno;
      TextView tvEvaluationno = rootView.findViewById(id);
      if (tvEvaluationno == null) {
        break missingId;
      }

      id = R.id.tv_evaluationok;
      TextView tvEvaluationok = rootView.findViewById(id);
      if (tvEvaluationok == null) {
        break missingId;
      }

      id = R.id.tv_pager;
      RoundButton tvPager = rootView.findViewById(id);
      if (tvPager == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout is passed twice so that both the rootLayout and rootView fields get the root;
      // this line is reached only when all eleven lookups returned non-null.
      return new ActivityPhotopreviewBinding(rootLayout, ivTopaccusationuser,
          ivTopback, ivTopmore, layoutEvaluationno, layoutEvaluationok, rootLayout, sbEvaluationno,
          sbEvaluationok, tvEvaluationno, tvEvaluationok, tvPager, viewPager);
    }
    // Reached only through a break; the name is package-qualified, such as
    // com.zallero.findmee:id/tv_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
