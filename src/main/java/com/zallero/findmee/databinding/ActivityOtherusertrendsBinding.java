/*
 * Gives typed access to the single list view in R.layout.activity_otherusertrends. Inflating
 * passes the root to bind, which either finds easyrectclerview or throws naming its id.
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

public final class ActivityOtherusertrendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView easyrectclerview;

  private ActivityOtherusertrendsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOtherusertrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherusertrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can still supply layout params. Attaching is done
    // separately, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_otherusertrends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherusertrendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a null here means easyrectclerview is the id reported in the thrown
      // message.
      id = R.id.easyrectclerview;
      EasyRecyclerView easyrectclerview = rootView.findViewById(id);
      if (easyrectclerview == null) {
        break missingId;
      }

      // Needs the layout's root element to be a LinearLayout; any other root type makes this cast
      // throw ClassCastException.
      return new ActivityOtherusertrendsBinding((LinearLayout) rootView, easyrectclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
