/*
 * Loads images into views with Glide, and most calls show a chosen drawable both while loading and
 * when the load fails. Every public method passes through canLoad first, so a missing context or
 * view, or a destroyed activity, quietly skips the load. One shared instance serves all callers
 * and it keeps no state.
 */
package com.zallero.findmee.utils.rom;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zallero.findmee.R;

/**
 * 头像/图片加载, 按性别给出默认图
 */
public class GlideLoadUtil {

    private static final GlideLoadUtil instance = new GlideLoadUtil();

    public static GlideLoadUtil getInstance() {
        return instance;
    }

    /**
     * Glide refuses to start a load for a destroyed activity, so such contexts are turned away
     * here; any non-Activity context, such as the application, always passes.
     */
    private boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) return false;
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    public void glideLoad(Context context, String url, ImageView imageView, int defaultRes) {
        if (!canLoad(context, imageView)) return;
        // The same resource serves as the placeholder during the load and as the error image after
        // a failure.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes)).into(imageView);
    }

    public void glideLoadNoDefault(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).into(imageView);
    }

    public void glideLoadNoDefaultActivity(Activity activity, String url, ImageView imageView) {
        // Adds nothing beyond the narrower parameter type; the destroyed-activity check still
        // comes from canLoad.
        glideLoadNoDefault(activity, url, imageView);
    }

    public void loadGif(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).asGif().load(url).into(imageView);
    }

    public void glideLoadHead(Context context, String url, ImageView imageView) {
        glideLoad(context, url, imageView, R.drawable.head_default);
    }

    /**
     * Gives the same result as glideLoadHead and glideManDefault, since all three use
     * head_default.
     */
    public void glidePersonDefault(Context context, String url, ImageView imageView) {
        glideLoad(context, url, imageView, R.drawable.head_default);
    }

    public void glideManDefault(Context context, String url, ImageView imageView) {
        glideLoad(context, url, imageView, R.drawable.head_default);
    }

    public void glideManDefaultActivity(Activity activity, String url, ImageView imageView) {
        glideLoad(activity, url, imageView, R.drawable.head_default);
    }

    public void glideGirlDefault(Context context, String url, ImageView imageView) {
        glideLoad(context, url, imageView, R.drawable.girl_default);
    }

    public void glideGirlDefaultActivity(Activity activity, String url, ImageView imageView) {
        glideLoad(activity, url, imageView, R.drawable.girl_default);
    }

    /** sex 为 "2" 时为女性默认图 */
    public void glideLoadBigHead(String sex, Context context, String url, ImageView imageView) {
        // Any other value, null included, falls to head_default; calling equals on the literal
        // avoids dereferencing a null sex.
        glideLoad(context, url, imageView, "2".equals(sex) ? R.drawable.girl_default : R.drawable.head_default);
    }

    public void glideLoadChatPicture(Context context, String url, ImageView imageView) {
        glideLoad(context, url, imageView, R.drawable.default_img);
    }
}
