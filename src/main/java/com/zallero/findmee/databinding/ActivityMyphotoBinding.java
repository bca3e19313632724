/*
 * Wraps the activity_myphoto layout in an object holding typed references to its root LinearLayout
 * and ten children: an ImageView, a LinearLayout, two FrameLayouts, a RelativeLayout, a
 * CommonTabLayout and four TextViews. Unlike the other bindings here, the root is a LinearLayout,
 * so bind casts to that and getRoot returns it. inflate builds the tree and passes its root to
 * bind, which resolves each child once and returns a holder with every field non-null, or throws
 * naming the first id not found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.tablayout.CommonTabLayout;

public final class ActivityMyphotoBinding implements ViewBinding {
    /**
     * Private. getRoot hands it out typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final FrameLayout myphotoFrameLayout;

    @NonNull
    public final RelativeLayout rlDeletephoto;

    /**
     * A CommonTabLayout from com.mm.framework.tablayout, bound under the id switchMultiButton,
     * which keeps its camel case.
     */
    @NonNull
    public final CommonTabLayout switchMultiButton;

    /**
     * Typed as FrameLayout even though its id and field name say tab layout.
     */
    @NonNull
    public final FrameLayout trendTabLayout;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDeletecount;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvHint;

    private ActivityMyphotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llDelete, @NonNull FrameLayout myphotoFrameLayout,
            @NonNull RelativeLayout rlDeletephoto, @NonNull CommonTabLayout switchMultiButton,
            @NonNull FrameLayout trendTabLayout, @NonNull TextView tvDelete,
            @NonNull TextView tvDeletecount, @NonNull TextView tvEdit, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llDelete = llDelete;
        this.myphotoFrameLayout = myphotoFrameLayout;
        this.rlDeletephoto = rlDeletephoto;
        this.switchMultiButton = switchMultiButton;
        this.trendTabLayout = trendTabLayout;
        this.tvDelete = tvDelete;
        this.tvDeletecount = tvDeletecount;
        this.tvEdit = tvEdit;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyphotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyphotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true, because addView below does it. The
        // parent otherwise only supplies layout parameters, and a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.activity_myphoto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyphotoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Ten lookups run in a fixed order, each ending the block on the first null with id left
        // on that child. If tv_delete and tv_edit are both absent, the message names only
        // id/tv_delete.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = rootView.findViewById(id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.myphoto_frame_layout;
            FrameLayout myphotoFrameLayout = rootView.findViewById(id);
            if (myphotoFrameLayout == null) {
                break missingId;
            }

            id = R.id.rl_deletephoto;
            RelativeLayout rlDeletephoto = rootView.findViewById(id);
            if (rlDeletephoto == null) {
                break missingId;
            }

            id = R.id.switchMultiButton;
            CommonTabLayout switchMultiButton = rootView.findViewById(id);
            if (switchMultiButton == null) {
                break missingId;
            }

            id = R.id.trend_tab_layout;
            FrameLayout trendTabLayout = rootView.findViewById(id);
            if (trendTabLayout == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_deletecount;
            TextView tvDeletecount = rootView.findViewById(id);
            if (tvDeletecount == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. A root that is not a LinearLayout fails
            // this cast with ClassCastException.
            return new ActivityMyphotoBinding((LinearLayout) rootView, ivBack, llDelete,
                    myphotoFrameLayout, rlDeletephoto, switchMultiButton, trendTabLayout, tvDelete,
                    tvDeletecount, tvEdit, tvHint);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
