/*
 * A title-bar screen for account management. unRegister opens the page named by
 * HttpApi.UNREGISTER_ACCOUNT through PaseJsonData.parseWebViewTag. The generated binding calls it
 * when stv_unregister is clicked. The visible center text is the settings string, while
 * getBarTitle returns its own fixed title.
 */
package com.zallero.findmee.personal.ui.activity;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.PaseJsonData;

public class AccountManagerActivity extends BaseActivity {
    @Override
    public void initV() {
        setImmersive(true,-1);
        titleBar.setCenterText(getResourceString(R.string.settings),R.color.TextColorPrimary,false);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
    }

    public void unRegister() {
        PaseJsonData.parseWebViewTag(HttpApi.UNREGISTER_ACCOUNT, this);
    }

    @Override
    protected String getBarTitle() {
        return "账号管理";
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_account_manager;
    }
}
