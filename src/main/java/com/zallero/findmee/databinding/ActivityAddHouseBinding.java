/*
 * Holds typed references to the thirteen required views of the activity_add_house layout, among
 * them two FrameLayouts, two CircleImageViews, a RecyclerView and a TabLayout. inflate produces
 * the view tree and passes the root to bind. bind finds each id in the same order as the fields.
 * It returns a binding only when all thirteen are present, and otherwise throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

@SuppressWarnings("unchecked")
public final class ActivityAddHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMan;

  @NonNull
  public final FrameLayout flWomen;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * findViewById's result is cast on assignment, so the layout must declare this CircleImageView
   * type or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHMan;

  @NonNull
  public final CircleImageView ivHWomen;

  @NonNull
  public final RecyclerView rcProduct;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvManName;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWomenName;

  /**
   * Private; bind is the only caller here, and it runs only after all thirteen lookups succeed.
   */
  private ActivityAddHouseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMan,
      @NonNull FrameLayout flWomen, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull CircleImageView ivHMan, @NonNull CircleImageView ivHWomen,
      @NonNull RecyclerView rcProduct, @NonNull TabLayout tab, @NonNull TextView tvManName,
      @NonNull TextView tvT, @NonNull TextView tvTitle, @NonNull TextView tvWomenName) {
    this.rootView = rootView;
    this.flMan = flMan;
    this.flWomen = flWomen;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHMan = ivHMan;
    this.ivHWomen = ivHWomen;
    this.rcProduct = rcProduct;
    this.tab = tab;
    this.tvManName = tvManName;
    this.tvT = tvT;
    this.tvTitle = tvTitle;
    this.tvWomenName = tvWomenName;
  }

  /**
   * The root field is private, so this is the only way to reach the ConstraintLayout that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so bind gets the layout root itself; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_add_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Every failed lookup breaks to the code after this block, skipping the return.
    missingId: {
      // If only tv_t is missing, the first ten lookups pass, id ends as R.id.tv_t, and the message
      // is the fixed prefix followed by that id's package:type/entry name.
      id = R.id.fl_man;
      FrameLayout flMan = rootView.findViewById(id);
      if (flMan == null) {
        break missingId;
      }

      id = R.id.fl_women;
      FrameLayout flWomen = rootView.findViewById(id);
      if (flWomen == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_h_man;
      CircleImageView ivHMan = rootView.findViewById(id);
      if (ivHMan == null) {
        break missingId;
      }

      id = R.id.iv_h_women;
      CircleImageView ivHWomen = rootView.findViewById(id);
      if (ivHWomen == null) {
        break missingId;
      }

      id = R.id.rc_product;
      RecyclerView rcProduct = rootView.findViewById(id);
      if (rcProduct == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_man_name;
      TextView tvManName = rootView.findViewById(id);
      if (tvManName == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_women_name;
      TextView tvWomenName = rootView.findViewById(id);
      if (tvWomenName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityAddHouseBinding((ConstraintLayout) rootView, flMan, flWomen, iv, ivBack,
          ivBg, ivHMan, ivHWomen, rcProduct, tab, tvManName, tvT, tvTitle, tvWomenName);
    }
    // Resolves the id left by the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
