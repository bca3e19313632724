/*
 * Screen for notification settings that keeps two kinds of state apart: four sound and vibration
 * switches stored only in local preferences, and the do-not-disturb, follow-hint and quiet-hours
 * settings stored on the server through UserService. initView restores the local switches.
 * initData renders the last cached server config from preferences, requests a fresh copy from the
 * server, and attaches this activity as the change listener at its end. Each switch change lands
 * in onCheckedChanged, which either writes a preference or sends one setUserConfig call and
 * reverts the switch if that call fails. The time row opens a two-column picker over the timepick
 * list that settime fills, and each pick sends start and end as separate updates.
 */
package com.zallero.findmee.personal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DoublePicker;

import com.zallero.findmee.R;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the checked-change listener itself, so one switch on the view id in onCheckedChanged
 * handles all six switches registered in initData.
 */
public class SystemSettingMessageActivity extends MichatBaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.sb_newmsgvoice)
    SwitchButton sbNewmsgvoice;
    @BindView(R.id.sb_newmsgshake)
    SwitchButton sbNewmsgshake;
    @BindView(R.id.sb_newcallvoice)
    SwitchButton sbNewcallvoice;
    @BindView(R.id.sb_newcallshake)
    SwitchButton sbNewcallshake;
    @BindView(R.id.disturbenable)
    SwitchButton disturbenable;
    @BindView(R.id.ll_disturbenable)
    LinearLayout llDisturbenable;
    @BindView(R.id.stv_choosetime)
    SuperTextView stvChoosetime;
    @BindView(R.id.sb_fllowerhint)
    SwitchButton sbFllowerhint;
    @BindView(R.id.llfollowhint)
    LinearLayout llfollowhint;
    /**
     * Read by both server-backed switch callbacks: their success toasts and side effects run only
     * while it is false, and every callback sets it back to false.
     */
    boolean getUserConfigOK = false;
    @BindView(R.id.tv_setting_notify_content)
    TextView Tvnotify;
    UserService service = new UserService();
    /**
     * Starts as an empty object and is replaced by the cached copy or the server copy, whichever
     * is applied last.
     */
    UserConfigInfo userConfigInfo = new UserConfigInfo();
    /**
     * Shared by settime, which fills it, and the picker, which shows it in both columns; it stays
     * empty until settime has run once.
     */
    List<String> timepick = new ArrayList<>();
    /**
     * Fallback indices into timepick that are used when settime finds no matching entry, so the
     * list must hold more than 23 entries for the first display to work.
     */
    private int startIndex = 23;
    private int endIndex = 8;

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.notification_management);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemmessagesetting;
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setCenterText(getResourceString(R.string.notification_management), R.color.TextColorPrimary, false);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        // Any stored value other than 1 shows the switch as off; onCheckedChanged writes these
        // values as 1 or 0.
        if (SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE) == 1) {
            sbNewmsgvoice.setCheckedImmediatelyNoEvent(true);
        } else {
            sbNewmsgvoice.setCheckedImmediatelyNoEvent(false);
        }
        if (SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VIRBRATOR) == 1) {
            sbNewmsgshake.setCheckedImmediatelyNoEvent(true);
        } else {
            sbNewmsgshake.setCheckedImmediatelyNoEvent(false);
        }
        if (SPUtil.readSystemSettingSP(SPUtil.NEW_CALL_VOICE) == 1) {
            sbNewcallvoice.setCheckedImmediatelyNoEvent(true);
        } else {
            sbNewcallvoice.setCheckedImmediatelyNoEvent(false);
        }
        if (SPUtil.readSystemSettingSP(SPUtil.NEW_CALL_VIRBRATOR) == 1) {
            sbNewcallshake.setCheckedImmediatelyNoEvent(true);
        } else {
            sbNewcallshake.setCheckedImmediatelyNoEvent(false);
        }
        // INVISIBLE rather than GONE, so the text keeps its space in the layout.
        if (UserLoginHelper.IS_MI()) {
            Tvnotify.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void left_1_click(boolean is_quick_click) {
        finish();
        super.left_1_click(is_quick_click);
    }

    @Override
    protected void initData() {
        // The last server config is cached as raw JSON in the "michat_systemsetting" preferences,
        // so the screen can show saved values before the network answers.
        String userConfig = new SPUtil("michat_systemsetting").getString(HttpApi.UserConfig.GET_USER_CONFIG, "");
        // An empty cache skips straight to the server request below.
        if (!StringUtil.isEmpty(userConfig)) {
            BaseHttpService.parseResponseResult(userConfig);
            UserConfigInfo userConfigInfo = UserConfigInfo.PaseJsonData(userConfig);
            this.userConfigInfo = userConfigInfo;
            // A cache that fails to parse into a config leaves the switches in their layout
            // defaults.
            if (userConfigInfo != null) {
                // Follow-hint on forces do-not-disturb on as well; for example, follow_disturb "0"
                // with not_disturb_enable "1" gives follow off, do-not-disturb on, and both rows
                // visible.
                if (userConfigInfo.follow_disturb.equals("1")) {
                    sbFllowerhint.setCheckedNoEvent(true);
                    disturbenable.setCheckedNoEvent(true);
                    stvChoosetime.setVisibility(View.VISIBLE);
                    llfollowhint.setVisibility(View.VISIBLE);
                } else {
                    sbFllowerhint.setCheckedNoEvent(false);
                    if (this.userConfigInfo.not_disturb_enable.equals("1")) {
                        disturbenable.setCheckedNoEvent(true);
                        stvChoosetime.setVisibility(View.VISIBLE);
                        llfollowhint.setVisibility(View.VISIBLE);
                    } else {
                        disturbenable.setCheckedNoEvent(false);
                        stvChoosetime.setVisibility(View.GONE);
                        llfollowhint.setVisibility(View.GONE);
                    }
                }
                settime(this.userConfigInfo);
            }
        }
        // The server copy overwrites whatever the cache showed, using the same rules as the cache
        // branch above.
        service.getUserConfig(new ReqCallback<UserConfigInfo>() {
            @Override
            public void onSuccess(UserConfigInfo userConfigInfo) {
                // A response without newlistparam is ignored, so the cached state stays on screen.
                if (userConfigInfo.newlistparam != null) {
                    SystemSettingMessageActivity.this.userConfigInfo = userConfigInfo;
                    if (userConfigInfo.follow_disturb.equals("1")) {
                        sbFllowerhint.setCheckedNoEvent(true);
                        disturbenable.setCheckedNoEvent(true);
                        stvChoosetime.setVisibility(View.VISIBLE);
                        llfollowhint.setVisibility(View.VISIBLE);
                    } else {
                        sbFllowerhint.setCheckedNoEvent(false);
                        if (SystemSettingMessageActivity.this.userConfigInfo.not_disturb_enable.equals("1")) {
                            disturbenable.setCheckedNoEvent(true);
                            stvChoosetime.setVisibility(View.VISIBLE);
                            llfollowhint.setVisibility(View.VISIBLE);
                        } else {
                            disturbenable.setCheckedNoEvent(false);
                            stvChoosetime.setVisibility(View.GONE);
                            llfollowhint.setVisibility(View.GONE);
                        }
                    }
                    settime(userConfigInfo);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failed refresh is only logged and the cached state stays.
                KLog.d(errMessage);
            }
        });
        // Listeners are attached only after the cached state is applied, so restoring it does not
        // reach onCheckedChanged or trigger server writes.
        disturbenable.setOnCheckedChangeListener(this);
        sbNewmsgvoice.setOnCheckedChangeListener(this);
        sbNewmsgshake.setOnCheckedChangeListener(this);
        sbNewcallvoice.setOnCheckedChangeListener(this);
        sbNewcallshake.setOnCheckedChangeListener(this);
        sbFllowerhint.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the time row's click handler to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.disturbenable:
                String s;
                if (isChecked) {
                    s = "1";
                    // The rows are shown or hidden at once, before the server replies.
                    stvChoosetime.setVisibility(View.VISIBLE);
                    llfollowhint.setVisibility(View.VISIBLE);
                } else {
                    s = "0";
                    stvChoosetime.setVisibility(View.GONE);
                    llfollowhint.setVisibility(View.GONE);
                }
                // Final copy so the callback can compare the sent value.
                final String value = s;
                service.setUserConfig("not_disturb_enable", s, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        // The toast and the follow-switch reset happen only when do-not-disturb
                        // was turned on.
                        if (!getUserConfigOK && value.equals("1"))
                        {
                            if (value.equals("1")) {
                                ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.enable_not_disturb) + message);
                            } else {
                                ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.disable_not_disturb) + message);
                            }
                            // Turning do-not-disturb on this way also turns the follow-hint switch
                            // off, without firing its listener.
                            sbFllowerhint.setCheckedNoEvent(false);
                        }
                        KLog.d(message);
                        getUserConfigOK = false;
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        // On failure the switch goes back to its previous state without firing
                        // this listener again, so no second request is sent.
                        disturbenable.setCheckedNoEvent(!isChecked);
                        getUserConfigOK = false;
                    }
                });
                break;
            case R.id.sb_newmsgvoice:
                if (isChecked) {
                    // Local-only setting: the 1 or 0 written here is what initView reads back on
                    // the next visit.
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE, 1);
                    ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.enable_sound));
                } else {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE, 0);
                    ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.disable_sound));
                }
                break;
            case R.id.sb_newmsgshake:
                if (isChecked) {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_MESSAGE_VIRBRATOR, 1);
                    ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.enable_vibrate));
                } else {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_MESSAGE_VIRBRATOR, 0);
                    ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.disable_vibrate));
                }
                break;
            case R.id.sb_newcallvoice:
                if (isChecked) {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_CALL_VOICE, 1);
                    ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.enable_sound));
                } else {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_CALL_VOICE, 0);
                    ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.disable_sound));
                }
                break;
            case R.id.sb_newcallshake:
                if (isChecked) {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_CALL_VIRBRATOR, 1);
                    ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.enable_vibrate));
                } else {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_CALL_VIRBRATOR, 0);
                    ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.disable_vibrate));
                }
                break;
            case R.id.sb_fllowerhint:

                String followvalue;
                if (isChecked) {
                    followvalue = "1";

                } else {
                    followvalue = "0";
                }
                // The follow-hint switch is saved only on the server, as "1" or "0".
                service.setUserConfig("follow_disturb", followvalue, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (!getUserConfigOK)
                        {
                            if (followvalue.equals("1")) {
                                // Enabling the follow hint forces the do-not-disturb switch on
                                // without firing its listener.
                                disturbenable.setCheckedNoEvent(true);
                                ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.enable) + message);
                            } else {
                                ToastUtil.showShortToastCenter(SystemSettingMessageActivity.this, getResourceString(R.string.disable) + message);
                            }
                        }
                        getUserConfigOK = false;
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        // Reverts the switch without an event if the server rejects the change.
                        sbFllowerhint.setCheckedNoEvent(!isChecked);
                        getUserConfigOK = false;
                    }
                });
                break;
        }
    }

    /**
     * Refills timepick from TIMEPICKER and moves startIndex and endIndex to the entries whose text
     * equals the config's start and end times, then shows the pair on the time row.
     */
    public void settime(UserConfigInfo userConfigInfo) {
        // rebuild the list so repeated calls don't duplicate the entries
        timepick.clear();
        for (int i = 0; i < UserConstants.TIMEPICKER.length; i++) {
            timepick.add(UserConstants.TIMEPICKER[i]);
            // If an entry appears twice, the later index wins; if none matches, the previous index
            // is kept.
            if (UserConstants.TIMEPICKER[i].equals(userConfigInfo.not_disturb_starttime)) {
                startIndex = i;
            }
            if (UserConstants.TIMEPICKER[i].equals(userConfigInfo.not_disturb_endtime)) {
                endIndex = i;
            }
        }
        // For example, a start matching entry 2 and an end matching entry 5 show TIMEPICKER[2] +
        // "-" + TIMEPICKER[5].
        stvChoosetime.setRightString(timepick.get(startIndex) + "-" + timepick.get(endIndex));

    }

    @OnClick(R.id.stv_choosetime)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_choosetime:
                // Both columns use the same list, so each pick is a pair of indices into timepick.
                DoublePicker picker = new DoublePicker(this, timepick, timepick);
                // setPickerConfig returns a general picker type, so the result is cast back to
                // DoublePicker.
                picker = (DoublePicker) AppConstants.setPickerConfig(picker);
                picker.setCycleDisable(true);
                // Opens on the current start and end indices, which settime or an earlier pick
                // set.
                picker.setSelectedIndex(startIndex, endIndex);
                picker.setFirstLabel("", "-");
                picker.setOnPickListener(new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        // The local indices and the row text update right away, whatever the
                        // server later answers.
                        startIndex = selectedFirstIndex;
                        endIndex = selectedSecondIndex;
                        stvChoosetime.setRightString(timepick.get(startIndex) + "-" + timepick.get(endIndex));
                        // Start and end are sent as two separate requests whose results are
                        // ignored, and nothing requires the start to come before the end.
                        service.setUserConfig("not_disturb_starttime", timepick.get(selectedFirstIndex), new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String message) {

                            }

                            @Override
                            public void onFail(int errCode, String message) {

                            }
                        });
                        service.setUserConfig("not_disturb_endtime", timepick.get(selectedSecondIndex), new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String message) {

                            }

                            @Override
                            public void onFail(int errCode, String message) {

                            }
                        });


                    }
                });
                picker.show();
                break;
        }
    }

}
