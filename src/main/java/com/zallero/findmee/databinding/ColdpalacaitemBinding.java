/*
 * Binds a list item layout, a RelativeLayout holding a CircleImageView, a TextView and a Button,
 * to final fields. A caller inflates a fresh item through inflate, with or without a parent, or
 * binds an already inflated item view. Either way bind resolves the three ids in order and throws
 * on the first one absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ColdpalacaitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView coldHead;

  @NonNull
  public final TextView coldName;

  @NonNull
  public final Button joincold;

  private ColdpalacaitemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView coldHead, @NonNull TextView coldName, @NonNull Button joincold) {
    this.rootView = rootView;
    this.coldHead = coldHead;
    this.coldName = coldName;
    this.joincold = joincold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColdpalacaitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColdpalacaitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left out here so root stays the
    // item's own RelativeLayout, and addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.coldpalacaitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColdpalacaitemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If cold_head and cold_name resolve but joincold does not, id is R.id.joincold on exit and
    // the exception names that view.
    missingId: {
      id = R.id.cold_head;
      CircleImageView coldHead = rootView.findViewById(id);
      if (coldHead == null) {
        break missingId;
      }

      id = R.id.cold_name;
      TextView coldName = rootView.findViewById(id);
      if (coldName == null) {
        break missingId;
      }

      id = R.id.joincold;
      Button joincold = rootView.findViewById(id);
      if (joincold == null) {
        break missingId;
      }

      return new ColdpalacaitemBinding((RelativeLayout) rootView, coldHead, coldName, joincold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
