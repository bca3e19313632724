/*
 * Binds the item_trendspho layout, whose root is a RelativeLayout, to a ProgressBar and a
 * PhotoView found by id. inflate builds the tree, and bind checks both views before the private
 * constructor runs, throwing with the resource name of the first one that is absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zallero.findmee.R;

public final class ItemTrendsphoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final PhotoView pv;

    private ItemTrendsphoBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
            @NonNull PhotoView pv) {
        this.rootView = rootView;
        this.pb = pb;
        this.pv = pv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrendsphoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrendsphoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; any attaching is done by the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_trendspho, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrendsphoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // pb is looked up before pv, so a tree missing both reports pb.
            id = R.id.pb;
            ProgressBar pb = (ProgressBar) rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.pv;
            PhotoView pv = (PhotoView) rootView.findViewById(id);
            if (pv == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, even
            // when both views were found.
            return new ItemTrendsphoBinding((RelativeLayout) rootView, pb, pv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
