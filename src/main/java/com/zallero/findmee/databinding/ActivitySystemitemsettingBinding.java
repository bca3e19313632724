/*
 * Binds the activity_systemitemsetting layout, whose root is a LinearLayout, to four children: an
 * EasyRecyclerView, a back ImageView, a title RelativeLayout and a title TextView. Both inflate
 * overloads call bind on the detached root. bind resolves the four ids in field order and returns
 * a binding only when every one is found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public final class ActivitySystemitemsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id share the spelling easyrectclerview. bind looks it up by R.id.easyrectclerview,
   * so the layout entry must keep that exact id.
   */
  @NonNull
  public final EasyRecyclerView easyrectclerview;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final RelativeLayout rltitle;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private; instances are created only by bind, with views that passed its null checks.
   */
  private ActivitySystemitemsettingBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView easyrectclerview, @NonNull ImageView ivback,
      @NonNull RelativeLayout rltitle, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.easyrectclerview = easyrectclerview;
    this.ivback = ivback;
    this.rltitle = rltitle;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemitemsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly after inflation.
   */
  @NonNull
  public static ActivitySystemitemsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_systemitemsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemitemsettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.easyrectclerview;
      EasyRecyclerView easyrectclerview = rootView.findViewById(id);
      if (easyrectclerview == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.rltitle;
      RelativeLayout rltitle = rootView.findViewById(id);
      if (rltitle == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      return new ActivitySystemitemsettingBinding((LinearLayout) rootView, easyrectclerview, ivback,
          rltitle, tvtitle);
    }
    // Resolves the failing numeric id to its resource name and throws NullPointerException with
    // it. For example, it names tvtitle when the other three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
