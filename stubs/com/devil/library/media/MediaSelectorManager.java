// Stands in for the devil media selector (com.devil.library.media, not served): picks media with the system's
// document picker or records with the system camera app, copies each result into the app's cache and hands back
// the file paths.
package com.devil.library.media;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.devil.library.media.config.DVCameraConfig;
import com.devil.library.media.config.DVListConfig;
import com.devil.library.media.enumtype.DVMediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MediaSelectorManager {
    private static final String TAG = "MediaSelectorManager";

    public static DVListConfig.Builder getDefaultListConfigBuilder() {
        return new DVListConfig.Builder();
    }

    public static DVCameraConfig.Builder getDefaultCameraConfigBuilder() {
        return new DVCameraConfig.Builder();
    }

    public static void openSelectMediaWithConfig(Activity activity, DVListConfig config, MediaListCallBack callBack) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(config.mediaType == DVMediaType.VIDEO ? "video/*" : config.mediaType == DVMediaType.PHOTO ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect && config.maxNum > 1);
        start(activity, intent, config.maxNum, callBack);
    }

    public static void openCameraWithConfig(Activity activity, DVCameraConfig config, MediaListCallBack callBack) {
        Intent intent = new Intent(config.mediaType == DVMediaType.VIDEO ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (config.maxDuration > 0) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.maxDuration);
        start(activity, intent, 1, callBack);
    }

    private static void start(Activity activity, Intent intent, int max, MediaListCallBack callBack) {
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.max = max;
        fragment.callBack = callBack;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public interface MediaListCallBack {
        void onSelectMedia(List<String> paths);
    }

    /** A window-less fragment that starts the picker and turns its result into cached files. */
    public static class ResultFragment extends Fragment {
        Intent intent;
        int max;
        MediaListCallBack callBack;

        @Override
        public void onCreate(android.os.Bundle state) {
            super.onCreate(state);
            if (intent != null) startActivityForResult(intent, 7);
            else getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            List<String> paths = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                // The system picker sets no upper count for a multiple pick, so items past max are
                // dropped here.
                if (clip != null) for (int i = 0; i < clip.getItemCount() && paths.size() < max; i++) copy(clip.getItemAt(i).getUri(), null, paths);
                else copy(data.getData(), data.getExtras() == null ? null : data.getExtras().get("data"), paths);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!paths.isEmpty() && callBack != null) callBack.onSelectMedia(paths);
        }

        private void copy(Uri uri, Object thumbnail, List<String> paths) {
            try {
                File dir = new File(getActivity().getCacheDir(), "media");
                dir.mkdirs();
                String type = uri == null ? "image/jpeg" : String.valueOf(getActivity().getContentResolver().getType(uri));
                File file = new File(dir, System.currentTimeMillis() + "_" + paths.size() + (type.startsWith("video") ? ".mp4" : ".jpg"));
                try (OutputStream out = new FileOutputStream(file)) {
                    // A photo from the camera usually comes back with no Uri, since
                    // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail
                    // Bitmap in the "data" extra. What gets saved is then that thumbnail, as a
                    // JPEG at quality 90.
                    if (uri != null) {
                        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                        }
                    } else if (thumbnail instanceof Bitmap) {
                        ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } else return;
                }
                paths.add(file.getAbsolutePath());
            } catch (Exception e) {
                android.util.Log.w(TAG, "media copy failed: " + uri, e);
            }
        }
    }
}
