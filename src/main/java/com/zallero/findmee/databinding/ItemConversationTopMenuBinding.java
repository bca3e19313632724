/*
 * Binds item_conversation_top_menu, a ConstraintLayout root holding an SVGAImageView and a
 * CircleImageView, reached through the same inflate-then-bind path. bind checks image before
 * unread_view and throws naming whichever is absent first. Otherwise the private constructor
 * stores both.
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
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemConversationTopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView image;

  /**
   * This CircleImageView comes from com.mm.framework.widget, a different class from the chat
   * widget one used in ItemConversationBinding, so the two fields are not interchangeable.
   */
  @NonNull
  public final CircleImageView unreadView;

  private ItemConversationTopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView image, @NonNull CircleImageView unreadView) {
    this.rootView = rootView;
    this.image = image;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params here. Only the addView below
    // attaches the view.
    View root = inflater.inflate(R.layout.item_conversation_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTopMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      SVGAImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.unread_view;
      CircleImageView unreadView = rootView.findViewById(id);
      if (unreadView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a
      // ConstraintLayout.
      return new ItemConversationTopMenuBinding((ConstraintLayout) rootView, image, unreadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
