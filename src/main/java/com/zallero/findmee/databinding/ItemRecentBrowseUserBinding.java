/*
 * Wraps the item_recent_browse_user layout in a typed holder: a LinearLayout root containing one
 * RecyclerView. Both inflate overloads end in bind, which looks up the list view once. It then
 * either returns a holder keeping the root and the list, or throws with the resource name of the
 * absent id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemRecentBrowseUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recentBrowseRecyclerView;

  private ItemRecentBrowseUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recentBrowseRecyclerView) {
    this.rootView = rootView;
    this.recentBrowseRecyclerView = recentBrowseRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBrowseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBrowseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false. This makes inflate return the new root itself rather than the parent.
    // Attachment then happens only through addView when requested.
    View root = inflater.inflate(R.layout.item_recent_browse_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentBrowseUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its resource name for the error message.
    String missingId;
    missingId: {
      RecyclerView recentBrowseRecyclerView = rootView.findViewById(R.id.recent_browse_recycler_view);
      if (recentBrowseRecyclerView == null) {
        missingId = rootView.getResources().getResourceName(R.id.recent_browse_recycler_view);
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, not with the missing-id message.
      return new ItemRecentBrowseUserBinding((LinearLayout) rootView, recentBrowseRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
