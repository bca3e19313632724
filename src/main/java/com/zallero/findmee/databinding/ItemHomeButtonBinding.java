/*
 * Binds the item_home_button layout: a ConstraintLayout root with a required image and text child.
 * inflate creates the tree and bind looks up both children before constructing, throwing with the
 * name of the first missing id. The root is stored twice, as rootView and as itemHomeButtonLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemHomeButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, not a separate child view, because bind assigns the root to it
     * directly.
     */
    @NonNull
    public final ConstraintLayout itemHomeButtonLayout;

    @NonNull
    public final ImageView itemHomeTopImage;

    @NonNull
    public final TextView itemHomeTopText;

    private ItemHomeButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemHomeButtonLayout, @NonNull ImageView itemHomeTopImage,
            @NonNull TextView itemHomeTopText) {
        this.rootView = rootView;
        this.itemHomeButtonLayout = itemHomeButtonLayout;
        this.itemHomeTopImage = itemHomeTopImage;
        this.itemHomeTopText = itemHomeTopText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the root itself. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeButtonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // No lookup is needed because the root is this view. A root of another class fails
            // here with ClassCastException before any id check.
            ConstraintLayout itemHomeButtonLayout = (ConstraintLayout) rootView;

            // Checked before item_home_top_text, so if both are absent only this id is reported.
            id = R.id.item_home_top_image;
            ImageView itemHomeTopImage = rootView.findViewById(id);
            if (itemHomeTopImage == null) {
                break missingId;
            }

            id = R.id.item_home_top_text;
            TextView itemHomeTopText = rootView.findViewById(id);
            if (itemHomeTopText == null) {
                break missingId;
            }

            // rootView is passed twice: once as the root and once as itemHomeButtonLayout.
            return new ItemHomeButtonBinding((ConstraintLayout) rootView, itemHomeButtonLayout,
                    itemHomeTopImage, itemHomeTopText);
        }
        // The message carries the package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
