/*
 * Checks images for QR codes off the main thread and reports through OnResultListener on the UI
 * thread: OnQrResult with the decoded text when a code is found, OnNext when none is. A remote
 * image is loaded with Glide and saved to a file first, a LocalMedia is reduced to its compressed
 * or cropped path, and a list is checked one item at a time by chaining listener callbacks,
 * stopping at the first image that holds a code.
 */
package com.zallero.findmee.utils.zxing;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.Result;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class QrCodeUtil {

    /**
     * 网络图片是否含有二维码
     */
    public static void isQrCodeUrl(final String url, OnResultListener onResultListener) {
        GlideInstance.with(MiChatApplication.getContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Saving to a file runs on the short pool because bitmap2File writes to
                        // disk; when it returns null no listener method is called.
                        ThreadManager.getShortPool().execute(() -> {
                            File file = FileUtil.bitmap2File(resource, "qrCodePicture.jpg");
                            if (file != null) {
                                isQrCodePicture(file.getPath(), onResultListener);
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * 是否含有二维码
     *
     * @param path
     * @param onResultListener
     */
    public static void isQrCodePicture(final String path, OnResultListener onResultListener) {
        ThreadManager.getShortPool().execute(() -> {
            // Decoding runs on the pool thread and only the callback is posted to the UI thread,
            // so listeners may touch views.
            final Result result = CodeUtils.parseQRCode(path);
            ThreadManager.runOnUiThread(() -> {
                // With a null listener the image is still decoded but nothing is reported.
                if (onResultListener != null) {
                    if (result != null) {
                        ToastUtil.showShortToastCenter("图片存在违规内容，请更换其他正常图片");
                        onResultListener.OnQrResult(result.getText());
                    } else {
                        onResultListener.OnNext();
                    }
                }
            });
        });
    }

    /**
     * 是否含有二维码
     *
     * @param localMedia
     * @param onResultListener
     */
    public static void isQrCodePicture(LocalMedia localMedia, OnResultListener onResultListener) {
        // A null item returns without any callback, which also halts a list check at that item.
        if (localMedia == null)
            return;
        isQrCodePicture(localMedia.isCompressed() ? localMedia.getCompressPath()
                : localMedia.getCutPath(), onResultListener);
    }

    /**
     * 是否含有二维码
     *
     * @param list
     */
    public static void isQrCodePicture(List<LocalMedia> list, OnResultListener onResultListener) {
        if (list == null || list.size() == 0) return;
        read(list, 0, onResultListener);
    }

    /**
     * Walks the list through callbacks rather than a loop, so checks never overlap: each item's
     * OnNext starts the next position. With three items where the second holds a code, item 0
     * reports OnNext, item 1 passes OnQrResult to the caller, and item 2 is never read. The outer
     * listener must be non-null because reaching the end calls OnNext on it directly.
     */
    private static void read(List<LocalMedia> list, int position, OnResultListener onResultListener) {
        if (list == null || position >= list.size()) {
            onResultListener.OnNext();
            return;
        }
        isQrCodePicture(list.get(position), new OnResultListener() {
            @Override
            public void OnNext() {
                read(list, position + 1, onResultListener);
            }

            @Override
            public void OnQrResult(String text) {
                onResultListener.OnQrResult(text);
            }
        });
    }

    public interface OnResultListener {
        void OnNext();

        void OnQrResult(String txt);
    }
}
