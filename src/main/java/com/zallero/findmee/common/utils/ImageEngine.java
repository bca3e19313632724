/*
 * Adapts the picture selector's image engine to Glide: every variant fetches the URL through
 * GlideInstance and center-crops it into the given ImageView. No variant treats folders, grids,
 * GIFs or long images differently, so all of them render the same way.
 */
package com.zallero.findmee.common.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class ImageEngine implements com.luck.picture.lib.engine.ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        GlideInstance.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * Only imageView receives the image; longImageView and callback are not used, so the callback
     * is never invoked from here.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView, @NonNull OnImageCompleteCallback callback) {
        GlideInstance.with(context).load(url).centerCrop().into(imageView);
    }

    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView) {
        GlideInstance.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        GlideInstance.with(context).load(url).centerCrop().into(imageView);
    }

    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        GlideInstance.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        GlideInstance.with(context).load(url).centerCrop().into(imageView);
    }
}
