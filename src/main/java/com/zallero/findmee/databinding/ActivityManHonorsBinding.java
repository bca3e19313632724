/*
 * Wraps a view tree inflated from the activity_man_honors layout, exposing its ConstraintLayout
 * root and five descendants as typed non-null fields. Both inflate overloads end in bind, which
 * finds each view by id before it calls the private constructor. A binding therefore exists only
 * once every lookup has succeeded; otherwise bind throws and no object is made.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityManHonorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout honorsLin;

  @NonNull
  public final TextView honorsText;

  @NonNull
  public final LinearLayout intentcold;

  @NonNull
  public final RecyclerView manHonorsRecycler;

  @NonNull
  public final RecyclerView myColdlist;

  private ActivityManHonorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout honorsLin, @NonNull TextView honorsText,
      @NonNull LinearLayout intentcold, @NonNull RecyclerView manHonorsRecycler,
      @NonNull RecyclerView myColdlist) {
    this.rootView = rootView;
    this.honorsLin = honorsLin;
    this.honorsText = honorsText;
    this.intentcold = intentcold;
    this.manHonorsRecycler = manHonorsRecycler;
    this.myColdlist = myColdlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManHonorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManHonorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below rather than by
    // the inflater, so root stays the inflated layout itself, which bind needs. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_man_honors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManHonorsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.honors_lin;
      LinearLayout honorsLin = rootView.findViewById(id);
      if (honorsLin == null) {
        break missingId;
      }

      id = R.id.honors_text;
      TextView honorsText = rootView.findViewById(id);
      if (honorsText == null) {
        break missingId;
      }

      id = R.id.intentcold;
      LinearLayout intentcold = rootView.findViewById(id);
      if (intentcold == null) {
        break missingId;
      }

      id = R.id.man_honors_recycler;
      RecyclerView manHonorsRecycler = rootView.findViewById(id);
      if (manHonorsRecycler == null) {
        break missingId;
      }

      id = R.id.my_coldlist;
      RecyclerView myColdlist = rootView.findViewById(id);
      if (myColdlist == null) {
        break missingId;
      }

      return new ActivityManHonorsBinding((ConstraintLayout) rootView, honorsLin, honorsText,
          intentcold, manHonorsRecycler, myColdlist);
    }
    // Reached only through a break, so id is the first id, in the alphabetical order above, whose
    // lookup returned null. If honors_lin is found but honors_text is not, the message names
    // honors_text, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
