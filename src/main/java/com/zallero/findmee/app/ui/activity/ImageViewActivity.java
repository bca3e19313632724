/*
 * Builds its only view in code, with no layout file: a black, fit-centre ImageView that closes the
 * page on tap. Glide fills it from the cache file named by the intent extra.
 */
package com.zallero.findmee.app.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zallero.findmee.utils.FileUtil;

/** Full-screen view of a chat image from the cache (extra "filename"); a tap closes it. */
public class ImageViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView iv = new ImageView(this);
        iv.setBackgroundColor(Color.BLACK);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setOnClickListener(v -> finish());
        setContentView(iv);
        // Glide ties the load to this activity, so the request is cancelled when the activity is
        // destroyed.
        Glide.with(this).load(FileUtil.getFileByPath(FileUtil.getCacheFilePath(getIntent().getStringExtra("filename")))).into(iv);
    }
}
