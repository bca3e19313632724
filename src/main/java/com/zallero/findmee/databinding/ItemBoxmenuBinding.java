/*
 * Binds the item_boxmenu layout, a RelativeLayout holding two ImageViews and one TextView, to
 * typed fields. Both inflate overloads feed the inflated view into bind, which finds the three
 * children under the root and builds the object only when all are present.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemBoxmenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBoximg;

  @NonNull
  public final ImageView ivNewreddot;

  @NonNull
  public final TextView tvBoxname;

  /**
   * Reachable only from bind, after every child has been found.
   */
  private ItemBoxmenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBoximg,
      @NonNull ImageView ivNewreddot, @NonNull TextView tvBoxname) {
    this.rootView = rootView;
    this.ivBoximg = ivBoximg;
    this.ivNewreddot = ivNewreddot;
    this.tvBoxname = tvBoxname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the inflated view, not the parent, is returned
    // for bind; attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_boxmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxmenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in field order, so with both iv_newreddot and tv_boxname absent, the error
    // names iv_newreddot only.
    missingId: {
      id = R.id.iv_boximg;
      ImageView ivBoximg = rootView.findViewById(id);
      if (ivBoximg == null) {
        break missingId;
      }

      id = R.id.iv_newreddot;
      ImageView ivNewreddot = rootView.findViewById(id);
      if (ivNewreddot == null) {
        break missingId;
      }

      id = R.id.tv_boxname;
      TextView tvBoxname = rootView.findViewById(id);
      if (tvBoxname == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout root is not a RelativeLayout.
      return new ItemBoxmenuBinding((RelativeLayout) rootView, ivBoximg, ivNewreddot, tvBoxname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
