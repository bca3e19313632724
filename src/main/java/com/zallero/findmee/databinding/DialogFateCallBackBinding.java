/*
 * Inflates or wraps the dialog_fate_call_back layout and binds its ConstraintLayout root to
 * fourteen child views: a CardView, six ImageViews, a CircleImageView and six TextViews. Both
 * inflate overloads end in bind. bind looks up every id in a fixed order and calls the private
 * constructor only after all fourteen are found, so each public field of a returned binding is
 * non-null. The first missing id ends the lookups with a NullPointerException naming it, and a
 * view of the wrong type fails at its assignment with ClassCastException.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class DialogFateCallBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the cv_parent_out id, so unlike the root it is a child inside the layout.
   */
  @NonNull
  public final CardView cvParentOut;

  /**
   * Typed as ImageView, so the view under cv_parent_out_border must be an ImageView even though
   * its id shares the cv_parent_out prefix.
   */
  @NonNull
  public final ImageView cvParentOutBorder;

  @NonNull
  public final ImageView ivAge;

  /**
   * CircleImageView comes from the framework widget package; the view found under iv_avatar must
   * be that type or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDes;

  /**
   * Bound from its own tv_des2 id and checked in bind separately from tvDes.
   */
  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every one of the fourteen lookups has
   * succeeded.
   */
  private DialogFateCallBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvParentOut, @NonNull ImageView cvParentOutBorder,
      @NonNull ImageView ivAge, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivButton,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull ImageView ivLocate,
      @NonNull TextView tvAge, @NonNull TextView tvDes, @NonNull TextView tvDes2,
      @NonNull TextView tvLocate, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvParentOut = cvParentOut;
    this.cvParentOutBorder = cvParentOutBorder;
    this.ivAge = ivAge;
    this.ivAvatar = ivAvatar;
    this.ivButton = ivButton;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivLocate = ivLocate;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvLocate = tvLocate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFateCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFateCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fate_call_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateCallBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Fourteen lookups run from cv_parent_out to tv_name. If only tv_name is missing, thirteen
    // lookups succeed before the break, and the message names tv_name.
    missingId: {
      id = R.id.cv_parent_out;
      CardView cvParentOut = rootView.findViewById(id);
      if (cvParentOut == null) {
        break missingId;
      }

      id = R.id.cv_parent_out_border;
      ImageView cvParentOutBorder = rootView.findViewById(id);
      if (cvParentOutBorder == null) {
        break missingId;
      }

      id = R.id.iv_age;
      ImageView ivAge = rootView.findViewById(id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Assigning the generic findViewById result to CircleImageView casts it, so a plain
      // ImageView under iv_avatar would throw here.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Checked after tv_des, so if both are missing the message names tv_des.
      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      TextView tvLocate = rootView.findViewById(id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout; the arguments follow the constructor's parameter order.
      return new DialogFateCallBackBinding((ConstraintLayout) rootView, cvParentOut,
          cvParentOutBorder, ivAge, ivAvatar, ivButton, ivClose, ivHead, ivLocate, tvAge, tvDes,
          tvDes2, tvLocate, tvMoney, tvName);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
