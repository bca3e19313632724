/*
 * Holds the root and sixteen child views of the dialog_seek_permission layout as fields, so
 * callers read them directly instead of searching the tree each time. Either inflate overload
 * builds the tree and hands its root to bind, which looks up each id once and passes every view to
 * the private constructor. bind can also wrap a tree that was inflated elsewhere. Every field is
 * final and nothing else is stored, so the references never change after bind returns. A root that
 * is not a ConstraintLayout, or a tree missing any listed id, fails inside bind rather than later.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogSeekPermissionBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPermissionClick1;

  @NonNull
  public final TextView tvPermissionClick2;

  @NonNull
  public final TextView tvPermissionDes1;

  @NonNull
  public final TextView tvPermissionStatus1;

  @NonNull
  public final TextView tvPermissionStatus2;

  @NonNull
  public final TextView tvPermissionSub1;

  @NonNull
  public final TextView tvPermissionSub2;

  @NonNull
  public final TextView tvPermissionTitle1;

  @NonNull
  public final TextView tvPermissionTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewPermissionChoose1;

  @NonNull
  public final View viewPermissionChoose2;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogSeekPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDes, @NonNull TextView tvPermissionClick1,
      @NonNull TextView tvPermissionClick2, @NonNull TextView tvPermissionDes1,
      @NonNull TextView tvPermissionStatus1, @NonNull TextView tvPermissionStatus2,
      @NonNull TextView tvPermissionSub1, @NonNull TextView tvPermissionSub2,
      @NonNull TextView tvPermissionTitle1, @NonNull TextView tvPermissionTitle2,
      @NonNull TextView tvTitle, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewPermissionChoose1, @NonNull View viewPermissionChoose2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvPermissionClick1 = tvPermissionClick1;
    this.tvPermissionClick2 = tvPermissionClick2;
    this.tvPermissionDes1 = tvPermissionDes1;
    this.tvPermissionStatus1 = tvPermissionStatus1;
    this.tvPermissionStatus2 = tvPermissionStatus2;
    this.tvPermissionSub1 = tvPermissionSub1;
    this.tvPermissionSub2 = tvPermissionSub2;
    this.tvPermissionTitle1 = tvPermissionTitle1;
    this.tvPermissionTitle2 = tvPermissionTitle2;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPermissionChoose1 = viewPermissionChoose1;
    this.viewPermissionChoose2 = viewPermissionChoose2;
  }

  /**
   * Returns the same object that was passed to bind, so adding it to a dialog or container shows
   * exactly the views these fields point at.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static DialogSeekPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, because attachToRoot is always false;
   * the explicit addView does the attaching. attachToParent true therefore needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogSeekPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seek_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants once per id, in field order, and stops at the first
   * lookup that returns null. Example: if iv_close is found but tv_des is not, id still holds
   * R.id.tv_des when the break fires, so the exception names tv_des and the remaining fourteen ids
   * are never searched.
   */
  @NonNull
  public static DialogSeekPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the String local below share the name missingId; Java keeps labels in a
    // separate namespace, so they do not clash.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_click_1;
      TextView tvPermissionClick1 = rootView.findViewById(id);
      if (tvPermissionClick1 == null) {
        break missingId;
      }

      id = R.id.tv_permission_click_2;
      TextView tvPermissionClick2 = rootView.findViewById(id);
      if (tvPermissionClick2 == null) {
        break missingId;
      }

      id = R.id.tv_permission_des_1;
      TextView tvPermissionDes1 = rootView.findViewById(id);
      if (tvPermissionDes1 == null) {
        break missingId;
      }

      id = R.id.tv_permission_status_1;
      TextView tvPermissionStatus1 = rootView.findViewById(id);
      if (tvPermissionStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_permission_status_2;
      TextView tvPermissionStatus2 = rootView.findViewById(id);
      if (tvPermissionStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_permission_sub_1;
      TextView tvPermissionSub1 = rootView.findViewById(id);
      if (tvPermissionSub1 == null) {
        break missingId;
      }

      id = R.id.tv_permission_sub_2;
      TextView tvPermissionSub2 = rootView.findViewById(id);
      if (tvPermissionSub2 == null) {
        break missingId;
      }

      id = R.id.tv_permission_title_1;
      TextView tvPermissionTitle1 = rootView.findViewById(id);
      if (tvPermissionTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_permission_title_2;
      TextView tvPermissionTitle2 = rootView.findViewById(id);
      if (tvPermissionTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_permission_choose_1;
      View viewPermissionChoose1 = rootView.findViewById(id);
      if (viewPermissionChoose1 == null) {
        break missingId;
      }

      id = R.id.view_permission_choose_2;
      View viewPermissionChoose2 = rootView.findViewById(id);
      if (viewPermissionChoose2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogSeekPermissionBinding((ConstraintLayout) rootView, ivClose, tvDes,
          tvPermissionClick1, tvPermissionClick2, tvPermissionDes1, tvPermissionStatus1,
          tvPermissionStatus2, tvPermissionSub1, tvPermissionSub2, tvPermissionTitle1,
          tvPermissionTitle2, tvTitle, viewLine1, viewLine2, viewPermissionChoose1,
          viewPermissionChoose2);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
