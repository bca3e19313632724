/*
 * Binds the item_person_my layout: its ConstraintLayout root, which doubles as clItem, and one
 * TextAndImageView under tv_value. Inflation goes through bind, which does the single lookup and
 * throws a NullPointerException naming tv_value if it is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.ui.widget.TextAndImageView;

public final class ItemPersonMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextAndImageView tvValue;

  private ItemPersonMyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull TextAndImageView tvValue) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless of attachToParent so that attaching happens in one place
    // below, through addView.
    View root = inflater.inflate(R.layout.item_person_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up: the root of this layout is the item container itself.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tv_value;
      TextAndImageView tvValue = (TextAndImageView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; both casts yield the same object.
      return new ItemPersonMyBinding((ConstraintLayout) rootView, clItem, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
