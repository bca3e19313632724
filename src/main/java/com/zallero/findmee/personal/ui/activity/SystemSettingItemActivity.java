/*
 * Shows one level of a nested settings tree passed in through the "lists" extra, and lets the user
 * flip switch items or open child levels. getIntentData reads the parent bean and the title,
 * initView builds an adapter whose rows are switch rows or sub-page rows chosen by each item's
 * type, and initData fills it from the bean's children. A switch change is sent to UserService,
 * and the switch is reverted if the call fails. Items with a nonzero viplevle are not sent but
 * reverted, and a VIP offer dialog is shown. A sub-page tap starts this same activity for that
 * item's children.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.entity.SayHiSettingBean;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.event.RefreshSystemSettingEvent;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

public class SystemSettingItemActivity extends MichatBaseActivity {
    EasyRecyclerView easyrectclerview;
    ImageView ivback;
    TextView tvtitle;
    RelativeLayout rltitle;
    /**
     * Replaced by the parcelable from the intent in getIntentData; its lists field supplies the
     * rows, and the say-hi request may set its value.
     */
    UserConfigInfo.NewListparamBean newListparamBean = new UserConfigInfo.NewListparamBean();
    private RecyclerArrayAdapter<UserConfigInfo.NewListparamBean> settingAdapter;
    UserService service = new UserService();
    UserConfigInfo.NewListparamBean data1;

    /**
     * Default text for tvtitle, overwritten by the "title" extra in getIntentData.
     */
    String title = "Settings";

    @Override
    protected void getIntentData() {
        newListparamBean = getIntent().getParcelableExtra("lists");
        title = getIntent().getStringExtra("title");
        // Runs asynchronously: on success the charm-match receive flag is stored on the top-level
        // bean as a string, so 1 becomes "1"; a failure is ignored and the value stays as it came
        // in the intent.
        UserService.getInstance().getSayHiSetting(new ReqCallback<SayHiSettingBean>() {
            @Override
            public void onSuccess(SayHiSettingBean result) {
                if (result.isSuccess()) {
                    newListparamBean.value = String.valueOf(result.getData().getCharm_match_msg_receive());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        tvtitle.setText(title);
        // The adapter starts from the bean's child list, and getViewType below picks each row's
        // holder: 0 gives a switch row and any other value a sub-page row.
        settingAdapter = new RecyclerArrayAdapter<UserConfigInfo.NewListparamBean>(SystemSettingItemActivity.this, newListparamBean.lists) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return viewType == 0 ? new SettingButtonViewHolder(parent) : new SettingPageViewHolder(parent);
            }

            // "page" items open a sub-list, everything else is shown as a switch
            @Override
            public int getViewType(int position) {
                UserConfigInfo.NewListparamBean newListparamBean = getItem(position);
                // A null or empty type, or any type other than "button" or "page", falls through
                // to 0, so "page" gives 1 and an item with no type still shows a switch.
                if (!StringUtil.isEmpty(newListparamBean.type) && newListparamBean.type.equals("button")) {
                    return 0;
                } else if (!StringUtil.isEmpty(newListparamBean.type) && newListparamBean.type.equals("page")) {
                    return 1;
                }
                return 0;
            }
        };
        easyrectclerview.setAdapter(settingAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        easyrectclerview.setLayoutManager(layoutManager);
        // Draws a 0.5dp line in #f1f1f1 with 12dp side insets between rows; setDrawLastItem(false)
        // leaves the last row without one.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#f1f1f1"), DimenUtil.dp2px(this, 0.5f), DimenUtil.dp2px(this, 12), DimenUtil.dp2px(this, 12));
        itemDecoration.setDrawLastItem(false);
        easyrectclerview.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initData() {
        // Refills the adapter from the children so the rows match the bean; with a null list the
        // adapter keeps what initView gave it.
        if (newListparamBean.lists != null) {
            settingAdapter.clear();
            settingAdapter.addAll(newListparamBean.lists);
            settingAdapter.setNotifyOnChange(true);

        }
        // Sends the same say-hi request as getIntentData, but writes the result to data1 rather
        // than to the bean.
        UserService.getInstance().getSayHiSetting(new ReqCallback<SayHiSettingBean>() {
            @Override
            public void onSuccess(SayHiSettingBean result) {
                if (result.isSuccess() && data1 != null) {
                    // data1 is never assigned in this class, so while it stays null the value is
                    // not stored.
                    data1.value = String.valueOf(result.getData().getCharm_match_msg_receive());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    @Override
    protected String getBarTitle() {
        return "Settings";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemitemsetting;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills easyrectclerview, ivback, tvtitle and rltitle and wires the back
        // click through SystemSettingItemActivity_ViewBinding, which throws if any of those views
        // is missing.
        ButterKnife.bind(this);
    }

    /**
     * Click target of the back icon, wired by the view binding; it closes this level only.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Switch row: shows the item's name, an optional hint, and a SwitchButton that is on when
     * value is "1".
     */
    public class SettingButtonViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {
        TextView tvButtoname = (TextView) $(R.id.tv_buttoname);
        TextView tvHint = (TextView) $(R.id.tv_hint);
        SwitchButton sbSwitchbutton = (SwitchButton) $(R.id.sb_switchbutton);

        /**
         * A new instance is attached on every bind, so the callback acts on the item this recycled
         * holder currently shows.
         */
        class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
            private final UserConfigInfo.NewListparamBean data;

            SwitchCheckedListener(UserConfigInfo.NewListparamBean data) {
                this.data = data;
            }

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only items with an empty or zero viplevle may be changed directly; a non-numeric
                // viplevle makes Integer.valueOf throw NumberFormatException.
                if (StringUtil.isEmpty(data.viplevle) || Integer.valueOf(data.viplevle).intValue() == 0) {
                    // The requested state is sent as "1" for on and "0" for off; openValue is a
                    // final copy the callback can read.
                    String isOpen = "1";
                    if (!isChecked) {
                        isOpen = "0";
                    }
                    KLog.d("fuyan", data.key, isOpen);
                    final String openValue = isOpen;
                    service.setUserConfig(data.key, isOpen, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // On success the switch is set, without an event, to the requested
                            // state it already shows, and a RefreshSystemSettingEvent carrying
                            // that "1" or "0" is posted on the default EventBus.
                            if ("1".equals(openValue)) {
                                sbSwitchbutton.setCheckedNoEvent(true);
                                ToastUtil.showShortToastCenter(SystemSettingItemActivity.this, getResourceString(R.string.enable));
                            } else {
                                sbSwitchbutton.setCheckedNoEvent(false);
                                ToastUtil.showShortToastCenter(SystemSettingItemActivity.this, getResourceString(R.string.disable));
                            }
                            RefreshSystemSettingEvent refreshSystemSettingEvent = new RefreshSystemSettingEvent();
                            refreshSystemSettingEvent.isOpen = openValue;
                            EventBus.getDefault().post(refreshSystemSettingEvent);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            KLog.d(message);
                            // On failure the switch is set back to the opposite of the request
                            // without firing this listener again, so a failed turn-on leaves it
                            // off; both branches show the same network error toast.
                            if ("1".equals(openValue)) {
                                sbSwitchbutton.setCheckedNoEvent(false);
                                ToastUtil.showShortToastCenter(SystemSettingItemActivity.this, getResourceString(R.string.net_error));
                                return;
                            }
                            sbSwitchbutton.setCheckedNoEvent(true);
                            ToastUtil.showShortToastCenter(SystemSettingItemActivity.this, getResourceString(R.string.net_error));
                        }
                    });
                    return;
                }
                // The change is refused: the switch goes back to the stored value without an
                // event, so this listener does not run again, and then the VIP dialog appears.
                if ("1".equals(data.value)) {
                    sbSwitchbutton.setCheckedNoEvent(true);
                } else {
                    sbSwitchbutton.setCheckedNoEvent(false);
                }
                AlertDialog dialog = new AlertDialog(SettingButtonViewHolder.this.getContext()).builder();
                dialog.setMsg(data.recharge_noble_info);
                dialog.setPositiveButton(getResourceString(R.string.get_vip), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The VIP page address comes from the "sys_setting" preferences; if no URL
                        // is stored, no page is opened.
                        String url = new SPUtil("sys_setting").getString("VIP_WEB_URL", "");
                        if (!StringUtil.isEmpty(url)) {
                            Intent intent = new Intent(SettingButtonViewHolder.this.getContext(), PayWebActivity.class);
                            intent.putExtra("URI", url);
                            Bundle bundle = new Bundle();
                            bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                            intent.putExtras(bundle);
                            // Opens the payment web page with the stored URL and an H5 pay flag,
                            // using request code 69.
                            startActivityForResult(intent, 69);
                        }
                    }
                });
                dialog.setNegativeButton(getResourceString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Made non-cancelable, so the user leaves the dialog through one of its two
                // buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        }

        public SettingButtonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systembuttonsetting);
        }

        @Override
        public void setData(final UserConfigInfo.NewListparamBean data) {
            super.setData(data);
            tvButtoname.setText(data.name);
            if (!StringUtil.isEmpty(data.desc)) {
                tvHint.setText(data.desc);
                tvHint.setVisibility(View.VISIBLE);
            } else
                tvHint.setVisibility(View.GONE);
            // Sets the starting state without animation or event, so binding does not fire the
            // listener left over from the item this holder showed before; the new listener is
            // attached only afterwards.
            if ("1".equals(data.value)) {
                sbSwitchbutton.setCheckedImmediatelyNoEvent(true);
            } else {
                sbSwitchbutton.setCheckedImmediatelyNoEvent(false);
            }
            sbSwitchbutton.setOnCheckedChangeListener(new SwitchCheckedListener(data));
        }

    }

    /**
     * Sub-page row: shows the item's name and, when tapped, opens the item's children as a new
     * level.
     */
    public class SettingPageViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {
        SuperTextView stvPage = (SuperTextView) $(R.id.stv_page);

        public SettingPageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systempagesetting);
        }

        @Override
        public void setData(final UserConfigInfo.NewListparamBean data) {
            super.setData(data);
            stvPage.setLeftString(data.name);
            stvPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an item with no children does nothing. Otherwise the clicked item
                    // becomes the next activity's "lists" bean, so its children become that
                    // level's rows; only the "lists" extra is set.
                    if (data.lists != null && data.lists.size() > 0) {
                        Intent intent = new Intent(SystemSettingItemActivity.this, SystemSettingItemActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("lists", data);
                        intent.putExtras(bundle);
                        ExceptionLogUtil.log();
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
