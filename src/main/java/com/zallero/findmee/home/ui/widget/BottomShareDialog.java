/*
 * Presents share targets in a full-width sheet at the bottom of the screen and passes the chosen
 * one to a QQ, Qzone or WeChat share helper. The constructor builds all three helpers from the app
 * ids in ShareInfo, then inflates the layout and wires every button to onClick. Each share click
 * copies ShareInfo into a fresh ShareContent, hands it to its helper and drops that helper. The
 * dialog then closes, whichever button was pressed.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.entity.ShareInfo;
import com.zallero.findmee.common.share.ShareContent;
import com.zallero.findmee.common.share.impl.QZoneShare;
import com.zallero.findmee.common.share.impl.QqShare;
import com.zallero.findmee.common.share.impl.WechatShare;
import com.zallero.findmee.common.share.interfaces.ContentType;
import com.zallero.findmee.common.share.interfaces.IShareCallBack;
import com.zallero.findmee.common.share.interfaces.ShareType;
import com.zallero.findmee.utils.ToastUtil;

/**
 * 分享框
 */
public class BottomShareDialog extends Dialog implements android.view.View.OnClickListener {
    /**
     * Source of every share's text, title, link and image, and of the QQ and WeChat app ids.
     */
    ShareInfo shareInfo;

    QqShare qqShare;
    WechatShare wechatShare;
    QZoneShare qZoneShare;
    Context mContext;

    /**
     * @param shareInfo 分享数据
     */
    public BottomShareDialog(Context ctx, ShareInfo shareInfo) {
        this(ctx, R.style.BottomDialog, shareInfo);
    }

    /**
     * @param shareInfo 分享数据
     */
    public BottomShareDialog(Context context, int theme, ShareInfo shareInfo) {
        super(context, theme);
        this.mContext = context;
        this.shareInfo = shareInfo;
        qqShare = new QqShare((Activity) context, shareInfo.qq_shareappid);
        qZoneShare = new QZoneShare((Activity) mContext, shareInfo.qq_shareappid);
        wechatShare = new WechatShare((Activity) mContext, shareInfo.wx_shareappid);
        init();
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // attributes below set the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_share, null);
        setContentView(view);

        Window window = getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height gives a sheet that spans
        // the screen width and is as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.share_qq).setOnClickListener(this);
        view.findViewById(R.id.share_qzone).setOnClickListener(this);
        // share_weibo has a listener but no case in onClick, so a click only reaches the final
        // dismiss.
        view.findViewById(R.id.share_weibo).setOnClickListener(this);
        view.findViewById(R.id.share_wx).setOnClickListener(this);
        view.findViewById(R.id.share_wx_timeline).setOnClickListener(this);
    }

    private void init() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.share_qq:
                // QQ and Qzone receive only content, title, link and image; the WeChat cases also
                // set a web-page content type and a share type.
                ShareContent shareContent = new ShareContent();
                shareContent.content = shareInfo.body;
                shareContent.title = shareInfo.title;
                shareContent.url = shareInfo.url;
                shareContent.imageUrl = shareInfo.imgurl;
                // Only the cancel callback gives feedback here, a short cancel toast; completion
                // and errors stay silent.
                qqShare.share(shareContent, new IShareCallBack() {
                    @Override
                    public void onCancel() {
                        ToastUtil.showToast(mContext, MiChatApplication.getContext().
                                getResources().getString(R.string.cancel), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete(Object response) {
                    }

                    @Override
                    public void onError(Exception error) {

                    }
                });

                // The helper is released once the share has been handed off, and the dialog closes
                // straight after.
                qqShare = null;
                break;
            case R.id.share_qzone:
                ShareContent shareContent2 = new ShareContent();
                shareContent2.content = shareInfo.body;
                shareContent2.title = shareInfo.title;
                shareContent2.url = shareInfo.url;
                shareContent2.imageUrl = shareInfo.imgurl;
                // Qzone shows a toast on both success and cancel; errors stay silent.
                qZoneShare.share(shareContent2, new IShareCallBack() {
                    @Override
                    public void onComplete(Object response) {
                        ToastUtil.showToast(mContext, MiChatApplication.getContext().
                                getResources().getString(R.string.errcode_success), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Exception error) {

                    }

                    @Override
                    public void onCancel() {
                        ToastUtil.showToast(mContext, MiChatApplication.getContext().
                                getResources().getString(R.string.errcode_cancel), Toast.LENGTH_SHORT).show();
                    }
                });

                qZoneShare = null;
                break;
            case R.id.share_wx_timeline:
                ShareContent shareContent4 = new ShareContent();
                shareContent4.content = shareInfo.body;
                shareContent4.title = shareInfo.title;
                shareContent4.url = shareInfo.url;
                shareContent4.imageUrl = shareInfo.imgurl;
                shareContent4.contentType = ContentType.WEBPAG;
                // The timeline button and share_wx below build the same content and differ only in
                // this share type, WECHAT_FRIENDS here against WECHAT there.
                shareContent4.shareType = ShareType.WECHAT_FRIENDS;
                wechatShare.share(shareContent4, new IShareCallBack() {
                    @Override
                    public void onComplete(Object response) {
                    }

                    @Override
                    public void onError(Exception error) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // wechatShare serves both WeChat buttons, so this releases it for both.
                wechatShare = null;
                break;
            case R.id.share_wx:
                ShareContent shareContent3 = new ShareContent();
                shareContent3.content = shareInfo.body;
                shareContent3.title = shareInfo.title;
                shareContent3.url = shareInfo.url;
                shareContent3.imageUrl = shareInfo.imgurl;
                shareContent3.contentType = ContentType.WEBPAG;
                shareContent3.shareType = ShareType.WECHAT;
                // All WeChat callbacks are empty, so the outcome of this share gives no feedback.
                wechatShare.share(shareContent3, new IShareCallBack() {
                    @Override
                    public void onComplete(Object response) {
                    }

                    @Override
                    public void onError(Exception error) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });

                wechatShare = null;
                break;

            default:
                break;

        }
        // Runs after every case, so any button closes the dialog; for cancel this is the second
        // dismiss call.
        dismiss();
    }

}
