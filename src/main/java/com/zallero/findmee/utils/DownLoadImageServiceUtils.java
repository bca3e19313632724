/*
 * Creating the object starts the work, and only the application context is kept so the pool task
 * holds no Activity. Glide's downloadOnly blocks on get() in the short pool and yields the cached
 * file. Any exception or missing file becomes onDownLoadFailed, and both callbacks run on the pool
 * thread.
 */
package com.zallero.findmee.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zallero.findmee.chat.event.ImageDownLoadCallBack;
import com.zallero.findmee.common.share.ThreadManager;

import java.io.File;

/** 创建即在后台下载图片到 Glide 缓存, 结果交给回调 */
public class DownLoadImageServiceUtils {

    public DownLoadImageServiceUtils(Context context, String url, ImageDownLoadCallBack callBack) {
        Context app = context.getApplicationContext();
        ThreadManager.getShortPool().execute(() -> {
            File file = null;
            try {
                file = Glide.with(app).downloadOnly().load(url).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null && file.exists()) callBack.onDownLoadSuccess(file);
            else callBack.onDownLoadFailed();
        });
    }
}
