/*
 * Binds the dialog_free_through_train layout to four TextView fields under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which resolves content_tv, title_tv, to_tv
 * and validity_day_tv in that order and throws for the first one absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogFreeThroughTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toTv;

  @NonNull
  public final TextView validityDayTv;

  /**
   * Private; instances come only from bind, after all four views are found.
   */
  private DialogFreeThroughTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView titleTv, @NonNull TextView toTv,
      @NonNull TextView validityDayTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.toTv = toTv;
    this.validityDayTv = validityDayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeThroughTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeThroughTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; it joins parent only through
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_free_through_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeThroughTrainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_tv;
      TextView toTv = rootView.findViewById(R.id.to_tv);
      if (toTv == null) {
        break missingId;
      }

      id = R.id.validity_day_tv;
      TextView validityDayTv = rootView.findViewById(R.id.validity_day_tv);
      if (validityDayTv == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // throw ClassCastException.
      return new DialogFreeThroughTrainBinding((ConstraintLayout) rootView, contentTv, titleTv,
          toTv, validityDayTv);
    }
    // Runs only after a break; id still holds the ID of the failed lookup, for example R.id.to_tv
    // when content_tv and title_tv were found but to_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
