/*
 * Binds the item_upload_video layout, whose root is a ConstraintLayout, to six child views: a
 * CardView, an ImageButton, three ImageViews and a TextView. The inflate overloads build the tree
 * with LayoutInflater and hand it to bind. bind finds each view by id in a fixed order and builds
 * the binding through the private constructor only if none is missing; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemUploadVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvPic;

    @NonNull
    public final ImageButton ivDelete;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivUpload;

    @NonNull
    public final TextView tvStatus;

    /**
     * ivPic, ivPlay and ivUpload share the ImageView type, so their order here and in the call
     * from bind must agree; swapping two would compile and silently point fields at the wrong
     * views.
     */
    private ItemUploadVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPic,
            @NonNull ImageButton ivDelete, @NonNull ImageView ivPic, @NonNull ImageView ivPlay,
            @NonNull ImageView ivUpload, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.cvPic = cvPic;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
        this.ivPlay = ivPlay;
        this.ivUpload = ivUpload;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the addView below does any attaching, and so
        // that the inflated root itself, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.item_upload_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // cv_pic is the first lookup, so a tree lacking every view reports cv_pic.
            id = R.id.cv_pic;
            CardView cvPic = (CardView) rootView.findViewById(id);
            if (cvPic == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageButton ivDelete = (ImageButton) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = (ImageView) rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = (ImageView) rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_upload;
            ImageView ivUpload = (ImageView) rootView.findViewById(id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemUploadVideoBinding((ConstraintLayout) rootView, cvPic, ivDelete, ivPic,
                    ivPlay, ivUpload, tvStatus);
        }
        // Reached only through a break, with id set to the failed lookup. For instance, a missing
        // tv_status leaves the first five lookups successful and id equal to R.id.tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
