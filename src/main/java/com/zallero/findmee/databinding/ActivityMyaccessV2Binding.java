/*
 * Wraps the activity_myaccess_v2 layout with a reference to its root ConstraintLayout only. No
 * child views are looked up, so inflate and bind just produce the root holder.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityMyaccessV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMyaccessV2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyaccessV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyaccessV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays manual here, as in the other bindings.
        View root = inflater.inflate(R.layout.activity_myaccess_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyaccessV2Binding bind(@NonNull View rootView) {
        // With no children to find, there are only two checks. This null test throws with the text
        // rootView, and the cast below throws ClassCastException for a root that is not a
        // ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMyaccessV2Binding((ConstraintLayout) rootView);
    }
}
