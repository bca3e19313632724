/*
 * Full-screen, title-less activity that drives a CameraNew preview on the bound TextureView
 * tvRecord. Clicks reach onViewClicked: record opens the camera and starts recording, cancle
 * finishes recording and registers a callback listener, and takepicture captures a still. The
 * CameraNew instance created in initView is released in onDestroy.
 */
package com.zallero.findmee.common.activity;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CameraNew;
import com.zallero.findmee.chat.ui.widget.listener.OnCameraCallbackListener;
import com.zallero.findmee.common.base.MichatBaseActivity;

public class RecordVideo extends MichatBaseActivity {

    TextureView tvRecord;
    Button record;
    Button cancle;
    Button takepicture;

    CameraNew cameraNew;

    /**
     * requestWindowFeature only takes effect before the content view is set, so this hook must run
     * ahead of layout inflation.
     */
    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        //去除Activity标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recordvideo;
    }

    @Override
    protected void initView() {
        cameraNew = new CameraNew(this,tvRecord);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the CameraNew created in initView after the base class's own teardown.
        cameraNew.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Butter Knife fills tvRecord and the three buttons and wires their clicks to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record:
                // Each record click opens the camera and then immediately starts recording on it.
                cameraNew.open(1,720,1280,false);
                cameraNew.startRecordingVideo();
                break;
            case R.id.cancle:
                cameraNew.finishRecordingVideo();
                // The listener is registered after finishRecordingVideo has been called, and its
                // four callbacks take no action.
                cameraNew.setCameraCallbackListener(new OnCameraCallbackListener() {
                    @Override
                    public void onStartVideoRecord() {

                    }

                    @Override
                    public void onFinishVideoRecord(String url) {

                    }

                    @Override
                    public void onCancelVideoRecord() {

                    }

                    @Override
                    public void onTakePictureCompleted(String url) {

                    }
                });
                break;
            case R.id.takepicture:
                cameraNew.takePicture();
                break;
        }
    }
}
