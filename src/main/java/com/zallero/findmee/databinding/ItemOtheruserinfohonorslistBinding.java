/*
 * Binds the honors list row: a title TextView and a RecyclerView under a RelativeLayout root. The
 * one-argument inflate passes null and false, which yields a detached view. The three-argument
 * form inflates the view and optionally adds it to parent. Both hand the view to bind, which
 * resolves the children once, and the binding then holds those references for as long as it lives.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemOtheruserinfohonorslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHonorsTitle;

  @NonNull
  public final RecyclerView trendsRecommendRecycler;

  private ItemOtheruserinfohonorslistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemHonorsTitle, @NonNull RecyclerView trendsRecommendRecycler) {
    this.rootView = rootView;
    this.itemHonorsTitle = itemHonorsTitle;
    this.trendsRecommendRecycler = trendsRecommendRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtheruserinfohonorslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtheruserinfohonorslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_otheruserinfohonorslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtheruserinfohonorslistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_honors_title;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere
      // below the root satisfies the check.
      TextView itemHonorsTitle = rootView.findViewById(id);
      if (itemHonorsTitle == null) {
        break missingId;
      }

      id = R.id.trends_recommend_recycler;
      // The result is assigned to a RecyclerView local, so the view carrying this id must be a
      // RecyclerView or a subclass, or the assignment throws ClassCastException.
      RecyclerView trendsRecommendRecycler = rootView.findViewById(id);
      if (trendsRecommendRecycler == null) {
        break missingId;
      }

      return new ItemOtheruserinfohonorslistBinding((RelativeLayout) rootView, itemHonorsTitle,
          trendsRecommendRecycler);
    }
    // The title is looked up first, so if both views are missing the message names
    // item_honors_title and the recycler is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
