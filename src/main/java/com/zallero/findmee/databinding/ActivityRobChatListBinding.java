/*
 * Holds the chat-list layout's root LinearLayout and its one RecyclerView, so callers don't repeat
 * the lookup. Both inflate overloads inflate the layout and pass its root to bind. bind finds the
 * child by id and builds the binding through the private constructor, or throws
 * NullPointerException naming the missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityRobChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvRobChat;

  private ActivityRobChatListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvRobChat) {
    this.rootView = rootView;
    this.lvRobChat = lvRobChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a non-null parent only supplies
    // layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_rob_chat_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobChatListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.lv_rob_chat;
      RecyclerView lvRobChat = rootView.findViewById(id);
      if (lvRobChat == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityRobChatListBinding((LinearLayout) rootView, lvRobChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
