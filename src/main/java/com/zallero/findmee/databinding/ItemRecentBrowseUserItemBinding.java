/*
 * Binds the item_recent_browse_user_item layout: a ConstraintLayout root holding a follow
 * TextView, a head CardView and ImageView, and a nickname TextView. inflate creates the views and
 * passes the root to bind. bind resolves the four children in a fixed order and stores them in
 * final fields, so callers reach them without further lookups. The first child not found stops the
 * search and is named in a NullPointerException.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemRecentBrowseUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final CardView userHeadCv;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView userNickTv;

  private ItemRecentBrowseUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView followTv, @NonNull CardView userHeadCv, @NonNull ImageView userHeadIv,
      @NonNull TextView userNickTv) {
    this.rootView = rootView;
    this.followTv = followTv;
    this.userHeadCv = userHeadCv;
    this.userHeadIv = userHeadIv;
    this.userNickTv = userNickTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBrowseUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBrowseUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_recent_browse_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentBrowseUserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order. For example, if follow_tv is found but user_head_cv is
    // not, id still holds user_head_cv when the block is left. That is the name reported, and the
    // two remaining views are never searched.
    missingId: {
      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.user_head_cv;
      CardView userHeadCv = rootView.findViewById(id);
      if (userHeadCv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_nick_tv;
      TextView userNickTv = rootView.findViewById(id);
      if (userNickTv == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the four children may sit at
      // any depth under the ConstraintLayout.
      return new ItemRecentBrowseUserItemBinding((ConstraintLayout) rootView, followTv, userHeadCv,
          userHeadIv, userNickTv);
    }
    // This line is reached only through a break, so id always holds the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
