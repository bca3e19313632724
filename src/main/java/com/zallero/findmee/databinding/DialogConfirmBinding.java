/*
 * Inflates or wraps the dialog_confirm layout and exposes its LinearLayout root plus two
 * ImageViews, three TextViews and one plain View as final fields. Both inflate overloads end in
 * bind. bind resolves the six children in a fixed order, and the first one that is missing stops
 * it with a NullPointerException naming that id. Only when all six are found does the private
 * constructor run, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed only as View, so any kind of widget with the view1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView giftNameTv, @NonNull ImageView medalIv, @NonNull TextView submitTv,
      @NonNull TextView titleTv, @NonNull View view1) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.giftNameTv = giftNameTv;
    this.medalIv = medalIv;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the attach is done below with addView when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each step stores the id before its lookup, so id always matches the last lookup tried. For
    // example, if gift_name_tv and title_tv are both absent, the loop stops at gift_name_tv and
    // the message names it, because it is checked second and title_tv fifth.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      // findViewById is generic, so assigning its result to TextView casts it; a view of another
      // type under gift_name_tv throws ClassCastException instead of breaking out.
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.medal_iv;
      ImageView medalIv = rootView.findViewById(id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new DialogConfirmBinding((LinearLayout) rootView, closeIv, giftNameTv, medalIv,
          submitTv, titleTv, view1);
    }
    // Turns the stored int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
