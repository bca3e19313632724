/*
 * Gives typed access to a ConstraintLayout-rooted layout with two nested ConstraintLayouts and two
 * image views. The root is exposed twice, through getRoot and through clParent, and both refer to
 * the same object. The inflate overloads inflate the layout and pass it to bind, which looks up
 * the four children by ID and throws, naming the first one missing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutHomeChangeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clAvatar;

  public final ConstraintLayout clList;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by ID lookup, so this
   * field can never be missing.
   */
  public final ConstraintLayout clParent;

  public final ImageView ivCheck1;

  public final ImageView ivCheck2;

  private LayoutHomeChangeBinding(ConstraintLayout rootView, ConstraintLayout clAvatar,
      ConstraintLayout clList, ConstraintLayout clParent, ImageView ivCheck1, ImageView ivCheck2) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clList = clList;
    this.clParent = clParent;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeChangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView returns the layout's own root;
   * parent must be non-null when attachToParent is true.
   */
  public static LayoutHomeChangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeChangeBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it checks for null, so a break always leaves the failing view's
    // ID in id.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = rootView.findViewById(id);
      if (clAvatar == null) {
        break missingId;
      }
      id = R.id.cl_list;
      ConstraintLayout clList = rootView.findViewById(id);
      if (clList == null) {
        break missingId;
      }
      // There is no lookup or check here, so id still holds cl_list; each later lookup sets id
      // again before it can break, so the message still names the right view.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_check_1;
      ImageView ivCheck1 = rootView.findViewById(id);
      if (ivCheck1 == null) {
        break missingId;
      }
      id = R.id.iv_check_2;
      ImageView ivCheck2 = rootView.findViewById(id);
      if (ivCheck2 == null) {
        break missingId;
      }
      // The root is cast twice, for rootView and for clParent; a root that is not a
      // ConstraintLayout throws ClassCastException earlier, at the clParent cast.
      return new LayoutHomeChangeBinding((ConstraintLayout) rootView, clAvatar, clList, clParent,
          ivCheck1, ivCheck2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
