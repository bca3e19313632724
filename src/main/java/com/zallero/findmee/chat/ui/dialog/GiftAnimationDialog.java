/*
 * Shows a full-screen, transparent dialog that plays a gift animation once and then closes itself.
 * The image comes from a remote URL or from a drawable resource. The static factories store the
 * source in the fragment arguments, and onCreate reads it back. onCreateView inflates the layout
 * and calls init, which wires the end-of-playback callback and loads the bitmap. onStart sizes the
 * window. When both sources are set, the URL wins. The resumed flag, set in onResume and cleared
 * in onPause, controls whether a finished animation may dismiss the dialog.
 */
package com.zallero.findmee.chat.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.view.ChatGiftAnimation;
import com.zallero.findmee.chat.view.FastCallBack;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.utils.LifeCycleUtil;

public class GiftAnimationDialog extends DialogFragment {

    private ChatGiftAnimation animationView;

    private String imageUrl;

    /**
     * -1 is the "no resource" sentinel, and it is also the default when the argument is absent;
     * init checks it only when imageUrl is null.
     */
    private int  resId;

    /**
     * This is true only between onResume and onPause, so an animation that ends while the fragment
     * is paused leaves the dialog open instead of dismissing it.
     */
    private boolean isVisitToUser = false;

    public static GiftAnimationDialog getInstance(String url){
        // Passing -1 as the resource makes init take the URL branch; a null url then matches
        // neither branch and nothing plays.
        return getInstance(url,-1);
    }

    public static GiftAnimationDialog getInstance(int res){
        // Passing a null URL forces init into the resource branch.
        return getInstance(null,res);
    }

    /**
     * Both values go into the arguments rather than fields, so they survive when the system
     * recreates the fragment.
     */
    private static GiftAnimationDialog getInstance(String url,int res){
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl",url);
        bundle.putInt("resId",res);
        GiftAnimationDialog dia = new GiftAnimationDialog();
        dia.setArguments(bundle);

        return dia;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

        if (arguments != null){
            imageUrl = arguments.getString("imageUrl",null);
            // These defaults match the factories' sentinels: null means no URL and -1 means no
            // resource.
            resId = arguments.getInt("resId",-1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_animation, container, false);
        // This must happen before init, because init dereferences animationView immediately.
        animationView = view.findViewById(R.id.animation_view);

        init();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        isVisitToUser = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisitToUser = false;
    }

    private void init(){
        // The view reports events through this callback. Only type 1 is handled, and dismiss runs
        // only while the fragment is attached to an activity and resumed.
        animationView.m_viewCallBack = new FastCallBack() {
            @Override
            public void callback(int type, Object obj) {
                if(type == 1){//播放结束
                    if (getActivity() != null && LifeCycleUtil.isAttach(GiftAnimationDialog.this) && isVisitToUser){
                        dismiss();
                    }
                }
            }
        };

        // Glide decodes the URL into a Bitmap. On success the bitmap is handed to the view and
        // playback starts; on failure the dialog closes.
        if (imageUrl != null){
            GlideInstance.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (getActivity() != null){
                                // runOnUiThread runs at once if already on the main thread and
                                // posts otherwise, so the view is always touched on the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        animationView.setGiftResource(resource);
                                        animationView.start(true);
                                    }
                                });
                            }
                        }

                        // This is intentionally empty: the view keeps the bitmap it was given, and
                        // there is nothing else to release here.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed download closes the dialog, but only while it still has an
                            // activity and a dialog to dismiss.
                            if (getActivity() != null && getDialog() != null){
                                dismiss();
                            }
                        }
                    });
        }else if (resId != -1){
            // The resource is decoded on a worker thread and the result is marshalled back to the
            // UI thread. If the activity is gone by then, the bitmap is dropped and nothing plays.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                    if (getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                animationView.setGiftResource(bitmap);
                                animationView.start(true);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This stops playback when the view is torn down; the null check covers the case where
        // onCreateView never ran.
        if (animationView != null){
            animationView.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 添加这一行代码去除背后的灰色
        }
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }

        if (window != null) {
            // Centered gravity with MATCH_PARENT in both dimensions makes the animation cover the
            // whole screen over the transparent background.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
