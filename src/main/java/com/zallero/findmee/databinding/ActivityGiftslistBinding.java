/*
 * Binds the activity_giftslist layout, whose LinearLayout root must contain a tab layout and a
 * list view found by id. inflate inflates detached and hands the root to bind, which throws a
 * NullPointerException naming the first id it cannot find.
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
import com.mm.framework.tablayout.CommonTabLayout;

public final class ActivityGiftslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final EasyRecyclerView easyrectclerview;

  private ActivityGiftslistBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull EasyRecyclerView easyrectclerview) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.easyrectclerview = easyrectclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the LinearLayout itself; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_giftslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftslistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // The gift shop binding binds the same id name, commonTabLayout, as a SlidingTabLayout, but
      // here the assignment casts it to CommonTabLayout. This layout must declare that class, or a
      // ClassCastException is thrown.
      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.easyrectclerview;
      EasyRecyclerView easyrectclerview = rootView.findViewById(id);
      if (easyrectclerview == null) {
        break missingId;
      }

      return new ActivityGiftslistBinding((LinearLayout) rootView, commonTabLayout,
          easyrectclerview);
    }
    // Checks run in field order, so if both views are missing, only commonTabLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
