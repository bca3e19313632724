/*
 * Binds the miss_call_dialog layout: a RelativeLayout root holding a close ImageView, a nested
 * RelativeLayout, a ListView and a TextView. Inflation and binding are split, so bind works both
 * for views inflated by this class and for an existing root. Either way, the binding is built only
 * after all four children are found by id. The first absent child produces a NullPointerException
 * carrying its resource name.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class MissCallDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed here as RelativeLayout, while the miss_call_item binding reads the same layout1 id as a
   * LinearLayout. The type therefore depends on which layout the id is resolved in.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ListView listviewMissCall;

  @NonNull
  public final TextView txtMissCallNumTips;

  private MissCallDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout layout1, @NonNull ListView listviewMissCall,
      @NonNull TextView txtMissCallNumTips) {
    this.rootView = rootView;
    this.close = close;
    this.layout1 = layout1;
    this.listviewMissCall = listviewMissCall;
    this.txtMissCallNumTips = txtMissCallNumTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.miss_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissCallDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is close, layout1, listview_miss_call, txt_miss_call_num_tips. A root missing
      // only the ListView and the TextView reports listview_miss_call.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.listview_miss_call;
      ListView listviewMissCall = rootView.findViewById(id);
      if (listviewMissCall == null) {
        break missingId;
      }

      id = R.id.txt_miss_call_num_tips;
      TextView txtMissCallNumTips = rootView.findViewById(id);
      if (txtMissCallNumTips == null) {
        break missingId;
      }

      return new MissCallDialogBinding((RelativeLayout) rootView, close, layout1, listviewMissCall,
          txtMissCallNumTips);
    }
    // The id variable still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
