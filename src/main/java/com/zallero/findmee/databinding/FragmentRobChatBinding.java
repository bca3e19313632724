/*
 * Binds the fragment_rob_chat layout, whose root is a CoordinatorLayout, to nine typed child
 * views. The inflate overloads inflate the layout and pass its root to bind; callers with an
 * existing root can call bind directly. bind looks each child up by ID in a fixed order. It throws
 * a NullPointerException with the resource name of the first missing child, and otherwise builds
 * an instance whose fields stay fixed.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class FragmentRobChatBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, narrowing the View type that ViewBinding declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox btnSwitch;

  @NonNull
  public final CircleImageView civFive;

  @NonNull
  public final CircleImageView civFour;

  @NonNull
  public final CircleImageView civOne;

  @NonNull
  public final CircleImageView civThree;

  @NonNull
  public final CircleImageView civTwo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSet;

  /**
   * Only bind constructs instances, after checking all nine views for null.
   */
  private FragmentRobChatBinding(@NonNull CoordinatorLayout rootView, @NonNull CheckBox btnSwitch,
      @NonNull CircleImageView civFive, @NonNull CircleImageView civFour,
      @NonNull CircleImageView civOne, @NonNull CircleImageView civThree,
      @NonNull CircleImageView civTwo, @NonNull ImageView ivTopBg, @NonNull RecyclerView rvList,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.civFive = civFive;
    this.civFour = civFour;
    this.civOne = civOne;
    this.civThree = civThree;
    this.civTwo = civTwo;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRobChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRobChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never auto-attached, so the CoordinatorLayout
    // root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_rob_chat, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobChatBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id at the first missing view;
    // if civ_four is absent, the message names civ_four even when civ_one to civ_three are also
    // absent, since those come later in the order.
    missingId: {
      id = R.id.btnSwitch;
      // findViewById returns a generic type, so a view of another class carrying this ID throws
      // ClassCastException at this assignment rather than returning null.
      CheckBox btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.civ_five;
      CircleImageView civFive = rootView.findViewById(id);
      if (civFive == null) {
        break missingId;
      }

      id = R.id.civ_four;
      CircleImageView civFour = rootView.findViewById(id);
      if (civFour == null) {
        break missingId;
      }

      id = R.id.civ_one;
      CircleImageView civOne = rootView.findViewById(id);
      if (civOne == null) {
        break missingId;
      }

      id = R.id.civ_three;
      CircleImageView civThree = rootView.findViewById(id);
      if (civThree == null) {
        break missingId;
      }

      id = R.id.civ_two;
      CircleImageView civTwo = rootView.findViewById(id);
      if (civTwo == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws ClassCastException here after
      // all nine lookups succeed.
      return new FragmentRobChatBinding((CoordinatorLayout) rootView, btnSwitch, civFive, civFour,
          civOne, civThree, civTwo, ivTopBg, rvList, tvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
