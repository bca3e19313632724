/*
 * Binds the fragment_message_list layout, whose LinearLayout root holds a LinearLayout, an
 * EasyRecyclerView and five TextViews, all exposed as public final fields. The inflate overloads
 * create the tree and delegate to bind. bind resolves the seven children in a fixed order and
 * constructs the object only when every one is found. Callers reach the root through getRoot and
 * the children through the fields.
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

public final class FragmentMessageListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHoney;

  @NonNull
  public final TextView tvVisitor;

  private FragmentMessageListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNet,
      @NonNull EasyRecyclerView recyclerView, @NonNull TextView tvDynamic, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvHoney, @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.llNet = llNet;
    this.recyclerView = recyclerView;
    this.tvDynamic = tvDynamic;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvHoney = tvHoney;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in XML are not turned into layout params,
    // since there is no parent type to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. findViewById
    // searches rootView and all its descendants, and the first missing ID in the listed order is
    // the one reported.
    missingId: {
      id = R.id.ll_net;
      LinearLayout llNet = rootView.findViewById(id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = rootView.findViewById(id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_honey;
      TextView tvHoney = rootView.findViewById(id);
      if (tvHoney == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      return new FragmentMessageListBinding((LinearLayout) rootView, llNet, recyclerView, tvDynamic,
          tvFans, tvFollow, tvHoney, tvVisitor);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/tv_honey when that view is absent. The NullPointerException message therefore says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
