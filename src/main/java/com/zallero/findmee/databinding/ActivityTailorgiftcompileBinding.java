/*
 * Gives typed access to the views of the activity_tailorgiftcompile layout, including an EditText,
 * several ImageViews, TextViews and a RelativeLayout. inflate builds the tree and calls bind,
 * which looks up eleven required children in a fixed order. bind then casts the root to
 * LinearLayout and passes everything to the private constructor. If any lookup fails, bind throws
 * with that view's resource name instead of returning.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

/**
 * Every public field is final and non-null once constructed, so callers can use them without null
 * checks. The references stay tied to the one view tree passed to bind.
 */
public final class ActivityTailorgiftcompileBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type kept, so callers can use LinearLayout methods
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addgiftpic;

  @NonNull
  public final EditText etGiftname;

  @NonNull
  public final ImageView ivCleangiftname;

  @NonNull
  public final ImageView ivGiftpic;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final LinearLayout llGiftbackgroud;

  @NonNull
  public final LinearLayout llGiftprice;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvCentertitle;

  @NonNull
  public final TextView tvGiftprice;

  @NonNull
  public final TextView tvRight;

  /**
   * Only bind invokes this constructor. Arguments are positional, and ivCleangiftname, ivGiftpic
   * and ivTopback share the type ImageView, so they must stay in the same order as the fields they
   * fill.
   */
  private ActivityTailorgiftcompileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addgiftpic, @NonNull EditText etGiftname,
      @NonNull ImageView ivCleangiftname, @NonNull ImageView ivGiftpic,
      @NonNull ImageView ivTopback, @NonNull LinearLayout llGiftbackgroud,
      @NonNull LinearLayout llGiftprice, @NonNull RelativeLayout rlTitlebar,
      @NonNull TextView tvCentertitle, @NonNull TextView tvGiftprice, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.addgiftpic = addgiftpic;
    this.etGiftname = etGiftname;
    this.ivCleangiftname = ivCleangiftname;
    this.ivGiftpic = ivGiftpic;
    this.ivTopback = ivTopback;
    this.llGiftbackgroud = llGiftbackgroud;
    this.llGiftprice = llGiftprice;
    this.rlTitlebar = rlTitlebar;
    this.tvCentertitle = tvCentertitle;
    this.tvGiftprice = tvGiftprice;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTailorgiftcompileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params; the caller places getRoot() where
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailorgiftcompileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value. With true, LayoutInflater would
    // return the parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_tailorgiftcompile, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTailorgiftcompileBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // Breaking out leaves id holding the failed lookup; the statements after this block turn that
    // id into the error message.
    missingId: {
      id = R.id.addgiftpic;
      ImageView addgiftpic = rootView.findViewById(id);
      if (addgiftpic == null) {
        break missingId;
      }

      id = R.id.et_giftname;
      // The assignment casts the generic result, so a view with this id that is not an EditText
      // throws ClassCastException rather than the missing-view error.
      EditText etGiftname = rootView.findViewById(id);
      if (etGiftname == null) {
        break missingId;
      }

      id = R.id.iv_cleangiftname;
      ImageView ivCleangiftname = rootView.findViewById(id);
      if (ivCleangiftname == null) {
        break missingId;
      }

      id = R.id.iv_giftpic;
      ImageView ivGiftpic = rootView.findViewById(id);
      if (ivGiftpic == null) {
        break missingId;
      }

      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.ll_giftbackgroud;
      LinearLayout llGiftbackgroud = rootView.findViewById(id);
      if (llGiftbackgroud == null) {
        break missingId;
      }

      id = R.id.ll_giftprice;
      LinearLayout llGiftprice = rootView.findViewById(id);
      if (llGiftprice == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_centertitle;
      TextView tvCentertitle = rootView.findViewById(id);
      if (tvCentertitle == null) {
        break missingId;
      }

      id = R.id.tv_giftprice;
      TextView tvGiftprice = rootView.findViewById(id);
      if (tvGiftprice == null) {
        break missingId;
      }

      // Last lookup: if only tv_right is absent, ten lookups succeed first, and the error names
      // id/tv_right.
      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a non-LinearLayout root fails
      // here even when every id is present.
      return new ActivityTailorgiftcompileBinding((LinearLayout) rootView, addgiftpic, etGiftname,
          ivCleangiftname, ivGiftpic, ivTopback, llGiftbackgroud, llGiftprice, rlTitlebar,
          tvCentertitle, tvGiftprice, tvRight);
    }
    // getResourceName returns "package:type/entry", which is appended to the fixed prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
