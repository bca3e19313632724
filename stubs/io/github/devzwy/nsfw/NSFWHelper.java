// Stands in for the NSFW detector (io.github.devzwy.nsfw, not served): its model cannot be had here, so no image
// gets a score (null), which the app treats as "not checked".
package io.github.devzwy.nsfw;

import android.graphics.Bitmap;

public class NSFWHelper {
    public static final NSFWHelper INSTANCE = new NSFWHelper();

    public NSFWScoreBean getNSFWScore(Bitmap bitmap) {
        return null;
    }
}
