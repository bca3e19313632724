/*
 * Wraps the chat_list_head layout, whose only referenced view is its LinearLayout root, so binding
 * needs no child lookups.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ChatListHeadBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ChatListHeadBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChatListHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatListHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only for layout params; addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.chat_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatListHeadBinding bind(View rootView) {
        // With no children to look up, this explicit check is what rejects a null view; a non-null
        // view that is not a LinearLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChatListHeadBinding((LinearLayout) rootView);
    }
}
