/*
 * Binds the item_trend_type layout, rooted at a LinearLayout, to an ImageView, a nested
 * LinearLayout, a RelativeLayout and two TextViews, each found by its own ID below the root.
 * inflate creates the tree from the layout and passes it to bind. bind returns a holder whose five
 * child fields and root are all non-null, or throws NullPointerException naming the first missing
 * ID. Unlike the item_topic_list binding, no field here is the root itself.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemTrendTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found by ID under the root, so it is a separate LinearLayout from rootView even though both
   * have the same class.
   */
  @NonNull
  public final LinearLayout llSecondType;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTitle;

  private ItemTrendTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llSecondType, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvRemarks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llSecondType = llSecondType;
    this.rlMain = rlMain;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until a caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies LayoutParams, since attaching is always false here; the
    // addView below throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_trend_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendTypeBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    // Lookups stop at the first null, so with both ll_second_type and tv_title absent the message
    // names ll_second_type.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_second_type;
      LinearLayout llSecondType = rootView.findViewById(id);
      if (llSecondType == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // The cast to RelativeLayout happens on assignment, so a view with this ID of another class
      // throws ClassCastException rather than reaching the missing-ID path.
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five children are found; a root that is not a LinearLayout then
      // fails here with ClassCastException.
      return new ItemTrendTypeBinding((LinearLayout) rootView, ivIcon, llSecondType, rlMain,
          tvRemarks, tvTitle);
    }
    // getResourceName converts the int ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
