package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;

import java.util.HashMap;

public class BindPhoneActivity extends AppCompatActivity {

    WebView bindphone;
    RelativeLayout bindphonefinsh;

    private HashMap extraHeaders;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Must follow setContentView so that bindphone and bindphonefinsh can be found in the
        // layout.
        ButterKnife.bind(this);
        //获取加载的URL地址
        String bindurl = getIntent().getStringExtra("bindurl");
        //配置WebView
        bindphone.setWebChromeClient(new WebChromeClient());
        bindphone.setWebViewClient(new WebViewClient());
        WebSettings ws=bindphone.getSettings();
        ws.setJavaScriptEnabled(true);
        // JavaScript stays on for the page, while file access and saved passwords are turned off
        // and three built-in JavaScript bridges are removed.
        ws.setAllowFileAccess(false);
        ws.setSavePassword(false);
        bindphone.removeJavascriptInterface("searchBoxJavaBridge_");
        bindphone.removeJavascriptInterface("accessibility");
        bindphone.removeJavascriptInterface("accessibilityTraversal");
        //对URL地址处理，去掉无效的头，例如：web://
        if (bindurl.contains("web://")) {
            bindurl = bindurl.replace("web://", "");
        }
        extraHeaders = new HashMap();
        extraHeaders.put("User-Agent", BaseHttpService.getUserAgent());
        // The id and password come from AppConstants when set there, otherwise from UserSession.
        extraHeaders.put("X-API-PASSWORD", AppConstants.SELF_PASSWORD == null ? UserSession.getPassword() : AppConstants.SELF_PASSWORD);
        extraHeaders.put("X-API-USERID", AppConstants.SELF_ID == null ? UserSession.getUserid() : AppConstants.SELF_ID);
        extraHeaders.put("language", "cn");
        Log.i("bindurl", bindurl);
        bindphone.loadUrl(bindurl, extraHeaders);
    }

    public void onViewClicked() {
        finish();
    }
}
