/*
 * Keeps typed references to the two text views of the item_medal_info_title layout, whose root is
 * a LinearLayout. inflate builds the layout and hands its root to bind, which finds both views by
 * id and passes them to the private constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemMedalInfoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView like titleTv, looked up by id is_repeat before the title.
   */
  @NonNull
  public final TextView isRepeat;

  @NonNull
  public final TextView titleTv;

  private ItemMedalInfoTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView isRepeat,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.isRepeat = isRepeat;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medal_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalInfoTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // is_repeat is looked up first, so when both views are missing the message names is_repeat.
    missingId: {
      id = R.id.is_repeat;
      TextView isRepeat = (TextView) rootView.findViewById(id);
      if (isRepeat == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemMedalInfoTitleBinding((LinearLayout) rootView, isRepeat, titleTv);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
