/*
 * Shows a full-width loading dialog that plays an SVGA animation from the app assets, handed out
 * as one lazily created instance. After binding fills svga_img from the layout, initView starts
 * the animation and hideDialog stops it before the base dialog's own hide runs.
 */
package com.zallero.findmee.seek_rob_video;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.utils.SvgaUtil;
import com.opensource.svgaplayer.SVGAImageView;

import butterknife.BindView;

public class RobLoadingDialog extends BaseDialog {

    private static volatile RobLoadingDialog robLoadingDialog;

    private RobLoadingDialog() {
    }

    /**
     * The class lock is taken only while the field is still null, and the second check inside it
     * means concurrent first calls end up sharing one object; every later call returns that same
     * dialog.
     */
    public static RobLoadingDialog getInstance() {

        if (robLoadingDialog == null) {
            synchronized (RobLoadingDialog.class) {
                if (robLoadingDialog == null) {
                    robLoadingDialog = new RobLoadingDialog();
                }
            }
        }
        Log.d("getInstance", "getInstance: " + robLoadingDialog);
        return robLoadingDialog;

    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_rob_loading;
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public int getDialogLayoutParamsWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }



    @Override
    public void initView() {
        SvgaUtil.getInstance().loadAssets("seek_rob.svga", svga_img);

    }

    @Override
    public void hideDialog() {
        Log.d("getInstance", "getInstance: hideDialog");
        // svga_img is null before binding and after unbinding, so it is checked before the
        // animation is touched.
        if(svga_img != null){
            if(svga_img.isAnimating()){
                svga_img.stopAnimation();
            }
        }
        super.hideDialog();
    }

   @BindView(R.id.svga_img)
    SVGAImageView svga_img;

}
