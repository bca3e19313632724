/*
 * Loads a picture by url with Glide and sets it as a View's background rather than as an image
 * source, which is why the target is a CustomViewTarget on a plain View.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallero.findmee.common.utils.GlideInstance;

/** 网络图片设为控件背景 */
public class PicLoadUtil {

    public static void LoadImgToBackground(Context context, String url, View view) {
        // A null context or view returns silently, and the caller gets no callback.
        if (context == null || view == null) return;
        GlideInstance.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // When Glide clears the request, the background falls back to the placeholder,
                // which may be null.
                view.setBackground(placeholder);
            }
        });
    }
}
