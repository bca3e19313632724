/*
 * Shows the signed-in user's profile screen: avatar, nickname, sex icon and user id, plus a column
 * of entries that each open another screen or act on the session. The generated
 * DebugPersonalFragment_ViewBinding fills the package-private view fields from the layout.
 * initView then sends every entry's click to onClick, which switches on the clicked view's id.
 * initData starts the IM event service and asks SettingService for the profile, and the success
 * callback passes the bean to setdata, which fills the header. setUserVisibleHint runs initData
 * again each time the fragment becomes visible to the user.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.ShareUtil;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.event.ExitAppEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.FriendListActivity;
import com.zallero.findmee.impush.IMEventService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.login.ui.activity.LoginActivity;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.activity.SetUserInfoActivity2;
import com.zallero.findmee.personal.ui.activity.SystemSettingMessageActivity;
import com.zallero.findmee.utils.SPUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.widget.CircleImageView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnClickListener itself so that one handler serves every clickable entry on the page.
 */
public class DebugPersonalFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The view fields are package-private rather than private because
     * DebugPersonalFragment_ViewBinding assigns them directly. They are null before binding and
     * again after unbind.
     */
    CircleImageView mImageView;
    TextView mNameText;
    ImageView mSexImage;
    TextView mFollowText;
    TextView mAboutText;
    TextView mBlackText;
    TextView mOutText;
    TextView mNotificationText;
    TextView mEditText;
    TextView tvAgree;
    TextView tvPrivacy;
    TextView tvExit;
    TextView tvSdk;
    TextView tvDelete;
    TextView tvUid;
    View debug_yijianfankui;
    View debug_kefu_online;

    /**
     * Created with the fragment and reused for every profile request that initData makes.
     */
    SettingService settingService = new SettingService();

    @Override
    public void onClick(View v) {
        // Each case matches one of the ids registered in initView. A click from a view with any
        // other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.debug_personal_follow:
                Intent intent = new Intent(getActivity(), FriendListActivity.class);
                intent.putExtra("type", "follow");
                this.startActivity(intent);
                break;
            case R.id.debug_personal_about:
                HomeIntentManager.navtoAboutActivity(getContext());
                break;
            case R.id.debug_personal_black:
                UserIntentManager.navToDenialList(getContext());
                break;
            case R.id.debug_personal_out:
                // The event is posted before exit() is called, so subscribers receive it before
                // the application is asked to exit.
                EventBus.getDefault().post(new ExitAppEvent());
                MiChatApplication.getContext().exit();
                break;
            case R.id.stv_agreement:
                UserIntentManager.navToWebViewActivity(
                        null, "User Agreement", HttpApi.USER_INTRODUCTION, getActivity());
                break;
            case R.id.stv_privacy:
                UserIntentManager.navToWebViewActivity(
                        null, "User Agreement", HttpApi.USER_POLICY, getActivity());
                break;
            case R.id.debug_personal_notification:
                this.startActivity(new Intent(getContext(), SystemSettingMessageActivity.class));
                break;
            case R.id.debug_personal_edit:
                this.startActivity(new Intent(getContext(), SetUserInfoActivity2.class));
                break;
            case R.id.stv_sdk:
                UserIntentManager.navToWebViewActivity(
                        null, "User Agreement", HttpApi.USE_SDK, getActivity());
                break;
            case R.id.stv_delete:
                // Unlike the other web pages, the unregister-account page is opened through
                // PaseJsonData rather than navToWebViewActivity.
                PaseJsonData.parseWebViewTag(HttpApi.UNREGISTER_ACCOUNT, getActivity());
                break;

            case R.id.debug_personal_exit:
                Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                intent1.putExtra("isOldInterface", true);
                // Stores 0 under mj_exit and sets the shared flag before logging out, so both
                // values are written before the login screen starts.
                SPUtil.writeSystemSettingSP("mj_exit", 0);

                ShareUtil.put(getActivity(), "flag", true);

                // The IM logout is asynchronous and both callbacks are empty, so startActivity
                // below runs straight away without waiting for the logout result.
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }

                });

                startActivity(intent1);

                break;

            case R.id.debug_yijianfankui:
                UserIntentManager.navToFeedBackActivit(getActivity());
                break;
            case R.id.debug_kefu_online:
                // Opens a chat whose other user is the fixed account in
                // AppConstants.KEFU_ONLINE_ACCOUTN.
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
                break;
        }
    }

    @Override
    protected int getContentView() {
        // Every id that the ViewBinding looks up must exist in this layout, or binding fails.
        return R.layout.debug_fragment_personal2;
    }

    @Override
    protected void initView() {

        // Relies on the view fields already being bound; if any field were null, this call would
        // throw NullPointerException.
        mFollowText.setOnClickListener(this);
        mAboutText.setOnClickListener(this);
        mBlackText.setOnClickListener(this);
        mOutText.setOnClickListener(this);
        mNotificationText.setOnClickListener(this);
        mEditText.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        tvSdk.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        debug_yijianfankui.setOnClickListener(this);
        debug_kefu_online.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        Intent intent = new Intent(getActivity(), IMEventService.class);
        // On API 26 (O) and above the service is started as a foreground service, which the
        // platform expects to call startForeground shortly afterwards. Older versions use a plain
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }

        // The result arrives later in a callback, possibly after the fragment has been detached.
        // On failure the header is left unchanged.
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean result) {
                setdata(result);
            }

            @Override
            public void onFail(int errCode, String msg) {

            }
        });
    }

    private void setdata(PersonalListBean maps) {
        // Returns early when the fragment is no longer attached to an activity, so a late callback
        // never touches its views.
        if (!isAdded()) return;
        GlideInstance.with(this).load(maps.headpho).into(mImageView);
        // The sex comes from the global AppConstants.SELF_SEX, not from the bean. "2" selects the
        // lady icon and any other value selects the man icon. A null SELF_SEX would throw here.
        if (AppConstants.SELF_SEX.equals("2"))
            mSexImage.setBackgroundResource(R.drawable.ranking_age_lady_icon);
        else
            mSexImage.setBackgroundResource(R.drawable.ranking_age_man_icon);
        mNameText.setText(maps.nickname);
        // A String id such as "1234" becomes "id：1234" with a full-width colon. A numeric id would
        // instead get MessageFormat's grouping separators.
        tvUid.setText(MessageFormat.format("id：{0}", UserSession.getUserid()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on every switch to visible, so the service is started again and the profile is
        // requested again. The getActivity check skips calls that arrive before the fragment is
        // attached.
        if (isVisibleToUser && getActivity() != null) {
            initData();
        }

    }
}
