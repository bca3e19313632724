/*
 * Binds the fragment_soul_man_matching_success layout to fifteen typed views under a
 * ConstraintLayout root, the largest set among these bindings. The inflate overloads create the
 * tree and delegate to bind, which checks the ids one by one in field order and stops at the first
 * that is absent. All fifteen must be found before the private constructor runs, so a binding that
 * is returned never holds a null field. The casts in bind also fix the class that each id must
 * have in the layout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class FragmentSoulManMatchingSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView; bind casts the view found
   * under head_layout to this type.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final CircleImageView leftHeadIv;

  @NonNull
  public final TextView matchingNum;

  /**
   * Typed as LinearLayout, so the view with id matching_num_layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout matchingNumLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleImageView rightHeadIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Takes sixteen arguments, the root plus fifteen views, in the same order that bind looks them
   * up; only bind calls it.
   */
  private FragmentSoulManMatchingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull CircleImageView leftHeadIv,
      @NonNull TextView matchingNum, @NonNull LinearLayout matchingNumLayout,
      @NonNull RecyclerView recyclerView, @NonNull CircleImageView rightHeadIv,
      @NonNull TextView titleTv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.leftHeadIv = leftHeadIv;
    this.matchingNum = matchingNum;
    this.matchingNumLayout = matchingNumLayout;
    this.recyclerView = recyclerView;
    this.rightHeadIv = rightHeadIv;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoulManMatchingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoulManMatchingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout parameters; false defers
    // attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_soul_man_matching_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoulManMatchingSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fifteen lookups, each preceded by setting id. Example: if head_layout through matching_num
    // are found but matching_num_layout is absent, the block exits after eight lookups with id
    // equal to R.id.matching_num_layout, and the last seven ids are not searched.
    missingId: {
      id = R.id.head_layout;
      ConstraintLayout headLayout = (ConstraintLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = (ImageView) rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.left_head_iv;
      // leftHeadIv and rightHeadIv are both cast to CircleImageView, so both layout entries must
      // be of that class.
      CircleImageView leftHeadIv = (CircleImageView) rootView.findViewById(id);
      if (leftHeadIv == null) {
        break missingId;
      }

      id = R.id.matching_num;
      TextView matchingNum = (TextView) rootView.findViewById(id);
      if (matchingNum == null) {
        break missingId;
      }

      id = R.id.matching_num_layout;
      LinearLayout matchingNumLayout = (LinearLayout) rootView.findViewById(id);
      if (matchingNumLayout == null) {
        break missingId;
      }

      // Other layouts use the same id name, but findViewById searches only below this root, so it
      // cannot pick up a view from another binding's tree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_head_iv;
      CircleImageView rightHeadIv = (CircleImageView) rootView.findViewById(id);
      if (rightHeadIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, and the arguments follow the constructor's
      // order.
      return new FragmentSoulManMatchingSuccessBinding((ConstraintLayout) rootView, headLayout, iv1,
          iv2, iv3, iv4, leftHeadIv, matchingNum, matchingNumLayout, recyclerView, rightHeadIv,
          titleTv, tv1, tv2, tv3, tv4);
    }
    // The numeric id becomes a readable resource name, so the error points to the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
