/*
 * Gives typed access to the two ImageViews, ivBack and ivTalk, of the chat_title_left_view layout
 * under its LinearLayout root. inflate builds the tree and passes it to bind, which finds both
 * children by id and throws if either is absent, so a returned binding never holds a null view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ChatTitleLeftViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivTalk;

    private ChatTitleLeftViewBinding(LinearLayout rootView, ImageView ivBack, ImageView ivTalk) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivTalk = ivTalk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChatTitleLeftViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatTitleLeftViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater; passing true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.chat_title_left_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatTitleLeftViewBinding bind(View rootView) {
        // Set before each lookup so the throw below reports the id that came back null; when both
        // are missing, iv_back is reported since it is looked up first.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_talk;
            ImageView ivTalk = rootView.findViewById(id);
            if (ivTalk == null) {
                break missingId;
            }

            return new ChatTitleLeftViewBinding((LinearLayout) rootView, ivBack, ivTalk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
