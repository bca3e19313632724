/*
 * Wraps the activity_denaillist layout: a LinearLayout root with one EasyRecyclerView child.
 * inflate builds the tree and hands it to bind, which returns an instance holding both references,
 * or throws if the easyrectclerview id is not found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public final class ActivityDenaillistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the id's spelling easyrectclerview, so the code and the layout must both use
   * that exact name.
   */
  @NonNull
  public final EasyRecyclerView easyrectclerview;

  private ActivityDenaillistBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView easyrectclerview) {
    this.rootView = rootView;
    this.easyrectclerview = easyrectclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDenaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDenaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_denaillist, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDenaillistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.easyrectclerview;
      EasyRecyclerView easyrectclerview = rootView.findViewById(id);
      if (easyrectclerview == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means the single child exists; the cast still
      // requires the root to be a LinearLayout.
      return new ActivityDenaillistBinding((LinearLayout) rootView, easyrectclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
