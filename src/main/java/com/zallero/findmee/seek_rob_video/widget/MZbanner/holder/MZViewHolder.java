package com.zallero.findmee.seek_rob_video.widget.MZbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Page holder for a banner: the view is built once by createView, then filled by onBind for each
 * data item.
 */
public interface MZViewHolder<T> {
    /**
     * 创建View
     *
     * @param context
     * @return
     */
    View createView(Context context);

    /**
     * 绑定数据
     *
     * @param context
     * @param position
     * @param data
     */
    void onBind(Context context, int position, T data);

}
