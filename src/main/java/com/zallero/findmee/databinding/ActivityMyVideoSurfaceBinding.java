/*
 * Wraps the activity_my_video_surface layout in an object holding typed references to its root
 * ConstraintLayout and ten child views, among them a CardView, a RecyclerView and a nested
 * ConstraintLayout. Callers get an instance from inflate, which builds the tree and hands its root
 * to bind, or from bind on a tree they already have. bind looks every child up once and either
 * returns a holder whose fields are all non-null or throws naming the first id it could not find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityMyVideoSurfaceBinding implements ViewBinding {
    /**
     * Private. getRoot returns it typed as ConstraintLayout, the root class the cast in bind
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final CardView cvTip;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ImageView ivUpload;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityMyVideoSurfaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIv, @NonNull CardView cvTip, @NonNull ImageView ivLine,
            @NonNull ImageView ivTip, @NonNull ImageView ivUpload,
            @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout titleLayout,
            @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.cvTip = cvTip;
        this.ivLine = ivLine;
        this.ivTip = ivTip;
        this.ivUpload = ivUpload;
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyVideoSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's own layout parameters from the
        // resource are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyVideoSurfaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the root is added below through addView. The
        // parent still supplies the layout parameters, and a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_my_video_surface, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyVideoSurfaceBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in a fixed order and stop at the first null. If both iv_tip and tv_tip are
        // missing, id is left at iv_tip, so only that name reaches the exception.
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.cv_tip;
            CardView cvTip = rootView.findViewById(id);
            if (cvTip == null) {
                break missingId;
            }

            id = R.id.iv_line;
            ImageView ivLine = rootView.findViewById(id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = rootView.findViewById(id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.iv_upload;
            ImageView ivUpload = rootView.findViewById(id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = rootView.findViewById(id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. A root that is not a ConstraintLayout
            // fails here with ClassCastException rather than the missing-view message.
            return new ActivityMyVideoSurfaceBinding((ConstraintLayout) rootView, backIv, cvTip,
                    ivLine, ivTip, ivUpload, recyclerview, titleLayout, tvTip, tvTip2, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
