/*
 * Binds the fragment_main_bottom layout, whose root is a SwipeRefreshLayout, to typed fields: a
 * RecyclerView, three views under empty-prefixed ids, and an openLocation text. Inflate builds the
 * tree and bind looks up each id in order. Bind constructs the object only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentMainBottomBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyWrap;

  @NonNull
  public final RecyclerView mainRecycler;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable. It has
   * no lookup and therefore no missing-id case.
   */
  @NonNull
  public final SwipeRefreshLayout mainRefresh;

  @NonNull
  public final TextView openLocation;

  private FragmentMainBottomBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView emptyIv, @NonNull TextView emptyText, @NonNull LinearLayout emptyWrap,
      @NonNull RecyclerView mainRecycler, @NonNull SwipeRefreshLayout mainRefresh,
      @NonNull TextView openLocation) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyText = emptyText;
    this.emptyWrap = emptyWrap;
    this.mainRecycler = mainRecycler;
    this.mainRefresh = mainRefresh;
    this.openLocation = openLocation;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyIv;
      ImageView emptyIv = (ImageView) rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyWrap;
      LinearLayout emptyWrap = (LinearLayout) rootView.findViewById(id);
      if (emptyWrap == null) {
        break missingId;
      }

      // If the root is not a SwipeRefreshLayout, the cast right after this lookup throws
      // ClassCastException. The four lookups before that cast still run, so a missing id among
      // them is reported first.
      id = R.id.main_recycler;
      RecyclerView mainRecycler = (RecyclerView) rootView.findViewById(id);
      if (mainRecycler == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout mainRefresh = (SwipeRefreshLayout) rootView;

      // id is not reassigned for mainRefresh, so this is the next assignment that matters. If
      // openLocation is absent, the message names openLocation and not main_recycler.
      id = R.id.openLocation;
      TextView openLocation = (TextView) rootView.findViewById(id);
      if (openLocation == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded when
      // mainRefresh was assigned.
      return new FragmentMainBottomBinding((SwipeRefreshLayout) rootView, emptyIv, emptyText,
          emptyWrap, mainRecycler, mainRefresh, openLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
