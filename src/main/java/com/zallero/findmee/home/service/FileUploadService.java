/*
 * Uploads one or more media items one at a time, in list order, after each passes an NSFW score
 * check. Every public entry point turns its input (a File, LocalMedia picks, path strings, grid
 * beans or a picker result Intent) into a list of File or AddTrendsGridBean, sets uploadCount to
 * its size and starts the synchronized uploadFile(list, index, callback) loop at index 0. Each
 * upload's FileUploadCallback appends the response to resultList and re-enters the loop at the
 * next index, so resultList and uploadCount are state shared across the whole chain. The
 * callback's onSuccess receives resultList once the index reaches uploadCount.
 */
package com.zallero.findmee.home.service;

import android.content.Intent;
import android.text.TextUtils;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.AddTrendsGridBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.NsfwUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.github.devzwy.nsfw.NSFWScoreBean;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传文件（兼容多种情况：<br>
 * 操作逻辑：<br>
 * 调uploadFile(file) -> uploadFile(file, 0)<br>
 * 调uploadFiles(result) -> uploadFiles(result, 0)<br>
 * -> uploadFiles(file, 0)<br>
 * -> uploadFile(file, 0)<br>
 */
public class FileUploadService {

    // 顺序：从小到大
    volatile List<UploadFileBean> resultList = new ArrayList<>();

    /**
     * Number of items in the current batch; the loop reports success when the next index equals
     * it, so it must be set before the loop starts at index 0.
     */
    private volatile int uploadCount = 0;
    /**
     * 是否提示Toast
     */
    boolean mIsShowToast = true;


    public synchronized <T> void uploadFile(T file, boolean isShowToast, final ReqCallback<List<UploadFileBean>> callback) {
        // The flag is never reset here, so it also governs toasts on later calls that use the
        // shorter overloads.
        this.mIsShowToast = isShowToast;
        uploadFile(file, callback);
    }

