/*
 * Binds the dialog_select_age layout, whose only child reference is a BidirectionalSeekBar found
 * under R.id.range_seek_bar. The inflate overloads build the tree and pass its root to bind, which
 * either returns a binding with both views or throws naming the missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.guyj.BidirectionalSeekBar;
import com.zallero.findmee.R;

public final class DialogSelectAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BidirectionalSeekBar rangeSeekBar;

  private DialogSelectAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BidirectionalSeekBar rangeSeekBar) {
    this.rootView = rootView;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly after
   * inflating unattached.
   */
  @NonNull
  public static DialogSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labelled block can only fail on range_seek_bar; the cast at the
   * return also requires a ConstraintLayout root.
   */
  @NonNull
  public static DialogSelectAgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.range_seek_bar;
      BidirectionalSeekBar rangeSeekBar = rootView.findViewById(id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      return new DialogSelectAgeBinding((ConstraintLayout) rootView, rangeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
