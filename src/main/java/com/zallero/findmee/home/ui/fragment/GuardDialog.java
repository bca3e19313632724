/*
 * Shows a centred dialog about a guard relationship with another user, driven by a GuardDetailInfo
 * given to a constructor along with the user id and time type. bindView turns the info's link list
 * into visible, labelled action buttons and fills the title, friendly, relation and next-title
 * rows from HTML text, hiding each row that is empty. Clicks arrive through onViewClicked: the
 * send-gift button opens the gift shop, the close icon dismisses, and the other four buttons post
 * an action to UserService.handleGuardRelation. Every click path dismisses the dialog at once, so
 * request results are reported only by toast and log.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.GuardDetailInfo;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

public class GuardDialog extends BaseCenterDialog {
    Unbinder unbinder;
    AlxUrlTextView tvGuardtitlename;
    AlxUrlTextView tvGuardfriendly;
    AlxUrlTextView tvGuardrelation;
    AlxUrlTextView tvGuardnexttitle;
    RoundButton rbGuardsendgift;
    RoundButton rbGuardinvitegift;
    RoundButton rbGuardhidefriendly;
    RoundButton rbGuardgiveup;
    RoundButton rbGuardrelievefriendly;
    LinearLayout llGuard;
    ImageView ivClose;
    CircleImageView civFriendhead;
    /**
     * Starts as an empty GuardDetailInfo, so bindView has an object to read even after the
     * no-argument constructor.
     */
    GuardDetailInfo guardDetailInfo = new GuardDetailInfo();
    /**
     * Set from the url of the send_gift link in bindView and handed to the gift shop; stays empty
     * when no such link exists.
     */
    String sendGifType = "";
    /**
     * Set from the url of the give_up link and sent along with the give_up request.
     */
    String giveUpType = "";
    String userid = "";
    String timetype = "";
    /**
     * Only the four-argument constructor sets this; otherwise the gift shop receives an empty
     * string.
     */
    String fromuserid = "";
    /**
     * Sends the four guard-relation actions chosen in onViewClicked.
     */
    UserService userService = new UserService();
    GiftsService giftsService = new GiftsService();

    /**
     * Leaves every field at its default: empty strings and a fresh GuardDetailInfo.
     */
    public GuardDialog() {

    }

    /**
     * Used when there is no originating user, so fromuserid stays empty.
     */
    public GuardDialog(GuardDetailInfo guardDetailInfo, String userid, String timetype) {
        this.guardDetailInfo = guardDetailInfo;
        this.userid = userid;
        this.timetype = timetype;
    }

    public GuardDialog(GuardDetailInfo guardDetailInfo, String userid, String timetype, String fromuserid) {
        this.guardDetailInfo = guardDetailInfo;
        this.userid = userid;
        this.timetype = timetype;
        this.fromuserid = fromuserid;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_dialog_guard;
    }

    @Override
    public void bindView(View view) {
        // Binding comes first because the loop below writes to the buttons.
        unbinder = ButterKnife.bind(this, view);
        // A button is shown only for a link whose button_type matches one of the five names below;
        // buttons with no link keep the visibility they already have, and unknown types are
        // ignored. If two links share a type, the later one's name and url win.
        if (guardDetailInfo.link != null) {
            for (GuardDetailInfo.
                    Link link : guardDetailInfo.link) {
                if ("send_gift".equals(link.button_type)) {
                    rbGuardsendgift.setVisibility(View.VISIBLE);
                    rbGuardsendgift.setText(link.button_name);
                    sendGifType = link.url;
                }
                if ("invite_gift".equals(link.button_type)) {
                    rbGuardinvitegift.setVisibility(View.VISIBLE);
                    rbGuardinvitegift.setText(link.button_name);
                }
                if ("give_up".equals(link.button_type)) {
                    rbGuardgiveup.setVisibility(View.VISIBLE);
                    rbGuardgiveup.setText(link.button_name);
                    giveUpType = link.url;
                }
                if ("hide_friendly".equals(link.button_type)) {
                    rbGuardhidefriendly.setVisibility(View.VISIBLE);
                    rbGuardhidefriendly.setText(link.button_name);
                }
                if ("relieve_friendly".equals(link.button_type)) {
                    rbGuardrelievefriendly.setVisibility(View.VISIBLE);
                    rbGuardrelievefriendly.setText(link.button_name);
                }
            }
        }
        // Each text row is rendered as HTML; a value StringUtil.isEmpty reports as empty hides the
        // row with GONE so it takes no space.
        if (!StringUtil.isEmpty(guardDetailInfo.friendly)) {
            tvGuardfriendly.setText(Html.fromHtml(guardDetailInfo.friendly));
        } else {
            tvGuardfriendly.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(guardDetailInfo.relation)) {
            tvGuardrelation.setText(Html.fromHtml(guardDetailInfo.relation));
        } else {
            tvGuardrelation.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(guardDetailInfo.nexttitle)) {
            tvGuardnexttitle.setText(Html.fromHtml(guardDetailInfo.nexttitle));
        } else {
            tvGuardnexttitle.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(guardDetailInfo.names)) {
            tvGuardtitlename.setText(Html.fromHtml(guardDetailInfo.names));
        } else {
            tvGuardtitlename.setVisibility(View.GONE);
        }
        // The avatar loads at high priority with memory and full disk caching and falls back to
        // head_default on error; with no image URL the head view is left as it is.
        if (!StringUtil.isEmpty(guardDetailInfo.img)) {
            GlideInstance.with(civFriendhead.getContext())
                    .load(guardDetailInfo.img)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.head_default)
                    .into(civFriendhead);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Stores the binding so onDestroyView can release the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }


    public void onViewClicked(View view) {
        // Reached from the listeners on the five action buttons and the close icon; the view id
        // picks the branch.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rb_guardsendgift:
                // getContext can be null once the dialog is detached, so the application context
                // stands in.
                Context cxt = getContext();
                if (cxt == null) {
                    cxt = MiChatApplication.getContext();
                }
                // Opens the gift shop in store mode with the gift-shop IM mode, passing the target
                // user, the send_gift url, the time type and the originating user.
                HomeIntentManager.navtoGiftShopActivity(cxt, AppConstants.GIFTMODE_TYPE_STORE, AppConstants.IMMODE_TYPE_GIFT_SHOP, userid, sendGifType, timetype, fromuserid);
                dismiss();
                break;
            case R.id.rb_guardinvitegift:
                // The request starts and the dialog is dismissed without waiting; on success the
                // server's result text is toasted, on failure only a log line is written.
                userService.handleGuardRelation(userid, "invite_gift", new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showShortToastCenter(result);
                        KLog.d(result);

                    }

                    @Override
                    public void onFail(int error, String message) {
                        KLog.d("error" + error + "message" + message);
                    }
                });
                dismiss();
                break;
            case R.id.rb_guardhidefriendly:
                userService.handleGuardRelation(userid, "hide_friendly", new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showShortToastCenter(result);
                        KLog.d(result);

                    }

                    @Override
                    public void onFail(int error, String message) {
                        KLog.d("error" + error + "message" + message);
                    }
                });
                dismiss();
                break;
            case R.id.rb_guardgiveup:
                // Unlike the other actions, give_up also sends the url taken from the give_up
                // link.
                userService.handleGuardRelation(userid, "give_up", giveUpType, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showShortToastCenter(result);
                        KLog.d(result);

                    }

                    @Override
                    public void onFail(int error, String message) {
                        KLog.d("error" + error + "message" + message);
                    }
                });
                dismiss();
                break;
            case R.id.rb_guardrelievefriendly:
                userService.handleGuardRelation(userid, "relieve_friendly", new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showShortToastCenter(result);
                        KLog.d(result);
                    }

                    @Override
                    public void onFail(int error, String message) {
                        KLog.d("error callaudioactivity ggg" + error + "message" + message);

                        // Only this action reports failures to the user: error code 502 shows a
                        // fixed insufficient-balance toast and passes the failure message to
                        // PaseJsonData.parseWebViewTag with a non-null context, while any other
                        // code toasts the message itself.
                        if (error == 502) {
                            ToastUtil.showShortToastCenter("金币余额不足");
                            if(getContext()!=null) {
                                PaseJsonData.parseWebViewTag(message, getContext());
                            }else {
                                PaseJsonData.parseWebViewTag(message,MiChatApplication.getContext());
                            }
                        } else {
                            ToastUtil.showShortToastCenter(message);
                        }
                    }
                });
                dismiss();
                break;
        }
    }
}
