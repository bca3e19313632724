/*
 * Gives typed access to the views of gh_item_voice: the ConstraintLayout root, an ImageView, and
 * the TextViews tvBoyName, tvDate, tvGirlName, tvTime and tvTypeName. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves every id under the given root and
 * builds the object only when all six views exist; otherwise it throws. The resulting instance
 * holds no state beyond these final references.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class GhItemVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvBoyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGirlName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  private GhItemVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvBoyName, @NonNull TextView tvDate, @NonNull TextView tvGirlName,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvBoyName = tvBoyName;
    this.tvDate = tvDate;
    this.tvGirlName = tvGirlName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout; it is the top of the tree that holds
   * every field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gh_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so each id only needs to exist
   * somewhere in this tree. When an id occurs twice, the first match found is kept.
   */
  @NonNull
  public static GhItemVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_boy_name;
      TextView tvBoyName = rootView.findViewById(id);
      if (tvBoyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_girl_name;
      TextView tvGirlName = rootView.findViewById(id);
      if (tvGirlName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new GhItemVoiceBinding((ConstraintLayout) rootView, iv, tvBoyName, tvDate, tvGirlName,
          tvTime, tvTypeName);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, it
    // is R.id.tv_time when the first four views were found. The resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
