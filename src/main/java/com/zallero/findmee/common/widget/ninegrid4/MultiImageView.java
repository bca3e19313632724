/*
 * setList clears the view, then lays out one square ImageView per picture in horizontal rows of
 * three and loads each one through GlideInstance. The lock and self flags must be set before
 * setList, because they are read only while loading. The click listener is read at tap time, so it
 * may be set at any point.
 */
package com.zallero.findmee.common.widget.ninegrid4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.utils.DimenUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 动态的九宫格图片: 一张时占满一行, 多张时每行三张; 视频显示封面; 他人未解锁的动态图片模糊显示
 */
public class MultiImageView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }

    private static final int COLUMNS = 3;
    private boolean isLock;
    private boolean isSelf;
    private String trendid;
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setisLock(boolean isLock) {
        this.isLock = isLock;
    }

    public void setisSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void setTrendid(String trendid) {
        this.trendid = trendid;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setList(List<TrendsModel.PicturesBean> list) {
        removeAllViews();
        if (list == null || list.isEmpty()) return;
        int gap = DimenUtil.dp2px(getContext(), 4);
        // Before the first layout getWidth() is 0, so the width falls back to the screen width
        // minus 30dp.
        int width = getWidth() > 0 ? getWidth() : DimenUtil.getScreenWidth(getContext()) - DimenUtil.dp2px(getContext(), 30);
        // One picture gets two thirds of the width; otherwise three fit per row with two gaps, so
        // a width of 1020 and a gap of 12 give (1020 - 24) / 3 = 332px per cell.
        int size = list.size() == 1 ? width * 2 / 3 : (width - gap * (COLUMNS - 1)) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // Indices 0, 3 and 6 start new rows; row is never null below, because index 0 always
            // creates one.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Rows after the first get a top gap and cells after the first in a row get a left
                // gap, so there is no outer margin.
                if (i > 0) rowParams.topMargin = gap;
                addView(row, rowParams);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            if (i % COLUMNS > 0) params.leftMargin = gap;
            row.addView(image, params);
            TrendsModel.PicturesBean bean = list.get(i);
            // Video items, marked by isvideo "1", show their converurl cover; any other value uses
            // url.
            String url = "1".equals(bean.isvideo) ? bean.converurl : bean.url;
            if (isLock && !isSelf) {
                // Blur radius 25 with downsampling 3; when isSelf is set, locked pictures stay
                // sharp.
                GlideInstance.with(getContext()).load(url).transform(new BlurTransformation(25, 3)).into(image);
            } else {
                GlideInstance.with(getContext()).load(url).into(image);
            }
            final int position = i;
            image.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
            });
        }
    }
}
