/*
 * Wraps the legacy android.hardware.Camera. open starts a preview, startRecordingVideo hands the
 * unlocked camera to a MediaRecorder, finishRecordingVideo stops the recorder and relocks the
 * camera, and takePicture writes the JPEG bytes. camera and recorder are the shared state; each is
 * null when inactive, which guards every method. release tears down the recorder first, then the
 * camera.
 */
package com.zallero.findmee.chat.ui.widget;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.TextureView;

import com.zallero.findmee.chat.ui.widget.listener.OnCameraCallbackListener;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Records a video or takes a picture with the camera, previewed on a TextureView; files go to the
 * app's cache folder and are reported to the callback listener.
 */
public class CameraNew {
    private final Activity activity;
    private final TextureView textureView;
    private Camera camera;
    private MediaRecorder recorder;
    private String videoPath;
    private OnCameraCallbackListener listener;

    public CameraNew(Activity activity, TextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
    }

    public void setCameraCallbackListener(OnCameraCallbackListener listener) {
        this.listener = listener;
    }

    /** Opens camera cameraId (0 back, 1 front) with a preview of width x height. */
    public void open(int cameraId, int width, int height, boolean flash) {
        try {
            // A second open while a camera is held does nothing, even with another cameraId;
            // release must come first.
            if (camera == null) {
                camera = Camera.open(cameraId);
                Camera.Parameters p = camera.getParameters();
                p.setPreviewSize(width, height);
                String flashMode = flash ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
                // The flash mode is applied only if the device lists it as supported.
                if (p.getSupportedFlashModes() != null && p.getSupportedFlashModes().contains(flashMode)) p.setFlashMode(flashMode);
                camera.setParameters(p);
                // Preview output is attached only when the TextureView already has its
                // SurfaceTexture.
                if (textureView.getSurfaceTexture() != null) camera.setPreviewTexture(textureView.getSurfaceTexture());
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the half-opened camera is released, so camera stays null and later
            // calls return early.
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    public void startRecordingVideo() {
        if (camera == null) return;
        try {
            // Named by the current milliseconds, so each recording gets a new file in the cache
            // directory.
            videoPath = new File(activity.getCacheDir(), System.currentTimeMillis() + ".mp4").getAbsolutePath();
            // The camera must be unlocked before MediaRecorder.setCamera; stopRecorder locks it
            // again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            recorder.setOutputFile(videoPath);
            recorder.prepare();
            recorder.start();
            if (listener != null) listener.onStartVideoRecord();
        } catch (Exception e) {
            e.printStackTrace();
            // Clean-up releases any recorder created before the failure and relocks the camera;
            // the listener hears a cancel, not a finish.
            stopRecorder();
            if (listener != null) listener.onCancelVideoRecord();
        }
    }

    public void finishRecordingVideo() {
        if (recorder == null) return;
        // MediaRecorder.stop throws when no valid data was recorded, and that case is reported as
        // a cancel instead of a finish.
        boolean ok = stopRecorder();
        if (listener != null) {
            if (ok) listener.onFinishVideoRecord(videoPath);
            else listener.onCancelVideoRecord();
        }
    }

    private boolean stopRecorder() {
        if (recorder == null) return false;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (Exception e) {
            ok = false;
        }
        // The recorder is released and the camera relocked even when stop failed.
        recorder.release();
        recorder = null;
        if (camera != null) camera.lock();
        return ok;
    }

    public void takePicture() {
        if (camera == null) return;
        camera.takePicture(null, null, (data, cam) -> {
            File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
                if (listener != null) listener.onTakePictureCompleted(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Preview stops after a picture is taken, so it is restarted whether or not the file
            // was written.
            cam.startPreview();
        });
    }

    public void release() {
        // The recorder goes first so the camera is locked again before it is released.
        if (recorder != null) stopRecorder();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
