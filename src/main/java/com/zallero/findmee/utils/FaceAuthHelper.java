/*
 * The stateless singleton checks the activity and picks the avatar url, falling back to
 * AppConstants.SELF_HEAD_URL when the page gave none. A finishing activity is skipped, so no
 * screen is started over one that is closing.
 */
package com.zallero.findmee.utils;

import android.app.Activity;
import android.webkit.WebView;

import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.personal.UserIntentManager;

/** Face verification started from a web page: step one opens the face check with the avatar the page chose. */
public class FaceAuthHelper {

    private static final FaceAuthHelper instance = new FaceAuthHelper();

    public static FaceAuthHelper getInstance() {
        return instance;
    }

    /** Called from the page's JavaScript thread, so the screen is started on the UI thread. */
    public void faceAuthStepOne(Activity activity, WebView webView, String url) {
        if (activity == null || activity.isFinishing()) return;
        String head = StringUtil.isEmpty(url) ? AppConstants.SELF_HEAD_URL : url;
        activity.runOnUiThread(() -> UserIntentManager.navToFaceAuthActivity(activity, head));
    }
}
