/*
 * Binds the six required child views of the activity_perspn_list layout under a RelativeLayout
 * root. The inflate overloads inflate the layout and pass the result to bind, which looks up each
 * id in turn and builds the binding only when all six exist. The first missing id is named in a
 * NullPointerException, and a root of another type fails with a ClassCastException.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.widget.slideBar.SlideBar;

public final class ActivityPerspnListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitlebar;

  /**
   * Declared as SlideBar, so the view bind finds under R.id.slidebar must be of that type.
   */
  @NonNull
  public final SlideBar slidebar;

  @NonNull
  public final TextView tvCentertitle;

  @NonNull
  public final TextView tvRight;

  private ActivityPerspnListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitlebar,
      @NonNull SlideBar slidebar, @NonNull TextView tvCentertitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlTitlebar = rlTitlebar;
    this.slidebar = slidebar;
    this.tvCentertitle = tvCentertitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerspnListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent or container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerspnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, so a null
    // parent with attachToParent true fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_perspn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerspnListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if iv_back and recyclerView are found but rl_titlebar is not, id still holds
    // R.id.rl_titlebar when the break runs, and that id is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.slidebar;
      SlideBar slidebar = rootView.findViewById(id);
      if (slidebar == null) {
        break missingId;
      }

      id = R.id.tv_centertitle;
      TextView tvCentertitle = rootView.findViewById(id);
      if (tvCentertitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root must be a RelativeLayout for the
      // cast to pass.
      return new ActivityPerspnListBinding((RelativeLayout) rootView, ivBack, recyclerView,
          rlTitlebar, slidebar, tvCentertitle, tvRight);
    }
    // Turns the remaining id into its package-qualified name, such as
    // com.zallero.findmee:id/rl_titlebar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
