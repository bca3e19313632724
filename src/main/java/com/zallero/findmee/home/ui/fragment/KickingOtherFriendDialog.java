/*
 * A centered dialog that tells the user how much intimacy they still lack to reach a named
 * relationship with another user. It offers buttons to open chat, open the gift shop in guard
 * mode, or close. The constructor supplies the user id, the request parameters and the context.
 * bindView fills the message from the parameters, and the view binding sends taps on all three
 * buttons to onViewClicked.
 */
package com.zallero.findmee.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.mm.framework.widget.RoundButton;

public class KickingOtherFriendDialog extends BaseCenterDialog {

    public KickingOtherFriendDialog() {
    }

    /**
     * The no-argument constructor leaves these fields null, which both bindView and onViewClicked
     * check.
     */
    public KickingOtherFriendDialog(String user_id, OtherUserInfoReqParam infoReqParam, Context context) {
        this.user_id = user_id;
        this.infoReqParam = infoReqParam;
        this.mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_kickingotherfriend;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        // Without friend info, the detail text keeps whatever the layout gives it.
        if (infoReqParam != null && infoReqParam.friendInfo != null) {
            friendly = String.valueOf(infoReqParam.friendInfo.kickingvalue);
            friendlytitle = infoReqParam.friendInfo.otherfriendtitle;
            nickname = infoReqParam.nickname;

            // Only the nickname is HTML-escaped; the kicking value and the title go in as they
            // are. String.valueOf turns a null nickname into the text "null" before it is escaped.
            String tv_frienddetailShow = "您还差“<font color='#ffce21'>" + friendly + "</font>”亲密度，就能与“<font color='#ffce21'>" + TextUtils.htmlEncode(String.valueOf(nickname)) + "</font>”成为“<font color='#ffce21'>" + friendlytitle + "</font>”关系；赠送礼物快速涨亲密度，并成功抢得席位";

            // Html.fromHtml turns the font tags into colored spans around the three highlighted
            // values.
            tvFrienddetail.setText(Html.fromHtml(tv_frienddetailShow));

        }
    }

    Unbinder unbinder;
    /**
     * Empty until bindView finds friend info.
     */
    String friendly = "", friendlytitle = "", nickname = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases whichever unbinder was stored last.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void onViewClicked(View view) {
        if (mContext == null || infoReqParam == null) {
            // Recreated by the system without its arguments; nothing to navigate to.
            dismiss();
            return;
        }
        // Each button first does its own action, then dismisses the dialog; the close button only
        // dismisses.
        switch (view.getId()) {
            case R.id.rb_gotomichat:
                // The cast requires mContext to be an Activity.
                ChatIntentManager.navToMiChatActivity(((Activity) mContext), infoReqParam);
                dismiss();
                break;
            case R.id.rb_send:
                //开通守护
                HomeIntentManager.navtoGiftShopActivity(mContext, AppConstants.GIFTMODE_TYPE_GUARD, AppConstants.IMMODE_TYPE_GIFT_SHOP,
                        user_id, "", "", "");

                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    ImageView ivClose;
    RoundButton rbGotomichat;
    RoundButton rbSend;
    TextView tvFrienddetail;


    String user_id;
    OtherUserInfoReqParam infoReqParam;

    Context mContext;

}
