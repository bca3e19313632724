/*
 * Decodes a QR code from an image file on disk. The file is downsampled by compressBitmap, copied
 * into an RGBLuminanceSource, and then parseQRCodeResult tries up to four binarization strategies
 * in turn, keeping the first decode that succeeds. The parseQRCode overloads only fill in default
 * hints and default size bounds before delegating, and every failure ends as a null Result rather
 * than an exception.
 */
package com.zallero.findmee.utils.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.LogUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.HashMap;
import java.util.Map;

public final class CodeUtils {

    /**
     * Upper bounds on the decoded bitmap size; a larger image is sampled down before decoding,
     * which keeps the pixel array handed to ZXing small.
     */
    public static final int DEFAULT_REQ_WIDTH = 500;

    public static final int DEFAULT_REQ_HEIGHT = 1000;

    private CodeUtils() {
        throw new AssertionError();
    }

    public static Result parseQRCode(String path) {
        Map<DecodeHintType, Object> hints = new HashMap<DecodeHintType, Object>();
        // 设置二维码内容的编码
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // 优化精度
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return parseQRCode(path, hints);
    }
    public static Result parseQRCode(String path, Map<DecodeHintType, ?> hints) {

        return parseQRCodeResult(path, hints);
    }

    public static Result parseQRCodeResult(String path, Map<DecodeHintType, ?> hints) {
        return parseQRCodeResult(path, DEFAULT_REQ_WIDTH, DEFAULT_REQ_HEIGHT, hints);
    }

    public static Result parseQRCodeResult(String path, int reqWidth, int reqHeight, Map<DecodeHintType, ?> hints) {
        // Stays null unless one of the attempts below decodes, so null is the only signal for no
        // code, an unreadable file or any other failure.
        Result result = null;
        try {
            QRCodeReader reader = new QRCodeReader();
            RGBLuminanceSource source = getRGBLuminanceSource(compressBitmap(path, reqWidth, reqHeight));
            boolean error = false;

            try {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                result = reader.decode(bitmap, hints);
            } catch (Exception e) {
                error = true;
            }

            // Each fallback runs only while error is still true, so the first strategy that
            // decodes wins and later ones are skipped; the inverted pass reads light modules on a
            // dark background.
            if (error) {
                try {
                    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source.invert()));
                    result = reader.decode(bitmap, hints);
                    error = false;
                } catch (Exception e) {
                    error = true;
                }
            }

            if (error) {
                try {
                    // GlobalHistogramBinarizer picks one threshold for the whole image instead of
                    // local blocks, which can succeed where the hybrid pass fails.
                    BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    result = reader.decode(bitmap, hints);
                    error = false;
                } catch (Exception e) {
                    error = true;
                }
            }

            // Tried last, and only when the source reports rotation support; a failure here is
            // printed and the result stays null.
            if (error && source.isRotateSupported()) {
                try {
                    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source.rotateCounterClockwise()));
                    result = reader.decode(bitmap, hints);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            reader.reset();
        } catch (Exception e) {
            // Reached when the file cannot be decoded into a bitmap, because the null bitmap makes
            // getRGBLuminanceSource throw; the method then returns null.
            LogUtils.w(e.getMessage());
        }
        return result;
    }

    /**
     * 压缩二维码图片
     */
    private static Bitmap compressBitmap(String imagePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 首先不加载图片,仅获取图片尺寸
        options.inJustDecodeBounds = true;
        // 此时返回的bitmap为null
        BitmapFactory.decodeFile(imagePath, options);
        // 通过options 可以获取到加载图的宽/高,和本来的类型
        float width = options.outWidth;
        float height = options.outHeight;
        // 计算缩放比
        int widthScale = 1;
        if (width > reqWidth) {
            widthScale = (int) (width / reqWidth);
        }
        int heightScale = 1;
        if (height > reqHeight) {
            heightScale = (int) (height / reqHeight);
        }
        // 取比例最大的值
        int sampleSize = Math.max(widthScale, heightScale);
        // 保证最小缩放比例为1
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        // 设置是否加载图片进内存,false为加载
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }


    /**
     * Copies every ARGB pixel row by row, with the stride equal to the width, into one w*h int
     * array that ZXing converts to luminance.
     */
    private static RGBLuminanceSource getRGBLuminanceSource(Bitmap bm) {

        int w = bm.getWidth();
        int h = bm.getHeight();
        int[] d = new int[w * h];
        bm.getPixels(d, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        return new RGBLuminanceSource(w, h, d);
    }
}
