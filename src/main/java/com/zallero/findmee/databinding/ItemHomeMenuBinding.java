/*
 * Binds the item_home_menu layout: a ConstraintLayout root holding an SVGAImageView from the
 * svgaplayer library, a title TextView and a plain View. inflate builds the tree and hands it to
 * bind. bind checks the three child ids in order, throws naming the first missing one, and
 * otherwise builds the binding. As in the button binding, the root is also stored as clHomeMenu.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHomeMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind assigns the root to it without a lookup.
     */
    @NonNull
    public final ConstraintLayout clHomeMenu;

    /**
     * The layout must declare an SVGAImageView here. Any other view class under this id fails with
     * ClassCastException on assignment.
     */
    @NonNull
    public final SVGAImageView ivHomeMenuBg;

    @NonNull
    public final TextView tvHomeMenuTitle;

    /**
     * Plain View, so any view class under view_rule satisfies the lookup.
     */
    @NonNull
    public final View viewRule;

    private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHomeMenu, @NonNull SVGAImageView ivHomeMenuBg,
            @NonNull TextView tvHomeMenuTitle, @NonNull View viewRule) {
        this.rootView = rootView;
        this.clHomeMenu = clHomeMenu;
        this.ivHomeMenuBg = ivHomeMenuBg;
        this.tvHomeMenuTitle = tvHomeMenuTitle;
        this.viewRule = viewRule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value as the new root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child is checked.
            ConstraintLayout clHomeMenu = (ConstraintLayout) rootView;

            // Checks run in this order, so if both iv_home_menu_bg and view_rule are absent the
            // message names iv_home_menu_bg.
            id = R.id.iv_home_menu_bg;
            SVGAImageView ivHomeMenuBg = rootView.findViewById(id);
            if (ivHomeMenuBg == null) {
                break missingId;
            }

            id = R.id.tv_home_menu_title;
            TextView tvHomeMenuTitle = rootView.findViewById(id);
            if (tvHomeMenuTitle == null) {
                break missingId;
            }

            id = R.id.view_rule;
            View viewRule = rootView.findViewById(id);
            if (viewRule == null) {
                break missingId;
            }

            // Reached only when all three children were found. The root fills both the rootView
            // and clHomeMenu slots.
            return new ItemHomeMenuBinding((ConstraintLayout) rootView, clHomeMenu, ivHomeMenuBg,
                    tvHomeMenuTitle, viewRule);
        }
        // Resolves the failed id to its package:type/entry name so the message points at the XML
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
