/*
 * Hands out Glide request managers, switching to the context from MiChatApplication.getContext()
 * when the given context is null, when an Activity reports true from LifeCycleUtil.isFinishing, or
 * when a Fragment reports false from LifeCycleUtil.isAttach, so the load is not bound to that
 * component.
 */
package com.zallero.findmee.common.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.utils.LifeCycleUtil;

public class GlideInstance {
    public static RequestManager with(Context context) {
        if (context == null) {
            return Glide.with(MiChatApplication.getContext());
        }
        // Only an Activity gets the finishing check; any other non-null context, such as a
        // Service, goes straight to Glide.
        if (context instanceof Activity && LifeCycleUtil.isFinishing((Activity) context)) {
            return Glide.with(MiChatApplication.getContext());
        }
        return Glide.with(context);
    }

    public static RequestManager with(Fragment fragment) {
        if (!LifeCycleUtil.isAttach(fragment)) {
            return Glide.with(MiChatApplication.getContext());
        }
        return Glide.with(fragment);
    }

    public static RequestManager with(Activity activity) {
        if (LifeCycleUtil.isFinishing(activity)) {
            return Glide.with(MiChatApplication.getContext());
        }
        return Glide.with(activity);
    }
}
