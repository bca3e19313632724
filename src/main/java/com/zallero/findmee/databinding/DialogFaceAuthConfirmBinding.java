/*
 * Inflates or wraps the dialog_face_auth_confirm layout and exposes its ConstraintLayout root, a
 * CardView and four TextViews as final fields. Both inflate paths go through bind. bind takes the
 * root itself as clParent, looks up the five children in order and builds the binding only when
 * all are found. A missing child ends with a NullPointerException carrying that child's resource
 * name.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogFaceAuthConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, because bind assigns the cast root instead of finding a child
   * by id, so a change through clParent shows on getRoot too.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Found by the cv_parent id inside the root, unlike clParent, which needs no lookup.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogFaceAuthConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CardView cvParent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvParent = cvParent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_face_auth_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceAuthConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each step sets id before its lookup. If tv_confirm and tv_title are both missing, tv_confirm
    // is reported, because it is reached third and tv_title fifth.
    missingId: {
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, before
      // any child lookup runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv_parent;
      CardView cvParent = rootView.findViewById(id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and clParent refer to one
      // object.
      return new DialogFaceAuthConfirmBinding((ConstraintLayout) rootView, clParent, cvParent,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // Turns the int id that failed into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
