/*
 * Null-safe lifecycle checks: whether an activity is absent or finishing, and whether a fragment
 * still has a live activity, for use before touching UI from callbacks.
 */
package com.zallero.findmee.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class LifeCycleUtil {
    public static boolean isFinishing(Activity context) {
        return context == null || context.isFinishing();
    }

    public static boolean isAttach(Fragment fragment) {
        // A fragment whose getActivity() is null counts as finishing, so a detached fragment gives
        // false.
        return null != fragment && !isFinishing(fragment.getActivity());
    }
}
