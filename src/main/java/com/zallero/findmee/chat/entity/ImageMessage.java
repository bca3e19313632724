/*
 * Wraps a Tencent IM message whose first element is an image and renders it in chat bubbles or
 * photo cells. The constructors either adopt an existing TIMMessage or build an outgoing one from
 * a local path. The show methods branch on send status: while sending they decode the local file
 * themselves, and once sent they use the SDK's Thumb and Original entries with a uuid-keyed file
 * cache from FileUtil. The isDownloading flag is shared by cacheFile and navToImageview, so only
 * one original download runs at a time per message object.
 */
package com.zallero.findmee.chat.entity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.ImageViewActivity;
import com.zallero.findmee.chat.adapter.ChatAdapter;
import com.zallero.findmee.chat.adapter.PhotoViewHolder;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;

import java.io.File;
import java.io.IOException;

/**
 * 图片消息
 */
public class ImageMessage extends ChatMessage  {

    private static final String TAG = "ImageMessage";

    /**
     * Adopts a received or stored message as it is; every accessor below reads element 0 and casts
     * it to TIMImageElem.
     */
    public ImageMessage(TIMMessage message){
        this.message = message;
    }

    public ImageMessage(String path){
        // Delegates with isOriginal false, so the element gets level 1.
        this(path, false);
    }

    /**
     * 图片消息，原图发送时关闭压缩
     * @param path 照片路径
     * @param isOriginal 是否原图发送
     */
    public ImageMessage(String path, boolean isOriginal){
        // The new message holds exactly one image element, so the element-0 reads in this class
        // find it.
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        // The level set on the element is the only thing isOriginal changes.
        if(isOriginal) {
            elem.setLevel(0);
        }else{
            elem.setLevel(1);
        }
        message.addElement(elem);
    }

    /**
     * 判断图片缓存数据是否存在
     * @return true 存在 false 不存在
     */
    public boolean isCacheFileExist(){
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        // For a message built from a path this is that local file; the check says nothing about
        // the downloaded cache.
        File file = new File(elem.getPath());
        return file.exists();
    }

    public String getLocalPath(){
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        return elem.getPath();
    }

    public TIMImage getThumbTIMImage(){
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        // Returns the first Thumb entry in the element's image list, or null when the list has
        // none.
        for(TIMImage timImage : elem.getImageList()){
            if(timImage.getType() == TIMImageType.Thumb){
                return timImage;
            }
        }
        return null;
    }

    public TIMImage getLargeTIMImage(){
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        // Same search as getThumbTIMImage, but for the Large entry; null when absent.
        for(TIMImage timImage : elem.getImageList()){
            if(timImage.getType() == TIMImageType.Large){
                return timImage;
            }
        }
        return null;
    }



    /**
     * Despite the name, this returns the remote URL of the Thumb entry, not a local file path;
     * null when absent.
     */
    public String getThumbPath(){
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        for(TIMImage timImage : elem.getImageList()){
            if(timImage.getType() == TIMImageType.Thumb){
                return timImage.getUrl();
            }
        }
        return null;
    }

    public String getLargePath(){
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        for(TIMImage timImage : elem.getImageList()){
            if(timImage.getType() == TIMImageType.Large){
                return timImage.getUrl();
            }
        }
        // Unlike the other lookups, this one returns an empty string when no Large entry exists,
        // so callers cannot test for null here.
        return "" ;
    }

