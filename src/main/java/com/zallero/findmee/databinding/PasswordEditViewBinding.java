/*
 * Binds password_edit_view: a FrameLayout root holding an EditText and four TextViews, item1 to
 * item4. inflate forwards to bind, which looks up the five children by id in order and throws
 * naming the first one absent. The public rootView field is not looked up; bind sets it to the
 * root itself, so it and the private rootView_ behind getRoot are always the same FrameLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class PasswordEditViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * which holds the same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  /**
   * Set from the layout root rather than found by id, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  private PasswordEditViewBinding(@NonNull FrameLayout rootView_, @NonNull EditText editView,
      @NonNull TextView item1, @NonNull TextView item2, @NonNull TextView item3,
      @NonNull TextView item4, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.editView = editView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PasswordEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the inflated layout root, and addView attaches it on request; a
    // non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.password_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordEditViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order edit_view, item1, item2, item3, item4. If item2 and item4
    // are both absent, the message names item2.
    missingId: {
      id = R.id.edit_view;
      EditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      // No lookup here: the root itself fills the rootView field, and the same cast is passed
      // again as rootView_. A root that is not a FrameLayout fails with ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new PasswordEditViewBinding((FrameLayout) rootView, editView, item1, item2, item3,
          item4, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
