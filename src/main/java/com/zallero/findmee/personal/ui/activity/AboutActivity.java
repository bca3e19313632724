/*
 * The About screen. initView shows the version, reads cached settings from the "sys_setting" and
 * "michat_systemsetting" stores, and fills a list of customer-service wx ids that copies an id to
 * the clipboard when tapped. initData asks SettingService for upgrade info. The result lights a
 * badge and is kept in the upgrade field, which the check-version click later reads. A hidden
 * debug view, once tapped ten times, shows an edit field and copies its text into the HttpApi and
 * MiChatApplication host fields.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.fragment.UpGradeDialog;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SuperTextView;

import java.util.List;

public class AboutActivity extends MichatBaseActivity implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    ConstraintLayout mDebugLayout;
    ImageView ivLogo;
    TextView tvVersionname;
    SuperTextView stvUserhelp;
    SuperTextView stvCheckversion;
    RoundButton rbLianxikefu;
    View mDebug;
    EditText mDebugEdit;

    /**
     * Read in initView but not used elsewhere in this class.
     */
    String systemUser;
    RecyclerView mRecyclerView;
    LinearLayout mDebugLayout2;
    Upgrade upgrade;
    /**
     * Filled in initView from "sys_setting", defaulting to an empty string; empty means the
     * user-agreement click falls back to a fixed page.
     */
    String protocol_url;


    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.about);
    }

    @Override
    protected void initView() {
        MiChatApplication.needAutoStartPermission = false;
        setImmersive(this.getResources().getColor(R.color.title_bg), true);
        systemUser = new SPUtil("sys_setting").getString("systemuser");
        protocol_url = new SPUtil("sys_setting").getString("protocol_url", "");

        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setCenterText(this.getResourceString(R.string.about), R.color.black);
        titleBar.setTitleBarCall(this);

        tvVersionname.setText(getResources().getString(R.string.version) + AppUtil.getAppVersionName(this));

        stvUserhelp.setOnClickListener(this);
        stvCheckversion.setOnClickListener(this);

        // If the cached system params do not parse, the method returns here. That skips the list,
        // the debug tap handler and the layout hiding below.
        SysParamBean mSysParamBean = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
        if (mSysParamBean == null) {
            return;
        }
        AboutAdapter mAboutAdapter = new AboutAdapter(mSysParamBean.config.customer_service_wx);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAboutAdapter);
        mAboutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the adapter's string at the tapped position, one of the
                // customer_service_wx entries.
                ClipData clipdata = ClipData.newPlainText("text", (String) adapter.getData().get(position));
                cmb.setPrimaryClip(clipdata);
                Toast.makeText(AboutActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        mDebug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickCount starts at zero and is never reset. So on the tenth tap and every tap
                // after it, the host fields are overwritten with whatever the edit field holds
                // then. On the tenth tap the field has only just been shown, so its current text
                // is copied straight away.
                clickCount++;
                if (clickCount >= 10) {
                    mDebugEdit.setVisibility(View.VISIBLE);
                    HttpApi.YUEPAOHOST = mDebugEdit.getText().toString();
                    HttpApi.BASE_URL = HttpApi.YUEPAOHOST;
                    MiChatApplication.HOST = mDebugEdit.getText().toString();
                }
            }
        });
        // When IS_MI is true, both debug containers are hidden.
        if (UserLoginHelper.IS_MI()) {
            mDebugLayout.setVisibility(View.GONE);
            mDebugLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Taps counted on the hidden debug view since the activity was created.
     */
    private int clickCount;

    @Override
    protected void initData() {
        // 获取更新
        getUpGradeInfo();
    }

    /**
     * Each result is saved to AppConstants.upgrade, even null. The activity's upgrade field is set
     * only for a non-null result. A failure only logs, which leaves the field null, so the
     * check-version click then shows the no-update toast.
     */
    private void getUpGradeInfo() {
        SettingService mSettingService = new SettingService();
        mSettingService.upGradeInfo(new ReqCallback<Upgrade>() {
            @Override
            public void onSuccess(Upgrade upgrade) {
                AppConstants.upgrade = upgrade;
                // The badge view is looked up inside the check-version row.
                View hasUprade = stvCheckversion.findViewById(R.id.hasUprade);
                if (upgrade != null) {
                    AboutActivity.this.upgrade = upgrade;
                    hasUprade.setVisibility(View.VISIBLE);
                } else {
                    hasUprade.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                KLog.d(msg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate (BaseActivity) has already bound the views before initView; this binds
        // them once more to the same views.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rb_lianxikefu:
                SysParamBean mSysParamBean = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
                if (mSysParamBean != null) {
                    OtherUserInfoReqParam mOtherUserInfoReqParam = new OtherUserInfoReqParam();
                    // Takes the second official account, so the cached list needs at least two
                    // entries or get(1) throws. The unread-top lookup runs before the chat screen
                    // opens.
                    mOtherUserInfoReqParam.userid = mSysParamBean.official_account.get(1).getUserId();
                    GetUnReadListTopUtils.getInstance().getUnReadTop(mOtherUserInfoReqParam.userid, null);
                    ChatIntentManager.navToMiChatActivity(this, mOtherUserInfoReqParam);
                }
                break;
            case R.id.stv_userhelp:
                String helps_url = new SPUtil("sys_setting").getString("helps_url", "");
                if (!StringUtil.isEmpty(helps_url)) {
                    // Does nothing when no helps_url has been cached.
                    PaseJsonData.parseWebViewTag(helps_url, AboutActivity.this);
                }
                break;
            case R.id.stv_checkversion:
                // upgrade is non-null only after getUpGradeInfo has returned a non-null result.
                if (upgrade != null) {
                    UpGradeDialog mUpGradeDialog = new UpGradeDialog(upgrade);
                    mUpGradeDialog.show(getSupportFragmentManager());
                } else {
                    ToastUtil.showShortToastCenter(this, getResources().getString(R.string.no_upversion));
                }
                break;
            case R.id.stv_useragreement:
                if (!StringUtil.isEmpty(protocol_url)) {
                    UserIntentManager.navToWebViewActivity(
                            null,
                            "User Agreement",
                            protocol_url,
                            AboutActivity.this
                    );
                } else {
                    UserIntentManager.navToWebViewActivity(
                            null,
                            "User Agreement",
                            "http://api.app.example:8009/views/clientpage/regiter_protocol.html",
                            AboutActivity.this
                    );
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    /**
     * Binds each wx id string into item_wx_text of an item_wx row; the list comes straight from
     * the cached config.
     */
    public class AboutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AboutAdapter(List<String> list) {
            super(R.layout.item_wx, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            baseViewHolder.setText(R.id.item_wx_text, s);
        }
    }
}
