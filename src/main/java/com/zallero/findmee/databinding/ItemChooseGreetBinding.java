/*
 * Binds item_choose_greet, whose root is a CardView containing a plain View and a TextView.
 * cvGreet and the private root are the same CardView, so getRoot() and cvGreet refer to one
 * object. As in the other bindings, inflate defers to bind, which requires both children to exist
 * under the root.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemChooseGreetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvGreet;

  /**
   * Typed as View, so any widget class under the icon id is accepted.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final TextView tvGreet;

  private ItemChooseGreetBinding(@NonNull CardView rootView, @NonNull CardView cvGreet,
      @NonNull View icon, @NonNull TextView tvGreet) {
    this.rootView = rootView;
    this.cvGreet = cvGreet;
    this.icon = icon;
    this.tvGreet = tvGreet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated CardView instead of the parent because attachment is done separately
    // below; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGreetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a CardView.
      final CardView cvGreet = (CardView) rootView;

      id = R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      TextView tvGreet = rootView.findViewById(id);
      if (tvGreet == null) {
        break missingId;
      }

      return new ItemChooseGreetBinding((CardView) rootView, cvGreet, icon, tvGreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
