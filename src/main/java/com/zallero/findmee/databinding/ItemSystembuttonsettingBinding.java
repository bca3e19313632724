/*
 * Binds the item_systembuttonsetting layout. inflate builds it from the layout resource, and bind
 * finds a SwitchButton and two TextViews under the LinearLayout root, failing at once if any of
 * them is absent. The binding only stores references, so the views it holds belong to the inflated
 * tree and are not copies.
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
import com.mm.framework.widget.SwitchButton;

public final class ItemSystembuttonsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton sbSwitchbutton;

  @NonNull
  public final TextView tvButtoname;

  @NonNull
  public final TextView tvHint;

  private ItemSystembuttonsettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sbSwitchbutton, @NonNull TextView tvButtoname,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.sbSwitchbutton = sbSwitchbutton;
    this.tvButtoname = tvButtoname;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystembuttonsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystembuttonsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the root gets the parent's layout parameters
    // and is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_systembuttonsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystembuttonsettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. The
    // lookups run as sb_switchbutton, tv_buttoname, tv_hint, and the first miss skips the rest.
    missingId: {
      id = R.id.sb_switchbutton;
      SwitchButton sbSwitchbutton = rootView.findViewById(id);
      if (sbSwitchbutton == null) {
        break missingId;
      }

      id = R.id.tv_buttoname;
      TextView tvButtoname = rootView.findViewById(id);
      if (tvButtoname == null) {
        break missingId;
      }

      // For example, if the switch and tv_buttoname are present but tv_hint is absent, control
      // breaks here with id set to R.id.tv_hint. The thrown message then ends with that id's
      // resource name.
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // This line runs only after all three lookups succeed. The root cast needs the layout's top
      // element to be a LinearLayout.
      return new ItemSystembuttonsettingBinding((LinearLayout) rootView, sbSwitchbutton,
          tvButtoname, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
