/*
 * Gives callers direct typed access to seven views of a layout whose root is a ConstraintLayout,
 * among them a RecyclerView, a SwipeRefreshLayout and a second ConstraintLayout. Both inflate
 * overloads end in bind. bind searches the whole tree below the root by id, so these views may sit
 * at any depth. Construction is all-or-nothing: either every reference is set, or an exception is
 * thrown and no binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

/**
 * Instances come only from bind, because the constructor is private. fragment02GreedLayout is a
 * view separate from the root, even though both are ConstraintLayout.
 */
public final class Fragment02LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView debugGreedClose;

  @NonNull
  public final TextView debugGreedText;

  @NonNull
  public final ImageView fragment02Edit;

  @NonNull
  public final ConstraintLayout fragment02GreedLayout;

  @NonNull
  public final RecyclerView fragment02Recycler;

  @NonNull
  public final SwipeRefreshLayout fragment02Refresh;

  @NonNull
  public final TextView fragment02Title;

  private Fragment02LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView debugGreedClose, @NonNull TextView debugGreedText,
      @NonNull ImageView fragment02Edit, @NonNull ConstraintLayout fragment02GreedLayout,
      @NonNull RecyclerView fragment02Recycler, @NonNull SwipeRefreshLayout fragment02Refresh,
      @NonNull TextView fragment02Title) {
    this.rootView = rootView;
    this.debugGreedClose = debugGreedClose;
    this.debugGreedText = debugGreedText;
    this.fragment02Edit = fragment02Edit;
    this.fragment02GreedLayout = fragment02GreedLayout;
    this.fragment02Recycler = fragment02Recycler;
    this.fragment02Refresh = fragment02Refresh;
    this.fragment02Title = fragment02Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if requested, happens after inflation and before bind, so bind sees the same tree
    // either way. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment02_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment02LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow this order: debug_greed_close, debug_greed_text, fragment02_edit,
    // fragment02_greed_layout, fragment02_recycler, fragment02_refresh, fragment02_title. The
    // first null breaks out with id still holding that view's id, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.debug_greed_close;
      ImageView debugGreedClose = rootView.findViewById(id);
      if (debugGreedClose == null) {
        break missingId;
      }

      id = R.id.debug_greed_text;
      TextView debugGreedText = rootView.findViewById(id);
      if (debugGreedText == null) {
        break missingId;
      }

      id = R.id.fragment02_edit;
      ImageView fragment02Edit = rootView.findViewById(id);
      if (fragment02Edit == null) {
        break missingId;
      }

      id = R.id.fragment02_greed_layout;
      ConstraintLayout fragment02GreedLayout = rootView.findViewById(id);
      if (fragment02GreedLayout == null) {
        break missingId;
      }

      id = R.id.fragment02_recycler;
      RecyclerView fragment02Recycler = rootView.findViewById(id);
      if (fragment02Recycler == null) {
        break missingId;
      }

      id = R.id.fragment02_refresh;
      SwipeRefreshLayout fragment02Refresh = rootView.findViewById(id);
      if (fragment02Refresh == null) {
        break missingId;
      }

      id = R.id.fragment02_title;
      TextView fragment02Title = rootView.findViewById(id);
      if (fragment02Title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout works only when the layout's outermost element is one;
      // otherwise it throws ClassCastException.
      return new Fragment02LayoutBinding((ConstraintLayout) rootView, debugGreedClose, debugGreedText,
          fragment02Edit, fragment02GreedLayout, fragment02Recycler, fragment02Refresh,
          fragment02Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