    public synchronized <T> void uploadFile(T file, final ReqCallback<List<UploadFileBean>> callback) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(file);
        // A lone File goes straight into the loop with uploadCount 1; anything else is routed
        // through uploadFiles for conversion.
        if (file instanceof File) {
            uploadCount = list.size();
            uploadFile(list, 0, callback);
        } else {
            uploadFiles(list, callback);
        }
    }

    public synchronized <T> void uploadFiles(ArrayList<T> images, final ReqCallback<List<UploadFileBean>> callback) {
        // An empty list returns without touching the callback.
        if (images.size() == 0) {
            return;
        }
        // Only the first element's type picks the branch, so the whole list is treated as one
        // kind.
        T t = images.get(0);
        if (t instanceof LocalMedia) {
            // LocalMedia picks are wrapped into a picker result Intent and then handled by the
            // Intent overload like any other picker result.
            Intent results = PictureSelector.putIntentResult((List<LocalMedia>) images);
            uploadFiles(results, callback);
        } else if (t instanceof String || t instanceof AddTrendsGridBean) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
                if (t instanceof String) {
                    String path = (String) images.get(i);
                    addTrendsGridBean.url = path;
                    addTrendsGridBean.coverUrl = path;
                    // A path counts as video whenever it contains ".mp4" anywhere, e.g.
                    // "/x/clip.mp4"; url and coverUrl both get the same path.
                    addTrendsGridBean.isVideo = path.contains(".mp4");
                } else if (t instanceof AddTrendsGridBean) {
                    addTrendsGridBean = (AddTrendsGridBean) images.get(i);
                }
                list.add(addTrendsGridBean);
            }
            uploadCount = list.size();
            uploadFile(list, 0, callback);
        } else if (t instanceof File) {
            uploadCount = images.size();
            uploadFile(images, 0, callback);
        }
    }


    private synchronized void uploadFiles(Intent data, final ReqCallback<List<UploadFileBean>> callback) {
        // 不管单选或多选均可使用
        List<Object> files = new ArrayList<>();
        String videoPath = data.getStringExtra("videoPath");
        // No "videoPath" extra means the Intent is a picker result; otherwise it is a camera
        // recording that carries its own cover path.
        if (TextUtils.isEmpty(videoPath)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() != 0) {
                // 媒体类型
                String strmimeType = "";
                Class<?> localMediaClass = selectList.get(0).getClass();
                try {
                    // mimeType is read by reflection from the first pick only; if that fails the
                    // string stays empty and the whole batch takes the video branch.
                    Field mimeType = localMediaClass.getDeclaredField("mimeType");
                    mimeType.setAccessible(true);
                    strmimeType = (String) mimeType.get(selectList.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any "image/" MIME type is handled as an image list. Every other MIME type goes
                // down the video path.
                boolean flag = strmimeType != null && strmimeType.startsWith("image/");
                if (flag) {
                    // 图片
                    for (LocalMedia localMedia : selectList) {
                        // LocalMedia 里面返回五种path
                        // 1.media.getPath(); 原图path
                        // 2.media.getCutPath();切图path
                        // 3.media.getCompressPath();压缩后的path
                        // 4.media.getOriginalPath()); 原图path
                        // 5.media.getAndroidQToPath();Android 10 以上Path
                        // 这里有压缩图时用压缩图，否则用切图
                        AddTrendsGridBean mAddTrendsGridBean = new AddTrendsGridBean();
                        // The compressed path wins over the cut path, and url copies coverUrl so
                        // the loop uploads that same file.
                        if (localMedia.isCompressed()) {
                            mAddTrendsGridBean.coverUrl = localMedia.getCompressPath();
                        } else {
                            mAddTrendsGridBean.coverUrl = localMedia.getCutPath();
                        }
                        mAddTrendsGridBean.url = mAddTrendsGridBean.coverUrl;
                        mAddTrendsGridBean.isVideo = false;
                        files.add(mAddTrendsGridBean);
                    }
                } else {
                    // 视频
                    String[] videoPathArr = selectList.get(0).getPath().split("\\.");
                    String suffix = videoPathArr[videoPathArr.length - 1];
                    if (suffix.equals("mp4")) {
                        LocalMedia localMedia = selectList.get(0);
                        AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
                        addTrendsGridBean.url = localMedia.getPath();
                        addTrendsGridBean.coverUrl = localMedia.getPath();
                        addTrendsGridBean.isVideo = true;
                        files.clear();
                        files.add(addTrendsGridBean);
                    }
                }
            }
        } else {
            // 相机拍摄视频，上传视频和封面
            AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
            addTrendsGridBean.url = data.getStringExtra("videoPath");
            addTrendsGridBean.coverUrl = data.getStringExtra("coverPath");
            addTrendsGridBean.isVideo = true;
            files.clear();
            files.add(addTrendsGridBean);
        }
        uploadCount = files.size();
        uploadFile(files, 0, callback);
    }

    synchronized <T> void uploadFile(final List<T> fileList, final int nextIndex, final ReqCallback<List<UploadFileBean>> callback) {
        if (fileList.size() == 0) {
            return;
        }
        // Index 0 marks a new batch, so results from any earlier batch are dropped before the
        // first upload.
        if (nextIndex == 0) {
            resultList.clear();
        }
        // Reached once every item has been uploaded, e.g. with three items after the callback for
        // index 2 re-enters with 3.
        if (nextIndex == uploadCount) {
            callback.onSuccess(resultList);
        } else {
            T t = fileList.get(nextIndex);

            final File file;
            if (t instanceof File) {
                file = (File) t;
            } else {
                AddTrendsGridBean gridBean = ((AddTrendsGridBean) fileList.get(nextIndex));
                // An empty url falls back to coverUrl.
                file = FileUtil.getFileByPath(gridBean.url.isEmpty() ? gridBean.coverUrl : gridBean.url);
            }
            // 先做鉴黄检测，通过后再上传
            NsfwUtil.getInstance().getNSFWScore(MiChatApplication.getContext(), file, (NSFWScoreBean bean) -> {
                // A missing score bean lets the upload go ahead; a score at or above the user's
                // threshold stops the chain with code -100, and no later items are uploaded.
                if (bean != null && bean.getNsfwScore() >= UserLoginHelper.getNsfwScore()) {
                    ToastUtil.showShortToastCenter("您上传的图片涉嫌违规，请重新上传！");
                    if (callback != null) {
                        callback.onFail(-100, "您上传的图片涉嫌违规，请重新上传！");
                    }
                } else {
                    // The callback carries nextIndex + 1, so the next item only starts after this
                    // upload succeeds.
                    new UserService().uploadFile(file, new FileUploadCallback(
                            FileUploadService.this, fileList, nextIndex + 1, callback));
                }
            });


        }
    }

}
