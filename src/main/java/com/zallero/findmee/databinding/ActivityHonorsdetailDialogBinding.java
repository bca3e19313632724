/*
 * Gives typed access to the views of the activity_honorsdetail_dialog layout, so callers need no
 * repeated findViewById calls or casts. Both inflate overloads build that layout and pass its root
 * to bind. bind looks up each required child by ID, stores the results in final fields and returns
 * the binding, or throws if one is absent. The object keeps no state beyond these references, and
 * getRoot returns the inflated RelativeLayout for use as the dialog or activity content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public final class ActivityHonorsdetailDialogBinding implements ViewBinding {
  /**
   * This is the same object as honorsDetailLayout, because bind casts the one root view for both
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton honorsDetailBtn;

  @NonNull
  public final RoundButton honorsDetailGaryBtn;

  @NonNull
  public final ImageView honorsDetailImage;

  @NonNull
  public final RelativeLayout honorsDetailLayout;

  @NonNull
  public final TextView honorsDetailMoney;

  @NonNull
  public final RecyclerView honorsDetailRecycler;

  @NonNull
  public final TextView honorsDetailText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  private ActivityHonorsdetailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton honorsDetailBtn, @NonNull RoundButton honorsDetailGaryBtn,
      @NonNull ImageView honorsDetailImage, @NonNull RelativeLayout honorsDetailLayout,
      @NonNull TextView honorsDetailMoney, @NonNull RecyclerView honorsDetailRecycler,
      @NonNull TextView honorsDetailText, @NonNull ImageView ivClose, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.honorsDetailBtn = honorsDetailBtn;
    this.honorsDetailGaryBtn = honorsDetailGaryBtn;
    this.honorsDetailImage = honorsDetailImage;
    this.honorsDetailLayout = honorsDetailLayout;
    this.honorsDetailMoney = honorsDetailMoney;
    this.honorsDetailRecycler = honorsDetailRecycler;
    this.honorsDetailText = honorsDetailText;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorsdetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
    // container and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorsdetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build LayoutParams suited to parent, while
    // attaching stays a separate addView step done only on request.
    View root = inflater.inflate(R.layout.activity_honorsdetail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorsdetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the view that was not found. Later lookups are skipped, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.honors_detail_btn;
      RoundButton honorsDetailBtn = (RoundButton) rootView.findViewById(id);
      if (honorsDetailBtn == null) {
        break missingId;
      }

      id = R.id.honors_detail_gary_btn;
      RoundButton honorsDetailGaryBtn = (RoundButton) rootView.findViewById(id);
      if (honorsDetailGaryBtn == null) {
        break missingId;
      }

      id = R.id.honors_detail_image;
      ImageView honorsDetailImage = (ImageView) rootView.findViewById(id);
      if (honorsDetailImage == null) {
        break missingId;
      }

      // The root itself fills honorsDetailLayout, so no search is done and this entry can never be
      // the missing one. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout honorsDetailLayout = (RelativeLayout) rootView;

      id = R.id.honors_detail_money;
      TextView honorsDetailMoney = (TextView) rootView.findViewById(id);
      if (honorsDetailMoney == null) {
        break missingId;
      }

      id = R.id.honors_detail_recycler;
      RecyclerView honorsDetailRecycler = (RecyclerView) rootView.findViewById(id);
      if (honorsDetailRecycler == null) {
        break missingId;
      }

      id = R.id.honors_detail_text;
      TextView honorsDetailText = (TextView) rootView.findViewById(id);
      if (honorsDetailText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new ActivityHonorsdetailDialogBinding((RelativeLayout) rootView, honorsDetailBtn,
          honorsDetailGaryBtn, honorsDetailImage, honorsDetailLayout, honorsDetailMoney,
          honorsDetailRecycler, honorsDetailText, ivClose, ivImg);
    }
    // getResourceName returns the full package:id/entry form. For example, an absent iv_close is
    // reported with its whole name, not just the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
