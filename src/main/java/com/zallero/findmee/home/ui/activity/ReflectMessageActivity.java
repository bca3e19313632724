/*
 * Collects payout details for withdrawing one product's credits as cash. initView starts a load
 * for the product id from the intent, and setDataUi fills in the amounts, tips and any bound
 * WeChat account, then picks Alipay or WeChat as the payout method. PAY_TYPE holds the chosen
 * method and is switched only by payAli and payWechat, which also reset the account field. WeChat
 * binding runs through EventBus: a WxCodeEvent triggers a token exchange and then a user-info
 * fetch, which stores mWxOpenInfo for the commit step. Commit validates the form, resolves the
 * open id, asks for confirmation and calls upReflect; the activity registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.zallero.findmee.home.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.zallero.findmee.CustomDialog;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.MyBaseActivity;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.RefreshWebEvent;
import com.zallero.findmee.common.activity.FaceAuthActivity;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.entity.ReflectBean;
import com.zallero.findmee.home.entity.ReflectResultBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.widget.ReflectDialog;
import com.zallero.findmee.home.ui.widget.ReflectResultDialog;
import com.zallero.findmee.login.entity.WxOpenInfo;
import com.zallero.findmee.login.entity.WxUserInfo;
import com.zallero.findmee.login.event.WxCodeEvent;
import com.zallero.findmee.login.service.ThirdLoginService;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.tlslib.service.LoginCallBack;
import com.zallero.findmee.qcloud.tlslib.service.WXLoginService;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.widget.RoundButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现信息填写
 *
 */
