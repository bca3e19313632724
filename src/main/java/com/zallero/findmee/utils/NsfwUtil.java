/*
 * Both entry points move the work to the short pool. The file form decodes the image first, and a
 * null or undecodable file gives a null bitmap. score skips the model for a null bitmap and posts
 * the result to the UI thread, so the callback runs there with a score or null.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zallero.findmee.common.share.ThreadManager;

import java.io.File;

import io.github.devzwy.nsfw.NSFWHelper;
import io.github.devzwy.nsfw.NSFWScoreBean;

/** 鉴黄: 后台给图片打分, 结果(无法打分时为 null)在主线程交给回调 */
public class NsfwUtil {

    public interface Callback {
        void onResult(NSFWScoreBean bean);
    }

    private static final NsfwUtil instance = new NsfwUtil();

    public static NsfwUtil getInstance() {
        return instance;
    }

    public void getNSFWScore(Context context, File file, Callback callback) {
        ThreadManager.getShortPool().execute(() -> {
            Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getPath());
            score(bitmap, callback);
        });
    }

    public void getNSFWScore(Context context, Bitmap bitmap, Callback callback) {
        ThreadManager.getShortPool().execute(() -> score(bitmap, callback));
    }

    private void score(Bitmap bitmap, Callback callback) {
        NSFWScoreBean bean = bitmap == null ? null : NSFWHelper.INSTANCE.getNSFWScore(bitmap);
        ThreadManager.runOnUiThread(() -> callback.onResult(bean));
    }
}
