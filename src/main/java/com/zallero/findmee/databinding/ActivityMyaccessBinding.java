/*
 * Wraps the activity_myaccess layout in an object with typed references to its root
 * ConstraintLayout and five children: an EasyRecyclerView, three TextViews and a nested
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks each child up
 * once and returns a holder with every field set, or throws naming the first id it did not find.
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
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public final class ActivityMyaccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EasyRecyclerView easyrecyclerview;

    /**
     * A TextView despite the layout_ prefix of its id. bind assigns it as a TextView, so a view of
     * another type under layout_hint would throw ClassCastException.
     */
    @NonNull
    public final TextView layoutHint;

    @NonNull
    public final ConstraintLayout layoutOpenvip;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNoVipHint;

    private ActivityMyaccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull EasyRecyclerView easyrecyclerview, @NonNull TextView layoutHint,
            @NonNull ConstraintLayout layoutOpenvip, @NonNull TextView tvCount,
            @NonNull TextView tvNoVipHint) {
        this.rootView = rootView;
        this.easyrecyclerview = easyrecyclerview;
        this.layoutHint = layoutHint;
        this.layoutOpenvip = layoutOpenvip;
        this.tvCount = tvCount;
        this.tvNoVipHint = tvNoVipHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyaccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyaccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true, since addView below does the
        // attaching. A null parent then fails at addView.
        View root = inflater.inflate(R.layout.activity_myaccess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyaccessBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out with id on that child. With easyrecyclerview absent, the
        // exception reads "Missing required view with ID:" followed by its resource name, ending
        // in id/easyrecyclerview.
        missingId: {
            id = R.id.easyrecyclerview;
            EasyRecyclerView easyrecyclerview = rootView.findViewById(id);
            if (easyrecyclerview == null) {
                break missingId;
            }

            id = R.id.layout_hint;
            TextView layoutHint = rootView.findViewById(id);
            if (layoutHint == null) {
                break missingId;
            }

            id = R.id.layout_openvip;
            ConstraintLayout layoutOpenvip = rootView.findViewById(id);
            if (layoutOpenvip == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            // The id keeps its mixed case, tv_noVipHint, while the field is tvNoVipHint.
            id = R.id.tv_noVipHint;
            TextView tvNoVipHint = rootView.findViewById(id);
            if (tvNoVipHint == null) {
                break missingId;
            }

            return new ActivityMyaccessBinding((ConstraintLayout) rootView, easyrecyclerview,
                    layoutHint, layoutOpenvip, tvCount, tvNoVipHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
