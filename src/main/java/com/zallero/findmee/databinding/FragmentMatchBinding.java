/*
 * Gives typed access to the views of the fragment_match layout: its root LinearLayout, two inner
 * LinearLayouts and a RecyclerView. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by ID and builds the instance. bind also works on a tree that was
 * inflated elsewhere.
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

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLadyLayout;

  @NonNull
  public final LinearLayout llManLayout;

  @NonNull
  public final RecyclerView rvCardpanel;

  private FragmentMatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLadyLayout,
      @NonNull LinearLayout llManLayout, @NonNull RecyclerView rvCardpanel) {
    this.rootView = rootView;
    this.llLadyLayout = llLadyLayout;
    this.llManLayout = llManLayout;
    this.rvCardpanel = rvCardpanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes the root's layout
    // params, and attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a null result breaks out with id naming the missing
    // view. For example, if ll_man_layout is absent, the thrown message ends with its resource
    // name.
    missingId: {
      id = R.id.ll_lady_layout;
      LinearLayout llLadyLayout = rootView.findViewById(id);
      if (llLadyLayout == null) {
        break missingId;
      }

      id = R.id.ll_man_layout;
      LinearLayout llManLayout = rootView.findViewById(id);
      if (llManLayout == null) {
        break missingId;
      }

      id = R.id.rv_cardpanel;
      RecyclerView rvCardpanel = rootView.findViewById(id);
      if (rvCardpanel == null) {
        break missingId;
      }

      return new FragmentMatchBinding((LinearLayout) rootView, llLadyLayout, llManLayout,
          rvCardpanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
