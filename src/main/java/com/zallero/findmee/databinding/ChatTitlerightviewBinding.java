/*
 * Collects the four child views of the chat_titlerightview layout, ivFollow, ivHead, ivMore and
 * llFollow, plus its LinearLayout root. Inflating goes through bind, which checks each id in turn
 * and either returns a fully filled binding or throws naming the first missing view. bind may also
 * be given a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ChatTitlerightviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind takes it from the view it is given by a cast, so a root of a
     * different type makes bind throw a ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView ivFollow;

    public final CircleImageView ivHead;

    public final ImageView ivMore;

    public final LinearLayout llFollow;

    private ChatTitlerightviewBinding(LinearLayout rootView, ImageView ivFollow, CircleImageView ivHead,
            ImageView ivMore, LinearLayout llFollow) {
        this.rootView = rootView;
        this.ivFollow = ivFollow;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.llFollow = llFollow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChatTitlerightviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatTitlerightviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_titlerightview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatTitlerightviewBinding bind(View rootView) {
        int id;
        // Leaving this block by break skips the constructor; for example, if iv_follow and iv_head
        // are found but iv_more is not, id holds R.id.iv_more when the throw runs.
        missingId: {
            id = R.id.iv_follow;
            ImageView ivFollow = rootView.findViewById(id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout llFollow = rootView.findViewById(id);
            if (llFollow == null) {
                break missingId;
            }

            return new ChatTitlerightviewBinding((LinearLayout) rootView, ivFollow, ivHead, ivMore, llFollow);
        }
        // Reached only by a break; the resource name is built from the id held at that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
