/*
 * Shows a one-shot SVGA animation in an undimmed, non-focusable dialog placed near the top of the
 * screen, with a label that fades in and then out over it. getInstance packs position, count and
 * level into arguments, and getBundle reads them back into the fields that initView uses. initView
 * sizes the player, picks the count or level animation, starts the label fade and sets the window
 * offset. The dialog closes itself when the single loop finishes, and dismissal stops the player.
 */
package com.zallero.findmee.home.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.utils.ScreenUtil;
import com.zallero.findmee.utils.SvgaUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

public class BothLoveAnimateDialog extends BaseDialog {
    public static final String POSITION_TOP = "顶部";
    public static final String POSITION_MIDDLE = "中部";
    public static final String POSITION_BOTTOM = "下部";
    SVGAImageView svgaIv;
    FrameLayout fl_layout;
    TextView tv_count;
    private int mUp;
    private String mPosition = POSITION_TOP;
    private String mLevel;

    /**
     * position should be one of the POSITION_ constants; level must not be null, and an empty
     * level selects the count animation.
     */
    public static BothLoveAnimateDialog getInstance(String position, int up, String level) {
        BothLoveAnimateDialog dialog = new BothLoveAnimateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putInt("up", up);
        bundle.putString("level", level);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_both_love_animate;
    }

    @Override
    public float getDimAmount() {
        return 0.f;
    }

    @Override
    public void getBundle(Bundle bundle) {
        mPosition = bundle.getString("position");
        mUp = bundle.getInt("up");
        mLevel = bundle.getString("level");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (svgaIv != null) {
            svgaIv.stopAnimation(true);
        }
    }

    @Override
    public void initView() {
        // Not cancelable, so the dialog closes only through the onFinished callback or from code.
        setCancelable(false);
        svgaIv.setLoops(1);
        svgaIv.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                hideDialog();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                Log.d("onStep", "onStep: " + frame + " " + percentage);
            }
        });


        ViewGroup.LayoutParams layoutParams1 = svgaIv.getLayoutParams();
        layoutParams1.width = ScreenUtil.getScreenWidth() / 2;
        // The player keeps a 1100:900 aspect ratio; on a 1080 px wide screen it gets 540 x 441 px,
        // because 486000 / 1100 rounds down.
        layoutParams1.height = layoutParams1.width * 900 / 1100;
        svgaIv.setLayoutParams(layoutParams1);

        // With a count, the label gets a left padding of 7/10 of the player width (540 -> 378 px).
        // With a level it gets 3/5 (540 -> 324 px), and the position is forced to bottom.
        if (mLevel.isEmpty()) {
            tv_count.setText(+mUp + "");
            SvgaUtil.getInstance().loadAssets("both_love_count.svga", svgaIv);
            tv_count.setPadding(layoutParams1.width / 10 * 7, 0, 0, 0);

        } else {
            tv_count.setText(mLevel + "");
            SvgaUtil.getInstance().loadAssets("both_love_level.svga", svgaIv);
            mPosition = POSITION_BOTTOM;
            tv_count.setPadding(layoutParams1.width / 5 * 3, 0, 0, 0);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // The label reaches full opacity midway through 1100 ms and holds there; after a further
        // 300 ms delay it fades out over another 1100 ms, about 2.5 s in all.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(tv_count, "alpha", 0, 1, 1);
        alphaAnimator.setDuration(1100);

        ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(tv_count, "alpha", 1, 0);
        alphaAnimator2.setStartDelay(300);
        alphaAnimator2.setDuration(1100);

        animatorSet.play(alphaAnimator).before(alphaAnimator2);

        animatorSet.start();

        int offTop = 0;

        // The top offset is a fraction of the screen height: on a 1920 px screen, top gives 192,
        // middle 384 and bottom 640; an unmatched position leaves it at 0.
        switch (mPosition) {
            case POSITION_TOP:
                offTop = ScreenUtil.getScreenHeight() / 10;
                break;
            case POSITION_MIDDLE:
                offTop = ScreenUtil.getScreenHeight() / 5;
                break;
            case POSITION_BOTTOM:
                offTop = ScreenUtil.getScreenHeight() / 3;
                break;
        }
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP);
        // ALT_FOCUSABLE_IM together with NOT_FOCUSABLE keeps the dialog from taking focus or the
        // input method, so input stays with the window underneath.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // y counts from the top edge because of the TOP gravity set above.
        window.getAttributes().y = offTop;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams lp) {
        // Wraps content so the window is only as large as the player and label.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return lp;
    }

}
