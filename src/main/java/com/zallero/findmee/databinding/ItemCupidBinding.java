/*
 * Binds item_cupid, a LinearLayout root with two TextViews, michatTvMsgitemDate and tvContent.
 * Callers either inflate the layout or bind an existing view. bind looks up
 * michat_tv_msgitem_date, then tv_content, and either returns a binding holding both or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemCupidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView michatTvMsgitemDate;

  @NonNull
  public final TextView tvContent;

  private ItemCupidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView michatTvMsgitemDate, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.michatTvMsgitemDate = michatTvMsgitemDate;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCupidBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the view
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCupidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cupid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and then all its descendants, so these ids may sit at any
   * depth of the tree. The first match found is the one bound.
   */
  @NonNull
  public static ItemCupidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.michat_tv_msgitem_date;
      TextView michatTvMsgitemDate = rootView.findViewById(id);
      if (michatTvMsgitemDate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemCupidBinding((LinearLayout) rootView, michatTvMsgitemDate, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
