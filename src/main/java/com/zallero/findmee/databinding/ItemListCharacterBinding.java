/*
 * Binds the item_list_character layout, a RelativeLayout root holding one required TextView that
 * bind finds by id after either inflate path.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemListCharacterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemCharacter;

  private ItemListCharacterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemCharacter) {
    this.rootView = rootView;
    this.tvItemCharacter = tvItemCharacter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only. The inflater never attaches, and addView runs only
   * when attachToParent is true.
   */
  @NonNull
  public static ItemListCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCharacterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block without returning is a null
    // tv_item_character, so that is the id reported below.
    missingId: {
      id = R.id.tv_item_character;
      TextView tvItemCharacter = rootView.findViewById(id);
      if (tvItemCharacter == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-id error.
      return new ItemListCharacterBinding((RelativeLayout) rootView, tvItemCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
