/*
 * Binds a layout whose root is a LinearLayout and which holds a title TextView and a ViewPager.
 * Either inflate overload builds the tree, and bind resolves both views by id.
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
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentConversationTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentConversationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentConversationTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentConversationTitle = fragmentConversationTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the title is absent, the ViewPager is never searched and the message names
    // fragment_conversation_title.
    missingId: {
      id = R.id.fragment_conversation_title;
      TextView fragmentConversationTitle = rootView.findViewById(id);
      if (fragmentConversationTitle == null) {
        break missingId;
      }

      // This lookup uses the camelCase id viewPager, so the layout must declare exactly that id;
      // R.id.view_pager in the call-records layout is a different id.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top element throws ClassCastException
      // instead of the missing-view error.
      return new FragmentConversationBinding((LinearLayout) rootView, fragmentConversationTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
