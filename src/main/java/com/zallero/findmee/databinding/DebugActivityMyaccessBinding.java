/*
 * Holds the views of the debug_activity_myaccess layout: a LinearLayout root with an
 * EasyRecyclerView, two RelativeLayouts and three TextViews. Callers either use an inflate
 * overload, which inflates the resource without attaching and then delegates to bind, or call bind
 * on a root that is already inflated. bind checks the six IDs in a fixed order and throws on the
 * first missing one, so a built holder never has a null field.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public final class DebugActivityMyaccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID must be an EasyRecyclerView or a subclass. Otherwise the assignment in
   * bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EasyRecyclerView easyrecyclerview;

  @NonNull
  public final RelativeLayout layoutHint;

  @NonNull
  public final RelativeLayout layoutOpenvip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoVipHint;

  @NonNull
  public final TextView tvOpenvip;

  private DebugActivityMyaccessBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView easyrecyclerview, @NonNull RelativeLayout layoutHint,
      @NonNull RelativeLayout layoutOpenvip, @NonNull TextView tvCount,
      @NonNull TextView tvNoVipHint, @NonNull TextView tvOpenvip) {
    this.rootView = rootView;
    this.easyrecyclerview = easyrecyclerview;
    this.layoutHint = layoutHint;
    this.layoutOpenvip = layoutOpenvip;
    this.tvCount = tvCount;
    this.tvNoVipHint = tvNoVipHint;
    this.tvOpenvip = tvOpenvip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityMyaccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityMyaccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.debug_activity_myaccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityMyaccessBinding bind(@NonNull View rootView) {
    // The lookup order decides which ID the error reports when several are absent. If both
    // layout_hint and tv_count are missing, the block breaks at layout_hint, and tv_count is never
    // searched.
    int id;
    missingId: {
      id = R.id.easyrecyclerview;
      EasyRecyclerView easyrecyclerview = rootView.findViewById(id);
      if (easyrecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      RelativeLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_openvip;
      RelativeLayout layoutOpenvip = rootView.findViewById(id);
      if (layoutOpenvip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_noVipHint;
      TextView tvNoVipHint = rootView.findViewById(id);
      if (tvNoVipHint == null) {
        break missingId;
      }

      id = R.id.tv_openvip;
      TextView tvOpenvip = rootView.findViewById(id);
      if (tvOpenvip == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a non-LinearLayout root surfaces
      // as ClassCastException, not as a missing ID.
      return new DebugActivityMyaccessBinding((LinearLayout) rootView, easyrecyclerview, layoutHint,
          layoutOpenvip, tvCount, tvNoVipHint, tvOpenvip);
    }
    // This is reached only through a break. getResourceName turns the integer in id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