public class ReflectMessageActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * The view binding class assigns these fields by looking up the ids given here, and unbind
     * sets them back to null.
     */
    @BindView(R.id.reflect_ali_pay)
    ImageView mAliPay;
    @BindView(R.id.reflect_wx_pay)
    ImageView mWxPay;
    @BindView(R.id.reflect_pay_icon)
    ImageView mPayIcon;
    @BindView(R.id.reflect_pay_type)
    TextView mPayType;
    @BindView(R.id.reflect_edit_account)
    EditText mEditAccount;
    @BindView(R.id.reflect_edit_name)
    EditText mEditName;
    @BindView(R.id.reflect_wx_btn)
    RoundButton mChangeWxBtn;
    @BindView(R.id.reflect_commit_btn)
    RoundButton mCommitBtn;
    @BindView(R.id.reflect_gold_text)
    TextView mGoldText;
    @BindView(R.id.reflect_money_text)
    TextView mMoneyText;
    @BindView(R.id.reflect_money_image)
    ImageView mMoneyImage;
    @BindView(R.id.reflect_note)
    TextView mNoteText;
    @BindView(R.id.reflect_service)
    TextView mServiceText;
    @BindView(R.id.reflect_toast)
    TextView mReflectToast;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.cl)
    ConstraintLayout constraintLayout;

    /**
     * Open id of the WeChat account that receives the payout; setDataUi sets it from the loaded
     * bound account, and commit may replace it. Commit treats the empty string as meaning no
     * account is bound yet.
     */
    private String mWxOpenid = "";

    /**
     * Read from the "product_id" extra and sent with both the load request and the submit request;
     * commit does nothing while it is empty.
     */
    private String mProductId;
    /**
     * Stays null until the load succeeds, so the WeChat tab, note and commit handlers all return
     * early before then.
     */
    private ReflectBean mReflectBean;
    private UserService mUserService;
    private String WX_TYPE = "wxpay";
    private String ALI_TYPE = "alipay";
    /**
     * Sent as-is to upReflect; setDataUi overwrites this initial value by calling payAli or
     * payWechat.
     */
    private String PAY_TYPE = WX_TYPE;
    private ThirdLoginService mThirdLoginService;
    private boolean isWechat = false;//是否开通微信提现
    private boolean isAli = false;//是否开通支付宝提现

    private WXLoginService wxLoginService;
    /**
     * User info from the latest WeChat authorisation on this screen, or null if there has been
     * none; at commit time its openid takes precedence over mWxOpenid.
     */
    private WxUserInfo mWxOpenInfo;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reflect_message;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.reflect);
    }

    /**
     * Registers for events first so a WxCodeEvent can reach setWxCodeEvent, wires the click
     * handlers, then starts the data load behind a progress dialog.
     */
    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        // EventBus throws if a subscriber is registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        mWxPay.setOnClickListener(this);
        mAliPay.setOnClickListener(this);
        mCommitBtn.setOnClickListener(this);
        mNoteText.setOnClickListener(this);
        mServiceText.setOnClickListener(this);
        // The auth prompt and its click handler are enabled only when AUTH_STATUS is not 1.
        if (AppConstants.AUTH_STATUS != 1) {
            constraintLayout.setVisibility(View.VISIBLE);
            ivAuth.setOnClickListener(this);
        }
        LoginCallBack loginCallBack = new LoginCallBack() {
            @Override
            public void login(boolean success, String type) {
                // Ignores success: a toast shows only for type "WX" when the WeChat package is not
                // installed.
                if (type.equals("WX") && !AppUtil.isInstallApp(MiChatApplication.getContext(), "com.tencent.mm")) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.no_install_wx));
                }
            }
        };
        //微信登陆
        wxLoginService = new WXLoginService(this, mChangeWxBtn, loginCallBack);
        // Closed in both callbacks below, so it never outlives the request.
        ProgressDialogUtils.showProgressDialog2(this, getResourceString(R.string.loading));
        mProductId = getIntent().getStringExtra("product_id");
        mUserService = new UserService();
        mUserService.reflectData(mProductId, new ReqCallback<ReflectBean>() {
            @Override
            public void onSuccess(ReflectBean data) {
                // payWechat() in setDataUi reads mReflectBean, so it must be set first
                mReflectBean = data;
                setDataUi(data);
                ProgressDialogUtils.closeProgressDialog();
            }

            // Only the dialog closes; mReflectBean stays null, so the guarded clicks stay inert
            // and the form stays empty.
            @Override
            public void onFail(int code, String reason) {
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Expects getProduct_info to be non-null; the WeChat binding and the open id are applied
     * before the payout method is chosen.
     */
    private void setDataUi(ReflectBean data) {
        if (data.getWx_bind_info() == null) {
            mChangeWxBtn.setText("绑定");
        } else {
            mChangeWxBtn.setText("更改");
            mEditAccount.setText(data.getWx_bind_info().getNickname());
            mWxOpenid = data.getWx_bind_info().getOpen_id();
        }

        GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(this,
                data.getProduct_info().getImage(), mMoneyImage);
        // Only the amount is wrapped in the orange font tag; for example, a withdraw money of 10
        // shows the 10 in orange between the fixed text.
        mMoneyText.setText(Html.fromHtml("提现<font  color=\"#ff7a21\">" +
                data.getProduct_info().getWithdraw_money() + "</font>人民币"));
        mGoldText.setText(Html.fromHtml("消耗元宝：<font  color=\"#ff7a21\">" +
                data.getProduct_info().getExchange_credits() + "</font>"));

        // INVISIBLE hides empty tips but keeps their space in the layout.
        if (StringUtil.isEmpty(data.getTips())) {
            mReflectToast.setVisibility(View.INVISIBLE);
        } else {
            mReflectToast.setText(data.getTips());
        }

        isAli = data.isAlipay();
        isWechat = data.isWxpay();

        // Alipay wins whenever it is enabled, and payAli clears the nickname set above. For
        // example, if alipay=false and wxpay=false, WeChat is selected and both tabs are hidden
        // below.
        if (isAli) {
            payAli();
        } else {
            payWechat();
        }
        if (!isAli) {
            mAliPay.setVisibility(View.INVISIBLE);
        }
        if (!isWechat) {
            mWxPay.setVisibility(View.INVISIBLE);
        }

    }

    public String getResourceString(int id) {
        return this.getResources().getString(id);
    }


    /**
     * Dispatches on the view id; each branch returns instead of falling through.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_auth:
                startActivity(new Intent(this, FaceAuthActivity.class));
                return;
            case R.id.reflect_ali_pay:
                // Tab clicks only switch to a method the loaded data enabled.
                if (isAli) {
                    payAli();
                }

                return;
            case R.id.reflect_wx_pay:
                // payWechat reads the loaded bean, so the click is ignored until the load
                // succeeds.
                if (null == mReflectBean) {
                    return;
                }
                if (isWechat) {
                    payWechat();
                }

                return;
            case R.id.reflect_service:
                // Parses cached system parameters from shared preferences (default empty); the
                // chat opens with the official account at index 1.
                SysParamBean sysParamBean = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
                if (null != sysParamBean) {
                    OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();
                    reqParam.userid = sysParamBean.official_account.get(1).getUserId();
                    // Requests the unread-top data for that user before opening the chat.
                    GetUnReadListTopUtils.getInstance().getUnReadTop(reqParam.userid, null);
                    ChatIntentManager.navToMiChatActivity(this, reqParam);
                }

                return;
            case R.id.reflect_note:
                if (null == mReflectBean) {
                    return;
                }
                // A new dialog is built on every click; the notice is rendered as HTML, and the
                // close button dismisses the dialog it captured.
                Dialog dialog = new Dialog(this, R.style.CenterDialog);
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_reflect_note, null);
                TextView textView = view1.findViewById(R.id.dialog_reflect_note_message);
                textView.setText(Html.fromHtml(mReflectBean.getNotice()));
                view1.findViewById(R.id.dialog_reflect_note_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(view1);
                dialog.show();

                return;
            case R.id.reflect_commit_btn:
                if (null == mReflectBean) {
                    return;
                }
                String name = mEditName.getText().toString();
                String account = mEditAccount.getText().toString();
                if (StringUtil.isEmpty(name)) {
                    showShortToast("请填写您的真实姓名");
                    return;
                }
                if (StringUtil.isEmpty(account)) {
                    showShortToast("请填写或绑定您的账号");
                    return;
                }
                // Unlike the field checks above, this returns without a toast.
                if (StringUtil.isEmpty(mProductId)) {
                    return;
                }

                // Open-id resolution for WeChat: with no bound id and no fresh authorisation,
                // commit stops silently; otherwise a fresh authorisation always wins. For example,
                // bound "A" then re-authorised as "B" submits "B". The Alipay path leaves
                // mWxOpenid as loaded.
                if (PAY_TYPE.equals(WX_TYPE)) {
                    if ("".equals(mWxOpenid)) {
                        if (null == mWxOpenInfo) {
                            return;
                        }
                        mWxOpenid = mWxOpenInfo.openid;
                    } else {
                        if (null != mWxOpenInfo) {
                            mWxOpenid = mWxOpenInfo.openid;
                        }
                    }
                }

                // The confirmation dialog repeats the amount, credits, method, account and name
                // before anything is sent.
                Dialog messageDialog = new Dialog(ReflectMessageActivity.this, R.style.CenterDialog);
                View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_single_text, null);
                TextView title = view2.findViewById(R.id.reflect_message_money);
                TextView content = view2.findViewById(R.id.reflect_message_gold);
                TextView content2 = view2.findViewById(R.id.reflect_message_type);
                TextView content3 = view2.findViewById(R.id.reflect_message_id);
                TextView content4 = view2.findViewById(R.id.reflect_message_name);
                ImageView typeImage = view2.findViewById(R.id.reflect_message_type_image);
                title.setText(mReflectBean.getProduct_info().getWithdraw_money() + "元");
                content.setText(mReflectBean.getProduct_info().getExchange_credits() + "元宝");
                if (PAY_TYPE.equals(WX_TYPE)) {
                    content2.setText("微信");
                    typeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_wx_pay));
                } else {
                    typeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_alipay_pay));
                    content2.setText("支付宝");
                }
                content3.setText(account);
                content4.setText(name);
                // The minimum width is 83% of the screen; for example, 1080 px gives (int) 896.4 =
                // 896.
                int minWidth = (int) (DimenUtil.getScreenWidth(this) * 0.83F);
                view2.setMinimumWidth(minWidth);
                // Shows progress before sending; both upReflect callbacks close it.
                view2.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageDialog.dismiss();
                        ProgressDialogUtils.showProgressDialog2(ReflectMessageActivity.this, getResourceString(R.string.loading), false);
                        upReflect();
                    }
                });

                view2.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageDialog.dismiss();
                    }
                });

                messageDialog.setContentView(view2);
                messageDialog.show();

                return;
            default:
                return;
        }
    }

    /**
     * Makes the account a free-text field: clears and enables it, hides the bind button and
     * records the Alipay type.
     */
    private void payAli() {
        mWxPay.setImageDrawable(this.getResources().getDrawable(R.drawable.reflect_wx_n));
        mAliPay.setImageDrawable(this.getResources().getDrawable(R.drawable.reflect_zfb_p));
        mPayIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_alipay_pay));
        mPayType.setText("支付宝账号");
        mEditAccount.setHint("请输入支付宝账号");
        mChangeWxBtn.setVisibility(View.GONE);
        mEditAccount.setText("");
        mEditAccount.setEnabled(true);
        PAY_TYPE = ALI_TYPE;
    }

    /**
     * Makes the account field read-only, filled from the nickname in the loaded data; the bind
     * button becomes the only way to set it.
     */
    private void payWechat() {
        mWxPay.setImageDrawable(this.getResources().getDrawable(R.drawable.reflect_wx_p));
        mAliPay.setImageDrawable(this.getResources().getDrawable(R.drawable.reflect_zfb_n));
        mPayIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_wx_pay));
        mPayType.setText("收款微信");
        mEditAccount.setHint("请绑定微信");
        if (mReflectBean.getWx_bind_info() == null) {
            mEditAccount.setText("");
        } else {
            mEditAccount.setText(mReflectBean.getWx_bind_info().getNickname());
        }
        mChangeWxBtn.setVisibility(View.VISIBLE);
        mEditAccount.setEnabled(false);
        PAY_TYPE = WX_TYPE;
    }

    /**
     * Reads the name and account fields at send time, so edits made after the confirmation dialog
     * opened are included.
     */
    private void upReflect() {
        mUserService.upReflect(mProductId, mWxOpenid, mEditName.getText().toString(), mEditAccount.getText().toString(),
                PAY_TYPE, new ReqCallback<ReflectResultBean>() {
                    @Override
                    public void onSuccess(ReflectResultBean data) {
                        ProgressDialogUtils.closeProgressDialog();
                        // Only errno "0" counts as success and opens the result web page; any
                        // other value shows the server's notice in a dialog.
                        if (data.getErrno().equals("0")) {
                            Intent intent = new Intent(ReflectMessageActivity.this, WebActivity.class);
                            intent.putExtra("title", "提现结果");
                            intent.putExtra("URI", HttpApi.BASE_URL + "/exchange/exchange_result.php");
                            startActivity(intent);
                        } else {
                            ReflectResultDialog dialog = new ReflectResultDialog(ReflectMessageActivity.this,
                                    data.getData().getNoticeText(), new CustomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // On confirm, notice type "4" keeps this screen open; any
                                    // other type returns RESULT_OK and finishes. Closing without
                                    // confirming only dismisses the dialog.
                                    if (confirm) {
                                        dialog.dismiss();
                                        if ("4".equals(data.getData().getNoticeType())) {
                                            return;
                                        }

                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            }).setNegativeCloseHide().setPositiveButton("知道啦")
                                    .setWxBean(data.getData().getWxAccount())
                                    .setTitle("提现结果");
                            // The image and the gravity change are applied only when the server
                            // sends an image URL.
                            if (!StringUtil.isEmpty(data.getData().getImgUrl())) {
                                dialog.setImage(data.getData().getImgUrl());
                                dialog.setGravity(false);
                            }
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFail(int code, String reason) {
                        ProgressDialogUtils.closeProgressDialog();
                        ToastUtil.showToast(ReflectMessageActivity.this, reason, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Runs on the main thread, so the token exchange starts there and the field updates below
     * touch views safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setWxCodeEvent(WxCodeEvent event) {
        if (event != null) {
            getWxAccessToken(event.getCode());
        }
    }

    /**
     * Stored in a field because getWxUserInfo uses this same instance for the second step.
     */
    private void getWxAccessToken(String code) {
        mThirdLoginService = new ThirdLoginService();
        mThirdLoginService.getWxAccessToken(code, new ReqCallback<WxOpenInfo>() {
            @Override
            public void onSuccess(WxOpenInfo data) {
                getWxUserInfo(data);
            }

            @Override
            public void onFail(int code, String reason) {
                showShortToast(getResourceString(R.string.bind_failed));
            }
        });
    }

    /**
     * Second step: fetches the profile with the openid and access token from the first step.
     */
    private void getWxUserInfo(WxOpenInfo data) {
        mThirdLoginService.getWxUserinfo(data.openid, data.accessToken, new ReqCallback<WxUserInfo>() {
            @Override
            public void onSuccess(WxUserInfo data) {
                mEditAccount.setText(data.nickname);
                mChangeWxBtn.setText("更改");
                // The dialog shows only when the authorised account's openid equals the currently
                // recorded mWxOpenid.
                if (mWxOpenid.equals(data.openid)) {
                    ReflectDialog dialog = new ReflectDialog(ReflectMessageActivity.this);
                    dialog.show();
                }
                // Kept for commit, where its openid replaces mWxOpenid.
                mWxOpenInfo = data;
                EventBus.getDefault().post(new RefreshWebEvent());
            }

            @Override
            public void onFail(int code, String reason) {
                showShortToast(getResourceString(R.string.bind_failed));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no events are delivered to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
