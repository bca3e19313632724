/*
 * Static helpers that build, configure and show the app's dialogs, so callers pass only content
 * and listeners. Two styles are used: plain dialog classes created from a Context and shown at
 * once, and fragment dialogs obtained from a getInstance factory with a Bundle of labels and shown
 * through a FragmentManager under a fixed tag. The class holds no state, and each call creates a
 * fresh dialog; the few helpers that return it let the caller keep a handle and close it later.
 * User choices flow back through each dialog's own listener interface, sometimes wrapped so that a
 * settings screen is opened before the caller is told.
 */
package com.zallero.findmee.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.zallero.findmee.golden_house.entry.HouseProduct;
import com.zallero.findmee.home.entity.MedalInfoBean;
import com.zallero.findmee.home.entity.OtherUserInfoHonors;
import com.zallero.findmee.home.ui.fragment.MedalInfoBoySeeGirlDialog;
import com.zallero.findmee.myview.SlideDialog;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.IntentUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SpTimeUtil;
import com.mm.framework.actionsheet.AlertDialog;

public class DialogUtil {
    /**
     * Shows a SlideDialog that cannot be closed by tapping outside it; nothing is returned, so the
     * caller has no handle to close it afterwards.
     */
    public static void ShowSlideDialog(Context context) {
        SlideDialog slideDialog = new SlideDialog(context);

        slideDialog.setCanceledOnTouchOutside(false);
        slideDialog.show();
    }

    /**
     * Same pattern for the permission dialog; the PermissClose callback is passed straight into
     * the dialog's constructor.
     */
    public static void ShowPromissDialog(Context context, PermissDialog.PermissClose sets) {
        PermissDialog slideDialog = new PermissDialog(context, sets);

        slideDialog.setCanceledOnTouchOutside(false);
        slideDialog.show();
    }

    /**
     * Unlike the two helpers above, this one also calls setCancelable(false), so neither the back
     * key nor an outside tap can close it.
     */
    public static void ShowHideDialog(Context context, HideDialog.HideClose sets) {
        HideDialog slideDialog = new HideDialog(context, sets);

        slideDialog.setCanceledOnTouchOutside(false);
        slideDialog.setCancelable(false);
        slideDialog.show();
    }

