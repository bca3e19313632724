/*
 * Shows one picture full screen without a title bar. The window flags are set in beforeCreate, the
 * view comes from a view binding in middleCreate, and initView starts a Glide load of the
 * "userHeadphoUrl" extra into the photo view. Tapping the back button or the photo itself closes
 * the screen.
 */
package com.zallero.findmee.personal.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.databinding.ActivitySingleheadphopreviewBinding;

/**
 * Full-screen zoomable view of one head photo, the url coming as the "userHeadphoUrl" extra; the
 * progress bar shows until the picture has loaded or failed.
 */
public class SingleHeadPhoPreviewActivity extends MichatBaseActivity {
    private ActivitySingleheadphopreviewBinding binding;

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, which is why both calls
        // sit in beforeCreate rather than initView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        // No layout id is given; the screen's view is the binding root returned by middleCreate.
        return 0;
    }

    @Override
    protected View middleCreate() {
        binding = ActivitySingleheadphopreviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivTopback.setOnClickListener(v -> finish());
        binding.pv.setOnClickListener(v -> finish());
        // A missing or failing url falls back to head_default.
        Glide.with(this).load(getIntent().getStringExtra("userHeadphoUrl")).error(R.drawable.head_default)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.pb.setVisibility(View.GONE);
                        // Returning false in both callbacks lets Glide go on to place the picture
                        // or the error drawable into the view; the listener only hides the
                        // progress bar.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.pb.setVisibility(View.GONE);
                        return false;
                    }
                }).into(binding.pv);
    }
}
