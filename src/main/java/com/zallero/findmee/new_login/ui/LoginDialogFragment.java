/*
 * Dialog that hosts the code-login and register fragments in one frame and slides between them,
 * while it fetches one-key login settings from the server in the background. initView builds both
 * fragments, shows code login, then starts the settings request. On errno 0 the returned app id
 * initialises the one-key SDK, and its init code 1022 opens the SDK auth page. SelectItemEvent
 * either switches fragments or dismisses the dialog, and the Back key steps from register to the
 * previous screen. OLD_SELECT and NOW_SELECT hold the previous and current index; they pick the
 * slide direction and the Back target.
 */
package com.zallero.findmee.new_login.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.login.LoginConfigUtils;
import com.zallero.findmee.new_login.event.SelectItemEvent;
import com.zallero.findmee.new_login.ui.fragment.CodeLoginFragment;
import com.zallero.findmee.new_login.ui.fragment.RegisterFragment;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MD5Utils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginDialogFragment extends BaseDialog implements DialogInterface.OnKeyListener {


    /**
     * Lower index than register, so a move from register to here plays the right-to-left animation
     * pair.
     */
    public final static int ITEM_CODE_LOGIN_FRAGMENT = 1;

    public final static int ITEM_REGISTER_FRAGMENT = 2;


    @BindView(R.id.main_content)
    FrameLayout frameLayout;
    private FragmentManager fragmentManager;
    /**
     * Pre-built instances keyed by the same names that serve as fragment tags; an instance is read
     * only when its tag is not yet in the child fragment manager.
     */
    private HashMap<String, Fragment> fragmentHashMap;

    /**
     * Index shown before the last switch, -1 until the second one; Back on register returns here.
     */
    private int OLD_SELECT = -1;
    /**
     * -1 until the first showFragment, so that call is never skipped and plays no animation.
     */
    private int NOW_SELECT = -1;
    private UserService userService = UserService.getInstance();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login_frame;
    }

    @Override
    public void initView() {
        fragmentManager = getChildFragmentManager();
        fragmentHashMap = new HashMap<String, Fragment>();
        fragmentHashMap.put("CodeLoginFragment", new CodeLoginFragment());
        fragmentHashMap.put("RegisterFragment", new RegisterFragment());

        // Runs after fragmentManager and the map are set, since showFragment reads both.
        showFragment(ITEM_CODE_LOGIN_FRAGMENT);
        initSySDK();
        // Not cancelable, so Back and outside taps do not dismiss the dialog by default.
        setCancelable(false);
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams dialogLayoutParams) {
        // Screen width minus 20dp, e.g. a 1080px screen at density 3 gives 1080 - 60 = 1020px.
        dialogLayoutParams.width = DimenUtil.getScreenWidth(MiChatApplication.getContext()) - DimenUtil.dp2px(MiChatApplication.getContext(),20);
        dialogLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogLayoutParams.gravity = Gravity.CENTER;
        return dialogLayoutParams;
    }

    private void initSySDK() {
        // The request key is the MD5 of a fixed prefix followed by the package name.
        String key = "SY_REQUEST_SALT_PLACEHOLDER" + MiChatApplication.getContext().getPackageName();
        userService.getSY_AppID_AppKey(MD5Utils.encrypt(key), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    int errno = jSONObject.getInt("errno");
                    JSONObject data = jSONObject.getJSONObject("data");
                    // Both Mob values are written before errno is checked; a missing field throws
                    // JSONException, which skips the rest and is only printed.
                    LoginConfigUtils.MOB_APP_KEY = data.getString("MobappKey");
                    LoginConfigUtils.MOB_APP_SECRET = data.getString("MobappSecret");

                    // Only errno 0 stores the app id and starts the SDK; other results leave the
                    // dialog on code login.
                    if (errno == 0) {
                        LoginConfigUtils.SY_APP_ID = data.getString("appId");
                        iniGetPhoneNO_SDK();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errno, String errmsg) {
            }
        });
    }

    private void getSyPhone() {
        // Callbacks arrive later, so nothing is opened once LifeCycleUtil.isAttach reports the
        // fragment detached.
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }

        // The first callback only logs the open result; the second closes the auth page when its
        // code is 1000.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> Log.d("23333333333333333333333", "getAuthCode=" + code + "result=" + result),
                (code, result) -> {

                    if (code == 1000) {
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    }

                    Log.d("23333333333333333333333", "getOneKeyLoginStatus=" + code);

                });
    }

    /**
     * 初始化 闪验登录 sdk
     */
    private void iniGetPhoneNO_SDK() {
        // Uses the app id stored by initSySDK, so it must run after that field is set; only init
        // code 1022 goes on to getSyPhone.
        OneKeyLoginManager.getInstance().init(MiChatApplication.getContext(), LoginConfigUtils.SY_APP_ID, (code, result) -> {
            Log.e("233333333333333333333", "初始化code=" + code + "result==" + result);
            if (code == 1022) {
                getSyPhone();
            }

        });
    }

    /**
     * Delivered on the main thread, where fragment transactions must run. Index 0 dismisses the
     * dialog; any other value goes to showFragment, which maps everything except 1 to register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(SelectItemEvent selectItemEvent) {
        if (selectItemEvent != null) {
            if (selectItemEvent.selectItem == 0) {
                dismiss();
            } else
                showFragment(selectItemEvent.selectItem);
        }
    }

    private void showFragment(int position) {
        // Re-selecting the current screen is a no-op, so repeated events neither animate nor add
        // again.
        if (position == NOW_SELECT)
            return;

        OLD_SELECT = NOW_SELECT;
        NOW_SELECT = position;

        String fragmentName;
        if (position == ITEM_CODE_LOGIN_FRAGMENT) {
            fragmentName = "CodeLoginFragment";
        } else {
            fragmentName = "RegisterFragment";
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Looked up by tag so a fragment added earlier is shown again rather than added twice.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
        // No animation on the first display; otherwise a higher index plays the out pair and a
        // lower one the in pair, e.g. 1 to 2 uses the out animations.
        if (OLD_SELECT > -1) {
            if (NOW_SELECT > OLD_SELECT) { // left to right
                fragmentTransaction.setCustomAnimations(R.anim.old_left_frame_out_anim, R.anim.left_frame_out_anim, 0, 0);
            } else { //  right to left
                fragmentTransaction.setCustomAnimations(R.anim.old_left_frame_in_anim, R.anim.left_frame_in_anim, 0, 0);
            }
        }
        List<Fragment> fragments = fragmentManager.getFragments();

        // Every child is hidden first so only the target stays visible.
        for (Fragment item : fragments) {
            fragmentTransaction.hide(item);
        }
        if (fragment == null) {
            // The first visit adds the pre-built instance under its name as tag, which later
            // lookups find.
            fragmentTransaction.add(frameLayout.getId(), fragmentHashMap.get(fragmentName), fragmentName);
        } else {
            fragmentTransaction.show(fragment);
        }

        // commit throws once instance state is saved; the fallback commits anyway, and the change
        // may then be lost on restore.
        try {
            fragmentTransaction.commit();
        } catch (Exception e) {
            try {
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // When FastClickUtil.isFastClick(300) is true the key is consumed and ignored.
                if (FastClickUtil.isFastClick(300)) {
                    return true;
                }
                // Only register steps back; on code login Back is still consumed, so this listener
                // never closes the dialog.
                if (NOW_SELECT == ITEM_REGISTER_FRAGMENT) {
                    showFragment(OLD_SELECT);
                }

                break;
            // Other keys return false so their default handling runs.
            default:
                return false;
        }
        return true;

    }
}
