/*
 * Shows a full-screen system message dialog built from a CommonMsgBean that arrives as JSON in an
 * intent extra. It shows a sender avatar, a nickname and text, and up to two action buttons. While
 * the dialog is up, the static pause flag of SeekRobMatchService2 is set. The close icon clears
 * that flag and posts a "seek_match_close" event. Each action button passes its entry's quick_pay
 * data to SendGiftUtil and then finishes. setData also replaces the shared AppConstants.pay_list
 * with the first button's pay list. Touches outside the window are consumed so they cannot dismiss
 * the activity.
 */
package com.zallero.findmee.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.bean.CommonMsgBean;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.utils.GsonUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import org.greenrobot.eventbus.EventBus;

public class CommonSystemDialog extends MichatBaseActivity implements View.OnClickListener {
    /**
     * Extra key under which the caller must put the CommonMsgBean JSON. setData reads nothing else
     * from the intent.
     */
    public static String intentKey = "CommonSystemDialog";
    String TAG = CommonSystemDialog.class.getSimpleName();
    RoundButton btn_1, btn_2;
    ImageView iv_close;
    CircleImageView iv_headpho;
    TextView txt_nikename, txt_content;
    CommonMsgBean commonMsgBean = null;
    String jsonData = null;
    /**
     * requestWindowFeature only works before the content view is set, so the window flags belong
     * in this pre-create hook.
     */
    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        //全屏 沉浸
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void initView() {
        Log.i(TAG, "initView");
        iv_headpho = findViewById(R.id.iv_headpho);
        iv_close = findViewById(R.id.iv_close);
        btn_1 = findViewById(R.id.btn_1);
        btn_2 = findViewById(R.id.btn_2);
        txt_nikename = findViewById(R.id.txt_nikename);
        txt_content = findViewById(R.id.txt_content);

        // setData runs before the listeners are attached and fills commonMsgBean, which gotoPage
        // later reads.
        setData();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SeekRobMatchService2.isPause = false;//服务继续
                 EventBus.getDefault().post(new SeekRobNotifyBean(
                                    "seek_match_close"));//通知关闭服务
                CommonSystemDialog.this.finish();
            }
        });
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Button 1 maps to the first entry of the bean's button list, and button 2 maps to
                // the second.
                gotoPage(0);
                CommonSystemDialog.this.finish();
            }
        });

        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoPage(1);
                CommonSystemDialog.this.finish();
            }
        });
        // Pause is set last in initView; onDestroy clears it again, however the dialog is left,
        // unless a pay page it opened is up, which clears it when it closes.
        SeekRobMatchService2.isPause = true;//服务暂停
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (FastPayWebActivity2.instance == null) SeekRobMatchService2.isPause = false;//服务继续
        Log.d("TAG", "startFloatWindows: com isPause");
    }

    /**
     * Returns without action when the bean, its button list or the list itself is empty. Otherwise
     * it hands the chosen entry's quick_pay value to SendGiftUtil.analysisGiftData along with this
     * activity and 0.
     */
    void gotoPage(int index) {
        if (commonMsgBean == null) return;
        if (commonMsgBean.getBotton() == null) return;
        if (commonMsgBean.getBotton().size() == 0) return;

        new SendGiftUtil().analysisGiftData(CommonSystemDialog.this,
                commonMsgBean.getBotton().get(index).quick_pay, 0);


    }

    /**
     * Any exception here is caught and printed. The dialog then stays with whatever was filled in
     * before the failure, and commonMsgBean may still be set.
     */
    void setData() {
        try {
            String json = getIntent().getStringExtra(intentKey);
            Log.e("------------", "setData: " + json);
            if (json != null) {
                commonMsgBean = GsonUtil.parseJsonWithGson(json, CommonMsgBean.class);
            }

            if (commonMsgBean == null) return;
            if (commonMsgBean.getBotton() == null) return;

            // get(0) on an empty button list throws IndexOutOfBoundsException. The catch below
            // takes it, so the text, avatar and buttons are then never set. When the first entry
            // has a pay_list, the shared AppConstants.pay_list is cleared and refilled with it,
            // replacing any earlier content.
            if (commonMsgBean.getBotton().get(0) != null&&commonMsgBean.getBotton().get(0).pay_list!=null) {
                AppConstants.pay_list.clear();
                AppConstants.pay_list.addAll(commonMsgBean.getBotton().get(0).pay_list);
                Log.i(TAG, "setData: 清理");
            }


            txt_content.setText(commonMsgBean.text);
            txt_nikename.setText(commonMsgBean.nickname);

            GlideInstance.with(CommonSystemDialog.this)
                    .load(commonMsgBean.getHeadphoto())
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.head_default)
                    .into(iv_headpho);

            // Only list sizes of exactly 1 or 2 change the buttons. For any other size, the
            // buttons keep their layout defaults. For size 1, only btn_1 is made visible and
            // labelled.
            if (commonMsgBean.getBotton().size() == 1) {
                btn_1.setVisibility(View.VISIBLE);
                btn_1.setText(commonMsgBean.getBotton().get(0).getName());
            }
            if (commonMsgBean.getBotton().size() == 2) {
                btn_1.setVisibility(View.VISIBLE);
                btn_2.setVisibility(View.VISIBLE);
                btn_1.setText(commonMsgBean.getBotton().get(0).getName());
                btn_2.setText(commonMsgBean.getBotton().get(1).getName());
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_dialog;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent");
        // Replaces the stored intent so later getIntent calls see the new extra. setData is not
        // run again here, so the views keep the old message.
        setIntent(intent);
    }

    @Override
    public void onClick(View v) {

    }

    //=================================判断是否我们自己触摸关闭============================
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        isOutOfBounds(this, event);
        // Returning true for a down press outside the window keeps the event from reaching
        // Activity.onTouchEvent, which can finish the activity on an outside touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(this, event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Treats a point as outside once it lies beyond the decor view by more than the scaled window
     * touch slop. Example: with a slop of 16 and a width of 600, x = -20 is outside and x = 610 is
     * inside.
     */
    private boolean isOutOfBounds(Activity context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = context.getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }
}
