/*
 * Gives typed access to the item_emoticonpage layout, a RelativeLayout root holding one required
 * GridView found by gv_emotion. inflate builds the tree and bind performs that single lookup
 * before constructing the binding.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemEmoticonpageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView gvEmotion;

    private ItemEmoticonpageBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvEmotion) {
        this.rootView = rootView;
        this.gvEmotion = gvEmotion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches only on request; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_emoticonpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmoticonpageBinding bind(@NonNull View rootView) {
        // With a single required view no id variable is tracked, and a view with this ID that is
        // not a GridView throws ClassCastException.
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_emotion);
        if (gridView != null) {
            return new ItemEmoticonpageBinding((RelativeLayout) rootView, gridView);
        }
        // The message names gv_emotion on every failure, since that is the only lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.gv_emotion)));
    }
}
