/*
 * Holds typed references to the views of the activity_chooseviptime layout under a LinearLayout
 * root: two EasyRecyclerView lists, a SquareImageView and two TextView fields. inflate builds the
 * tree and passes it to bind, which looks up all five children by id in field order and fails on
 * the first one that is absent. Fields are final and assigned once, so the instance keeps pointing
 * at the views found when it was bound.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SquareImageView;

public final class ActivityChooseviptimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView easyrectclerview;

  @NonNull
  public final EasyRecyclerView easyrectclerviewViphint;

  @NonNull
  public final SquareImageView ivVipimg;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvVipname;

  private ActivityChooseviptimeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView easyrectclerview,
      @NonNull EasyRecyclerView easyrectclerviewViphint, @NonNull SquareImageView ivVipimg,
      @NonNull TextView tvValidity, @NonNull TextView tvVipname) {
    this.rootView = rootView;
    this.easyrectclerview = easyrectclerview;
    this.easyrectclerviewViphint = easyrectclerviewViphint;
    this.ivVipimg = ivVipimg;
    this.tvValidity = tvValidity;
    this.tvVipname = tvVipname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseviptimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseviptimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters; attachment is done by addView so the
    // returned view is always the layout's own root, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chooseviptime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseviptimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of this block with id still holding its resource id; for example,
    // when tv_validity is absent, the first three lookups succeed and the exception message
    // carries the resource name of tv_validity, and tv_vipname is never searched.
    missingId: {
      id = R.id.easyrectclerview;
      EasyRecyclerView easyrectclerview = rootView.findViewById(id);
      if (easyrectclerview == null) {
        break missingId;
      }

      id = R.id.easyrectclerview_viphint;
      EasyRecyclerView easyrectclerviewViphint = rootView.findViewById(id);
      if (easyrectclerviewViphint == null) {
        break missingId;
      }

      id = R.id.iv_vipimg;
      SquareImageView ivVipimg = rootView.findViewById(id);
      if (ivVipimg == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_vipname;
      TextView tvVipname = rootView.findViewById(id);
      if (tvVipname == null) {
        break missingId;
      }

      // Fails with ClassCastException when the top view of the layout is not a LinearLayout.
      return new ActivityChooseviptimeBinding((LinearLayout) rootView, easyrectclerview,
          easyrectclerviewViphint, ivVipimg, tvValidity, tvVipname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
