/*
 * Binds the rotate_view tree: a ConstraintLayout root holding nine CircleImageView children, civ1
 * through civ8 and civCenter, each kept in its own final field. inflate creates the tree and
 * passes its root to bind. bind resolves the nine ids one after another and builds the binding
 * only when every lookup succeeded. Any absent child stops the lookups at that point and becomes a
 * NullPointerException carrying that child's resource name, so a binding never holds a null field.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class RotateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ1;

  @NonNull
  public final CircleImageView civ2;

  @NonNull
  public final CircleImageView civ3;

  @NonNull
  public final CircleImageView civ4;

  @NonNull
  public final CircleImageView civ5;

  @NonNull
  public final CircleImageView civ6;

  @NonNull
  public final CircleImageView civ7;

  @NonNull
  public final CircleImageView civ8;

  @NonNull
  public final CircleImageView civCenter;

  private RotateViewBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civ1,
      @NonNull CircleImageView civ2, @NonNull CircleImageView civ3, @NonNull CircleImageView civ4,
      @NonNull CircleImageView civ5, @NonNull CircleImageView civ6, @NonNull CircleImageView civ7,
      @NonNull CircleImageView civ8, @NonNull CircleImageView civCenter) {
    this.rootView = rootView;
    this.civ1 = civ1;
    this.civ2 = civ2;
    this.civ3 = civ3;
    this.civ4 = civ4;
    this.civ5 = civ5;
    this.civ6 = civ6;
    this.civ7 = civ7;
    this.civ8 = civ8;
    this.civCenter = civCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attachment happens below
    // through addView, so the value passed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.rotate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotateViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The ids are tried in field order, civ1 first and civCenter last. For example, if civ3 and
      // civ7 are both missing, the checks exit at civ3 and the message names only that id.
      id = R.id.civ1;
      CircleImageView civ1 = rootView.findViewById(id);
      if (civ1 == null) {
        break missingId;
      }

      id = R.id.civ2;
      CircleImageView civ2 = rootView.findViewById(id);
      if (civ2 == null) {
        break missingId;
      }

      id = R.id.civ3;
      CircleImageView civ3 = rootView.findViewById(id);
      if (civ3 == null) {
        break missingId;
      }

      id = R.id.civ4;
      CircleImageView civ4 = rootView.findViewById(id);
      if (civ4 == null) {
        break missingId;
      }

      id = R.id.civ5;
      CircleImageView civ5 = rootView.findViewById(id);
      if (civ5 == null) {
        break missingId;
      }

      id = R.id.civ6;
      CircleImageView civ6 = rootView.findViewById(id);
      if (civ6 == null) {
        break missingId;
      }

      id = R.id.civ7;
      CircleImageView civ7 = rootView.findViewById(id);
      if (civ7 == null) {
        break missingId;
      }

      id = R.id.civ8;
      CircleImageView civ8 = rootView.findViewById(id);
      if (civ8 == null) {
        break missingId;
      }

      id = R.id.civ_center;
      CircleImageView civCenter = rootView.findViewById(id);
      if (civCenter == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. The root cast requires the layout's
      // top element to be a ConstraintLayout, or it throws ClassCastException.
      return new RotateViewBinding((ConstraintLayout) rootView, civ1, civ2, civ3, civ4, civ5, civ6,
          civ7, civ8, civCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
