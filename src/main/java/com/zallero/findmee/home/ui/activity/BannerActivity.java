/*
 * Shows a full-screen popup without a title, holding one remote image in a square card and a close
 * button. initView reads the "url" and "imageUrl" extras, sizes the card and loads the image with
 * GlideInstance. A tap on the image passes url to PaseJsonData.parseWebViewTag, while the close
 * button finishes the activity.
 */
package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.utils.DimenUtil;

public class BannerActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_banner;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        final String url = getIntent().getStringExtra("url");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // The card side is 90% of the screen width and is used for both width and height; a screen
        // 1080 px wide gives a 972 by 972 card.
        int width = (int) (DimenUtil.getScreenWidth(this) * 0.9F);

        CardView bannerLayout = findViewById(R.id.banner_layout);
        ImageView bannerImage = findViewById(R.id.banner_image);
        ImageView bannerClose = findViewById(R.id.banner_close);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,width);
        bannerLayout.setLayoutParams(layoutParams);
        GlideInstance.with(this).load(imageUrl).into(bannerImage);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaseJsonData.parseWebViewTag(url,BannerActivity.this);
            }
        });
        bannerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Window flags and features are applied here; Android accepts requestWindowFeature only before
     * the content view is set.
     */
    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        //隐藏顶部的状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //隐藏界面顶部标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
