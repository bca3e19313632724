/*
 * Glide module that enlarges Glide's caches: a 500 MB disk cache in the app's internal cache
 * directory, a 100 MB in-memory resource cache and a 200 MB bitmap reuse pool. It registers no
 * extra components.
 */
package com.zallero.findmee.common.base;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

/**
 * 全局更改Glide配置
 *
 */

public class MichatGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 定义缓存大小和缓存的路径
        // 这里修改为内部存储  使用 InternalCacheDiskCacheFactory
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 1024 * 1024 * 500));
        //指定内存中缓存大小
        builder.setMemoryCache(new LruResourceCache(1024 * 1024 * 100));
        //设置自定义Bitmap复用池，设置大小
        builder.setBitmapPool(new LruBitmapPool(1024 * 1024 * 200));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
