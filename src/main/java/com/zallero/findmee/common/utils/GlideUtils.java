/*
 * Loads images into ImageViews with Glide after a guard that skips null targets and destroyed
 * activities, with an optional circle crop. Every overload funnels into the four-argument
 * loadImageView, so the guard applies to all of them.
 */
package com.zallero.findmee.common.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /** 页面已销毁时不再加载 */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) return false;
        // Non-Activity contexts such as the application context always pass; Glide.with on a
        // destroyed activity throws, and this check keeps that call from being made.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    public static void loadImageView(Context context, String url, ImageView imageView) {
        loadImageView(context, url, imageView, false);
    }

    public static void loadImageView(Context context, String url, ImageView imageView, boolean circle) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImageView(Fragment fragment, String url, ImageView imageView) {
        // A detached fragment gives a null context, which canLoad turns into a silent no-op.
        loadImageView(fragment.getContext(), url, imageView, false);
    }

    public static void loadImageViewCircle(Context context, String url, ImageView imageView) {
        loadImageView(context, url, imageView, true);
    }

    public static void GuideClearMemory(Context context) {
        // Clears Glide's memory cache; Glide requires this call on the main thread.
        if (context != null) Glide.get(context).clearMemory();
    }
}
