/*
 * Binds layout_recommend_music_list, whose root is a SwipeRefreshLayout and whose children looked
 * up by id are a LinearLayout, an ImageView, a RecyclerView and a TextView. inflate creates the
 * tree and passes its root to bind, which resolves the four children by id and reuses the root
 * itself as mainRefresh. A missing child aborts binding with a NullPointerException naming its
 * resource.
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

public final class LayoutRecommendMusicListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout emptyWrap;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView mainRecycler;

  /**
   * Holds the same object as rootView, so getRoot() and mainRefresh are interchangeable; it is
   * never looked up by id.
   */
  @NonNull
  public final SwipeRefreshLayout mainRefresh;

  @NonNull
  public final TextView tvEmpty;

  private LayoutRecommendMusicListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout emptyWrap, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView mainRecycler, @NonNull SwipeRefreshLayout mainRefresh,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyWrap = emptyWrap;
    this.ivEmpty = ivEmpty;
    this.mainRecycler = mainRecycler;
    this.mainRefresh = mainRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendMusicListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.emptyWrap;
      LinearLayout emptyWrap = rootView.findViewById(id);
      if (emptyWrap == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.main_recycler;
      RecyclerView mainRecycler = rootView.findViewById(id);
      if (mainRecycler == null) {
        break missingId;
      }

      // Taken directly from the root rather than by findViewById, so there is no null check; the
      // cast throws ClassCastException if the root is not a SwipeRefreshLayout, before tv_empty is
      // even looked up.
      SwipeRefreshLayout mainRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutRecommendMusicListBinding((SwipeRefreshLayout) rootView, emptyWrap, ivEmpty,
          mainRecycler, mainRefresh, tvEmpty);
    }
    // id still holds the constant of the lookup that failed, e.g. R.id.tv_empty when only that
    // view is absent, and getResourceName expands it to the full package:id/tv_empty form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
