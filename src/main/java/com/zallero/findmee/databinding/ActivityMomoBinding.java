/*
 * Wraps the activity_momo layout in an object that holds typed references to its root
 * ConstraintLayout and five child views. inflate builds the view tree from the layout resource and
 * passes the root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * every child once, so each public field of a returned instance is non-null and callers read
 * fields instead of searching the tree again.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityMomoBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it as a ConstraintLayout so callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView concubinageRecycler;

    @NonNull
    public final ImageView leftIv;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView toHomeTv;

    @NonNull
    public final LinearLayout userHeadLl;

    private ActivityMomoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView concubinageRecycler, @NonNull ImageView leftIv,
            @NonNull ImageView rightIv, @NonNull TextView toHomeTv,
            @NonNull LinearLayout userHeadLl) {
        this.rootView = rootView;
        this.concubinageRecycler = concubinageRecycler;
        this.leftIv = leftIv;
        this.rightIv = rightIv;
        this.toHomeTv = toHomeTv;
        this.userHeadLl = userHeadLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The parent only supplies layout parameters and attaching is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_momo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first child not found breaks out with id still set to it and skips the rest. If
        // left_iv is absent, the message names id/left_iv even when right_iv is also absent.
        missingId: {
            id = R.id.concubinage_recycler;
            RecyclerView concubinageRecycler = rootView.findViewById(id);
            if (concubinageRecycler == null) {
                break missingId;
            }

            id = R.id.left_iv;
            ImageView leftIv = rootView.findViewById(id);
            if (leftIv == null) {
                break missingId;
            }

            id = R.id.right_iv;
            ImageView rightIv = rootView.findViewById(id);
            if (rightIv == null) {
                break missingId;
            }

            id = R.id.to_home_tv;
            TextView toHomeTv = rootView.findViewById(id);
            if (toHomeTv == null) {
                break missingId;
            }

            id = R.id.user_head_ll;
            LinearLayout userHeadLl = rootView.findViewById(id);
            if (userHeadLl == null) {
                break missingId;
            }

            return new ActivityMomoBinding((ConstraintLayout) rootView, concubinageRecycler, leftIv,
                    rightIv, toHomeTv, userHeadLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
