/*
 * A centred dialog that offers to end a friendship with the user described by the AllListInfo
 * given at construction. bindView binds the views and fills the text with that user's nickname,
 * relation title and coin cost. The relieve button asks for confirmation and then calls
 * FriendshipService. On success it posts refresh events, removes the user's fate invitation and
 * closes; on failure it shows a message, and for code 502 also passes errmsg to SendGiftUtil, then
 * closes.
 */
package com.zallero.findmee.home.ui.fragment;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.event.RefreshFriendEvent;
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.SpTimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.widget.RoundButton;

import org.greenrobot.eventbus.EventBus;

public class RelieveFriendlyDialog extends BaseCenterDialog {
    @BindView(R.id.tv_relieve)
    TextView tvRelieve;
    @BindView(R.id.rb_relieve)
    RoundButton rbRelieve;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    /**
     * The user whose relation is being ended; its userid is sent with the request and used by
     * removeFateInvitation.
     */
    AllListInfo allListInfo;
    /**
     * Assigned in bindView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    /**
     * Empty constructor for fragment recreation. It leaves allListInfo null, and bindView then
     * closes the dialog.
     */
    public RelieveFriendlyDialog() {
    }

    public RelieveFriendlyDialog(AllListInfo allListInfo) {
        this.allListInfo = allListInfo;
    }


    @Override
    public void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Recreated by the system without its friend, the dialog closes before filling any text.
        if (allListInfo == null) {
            dismiss();
            return;
        }
        // HTML text that highlights nickname, friendtitle and goldcoin in the same colour;
        // Html.fromHtml turns it into styled text.
        String terminate = "解除与“<font color='#ffce21'>" + allListInfo.nickname + "</font>”之间的“<font color='#ffce21'>" + allListInfo.friendtitle + "</font>”关系," + "需要“<font color='#ffce21'>" + allListInfo.goldcoin + "</font>”个金币。";
        tvRelieve.setText(Html.fromHtml(terminate));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder comes from bindView; this unbinds the views it bound.
        unbinder.unbind();
    }

    @OnClick({R.id.rb_relieve, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_relieve:
                // Confirmation step: the request is sent only from the positive button. The
                // negative button also closes this whole dialog, not just the prompt.
                AlertDialog alertDialog = new AlertDialog(getContext()).builder();
                alertDialog.setMsg(getResources().getString(R.string.terminate_confirm));
                alertDialog.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On success, RefreshFriendEvent("all") and RefreshMySelfInfoEvent are
                        // posted before the invitation entry is removed and the server's tip is
                        // shown.
                        new FriendshipService().relieveUserFriendly(allListInfo.userid, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String tip) {
                                EventBus.getDefault().post(new RefreshFriendEvent("all"));
                                EventBus.getDefault().post(new RefreshMySelfInfoEvent());
                                SpTimeUtil.getInstance().removeFateInvitation(allListInfo.userid);
                                ToastUtil.showShortToastCenter(tip);
                                dismiss();
                            }

                            @Override
                            public void onFail(int errcode, String errmsg) {
                                // Code 502 shows the no_money string and hands errmsg to
                                // SendGiftUtil.analysisGiftData, with 2 as the third argument.
                                if (errcode == 502) {
                                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.no_money));
                                    if (getContext() != null) {
                                        new SendGiftUtil().analysisGiftData(getContext(), errmsg, 2);
                                    }else {
                                        // Used when getContext() is null.
                                        new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), errmsg, 2);
                                    }
                                } else {
                                    ToastUtil.showShortToastCenter(errmsg);
                                }
                                // Both failure branches close the dialog, just as success does.
                                dismiss();
                            }
                        });
                    }
                });
                alertDialog.setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                alertDialog.show();
                break;
            // The close icon dismisses without sending any request.
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_relievefriendly;
    }
}
