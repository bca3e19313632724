/*
 * Gives typed access to the item_emoticon layout: a LinearLayout root holding an image found by
 * iv_emoticon and a LinearLayout found by ly_root. inflate creates the tree and bind looks up both
 * views in that order, building the binding only when both exist.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemEmoticonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmoticon;

    @NonNull
    public final LinearLayout lyRoot;

    private ItemEmoticonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmoticon, @NonNull LinearLayout lyRoot) {
        this.rootView = rootView;
        this.ivEmoticon = ivEmoticon;
        this.lyRoot = lyRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only on request, which requires
        // parent to be non-null in that case.
        View root = inflater.inflate(R.layout.item_emoticon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmoticonBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the exception names the missing view; if iv_emoticon is
        // absent, ly_root is never searched.
        int id = R.id.iv_emoticon;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_emoticon);
        if (imageView != null) {
            id = R.id.ly_root;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ly_root);
            if (linearLayout != null) {
                // Casting the root to LinearLayout throws ClassCastException for any other root
                // type; lyRoot may be the root itself if that view carries the ly_root ID.
                return new ItemEmoticonBinding((LinearLayout) rootView, imageView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
