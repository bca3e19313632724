/*
 * Wraps the activity_myaccess_v4 layout in an object holding typed references to its root
 * ConstraintLayout and six children. It binds the same layout_hint, layout_openvip, tv_count and
 * tv_noVipHint ids as ActivityMyaccessBinding, plus a RecyclerView and a SwipeRefreshLayout
 * instead of the EasyRecyclerView. inflate builds the tree and hands the root to bind, which
 * either fills every field or throws naming the first missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityMyaccessV4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView layoutHint;

    @NonNull
    public final ConstraintLayout layoutOpenvip;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNoVipHint;

    /**
     * Private. The only caller is bind, after all six lookups succeed.
     */
    private ActivityMyaccessV4Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView layoutHint, @NonNull ConstraintLayout layoutOpenvip,
            @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView tvCount, @NonNull TextView tvNoVipHint) {
        this.rootView = rootView;
        this.layoutHint = layoutHint;
        this.layoutOpenvip = layoutOpenvip;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tvCount = tvCount;
        this.tvNoVipHint = tvNoVipHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyaccessV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyaccessV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attaching happens through
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_myaccess_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyaccessV4Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups go in the order the fields are declared, and the first null breaks out with id
        // still on it. If refresh_layout and tv_count are both missing, only refresh_layout is
        // reported.
        missingId: {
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

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            // Resolved separately from recyclerview, so both ids must exist under the root.
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_noVipHint;
            TextView tvNoVipHint = rootView.findViewById(id);
            if (tvNoVipHint == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityMyaccessV4Binding((ConstraintLayout) rootView, layoutHint,
                    layoutOpenvip, recyclerview, refreshLayout, tvCount, tvNoVipHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
