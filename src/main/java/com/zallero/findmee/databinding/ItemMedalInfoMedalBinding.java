/*
 * Keeps typed references to the medal image and the name and number texts of the
 * item_medal_info_medal layout, whose root is a LinearLayout. inflate builds the layout and passes
 * its root to bind. bind finds the three children by id and gives them to the private constructor,
 * or throws naming the first id it cannot find.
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

public final class ItemMedalInfoMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView medalNameTv;

  /**
   * The view behind medal_num_tv must be a TextView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView medalNumTv;

  private ItemMedalInfoMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView medalIv,
      @NonNull TextView medalNameTv, @NonNull TextView medalNumTv) {
    this.rootView = rootView;
    this.medalIv = medalIv;
    this.medalNameTv = medalNameTv;
    this.medalNumTv = medalNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalInfoMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalInfoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. A true attachToParent needs a non-null parent,
    // since the add below uses it directly.
    View root = inflater.inflate(R.layout.item_medal_info_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalInfoMedalBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Lookups go image, name, number. If only medal_num_tv is missing, the first two succeed, id
    // stays at medal_num_tv, and the exception names it.
    missingId: {
      id = R.id.medal_iv;
      ImageView medalIv = (ImageView) rootView.findViewById(id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.medal_name_tv;
      TextView medalNameTv = (TextView) rootView.findViewById(id);
      if (medalNameTv == null) {
        break missingId;
      }

      id = R.id.medal_num_tv;
      TextView medalNumTv = (TextView) rootView.findViewById(id);
      if (medalNumTv == null) {
        break missingId;
      }

      return new ItemMedalInfoMedalBinding((LinearLayout) rootView, medalIv, medalNameTv,
          medalNumTv);
    }
    // The resource name of the last id tried makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
