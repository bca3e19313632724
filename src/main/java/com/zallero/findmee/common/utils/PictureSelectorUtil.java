/*
 * Opens PictureSelector screens from an activity with fixed presets for picking or shooting images
 * and videos, and turns a picked video into a LocalMedia carrying a cover frame. Each launcher
 * chains options on the builder and ends with forResult, so the chosen media comes back through
 * the activity's result callback under the given request code. Any request code of zero or below
 * becomes 188: 0 and -3 both give 188, while 42 stays 42. Every launcher uses the same theme and
 * plugs in the ImageEngine from this package.
 */
package com.zallero.findmee.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.zallero.findmee.R;
import com.zallero.findmee.utils.FileUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Date;

public class PictureSelectorUtil {
    /**
     * Picks exactly one image from the gallery, with no camera entry and no cropping; the image
     * can be previewed and is compressed.
     */
    public static void selectAccusationPicture(Activity activity, int requestCode) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .isCompress(true)
                .imageEngine(new ImageEngine())
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(false)
                .forResult(requestCode <= 0 ? 188 : requestCode);
    }


    /**
     * Picks one gallery image, with a camera entry in the grid, and runs it through a cropper
     * locked to a square frame: the frame can't be rotated, dragged or reshaped, only scaled, and
     * grid lines are hidden.
     */
    public static void selectHeadPho(Activity activity, int requestCode) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .isCompress(true)
                .imageEngine(new ImageEngine())
                .isEnableCrop(true)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)
                .showCropFrame(true)  //裁剪器一些配置
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .withAspectRatio(1, 1)
                .forResult(requestCode <= 0 ? 188 : requestCode);

    }

    /**
     * Same square crop as selectHeadPho, but goes straight to the camera instead of the gallery,
     * so the photo is cropped 1:1 right after it is taken.
     */
    public static void selectcheckheadPho(Activity activity, int requestCode) {

        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .imageEngine(new ImageEngine())
                .isCompress(true)
                .isEnableCrop(true)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)
                .withAspectRatio(1, 1)
                .showCropFrame(true)  //裁剪器一些配置
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .forResult(requestCode <= 0 ? 188 : requestCode);

    }

    /**
     * Multi-selects images, from 1 up to number, with a camera entry and no cropping; with number
     * 9 the user may return anywhere from 1 to 9 compressed images.
     */
    public static void selectPictureForTrends(Activity activity, int number, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(number)
                .minSelectNum(1)
                .imageEngine(new ImageEngine())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .forResult(requestCode <= 0 ? 188 : requestCode);
    }

    /**
     * Picks a single video from a gallery that lists only videos, with a camera entry and
     * videoMaxSecond set to 60.
     */
    public static void selectVideoForTrends(Activity activity, int requestCode) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .imageEngine(new ImageEngine())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .videoMaxSecond(60)
                .forResult(requestCode <= 0 ? 188 : requestCode);
    }

    /**
     * Builds the same request as selectVideoForTrends, option for option.
     */
    public static void selectVideoForSV(Activity activity, int requestCode) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .imageEngine(new ImageEngine())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .videoMaxSecond(60)
                .forResult(requestCode <= 0 ? 188 : requestCode);

    }

    /**
     * Uses multiple-selection mode but caps it with maxSelectNum(1), so at most one video comes
     * back; there is no camera entry and videoMaxSecond is 30, half the value the other video
     * pickers use.
     */
    public static void selectVideoForChat(Activity activity, int requestCode) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .imageEngine(new ImageEngine())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .videoMaxSecond(30)

                .forResult(requestCode <= 0 ? 188 : requestCode);

    }

    /**
     * One gallery image for chat: no camera entry, no cropping, compressed before it is returned.
     */
    public static void selectPictureForChat(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .imageEngine(new ImageEngine())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isEnableCrop(false)
                .isCompress(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .forResult(requestCode <= 0 ? 188 : requestCode);
    }

    /**
     * Opens the camera directly for one photo, skips cropping and returns it compressed.
     */
    public static void TakePictureForChat(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(new ImageEngine())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isEnableCrop(false)
                .isCompress(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .forResult(requestCode <= 0 ? 188 : requestCode);
    }

    /**
     * Opens the gallery, not the camera, limited by queryMimeTypeConditions to PNG and with GIFs
     * excluded; the one picked image is cropped to a fixed 1:1 frame with cropImageWideHigh(340,
     * 340).
     */
    public static void TakePictureForTailorGift(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .imageEngine(new ImageEngine())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isEnableCrop(true)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .isGif(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .cropImageWideHigh(340, 340)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .queryMimeTypeConditions(PictureMimeType.ofPNG())
                .forResult(requestCode <= 0 ? 188 : requestCode);
    }

    /**
     * Identical to selectPictureForChat except that the gallery shows a camera entry.
     */
    public static void selectPictureForDemandPho(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(new ImageEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .forResult(requestCode <= 0 ? 188 : requestCode);
    }

    /**
     * Takes one photo with the camera and crops it at a fixed 3:4 aspect ratio; the result is
     * compressed.
     */
    public static void openCamera(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .imageEngine(new ImageEngine())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isEnableCrop(true)
                .isCompress(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .withAspectRatio(3, 4)
                .forResult(requestCode <= 0 ? 188 : requestCode);
    }

    /**
     * Identical to openCamera except that the crop aspect ratio is 1:1.
     */
    public static void openCameraRatioOne(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .imageEngine(new ImageEngine())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isEnableCrop(true)
                .isCompress(true)
                .withAspectRatio(1,1)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .forResult(requestCode <= 0 ? 188 : requestCode);
    }

    /**
     * Multi-selects 1 to number videos, with a camera entry and videoMaxSecond 60; with number 1
     * it has the limits of selectVideoForTrends but in multiple-selection mode.
     */
    public static void selectVideo(Activity activity, int number, int requestCode) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(number)
                .imageEngine(new ImageEngine())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .scaleEnabled(true)
                .videoMaxSecond(60)
                .forResult(requestCode <= 0 ? 188 : requestCode);

    }

    //取视频帧作为封面图
    public static LocalMedia videoResult(LocalMedia localMedia) {
        // Changes the passed LocalMedia in place and returns it; any exception, such as a path the
        // retriever can't open, makes the call return null, and changes already made to the object
        // stay.
        try {
            // The path is replaced with the real file path first, so it points at the same file
            // the retriever reads below.
            localMedia.setPath(localMedia.getRealPath());
            String strPath = localMedia.getRealPath();
            String realPathFromUriAboveApi19 = strPath;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            // A null real path makes the File constructor throw here, which ends in the null
            // return.
            mmr.setDataSource(new File(realPathFromUriAboveApi19).getAbsolutePath());
            String durationMS = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); //媒体总时长（毫秒）
            // Without a time argument the retriever picks a representative frame, which becomes
            // the cover image.
            Bitmap bitmap = mmr.getFrameAtTime();
            // The cover is written only when duration metadata exists; otherwise the media comes
            // back with its compress path untouched. The name passed to FileUtil.bitmap2File is
            // the current time in milliseconds plus "phy", so a time of 1234 gives 1234phy, and
            // the cover file's path is stored as the compress path.
            if (durationMS != null) {
                localMedia.setCompressPath(FileUtil.bitmap2File(bitmap, new Date().getTime() + "phy").getAbsolutePath());
            }
            return localMedia;
        } catch (Exception e) {
            return null;
        }

    }
}