    /**
     * Shows a two-button alert with caller-supplied message and labels. It is not cancelable, so a
     * button press is the way out, and callBack must be non-null because both handlers call it
     * without a check.
     */
    public static void ShowDefine(Context context, String msg, String defineStr, String calcleStr, CallBack callBack) {

        AlertDialog actionSheetDialog = new AlertDialog(context).builder();
        actionSheetDialog.setMsg(msg);
        actionSheetDialog.setPositiveButton(defineStr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it still sees the dialog on screen; if it
                // throws, the dismiss on the next line is never reached.
                callBack.define();
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.setNegativeButton(calcleStr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.cancels();
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.show();
    }

    /**
     * Result of ShowDefine: define is called for the positive button, cancels for the negative
     * one.
     */
    public interface CallBack {
        void define();

        void cancels();
    }

    /**
     * The GH helpers below share one shape: construct with the caller's data and listener, allow
     * tap-outside dismissal, and show.
     */
    public static void showGHTipsDialog(Context context, int sex, GHTipsDialog.TipsClickLisenter mTipsClickLisenter) {
        GHTipsDialog d = new GHTipsDialog(context, sex, mTipsClickLisenter);
        d.setCanceledOnTouchOutside(true);
        d.show();
    }


    public static void showGHBuyDialog(Context context, int sex, GHBuyDialog.DetermineLisenter mDetermineLisenter, HouseProduct mHouseProduct, int isOrNo) {
        GHBuyDialog d = new GHBuyDialog(context, mDetermineLisenter, sex, mHouseProduct, isOrNo);
        d.setCanceledOnTouchOutside(true);
        d.show();
    }


    public static void showGreetingDialog(Context context, String mDialogPrice, GHHelloDialog.GHHelloDialogLisenter mLisenter) {
        GHHelloDialog d = new GHHelloDialog(context, mLisenter, mDialogPrice);
        d.setCanceledOnTouchOutside(true);
        d.show();
    }

    /**
     * Bottom-anchored sheet: gravity and width are set on the window before show, and the width
     * comes from DimenUtil's screen width while the height is left to the dialog.
     */
    public static void showSvVideoDialog(Context context, SvVideoDialog.SvVideoClickLisenter mLisenter) {
        SvVideoDialog d = new SvVideoDialog(context, mLisenter);
        d.getWindow().setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        // Uses the no-argument setContent, in contrast to the overload below that supplies caller
        // text.
        d.setContent();
        WindowManager.LayoutParams p = d.getWindow().getAttributes();
        // When getAttributes returns null, the width stays at the window's default.
        if (p != null) {
            p.width = DimenUtil.getScreenWidth(context); // 宽度铺满全屏
            d.getWindow().setAttributes(p);
        }
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.show();
    }

    /**
     * Same as above but with caller text; setContent takes content before title, the reverse of
     * this method's parameter order.
     */
    public static void showSvVideoDialog(Context context, String title, String content, SvVideoDialog.SvVideoClickLisenter mLisenter) {
        SvVideoDialog d = new SvVideoDialog(context, mLisenter);
        d.getWindow().setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        d.setContent(content, title);
        WindowManager.LayoutParams p = d.getWindow().getAttributes();
        if (p != null) {
            p.width = DimenUtil.getScreenWidth(context); // 宽度铺满全屏
            d.getWindow().setAttributes(p);
        }
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.show();
    }


    /**
     * Returns the shown dialog so the caller can keep a handle and dismiss or update it later.
     */
    public static GHGreetingDialog showGreetingGirlDialog(Context context, String mDialogContent, GHGreetingDialog.GreetingClick mClick) {
        GHGreetingDialog d = new GHGreetingDialog(context, mClick, mDialogContent);
        d.setCanceledOnTouchOutside(true);
        d.show();
        return d;
    }

    public static void showGHGiftDialog(Context context, String mId, String mName, String mPrice, GHGiftDialog.GHSendGiftLisenter mLisenter) {
        GHGiftDialog d = new GHGiftDialog(context, mName, mId, mPrice, mLisenter);
        d.setCanceledOnTouchOutside(true);
        d.show();
    }

    /**
     * Tap-outside is disabled, so a cancel can only come another way, such as the back key when
     * the dialog is cancelable. Any cancel dismisses the dialog and also finishes the host
     * Activity, which is why this helper takes an Activity rather than a Context.
     */
    public static GHPastTimeDialog showGHPastTimeDialog(Activity context, int time, GHPastTimeDialog.DetermineLisenter mDetermineLisenter) {
        GHPastTimeDialog d = new GHPastTimeDialog(context, time, mDetermineLisenter);
        d.setCanceledOnTouchOutside(false);
        d.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                context.finish();
            }
        });
        d.show();
        return d;
    }

    public static void showSetPriceDialog(Context context, int type, int priceScale, SetPriceDialog.CommitLisener mCommitLisener) {
        SetPriceDialog d = new SetPriceDialog(context, mCommitLisener, type, priceScale);
        d.setCanceledOnTouchOutside(true);
        d.show();
    }

    /**
     * Returns the dialog so the caller can close it.
     */
    public static MsTipsDialog showMsTipsDialog(Context context, MsTipsDialog.ClickLisener mLisener) {
        MsTipsDialog d = new MsTipsDialog(context, mLisener);
        d.setCanceledOnTouchOutside(true);
        d.show();
        return d;
    }


    public static void showLightHonorsDialog(Context context, String imageUrl, OtherUserInfoHonors.DataBean.MedalBean.ListBean lightBean, LightHonorsDialog.LightClick mLightClick) {
        LightHonorsDialog d = new LightHonorsDialog(context, imageUrl, lightBean, mLightClick);
        d.setCanceledOnTouchOutside(true);
        d.show();
    }

    public static void showLightHonorsNewDialog(Context context, String imageUrl, MedalInfoBean.DataBean.MedalBean.ListBean lightBean, LightHonorsNewDialog.LightClick mLightClick) {
        LightHonorsNewDialog d = new LightHonorsNewDialog(context, imageUrl, lightBean, mLightClick);
        d.setCanceledOnTouchOutside(true);
        d.show();
    }

    /**
     * Fragment variant of the helper above: getInstance takes the medal bean as a JSON string, so
     * it is serialized here with Gson. The listener is set after creation and before the dialog is
     * shown under a fixed tag.
     */
    public static MedalInfoBoySeeGirlDialog showLightHonorsNewDialog(FragmentManager fragmentManager, String imageUrl, MedalInfoBean.DataBean.MedalBean.ListBean lightBean, MedalInfoBoySeeGirlDialog.OnClickListener onClickListener) {
        MedalInfoBoySeeGirlDialog medalInfoBoySeeGirlDialog = MedalInfoBoySeeGirlDialog
                .getInstance(imageUrl, new Gson().toJson(lightBean));
        medalInfoBoySeeGirlDialog.setOnClickListener(onClickListener);
        medalInfoBoySeeGirlDialog.showDialog(fragmentManager, "MedalInfoBoySeeGirlDialog");
        return medalInfoBoySeeGirlDialog;
    }

    /**
     * Prompts the user to enable notifications only when the activity is not finishing,
     * notifications are off for the app, and isStart is true; otherwise it does nothing. Both
     * buttons record a time through saveBeyondTime under key_push_open_dialog_time, and only the
     * yes button also opens the system notification settings.
     */
    public static void showPushOpenDialog(AppCompatActivity appCompatActivity, boolean isStart) {
        if (!LifeCycleUtil.isFinishing(appCompatActivity)) {

            boolean openNotifaction = NotificationManagerCompat.from(appCompatActivity).areNotificationsEnabled();
            if (!openNotifaction) {
                if (isStart) {
                    PushOpenHintDialog pushOpenHintDialog = new PushOpenHintDialog();
                    pushOpenHintDialog.setOnClickListener(new PushOpenHintDialog.OnClickListener() {
                        @Override
                        public void OnYseClick() {
                            SpTimeUtil.getInstance().saveBeyondTime("key_push_open_dialog_time");
                            IntentUtil.startNotificationSetting(appCompatActivity);
                        }

                        @Override
                        public void OnCloseClick() {
                            SpTimeUtil.getInstance().saveBeyondTime("key_push_open_dialog_time");
                        }
                    });
                    // Not cancelable, so the back key and outside taps cannot close it without a
                    // button choice.
                    pushOpenHintDialog.setCancelable(false);
                    pushOpenHintDialog.showDialog(appCompatActivity.getSupportFragmentManager(), "pushOpenHintDialog");
                }
            }
        }
    }


    /**
     * Generic confirm dialog: the caller's text goes in as content_title with fixed left and right
     * labels, and the caller's listener receives both clicks directly.
     */
    public static void showDelHintDialog(FragmentManager fragmentManager, String content, GeneralDialog.OnClickListener onClickListener) {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", content);
        bundle.putString("left_title", "确定");
        bundle.putString("right_title", "取消");
        GeneralDialog instance = GeneralDialog.getInstance(bundle);
        instance.setOnClickListener(onClickListener);
        instance.showDialog(fragmentManager, "GeneralDialog");
    }

    /**
     * The left button only hides the dialog. The right button opens the recording permission
     * settings through IntentUtil without calling hideDialog here.
     */
    public static void showCallPermissionHintDialog(FragmentManager fragmentManager, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", "通话功能需要开启相机和录音权限噢");
        bundle.putString("left_title", "知道了");
        bundle.putString("right_title", "去开启");
        GeneralDialog instance = GeneralDialog.getInstance(bundle);
        instance.setOnClickListener(new GeneralDialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                instance.hideDialog();
            }

            @Override
            public void OnRightClick() {
                IntentUtil.recordingSettingIntent(context);
            }
        });
        instance.showDialog(fragmentManager, "GeneralDialog");
    }

    /**
     * Same dialog, but not cancelable; each click is forwarded to onClickListener after the
     * built-in action, and a null listener is allowed. Passing a literal null as the third
     * argument does not compile, because it matches both this overload and the GeneralV2Dialog
     * one, so it must be cast to pick one.
     */
    public static void showCallPermissionHintDialog(FragmentManager fragmentManager, Context context, GeneralDialog.OnClickListener onClickListener) {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", "通话功能需要开启相机和录音权限噢");
        bundle.putString("left_title", "知道了");
        bundle.putString("right_title", "去开启");
        GeneralDialog instance = GeneralDialog.getInstance(bundle);
        instance.setCancelable(false);
        instance.setOnClickListener(new GeneralDialog.OnClickListener() {
            @Override
            public void OnRightClick() {
                IntentUtil.recordingSettingIntent(context);
                if (onClickListener != null) {
                    onClickListener.OnRightClick();
                }
            }

            @Override
            public void OnLeftClick() {
                instance.hideDialog();
                if (onClickListener != null) {
                    onClickListener.OnLeftClick();
                }
            }
        });
        instance.showDialog(fragmentManager, "GeneralDialog");
    }

    /**
     * GeneralV2Dialog variant with a separate content_text line. This wrapper neither opens
     * settings nor calls hideDialog; it only forwards clicks, so with a null listener a click does
     * nothing here.
     */
    public static void showCallPermissionHintDialog(FragmentManager fragmentManager, Context context, GeneralV2Dialog.OnClickListener onClickListener) {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", "通话权限申请");
        bundle.putString("content_text", "同意使用麦克风及相机权限后，才能正常使用音视频通话");
        bundle.putString("left_title", "取消");
        bundle.putString("right_title", "确定");
        GeneralV2Dialog instance = GeneralV2Dialog.getInstance(bundle);
        instance.setCancelable(false);
        instance.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
            @Override
            public void OnRightClick() {
                if (onClickListener != null) {
                    onClickListener.OnRightClick();
                }
            }

            @Override
            public void OnLeftClick() {
                if (onClickListener != null) {
                    onClickListener.OnLeftClick();
                }
            }
        });
        instance.showDialog(fragmentManager, "GeneralV2Dialog");
    }


    /**
     * Unlike the overload above, the right button opens the permission settings through IntentUtil
     * before forwarding; the left button only forwards. It is also non-cancelable.
     */
    public static void showNoCallPermissionHintDialog(FragmentManager fragmentManager, Context context, GeneralV2Dialog.OnClickListener onClickListener) {
        Bundle bundle = new Bundle();
        bundle.putString("content_title", "提示");
        bundle.putString("content_text", "需要同意使用麦克风及相机权限，才能正常使用语音/视频通话、发布动态等功能！\n\n请前往设置-应用-权限里面开启对应权限");
        bundle.putString("left_title", "取消");
        bundle.putString("right_title", "前往设置");
        GeneralV2Dialog instance = GeneralV2Dialog.getInstance(bundle);
        instance.setCancelable(false);
        instance.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
            @Override
            public void OnRightClick() {
                IntentUtil.recordingSettingIntent(context);
                if (onClickListener != null) {
                    onClickListener.OnRightClick();
                }
            }

            @Override
            public void OnLeftClick() {
                if (onClickListener != null) {
                    onClickListener.OnLeftClick();
                }
            }
        });
        instance.showDialog(fragmentManager, "GeneralV2Dialog");
    }
}