    /**
     * 显示消息
     * 如果图片存在，直接显示图片，如果图片不存在，下载略缩图
     * @param viewHolder 显示图片的Viewholder
     */
    public void showMessage(final PhotoViewHolder viewHolder, Context mContext){
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        // Only Sending and SendSucc draw anything; other statuses leave the cell as it was.
        switch (message.status()){
            case Sending:
                // While sending, the SDK image list is not used; the picture is decoded and scaled
                // from the local path, and the cell gets null if getThumb fails.
                viewHolder.mPhotoIv.setImageBitmap(getThumb(elem.getPath()));
                break;
            case SendSucc:
                for(TIMImage image : elem.getImageList()){
                    if(image.getType() == TIMImageType.Thumb) {
                        final String uuid = image.getUuid();

                        // Thumbnails are cached under their uuid, so a cell that was shown once
                        // decodes from disk and does not fetch again.
                        if(FileUtil.isCacheFileExist(uuid)) {
                            Bitmap bitmap = BitmapFactory.decodeFile(FileUtil.getCacheFilePath(uuid));
                            viewHolder.mPhotoIv.setImageBitmap(bitmap);
                        }else{
                            // Downloads straight into the cache path, so onSuccess decodes the
                            // same file that the cache check looks for next time.
                            image.getImage(FileUtil.getCacheFilePath(uuid), new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    Log.e(TAG, "getImage failed. code: " + code + " errmsg: " + desc);
                                }

                                @Override
                                public void onSuccess() {
                                    Bitmap bitmap = BitmapFactory.decodeFile(FileUtil.getCacheFilePath(uuid));
                                    viewHolder.mPhotoIv.setImageBitmap(bitmap);
                                }
                            });
                        }

                    }
                    if(image.getType() == TIMImageType.Original){
                        image.getUuid();
                    }
                }
                break;
        }
    }




    @Override
    public void showMessage(final ChatAdapter.ViewHolder viewHolder, Context mContext) {

        // Each render adds a new ImageView to the bubble, so the old contents are cleared first to
        // stop images stacking up.
        clearView(viewHolder);
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        switch (message.status()){
            case Sending:
                ImageView imageView = new ImageView(MiChatApplication.getContext());
                Bitmap bitmap = getThumb(elem.getPath());
                imageView.setImageBitmap(bitmap);
                clearView(viewHolder);
                getBubbleView(viewHolder).addView(imageView);
                break;
            case SendSucc:
                for(TIMImage image : elem.getImageList()){
                    if(image.getType() == TIMImageType.Thumb) {
                        final String uuid = image.getUuid();
                        if(FileUtil.isCacheFileExist(uuid)) {
                            // Cached thumbnail: showThumb adds it to the bubble at once, with no
                            // network call.
                            showThumb(viewHolder, uuid);
                        }else{
                            image.getImage(FileUtil.getCacheFilePath(uuid), new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    Log.e(TAG, "getImage failed. code: " + code + " errmsg: " + desc);
                                }

                                @Override
                                public void onSuccess() {
                                    showThumb(viewHolder, uuid);
                                }
                            });
                        }

                    }
                    // The Original entry only sets up the click action; the full image is fetched
                    // later, when the bubble is tapped.
                    if(image.getType() == TIMImageType.Original){
                        String filename = image.getUuid();
                        setImageEvent(viewHolder, filename, mContext);
                        // 设置查看原图
                        getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                navToImageview(image, mContext);
                            }
                        });
                    }
                }
                break;
        }

        // Runs after the content is placed, for both statuses and for any other status.
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return MiChatApplication.getContext().getString(R.string.summary_image);
    }

    @Override
    public void save() {
        // Saves only the Original entry; messages without one do nothing and show no toast.
        for(TIMImage image : ((TIMImageElem) message.getElement(0)).getImageList()){
            if(image.getType() == TIMImageType.Original){

                final String uuid = image.getUuid();
                // The ".jpg" name is a different cache key from the plain uuid used by
                // navToImageview and cacheFile, so an original that was already viewed is
                // downloaded again here.
                if(FileUtil.isCacheFileExist(uuid+".jpg")){
                    ToastUtil.showToast(MiChatApplication.getContext(), MiChatApplication.getContext().getString(R.string.save_exist), Toast.LENGTH_SHORT).show();
                    return;
                }

                image.getImage(FileUtil.getCacheFilePath(uuid+".jpg"), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // Failure is only logged; the user sees no toast.
                        Log.e(TAG, "getFile failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtil.showToast(MiChatApplication.getContext(), MiChatApplication.getContext().getString(R.string.save_succ), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Decodes a local image scaled down to the album image dimension and turned by its EXIF
     * orientation. Example: a 4000x3000 photo with the dimension at 200 px gives reqWidth 200 and
     * reqHeight 150. Then k=1500 and m=2000, and size doubles through 2, 4 and 8 to 16, because
     * 187>150 and 250>200 still hold at 8. It stops at 16 because 93<150, so the decode comes out
     * at about 250x187. Returns null if reading EXIF fails.
     */
    private Bitmap getThumb(String path){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int size = 1;
        int reqWidth;
        int reqHeight;
        // The longer side is set to the dimension and the other side keeps the aspect ratio, using
        // integer math that truncates.
        if (width > height){
            reqWidth = MiChatApplication.getContext().getResources().getDimensionPixelSize(R.dimen.michat_size_album_image);
            reqHeight = reqWidth * height / width;
        } else {
            reqHeight = MiChatApplication.getContext().getResources().getDimensionPixelSize(R.dimen.michat_size_album_image);
            reqWidth = width * reqHeight / height;
        }
        if (height > reqHeight || width > reqWidth){
            int k = height / 2;
            int m = width / 2;
            // Both halved sides must stay above target for the size to double, so it is always a
            // power of two and the decode stays at least near the target size.
            while (k / size > reqHeight && m / size > reqWidth){
                size *= 2;
            }
        }
        try {
            options.inSampleSize = size;
            // Resetting this flag makes the second decode return real pixels at 1/size of each
            // side.
            options.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            ExifInterface exifInterface = new ExifInterface(path);
            int rotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only NORMAL, ROTATE_90 and ROTATE_180 change the matrix; any other EXIF value leaves
            // it unrotated.
            switch (rotation){
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
            }
            // Makes a rotated copy using the matrix; with the identity matrix the copy has the
            // same content.
            bitmap  = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return bitmap;
        } catch (IOException e) {
            // Thrown by the ExifInterface constructor; the bitmap that was already decoded is
            // dropped and the caller gets null.
            return null;
        }
    }

    /**
     * Set before a download starts and cleared in both callbacks; while it is true, new requests
     * only show the "downloading" toast.
     */
    private boolean isDownloading;
    /**
     * 预缓存原图
     */
    public void cacheFile(TIMImage timImage, final Context context){
        // Does nothing when the original is already cached under its uuid. Otherwise it starts one
        // background download with no UI on success, which warms the cache for navToImageview.
        if(!FileUtil.isCacheFileExist(timImage.getUuid())){
            if(!isDownloading){
                isDownloading = true;
                timImage.getImage(FileUtil.getCacheFilePath(timImage.getUuid()), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "getImage failed. code: " + code + " errmsg: " + desc);
                        ToastUtil.showToast(context, MiChatApplication.getContext().getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
                        isDownloading = false;
                    }

                    @Override
                    public void onSuccess() {
                        isDownloading = false;
                    }
                });
            }else{
                ToastUtil.showToast(context, MiChatApplication.getContext().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public Bitmap getThumbImage(String filename){
        // BitmapFactory.decodeFile returns null when the cached file is missing or cannot be
        // decoded.
        return BitmapFactory.decodeFile(FileUtil.getCacheFilePath(filename));
    }

    /**
     * 显示缓存的略缩图
     * @param viewHolder 界面
     * @param filename 图片id
     */
    private void showThumb(ChatAdapter.ViewHolder viewHolder, String filename){
        // Expects the thumbnail file to be cached already. It appends a new ImageView, which
        // depends on the caller having cleared the bubble.
        Bitmap bitmap = BitmapFactory.decodeFile(FileUtil.getCacheFilePath(filename));
        ImageView imageView = new ImageView(MiChatApplication.getContext());
        imageView.setImageBitmap(bitmap);
        getBubbleView(viewHolder).addView(imageView);
    }



    /**
     * 设置查看原图按钮
     * @param viewHolder 界面
     * @param filename 图片id
     * @param context
     */
    private void setImageEvent(ChatAdapter.ViewHolder viewHolder, final String filename, final Context context){
        // 设置查看原图
        getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The viewer gets only the cache file name, not a path or bitmap, so it must find
                // the file under the same cache directory.
                Intent intent = new Intent(context, ImageViewActivity.class);
                intent.putExtra("filename", filename);
                context.startActivity(intent);
            }
        });
    }


    /**
     * 显示原图
     */
    private void navToImageview(TIMImage image, final Context context){
        // Opens the viewer at once when the original is cached. Otherwise it downloads the file
        // into the uuid cache path and opens the viewer when the download succeeds.
        if(FileUtil.isCacheFileExist(image.getUuid())){
            Intent intent = new Intent(context, ImageViewActivity.class);
            intent.putExtra("filename", image.getUuid());
            context.startActivity(intent);
        }else{
            // A second tap during a download shows a toast and does not start a parallel request.
            if(!isDownloading) {
                isDownloading = true;
                image.getImage(FileUtil.getCacheFilePath(image.getUuid()), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "getImage failed. code: " + code + " errmsg: " + desc);
                        ToastUtil.showToast(context, MiChatApplication.getContext().getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
                        isDownloading = false;
                    }

                    @Override
                    public void onSuccess() {
                        isDownloading = false;
                        Intent intent = new Intent(context, ImageViewActivity.class);
                        intent.putExtra("filename", image.getUuid());
                        context.startActivity(intent);
                    }
                });
            }else{
                ToastUtil.showToast(context, MiChatApplication.getContext().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
