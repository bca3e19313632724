/*
 * Binds the sv_girl_item layout, exposing its ConstraintLayout root and twelve children: a
 * CircleImageView, a CardView, a RecyclerView, three image views and six text views. The private
 * constructor only stores references. Instances come from bind, which finds every child by id in
 * field order and throws a NullPointerException naming the first id that is absent. inflate
 * creates the tree from the layout and forwards it to bind, optionally adding it to a parent
 * first.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class SvGirlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final CardView cvSv;

  @NonNull
  public final ImageView ivAccosted;

  @NonNull
  public final ImageView ivPrise;

  @NonNull
  public final ImageView ivSv;

  /**
   * The RecyclerView is exposed as found; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView tvAccostedCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPriseCount;

  @NonNull
  public final TextView tvStatue;

  /**
   * Argument order matches the order in which bind looks the views up, and each is stored
   * unchanged in its final field.
   */
  private SvGirlItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
      @NonNull CardView cvSv, @NonNull ImageView ivAccosted, @NonNull ImageView ivPrise,
      @NonNull ImageView ivSv, @NonNull RecyclerView rc, @NonNull TextView tvAccostedCount,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvNickname,
      @NonNull TextView tvPriseCount, @NonNull TextView tvStatue) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.cvSv = cvSv;
    this.ivAccosted = ivAccosted;
    this.ivPrise = ivPrise;
    this.ivSv = ivSv;
    this.rc = rc;
    this.tvAccostedCount = tvAccostedCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvPriseCount = tvPriseCount;
    this.tvStatue = tvStatue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvGirlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvGirlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater create layout parameters for the root, while false
    // keeps the returned view the layout root. parent.addView then attaches it when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sv_girl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvGirlItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before calling findViewById, so a break always leaves id set to the view
    // that was missing.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cv_sv;
      CardView cvSv = rootView.findViewById(id);
      if (cvSv == null) {
        break missingId;
      }

      id = R.id.iv_accosted;
      ImageView ivAccosted = rootView.findViewById(id);
      if (ivAccosted == null) {
        break missingId;
      }

      id = R.id.iv_prise;
      ImageView ivPrise = rootView.findViewById(id);
      if (ivPrise == null) {
        break missingId;
      }

      id = R.id.iv_sv;
      ImageView ivSv = rootView.findViewById(id);
      if (ivSv == null) {
        break missingId;
      }

      id = R.id.rc;
      // A view under rc that is not a RecyclerView throws ClassCastException on assignment instead
      // of reaching the null check.
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv_accosted_count;
      TextView tvAccostedCount = rootView.findViewById(id);
      if (tvAccostedCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_prise_count;
      TextView tvPriseCount = rootView.findViewById(id);
      if (tvPriseCount == null) {
        break missingId;
      }

      id = R.id.tv_statue;
      TextView tvStatue = rootView.findViewById(id);
      if (tvStatue == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new SvGirlItemBinding((ConstraintLayout) rootView, civHead, cvSv, ivAccosted, ivPrise,
          ivSv, rc, tvAccostedCount, tvContent, tvDate, tvNickname, tvPriseCount, tvStatue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
