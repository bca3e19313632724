/*
 * Gives typed access to the popup_main_select layout: its ConstraintLayout root, an EditText and
 * an ImageView. The inflate overloads build the tree and delegate to bind. bind checks the two
 * child ids in order and throws, naming the first absent one, before any instance is created.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class PopupMainSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView. bind takes it from the root instead of searching
   * for it, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout popupMainBg;

  @NonNull
  public final EditText popupMainEdit;

  @NonNull
  public final ImageView popupMainSearch;

  private PopupMainSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popupMainBg, @NonNull EditText popupMainEdit,
      @NonNull ImageView popupMainSearch) {
    this.rootView = rootView;
    this.popupMainBg = popupMainBg;
    this.popupMainEdit = popupMainEdit;
    this.popupMainSearch = popupMainSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The explicit addView below does the attaching
    // and needs a non-null parent, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.popup_main_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The root doubles as this view, so this is a cast rather than a lookup. A root of another
      // type fails here with ClassCastException before any id is checked.
      ConstraintLayout popupMainBg = (ConstraintLayout) rootView;

      id = R.id.popup_main_edit;
      EditText popupMainEdit = rootView.findViewById(R.id.popup_main_edit);
      if (popupMainEdit == null) {
        break missingId;
      }

      id = R.id.popup_main_search;
      ImageView popupMainSearch = rootView.findViewById(R.id.popup_main_search);
      if (popupMainSearch == null) {
        break missingId;
      }

      return new PopupMainSelectBinding((ConstraintLayout) rootView, popupMainBg, popupMainEdit,
          popupMainSearch);
    }
    // If the edit field is present but the search image is absent, id is R.id.popup_main_search at
    // the break, and that resource name ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
