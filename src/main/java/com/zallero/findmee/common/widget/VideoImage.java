/*
 * Compound view for a video thumbnail: it inflates one layout holding a content image, a play
 * icon, a lock mask and a hint button, and keeps references to them. Callers load the thumbnail
 * with setContentImage, switch between the playable and locked looks with isLock, and attach a
 * single click handler with setPlayimageListener. Each constructor calls initView, so the child
 * fields are bound before any other method runs.
 */
package com.zallero.findmee.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Priority;
import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.widget.RoundButton;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VideoImage extends RelativeLayout {

    ImageView   playImage;
    ImageView   iv_mask;
    RoundButton rblockhint;
    ImageView   contentImage;
    RelativeLayout rl_mask;

    public VideoImage(Context context) {
        super(context);
        initView(context);
    }

    public VideoImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views are added under this layout, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_customvideoimage, this, true);
        playImage = findViewById(R.id.play);
        iv_mask = findViewById(R.id.ivmask);
        rblockhint = findViewById(R.id.rb_lockhint);
        contentImage = findViewById(R.id.content);
        rl_mask = findViewById(R.id.rl_mask);

    }

    /**
     * When isfull is true, the loaded image is blurred with BlurTransformation(4, 3). Both
     * branches crop to fill and show default_img while loading.
     */
    public void setContentImage(Context activity, String imageUrl, boolean isfull) {

        if (isfull) {
            GlideInstance.with(activity).load(imageUrl).centerCrop().priority(Priority.HIGH).dontAnimate().placeholder(R.drawable.default_img).transform(new BlurTransformation(4, 3)).into(contentImage);
        } else {

            GlideInstance.with(activity).load(imageUrl).centerCrop().priority(Priority.HIGH).dontAnimate().placeholder(R.drawable.default_img).into(contentImage);
        }
    }


    /**
     * islocal takes precedence over lock: a local video always shows the play icon. A locked
     * remote video shows the mask instead, and shows the hint only when free is non-empty.
     */
    public void isLock(boolean lock, boolean islocal, String free) {
        if (islocal) {
            playImage.setVisibility(VISIBLE);
            iv_mask.setVisibility(GONE);
            rl_mask.setVisibility(GONE);

        } else {
            if (lock) {
                rl_mask.setVisibility(VISIBLE);
                playImage.setVisibility(GONE);
                iv_mask.setVisibility(VISIBLE);
                if (!StringUtil.isEmpty(free)) {
                    rblockhint.setVisibility(View.VISIBLE);
                    rblockhint.setText(free);
                } else {
                    rblockhint.setVisibility(View.GONE);
                }
            } else {
                iv_mask.setVisibility(GONE);
                rl_mask.setVisibility(GONE);
                playImage.setVisibility(VISIBLE);
            }


        }
    }

    /**
     * The same listener goes on both the play icon and the content image, so tapping either one
     * fires it.
     */
    public void setPlayimageListener(OnClickListener clickListener) {
        playImage.setOnClickListener(clickListener);
        contentImage.setOnClickListener(clickListener);
    }

}
