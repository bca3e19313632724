/*
 * Trims uniform margins off a bitmap and resizes a view to fit a box. deleteNoUseWhiteSpace turns
 * the image grey, counts all-white rows and columns from each edge, and copies out the inner
 * block. getCropRect scans rows and columns for colour changes to build an ImageRect, and
 * ImageCrop cuts the source bitmap to that rect, optionally recycling the input. setImageIconSize
 * is separate: it measures a view and, when it is larger than a dp limit, shrinks its layout
 * params while keeping the aspect ratio.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zallero.findmee.animal.giftanimal.ImageRect;
import com.zallero.findmee.animal.giftanimal.SubAnimalIconLocation;

import java.math.BigDecimal;

public class BitmapDeleteNoUseSpaceUtil {
    /**
     * Log tag used by the crop methods below.
     */
    public static String Tag = BitmapDeleteNoUseSpaceUtil.class.getSimpleName();

    /**
     * Writes the grey values back into the caller's pixels array, so the array read from the
     * source bitmap is overwritten. Weights 0.3/0.59/0.11 give, for RGB (200,100,50), 60+59+5.5 =
     * 124.5, truncated to 124 and copied into all three channels with full alpha.
     */
    private static Bitmap getGrayImg(int w, int h, int[] pixels) {
        int alpha = 0xFF << 24;

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int grey = pixels[w * y + x];

                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                grey = alpha | (grey << 16) | (grey << 8) | grey;
                pixels[w * y + x] = grey;
            }
        }
        Bitmap bw = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bw.setPixels(pixels, 0, w, 0, 0, w, h);
        return bw;
    }


    /**
     * The result is always built from the grey copy, so the returned bitmap is greyscale even
     * where the input had colour.
     */
    public static Bitmap deleteNoUseWhiteSpace(Bitmap bitmap) {
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        Bitmap grayImg = getGrayImg(bitmap.getWidth(), bitmap.getHeight(), pix);

        boolean flag = false;
//top
        int top = 0;
        for (int y = 0; y < grayImg.getHeight(); y++) {
            flag = false;
            for (int x = 0; x < grayImg.getWidth(); x++) {
                int color = grayImg.getPixel(x, y);
                // getPixel returns ARGB, so only pixels that read back as opaque white (-1, that
                // is 0xFFFFFFFF) count as blank; any other value ends the count for that edge.
                if (color != -1) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                break;
            } else {
                top++;
            }
        }

//left
        flag = false;

        int left = 0;
        for (int x = 0; x < grayImg.getWidth(); x++) {
            flag = false;
            for (int y = 0; y < grayImg.getHeight(); y++) {
                int color = grayImg.getPixel(x, y);
                if (color != -1) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                break;
            } else {
                left++;

            }


        }

//right
        flag = false;
        int right = 0;
        for (int x = grayImg.getWidth() - 1; x >= 0; x--) {
            flag = false;
            for (int y = 0; y < grayImg.getHeight(); y++) {
                int color = grayImg.getPixel(x, y);

                if (color != -1) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                break;
            } else {
                right++;
            }
        }

//bottom
        flag = false;
        int bottom = 0;
        for (int y = grayImg.getHeight() - 1; y >= 0; y--) {
            flag = false;
            for (int x = 0; x < grayImg.getWidth(); x++) {
                int color = grayImg.getPixel(x, y);
                if (color != -1) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                break;
            } else {
                bottom++;
            }
        }

        // Example: a 100x80 image with 10 blank rows on top and 5 at the bottom gives newheight
        // 80-5-10 = 65.
        int newheight = grayImg.getHeight() - bottom - top;
        int newWidth = grayImg.getWidth() - left - right;
        // An all-white image makes top reach the full height, so the sizes fall to zero or below
        // and the uncropped grey image is returned.
        if (newheight <= 0 || newWidth <= 0) {
            return grayImg;
        }


        int[] imagePixels = new int[newWidth * newheight];
        //  copy pixels to a array
        int pos = 0;

        for (int j = top; j < top + newheight; j++) {
            for (int i = left; i < left + newWidth; i++) {
                imagePixels[pos++] = grayImg.getPixel(i, j);
            }
        }


        // The inner block was copied row by row starting at (left, top), which matches the
        // row-major layout this createBitmap overload expects.
        return Bitmap.createBitmap(imagePixels, newWidth, newheight, Bitmap.Config.ARGB_8888);

    }


    /**
     * 得到裁剪有用部分坐标
     *
     * @param bitmap
     * @return
     */
    public static ImageRect getCropRect(Bitmap bitmap) {
        // Rows are scanned with i as the row index, and in the same pass columns are scanned with
        // i as the column index. The scan covers a size x size square; reads outside the image
        // reuse the previous value, so they never count as a change.
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // 左位置
        int left = -1;
        // 右位置
        int right = -1;
        // 上位置
        int top = -1;
        // 下位置
        int bottom = -1;
        int pre = -1;
        int preLie = -1;
        int colorCurrent = -1;
        boolean leftBarrier = true;
        boolean rightBarrier = true;
        int size = Math.max(bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                // 横坐标
                colorCurrent = i < bitmap.getHeight() && j < bitmap.getWidth() ? pix[bitmap.getWidth() * i + j] : pre;
                // 列纵坐标
                int colorCurrentLie = i < bitmap.getWidth() && j < bitmap.getHeight() ? pix[bitmap.getWidth() * j + i] : preLie;
                // pre is not reset between rows, so the first pixel of a row is compared with the
                // last value read before it. Changes at i == 0 only update pre; from i >= 1 the
                // first changing row goes to bottom and the last to top, and both stay -1 if no
                // change is seen.
                if (pre != colorCurrent) {
                    if (i >= 1) {
                        if (leftBarrier) {
                            leftBarrier = false;
                            bottom = i;
                        }
                        if (top < i) {
                            top = i;
                        }
                        pre = colorCurrent;
                    } else {
                        pre = colorCurrent;
                    }

                }

                // Same rule for columns: the first changing column index from 1 on goes to left,
                // the largest to right.
                if (preLie != colorCurrentLie) {

                    if (i >= 1) {
                        if (rightBarrier) {
                            rightBarrier = false;
                            left = i;
                        }

                        if (right < i) {
                            right = i;
                        }
                        preLie = colorCurrentLie;
                    } else {
                        preLie = colorCurrentLie;
                    }
                }

            }
        }

        Log.i(Tag, "xMin =  " + left + "   xMax =  " + right);
        Log.i(Tag, "yMin =  " + bottom + "   yMax =  " + top);
        return new ImageRect(left, right, bottom, top);
    }

    /**
     * 传入防止oom
     *
     * @param bm
     * @param isRecyleb
     * @return
     */
    public static Bitmap ImageCrop(Bitmap bm, boolean isRecyleb) {
        // A null input returns null without logging.
        if (bm == null) {
            return null;
        }

        Log.i(Tag, "old  bitmpa widht = " + bm.getWidth() + " height = " + bm.getHeight());
        Bitmap newbitmap = null;
        try {
            ImageRect cropRect = getCropRect(bm);
            // Width and height come from x2-x1 and y2-y1 of the rect; any exception from
            // getCropRect or createBitmap is caught, so the method then returns null.
            newbitmap = Bitmap.createBitmap(bm, cropRect.x1, cropRect.y1, cropRect.x2 - cropRect.x1, cropRect.y2 - cropRect.y1, null, false);
            Bitmap oldBitmap = bm;
            if (isRecyleb) {
                // createBitmap can hand back the source itself, and the equality check stops the
                // method from recycling the bitmap it is about to return.
                if (oldBitmap != null && !oldBitmap.equals(newbitmap) && !oldBitmap.isRecycled()) {
                    oldBitmap.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (newbitmap != null) {
            Log.i(Tag, "new  bitmpa widht = " + newbitmap.getWidth() + " height = " + newbitmap.getHeight());
        }
        return newbitmap;
    }

    public static SubAnimalIconLocation setImageIconSize(Context context, View view, int maxWidth, int maxHeight) {
        SubAnimalIconLocation setIconSizeBean = new SubAnimalIconLocation();
        try {
            MeasureViewUtils.measureView(view);
            // measure(0, 0) passes an unspecified spec of size 0, so the measured size is the
            // view's own wanted size.
            view.measure(0, 0);
            int imgWidth = view.getMeasuredWidth();
            int imgHeight = view.getMeasuredHeight();
            // A zero limit returns the measured size unchanged and leaves the layout params
            // untouched.
            if (maxWidth == 0 || maxHeight == 0) {
                setIconSizeBean.width = imgWidth;
                setIconSizeBean.height = imgHeight;
                return setIconSizeBean;
            }
            // Limits arrive in dp and are compared in pixels after conversion.
            maxWidth = DimenUtil.dp2px(context, maxWidth);
            maxHeight = DimenUtil.dp2px(context, maxHeight);

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Wider views scale only when width is at least maxWidth; otherwise height must be
            // strictly above maxHeight. Example: width 300, height 150, maxWidth 200 px gives
            // scale 0.67 after half-up rounding, so height becomes (int) 100.5 = 100. With no
            // scaling the bean's width and height are not assigned here.
            if (imgWidth > imgHeight) {
                if (imgWidth >= maxWidth) {
                    BigDecimal scale = new BigDecimal((float) maxWidth / imgWidth);
                    scale = scale.setScale(2, BigDecimal.ROUND_HALF_UP);
                    layoutParams.width = maxWidth;
                    layoutParams.height = (int) (scale.doubleValue() * imgHeight);

                    setIconSizeBean.width = layoutParams.width;
                    setIconSizeBean.height = layoutParams.height;
                }
            } else {
                if (imgHeight > maxHeight) {
                    BigDecimal scale = new BigDecimal((float) maxHeight / imgHeight);
                    scale = scale.setScale(2, BigDecimal.ROUND_HALF_UP);
                    layoutParams.height = maxHeight;
                    layoutParams.width = (int) (scale.doubleValue() * imgWidth);
                    setIconSizeBean.width = layoutParams.width;
                    setIconSizeBean.height = layoutParams.height;
                }
            }

            // Params are reapplied even when unchanged; any exception, such as a view without
            // layout params, makes the method return null.
            view.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            setIconSizeBean = null;
        }
        return setIconSizeBean;
    }


}
