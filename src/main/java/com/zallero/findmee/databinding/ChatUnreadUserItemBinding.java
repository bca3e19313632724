/*
 * Binds the chat_unread_user_item layout: a RelativeLayout root holding rivUserheader and
 * tvUnreader. inflate passes the inflated tree to bind, which requires both views and throws a
 * NullPointerException naming the first one not found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ChatUnreadUserItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView rivUserheader;

    public final TextView tvUnreader;

    /**
     * Reached only from bind once both lookups have succeeded, so neither field is ever null.
     */
    private ChatUnreadUserItemBinding(RelativeLayout rootView, ImageView rivUserheader,
            TextView tvUnreader) {
        this.rootView = rootView;
        this.rivUserheader = rivUserheader;
        this.tvUnreader = tvUnreader;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChatUnreadUserItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater for layout params only; the root is added to parent here
     * when attachToParent is true, which needs a non-null parent.
     */
    public static ChatUnreadUserItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_unread_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatUnreadUserItemBinding bind(View rootView) {
        int id;
        // rivUserheader is looked up first, so it is the one named when both are missing.
        missingId: {
            id = R.id.riv_userheader;
            ImageView rivUserheader = rootView.findViewById(id);
            if (rivUserheader == null) {
                break missingId;
            }

            id = R.id.tv_unreader;
            TextView tvUnreader = rootView.findViewById(id);
            if (tvUnreader == null) {
                break missingId;
            }

            return new ChatUnreadUserItemBinding((RelativeLayout) rootView, rivUserheader, tvUnreader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
