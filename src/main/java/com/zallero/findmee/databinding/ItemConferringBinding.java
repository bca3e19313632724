/*
 * Wraps the item_conferring layout so callers get its root ConstraintLayout and four child views
 * as typed fields. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves every child by id and only then calls the private constructor, so a binding exists only
 * once all four views were found.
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

public final class ItemConferringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conferringDesTv;

  @NonNull
  public final TextView conferringNameTv;

  @NonNull
  public final TextView conferringTv;

  @NonNull
  public final ImageView iconIv;

  private ItemConferringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conferringDesTv, @NonNull TextView conferringNameTv,
      @NonNull TextView conferringTv, @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.conferringDesTv = conferringDesTv;
    this.conferringNameTv = conferringNameTv;
    this.conferringTv = conferringTv;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConferringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConferringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. Attaching is done by hand below, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_conferring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConferringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out of this block with id still holding
    // that view's id, so the exception names only the first missing view.
    missingId: {
      id = R.id.conferring_des_tv;
      TextView conferringDesTv = rootView.findViewById(id);
      if (conferringDesTv == null) {
        break missingId;
      }

      id = R.id.conferring_name_tv;
      TextView conferringNameTv = rootView.findViewById(id);
      if (conferringNameTv == null) {
        break missingId;
      }

      id = R.id.conferring_tv;
      TextView conferringTv = rootView.findViewById(id);
      if (conferringTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout,
      // for example a root from another layout.
      return new ItemConferringBinding((ConstraintLayout) rootView, conferringDesTv,
          conferringNameTv, conferringTv, iconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
