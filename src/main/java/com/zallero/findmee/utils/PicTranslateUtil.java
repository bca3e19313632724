/*
 * Walks the input in order and passes PicTranslateBean items through unchanged. For every other
 * item it builds a new bean from the item's url and marks it as a video when the url ends in .mp4.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.personal.entity.AddTrendsGridBean;
import com.zallero.findmee.personal.entity.PicTranslateBean;

import java.util.ArrayList;
import java.util.List;

/** Turns the items handed to an upload call (urls, upload results or beans) into the upload_list form. */
public class PicTranslateUtil {

    public static <T> List<PicTranslateBean> translate(List<T> list) {
        List<PicTranslateBean> out = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (list == null) return out;
        for (T item : list) {
            if (item instanceof PicTranslateBean) {
                out.add((PicTranslateBean) item);
                continue;
            }
            // Any other type falls back to String.valueOf, so a null item becomes the text "null"
            // and is stored as an image url.
            String url = item instanceof UploadFileBean ? ((UploadFileBean) item).getData().getImg_url()
                    : item instanceof AddTrendsGridBean ? ((AddTrendsGridBean) item).url : String.valueOf(item);
            PicTranslateBean bean = new PicTranslateBean();
            // The check ignores case, so "a.MP4" counts as a video, but "a.mp4?x=1" does not.
            bean.isVideo = url != null && url.toLowerCase().endsWith(".mp4");
            if (bean.isVideo) bean.video_url = url;
            else bean.img_url = url;
            out.add(bean);
        }
        return out;
    }
}
