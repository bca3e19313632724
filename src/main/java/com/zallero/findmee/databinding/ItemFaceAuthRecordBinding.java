/*
 * Gives typed access to the item_face_auth_record layout under a ConstraintLayout root: a
 * CardView, an ImageView and four text views found by their IDs. The inflate overloads build the
 * tree and pass its root to bind. bind checks the six IDs in a fixed order, cv_avatar first and
 * tv_title last, and creates the binding only when all exist, otherwise throwing with the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemFaceAuthRecordBinding implements ViewBinding {

    /**
     * Fields are declared with rootView among the public views, but the constructor assigns each
     * by name, so declaration order has no effect on which view a field holds.
     */
    @NonNull
    public final CardView cvAvatar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order, root then cv_avatar, iv_avatar, tv_reason, tv_status, tv_time, tv_title,
     * must match the call in bind, because the four TextView arguments would otherwise be swapped
     * without any compile error.
     */
    private ItemFaceAuthRecordBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAvatar, @NonNull ImageView ivAvatar, @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvAvatar = cvAvatar;
        this.ivAvatar = ivAvatar;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFaceAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceAuthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout root is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_face_auth_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceAuthRecordBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup; for example, if only tv_time is missing, the first
        // four lookups succeed, id becomes R.id.tv_time, and the exception names tv_time without
        // tv_title ever being searched.
        int id = R.id.cv_avatar;
        CardView cardView = (CardView) rootView.findViewById(R.id.cv_avatar);
        if (cardView != null) {
            id = R.id.iv_avatar;
            ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_avatar);
            if (imageView != null) {
                id = R.id.tv_reason;
                TextView textView = (TextView) rootView.findViewById(R.id.tv_reason);
                if (textView != null) {
                    id = R.id.tv_status;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.tv_status);
                    if (textView2 != null) {
                        id = R.id.tv_time;
                        TextView textView3 = (TextView) rootView.findViewById(R.id.tv_time);
                        if (textView3 != null) {
                            id = R.id.tv_title;
                            TextView textView4 = (TextView) rootView.findViewById(R.id.tv_title);
                            if (textView4 != null) {
                                // Reached only when all six lookups succeeded; the root must be a
                                // ConstraintLayout or the cast throws ClassCastException.
                                return new ItemFaceAuthRecordBinding((ConstraintLayout) rootView, cardView, imageView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the tracked integer ID into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
