/*
 * Builds a bottom dialog that shows voice and video call prices and reports which call type the
 * user taps. getInstance stores both prices in the argument bundle, getBundle reads them back, and
 * initView writes them into the two text views that SvCallDialog_ViewBinding assigns. Taps on the
 * video and voice images reach click, which notifies the optional listener and then hides the
 * dialog.
 */
package com.zallero.findmee.utils.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.utils.DimenUtil;

/**
 * Description:  底部弹窗，显示语音/视频价格并选择通话方式
 */
public class SvCallDialog extends BaseDialog {

    /**
     * Package-private so SvCallDialog_ViewBinding can assign them; they are null until binding
     * runs and again after unbind, so initView depends on binding having happened first.
     */
    TextView video_price_tv;
    TextView voice_price_tv;
    public static  SvCallDialog getInstance(String voicePrice,String videoPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("voicePrice",voicePrice);
        bundle.putString("videoPrice", videoPrice);

        SvCallDialog dialog = new SvCallDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public int getAnimation() {
        return R.style.SelectHeadPicDialogAnimation;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sv_video_dialog;
    }

    @Override
    public void getBundle(Bundle bundle) {
        // Missing or null values fall back to an empty string, so initView never receives null
        // text.
        voicePrice = bundle.getString("voicePrice", "");
        videoPrice = bundle.getString("videoPrice", "");
    }

    private String  voicePrice;
    private String   videoPrice;

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The fixed height of 190 dp is converted to pixels for the screen density, for example
        // 570 px at a density of 3.
        lp.height = DimenUtil.dp2px(MiChatApplication.getContext(),190f);
        return lp;
    }

    @Override
    public void initView() {
        voice_price_tv.setVisibility(View.VISIBLE);
        voice_price_tv.setText(voicePrice);
        video_price_tv.setVisibility(View.VISIBLE);
        video_price_tv.setText(videoPrice);
    }


    public interface SvCallListener {
         void voiceClick();
         void videoClick();
    }

    /**
     * Returns this so the call can be chained directly after getInstance.
     */
    public SvCallDialog setListener(SvCallListener listener) {
        this.listener = listener;
        return this;
    }

    private SvCallListener listener;


    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_video:
                if (listener != null) {
                    listener.videoClick();
                }
                break;
            case R.id.iv_voice:
                if (listener != null) {
                    listener.voiceClick();
                }
                break;
            default:
                break;
        }

        // Runs for every view passed in, including ids that match neither case, so the dialog
        // closes after any tap whether or not a listener is set.
        this.hideDialog();
    }
}
