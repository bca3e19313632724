/*
 * Gives typed access to the item_emoticon_text layout: a LinearLayout root with a LinearLayout
 * found by ly_root and a text view found by tv_content. inflate builds the tree and bind looks up
 * both views in order, constructing the binding only when both are present.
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

import com.zallero.findmee.R;

public final class ItemEmoticonTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public final TextView tvContent;

    private ItemEmoticonTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyRoot, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.lyRoot = lyRoot;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmoticonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmoticonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout root is returned; attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_emoticon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmoticonTextBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so a tree missing ly_root reports ly_root and never looks
        // for tv_content, while one missing only tv_content reports tv_content.
        int id = R.id.ly_root;
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ly_root);
        if (linearLayout != null) {
            id = R.id.tv_content;
            TextView textView = (TextView) rootView.findViewById(R.id.tv_content);
            if (textView != null) {
                // The root must be a LinearLayout or the cast throws ClassCastException; lyRoot
                // can be the root itself when it carries the ly_root ID.
                return new ItemEmoticonTextBinding((LinearLayout) rootView, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
