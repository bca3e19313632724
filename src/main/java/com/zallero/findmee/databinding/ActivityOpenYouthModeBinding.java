/*
 * Binds the activity_open_youth_mode layout to seven typed child views plus its ConstraintLayout
 * root. inflate creates the tree and calls bind, which finds each child by id in a fixed order and
 * builds the binding through the private constructor. If an id is not found, bind throws with that
 * id's resource name instead of returning a partial binding.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityOpenYouthModeBinding implements ViewBinding {
  /**
   * Same object passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private; bind is its only caller and supplies only non-null views.
   */
  private ActivityOpenYouthModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull Button btn, @NonNull TextView contentView,
      @NonNull Guideline guideline2, @NonNull ImageView imageView5, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.backView = backView;
    this.btn = btn;
    this.contentView = contentView;
    this.guideline2 = guideline2;
    this.imageView5 = imageView5;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params during inflation; attaching happens only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityOpenYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_open_youth_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenYouthModeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The first missing child breaks out with id naming it, e.g. R.id.imageView5 after four
    // successful lookups.
    missingId: {
      id = R.id.back_view;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Guideline is looked up like any other view, so the layout must declare it with this id.
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast.
      return new ActivityOpenYouthModeBinding((ConstraintLayout) rootView, backView, btn,
          contentView, guideline2, imageView5, textView2, textView3);
    }
    // The numeric id is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
