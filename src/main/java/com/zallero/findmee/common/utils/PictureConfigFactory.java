/*
 * Builds the DV media selector configs for shooting or picking a photo, each starting from the
 * library's default builder. The camera config takes photos only; the list config shows three
 * columns with a camera entry and single selection. Both send the result through the cropper with
 * cropSize(1, 1, 600, 600).
 */
package com.zallero.findmee.common.utils;

import com.devil.library.media.MediaSelectorManager;
import com.devil.library.media.config.DVCameraConfig;
import com.devil.library.media.config.DVListConfig;
import com.devil.library.media.enumtype.DVMediaType;

public class PictureConfigFactory {
    public static DVCameraConfig getCameraConfig() {
        return MediaSelectorManager.getDefaultCameraConfigBuilder()
                .needCrop(true) //开启跳转裁切
                .cropSize(1, 1, 600, 600) //裁切比例
                .mediaType(DVMediaType.PHOTO) //仅拍照
                .build();
    }

    public static DVListConfig getListConfig() {
        return MediaSelectorManager.getDefaultListConfigBuilder()
                .listSpanCount(3) //单排列表的展示数量
                .needCamera(true) //是否需要拍照功能
                .needCrop(true) //开启跳转裁切
                .cropSize(1, 1, 600, 600) //裁切比例
                .multiSelect(false)
                .build();
    }
}
