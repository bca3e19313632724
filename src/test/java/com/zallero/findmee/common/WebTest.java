/*
 * Drives WebActivity under Robolectric in two ways. One test follows the links in the splash
 * screen's privacy notice into WebActivity and checks which page each one loads. The other reports
 * page starts and a tapped link to another site to the page's WebViewClient, then calls the APP
 * and methods bridges and checks whether the activity finishes. Both tests find the WebView by
 * walking the decor view tree with webView. Whether a bridge call finishes the activity depends on
 * the page last reported started, so each bridge call comes after an onPageStarted.
 */
package com.zallero.findmee.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.entity.WebBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/** Web pages: the privacy notice's agreement and privacy links open WebActivity on their pages; its bridges serve only the app's own pages. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void privacyNoticeLinksOpenTheirPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent starts SplashActivity as a launcher would, and setup
        // runs it through create, start and resume so that its notice dialog is shown before the
        // lookup below.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        TestUsers.settle();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The notice's ClickableSpans are its links. The loop pairs the first span with
        // USER_INTRODUCTION and the second with USER_POLICY, so the notice must hold at least two
        // links in that order.
        ClickableSpan[] links = ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class);
        String[] pages = {HttpApi.USER_INTRODUCTION, HttpApi.USER_POLICY};
        for (int i = 0; i < pages.length; i++) {
            links[i].onClick(notice);
            // A click only records an intent on the shadow application, so that intent is taken
            // back and used to build WebActivity by hand.
            Intent intent = shadowOf(app).getNextStartedActivity();
            Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            TestUsers.settle();
            assertEquals(pages[i], shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());
        }
    }

    /** A link to another site opens in the web page; that site's page cannot use the app's bridges (APP, methods), the app's own page can. */
    @Test
    public void anotherSitesPageCannotUseTheAppsBridge() throws Exception {
        String own = HttpApi.USER_POLICY, link = "https://www.example.org/";
        // The URI extra makes the app's policy page the page that WebActivity opens. The page
        // starts reported below are compared against it.
        Activity page = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("URI", own)).setup().get();
        WebView web = webView(page.getWindow().getDecorView());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // APP is cast to WebBean so that finish can be called directly. The methods object's class
        // is not named here, so its Finish method is looked up by reflection and made accessible.
        WebBean bridge = (WebBean) shadowOf(web).getJavascriptInterface("APP");
        Object methods = shadowOf(web).getJavascriptInterface("methods");
        Method finish = methods.getClass().getDeclaredMethod("Finish");
        finish.setAccessible(true);
        client.onPageStarted(web, own, null); // the engine starts the app's page
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link)); // the user taps a link to another site
        // With an anchor hit test result pointing at the other site, the client must claim the
        // navigation by returning true and load the link itself, which makes it the last loaded
        // URL.
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        client.onPageStarted(web, link, null);
        bridge.finish(); // that site's page calls APP.finish() and methods.Finish()
        finish.invoke(methods);
        // Both bridge calls came while the other site's page was the last one started, so the
        // activity must still be open.
        assertFalse(page.isFinishing());
        client.onPageStarted(web, own, null); // back on the app's page
        // Once the app's page has started again, a single methods.Finish call finishes the
        // activity.
        finish.invoke(methods);
        assertTrue(page.isFinishing());
    }

    /**
     * Depth-first search that returns the first WebView met in the view tree, or null when the
     * tree holds none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
