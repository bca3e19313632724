/*
 * Binds the item_headphoview layout, a RelativeLayout root holding one PhotoView from the
 * chrisbanes PhotoView library. The one-argument inflate delegates with no parent. The
 * three-argument form inflates, optionally attaches, and then calls bind, which is the only path
 * to the private constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zallero.findmee.R;

public final class ItemHeadphoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView pv;

  private ItemHeadphoviewBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView pv) {
    this.rootView = rootView;
    this.pv = pv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadphoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadphoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the result is always the layout's own
    // root, which bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_headphoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadphoviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pv;
      // If a view with this id exists but is not a PhotoView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      PhotoView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      return new ItemHeadphoviewBinding((RelativeLayout) rootView, pv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
