/*
 * Gives typed access to the R.layout.fragment_svmain layout: a ConstraintLayout root holding a
 * FrameLayout container, a back ImageView, a ScaleTabLayout and four TextViews. Callers inflate
 * through either inflate overload or wrap an existing tree with bind. bind looks up the seven
 * children in declaration order and stops at the first absent one, throwing with its resource
 * name. The returned object exposes each view as a non-null final field.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public final class FragmentSvmainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScaleTabLayout tb;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPerson;

  /**
   * Private; bind calls it only after all seven lookups succeeded, so no field can be null.
   */
  private FragmentSvmainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ScaleTabLayout tb,
      @NonNull TextView tvChat, @NonNull TextView tvDynamic, @NonNull TextView tvHome,
      @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tb = tb;
    this.tvChat = tvChat;
    this.tvDynamic = tvDynamic;
    this.tvHome = tvHome;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked; parent must be non-null in
    // that case or addView throws.
    View root = inflater.inflate(R.layout.fragment_svmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvmainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves the block, id names the child that
    // was missing and the code after the block reports it.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb;
      // The cast requires the view with this id to be a ScaleTabLayout or a subclass; any other
      // type throws ClassCastException rather than the missing-id error.
      ScaleTabLayout tb = (ScaleTabLayout) rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = (TextView) rootView.findViewById(id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = (TextView) rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentSvmainBinding((ConstraintLayout) rootView, flContainer, ivBack, tb, tvChat,
          tvDynamic, tvHome, tvPerson);
    }
    // Converts the numeric id to its resource name so the failure message is readable, e.g.
    // "...:id/tv_person" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
