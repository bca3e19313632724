/*
 * Inflates the view_ninegridview layout straight into a parent the caller supplies, then binds
 * parent itself, so getRoot returns that parent rather than a new view. bind requires a GridView
 * under ninegridcontent and an ImageView under ninegridmask somewhere beneath the root.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ViewNinegridviewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the layout was inflated into, not
   * a type fixed by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GridView ninegridcontent;

  @NonNull
  public final ImageView ninegridmask;

  private ViewNinegridviewBinding(@NonNull View rootView, @NonNull GridView ninegridcontent,
      @NonNull ImageView ninegridmask) {
    this.rootView = rootView;
    this.ninegridcontent = ninegridcontent;
    this.ninegridmask = ninegridmask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNinegridviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings here, parent is required, because inflation attaches to it; a null
    // parent fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent when parent is non-null. The lookups
    // below then search parent, which may also hold views it had before.
    inflater.inflate(R.layout.view_ninegridview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNinegridviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ninegridcontent;
      GridView ninegridcontent = rootView.findViewById(id);
      if (ninegridcontent == null) {
        break missingId;
      }

      id = R.id.ninegridmask;
      ImageView ninegridmask = rootView.findViewById(id);
      if (ninegridmask == null) {
        break missingId;
      }

      // No cast is needed, since rootView is stored as a plain View.
      return new ViewNinegridviewBinding(rootView, ninegridcontent, ninegridmask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
