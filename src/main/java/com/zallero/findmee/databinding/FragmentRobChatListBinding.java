/*
 * Wraps the fragment_rob_chat_list layout, a LinearLayout root with one RecyclerView, in a binding
 * object. Both inflate overloads inflate the layout and hand the root to bind. bind throws a
 * NullPointerException naming lv_rob_chat if that view is absent, and otherwise returns an
 * instance holding the root and the list.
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

public final class FragmentRobChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvRobChat;

  private FragmentRobChatListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRobChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRobChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root; attaching, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_rob_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is made, so any NullPointerException from bind always names lv_rob_chat.
      id = R.id.lv_rob_chat;
      RecyclerView lvRobChat = rootView.findViewById(id);
      if (lvRobChat == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentRobChatListBinding((LinearLayout) rootView, lvRobChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
