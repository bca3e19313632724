/*
 * Collects a nickname, a sex and an avatar, then either creates an account or, in the mode the
 * host activity chooses, saves a profile for the signed-in user. Avatars come from the picture
 * picker or from a RefreshInfoEvent head URL. Both are screened through QrCodeUtil and uploaded,
 * and the resulting URL is kept as element 0 of mUploadPicture. At submit, a null mToken selects
 * quickLogin and any other value selects thirdLogin; both depend on mUploadPicture and on the
 * location fields filled in by initView. Any successful path goes through getHomeData or
 * refillData, which store settings and restart the app at SplashActivity in a cleared task.
 */
package com.zallero.findmee.new_login.ui.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.ShareUtil;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.base.LocationUtil;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.login.entity.CustomerBean;
import com.zallero.findmee.login.entity.ThirdPartyInfo;
import com.zallero.findmee.login.entity.UploadPicture;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.login.service.IMLoginService;
import com.zallero.findmee.login.service.ThirdLoginService;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_login.event.RefreshInfoEvent;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.entity.UserInfo;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SoftInputUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.zallero.findmee.utils.zxing.QrCodeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.widget.CircleImageView;
import com.tencent.map.geolocation.TencentLocation;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterFragment extends Fragment {

    public static final String TAG = "RegisterFragment";
    /**
     * Bound view fields; ButterKnife fills them in onCreateView and onDestroyView releases them
     * through unbinder.
     */
    EditText mNameEdit;
    TextView rbCommit;
    LinearLayout mQuickMan;
    LinearLayout mQuickGirl;
    Unbinder unbinder;
    CircleImageView mQuickHead;
    /**
     * When false, the screen edits the existing account: sex comes from the session and
     * completeInfo goes to refillData instead of registering.
     */
    private boolean mIsRefill;
    /**
     * Holds "1" after selectBoy, "2" after selectGirl, or the session value in edit mode; an empty
     * string blocks completeInfo.
     */
    private String sex = "";
    /**
     * Set only by RefreshInfoEvent; a null value makes completeInfo, showNetDialog and the avatar
     * handlers use the quick registration path.
     */
    private String mToken;
    private String id;
    private String thirdID;
    /**
     * Never reassigned in the shown code, so both login requests send it as an empty string.
     */
    private String invitation_code = "";

    /**
     * Stays empty until the location callback in initView fires, so a request sent before a fix
     * carries empty location strings.
     */
    private String address = "";
    private String strLatitude = "";
    private String strLongitude = "";
    /**
     * Kept on the fragment rather than the view, so a value set by an event survives view
     * recreation and initView applies it again.
     */
    private String mHeadUrl;
    /**
     * Built lazily by switchName from nickName and shuffled; nameIndex is the next position to
     * show.
     */
    private List<String> nameList;
    private int nameIndex = 0;
    /**
     * Pool of preset nicknames that switchName copies, shuffles and hands out one at a time.
     */
    public static String[] nickName = {"布衣舍人","西园公子","白面书生","青莲居士", "往事如风","天涯浪人","陌上花开","天心阁主","天马行空","逍遥人生","浪漫归属者",
            "酒意入桃枝","白云下的棉絮"," 关东煮小熊仔","你是我的阳光","一身仙气","最美不过初见","幸福的港湾","温柔的夏天","远方的等候",
            "温柔养猫人","清风绕指柔","一万里的晴空","安暖盛夏夜未央","昨天晴空","做我枕边人","奔跑的蚂蚁","牛顿的小苹果","月落花满天","繁华入你梦","守护向日葵",
            "冰糖葫芦很甜","南宫浅雨","恰逢时光如城","喵星盟主","冻柠檬的冬天","菠萝草莓酱","夏薇洛暖","知南茶温暖","无敌小萌神","长安归故里","西瓜是夏天的爱人",
            "跳跃指尖的星星","相识的陌生人","明月照我心","南唐一梦","为你而来","怦然心动","转角遇到你","人间宝藏","邂逅黄昏","月夜星辉"};
    /**
     * Profile fields sent by refillData; the avatar handlers fill the head photo URLs and
     * completeInfo fills the nickname.
     */
    private PersonalInfo personalInfo = new PersonalInfo();
    /**
     * Avatar payload for registration. Every path reads only element 0 of getData(), and a null
     * list is how completeInfo knows that no avatar exists yet.
     */
    private UploadPicture mUploadPicture = new UploadPicture();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        // Binding must happen before initView, which reads mQuickMan and mQuickGirl in edit mode.
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        // initView runs on every onCreateView, so the guard prevents a second registration after
        // the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Reapplies a head URL from an earlier event. Passing false only displays it and does not
        // upload it again.
        if (mHeadUrl != null && mHeadUrl.length() > 0) {
            setHeadImage(mHeadUrl, false);
            List<UploadPicture.DataBean> list = new ArrayList<>();
            UploadPicture.DataBean bean = new UploadPicture.DataBean();
            bean.setSmall_url(mHeadUrl);
            bean.setMidle_url(mHeadUrl);
            bean.setLarge_url(mHeadUrl);
            list.add(bean);
            // Without a token the list is replaced outright. With a token, element 0 is updated in
            // place so that the token, id and thirdId stored on it by refreshInfo are kept.
            if (mToken == null) {
                mUploadPicture.setData(list);
            } else {
                if (mUploadPicture.getData() == null) {
                    mUploadPicture.setData(new ArrayList<>());
                }
                if (mUploadPicture.getData().size() == 0) {
                    UploadPicture.DataBean bean1 = new UploadPicture.DataBean();
                    mUploadPicture.getData().add(bean1);
                }
                mUploadPicture.getData().get(0).setSmall_url(mHeadUrl);
                mUploadPicture.getData().get(0).setMidle_url(mHeadUrl);
                mUploadPicture.getData().get(0).setLarge_url(mHeadUrl);
            }
            personalInfo.headpho = mHeadUrl;
            personalInfo.smallheadpho = mHeadUrl;
            personalInfo.midleheadpho = mHeadUrl;
        }

        HomeActivity2.isFirstLogin = true;
        // Location arrives asynchronously. OnFail leaves address and coordinates empty, and the
        // requests still proceed with empty strings.
        LocationUtil.getInstance().getLocal(new LocationUtil.OnLocalListener() {
            @Override
            public void OnLocal(double latitude, double longitude, TencentLocation tencentLocation) {
                strLatitude = String.valueOf(tencentLocation.getLatitude());
                strLongitude = String.valueOf(tencentLocation.getLongitude());
                // The address string joins the address and the place name with two spaces.
                address = tencentLocation.getAddress() + "  " + tencentLocation.getName();
            }

            @Override
            public void OnFail() {

            }
        });

        // Clears any id still held by UserInfo from an earlier user before this account is
        // registered.
        if(!TextUtils.isEmpty(UserInfo.getInstance().getId())){
            this.clearData();
        }

        // A missing extra defaults to true, so the edit mode runs only when the activity passes
        // false explicitly.
        mIsRefill = getActivity().getIntent().getBooleanExtra("isRefill", true);

        if (!mIsRefill) {
            // Only "2" highlights the girl option and any other value highlights the boy option.
            // The next line then overwrites sex with the raw session value, so an unrecognised
            // value is kept as it is rather than becoming "1".
            if (UserSession.getUserSex().equals("2")) {
                selectGirl();
            } else {
                selectBoy();
            }
            sex = UserSession.getUserSex();
        }
    }

    /**
     * Runs on the main thread because it updates views. It receives events only while the fragment
     * is registered, which is between initView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(RefreshInfoEvent event) {
        if (event != null) {
            String name = event.getName();
            // All four values are overwritten on every event, even when the event carries nulls.
            mHeadUrl = event.getHeadUrl();
            mToken = event.getToken();

            id = event.getId();
            thirdID = event.getThirdID();

            if(!StringUtil.isEmpty(mHeadUrl)) {
                // The image is used only if OnNext fires. If OnQrResult fires instead, the URL is
                // not shown or uploaded and only the loading dialog closes.
                QrCodeUtil.isQrCodeUrl(mHeadUrl, new QrCodeUtil.OnResultListener() {
                    @Override
                    public void OnNext() {
                        // true downloads the bitmap and uploads it, so uploadAvatarSuccess later
                        // replaces the head URLs with the uploaded location.
                        setHeadImage(mHeadUrl, true);


                        // For a third-party sign-in the event values are stored on a fresh element
                        // 0 so that thirdLogin can send them.
                        if (!StringUtil.isEmpty(thirdID)) {
                            List<UploadPicture.DataBean> list = new ArrayList<>();
                            UploadPicture.DataBean bean = new UploadPicture.DataBean();
                            bean.setSmall_url(mHeadUrl);
                            bean.setMidle_url(mHeadUrl);
                            bean.setLarge_url(mHeadUrl);
                            bean.setToken(mToken);
                            bean.setId(id);
                            bean.setThirdId(thirdID);
                            list.add(bean);
                            mUploadPicture.setData(list);
                        }
                    }
                    @Override
                    public void OnQrResult(String path) {
                        dismissLoading();
                    }
                });
            }

            if (!StringUtil.isEmpty(name)) {
                mNameEdit.setText(name);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The bus is unregistered too, so events arriving while no view
        // exists are dropped until initView registers again.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onViewClicked(View view) {
        // Dispatches on view id. Sex buttons and taps on the background first hide the keyboard so
        // it does not cover the form.
        switch (view.getId()) {
            case R.id.quick_login_man:
                SoftInputUtil.hideSoftInput(getContext(), mNameEdit);
                selectBoy();
                break;
            case R.id.quick_login_girl:
                SoftInputUtil.hideSoftInput(getContext(), mNameEdit);
                selectGirl();
                break;
            case R.id.head_iv:
                // 请求拍照和存储权限
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CAMERA);
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                // The picker opens only in OnOpen after the permissions are granted. Its result
                // returns through onActivityResult with ACTIVITY_RESULT_HEADPHO.
                PermissionUtil.requestPermission(permissionList, (AppCompatActivity) getActivity(),
                        "同意使用拍照及内存读写权限后，才能正常使用上传头像功能",
                        "需要同意使用拍照及内存读写权限，才能正常使用上传头像功能！\n\n请前往设置-应用-权限里面开启对应权限",
                        new PermissionUtil.OnResultListener() {
                            @Override
                            public void OnCancel() {

                            }

                            @Override
                            public void OnOpen() {
                                PictureSelectorUtil.selectHeadPho(getActivity(), UserConstants.ACTIVITY_RESULT_HEADPHO);
                            }

                            @Override
                            public void OnClose() {

                            }
                        });
                break;
            case R.id.register_tv:
                completeInfo();
                break;
            case R.id.cl_layout:
                SoftInputUtil.hideSoftInput(getContext(), mNameEdit);
                break;
            case R.id.random_iv:
                switchName();
            default:
                break;
        }
    }

    /**
     * Hands out the next name from a shuffled copy of nickName, and reshuffles once the whole list
     * has been used.
     */
    private void switchName() {
        if(nameList == null) {
            nameList = new ArrayList<>();
            nameList.addAll(Arrays.asList(nickName));
            Collections.shuffle(nameList);
            nameIndex = 0;
        }
        try {
            // When nameIndex equals the list size, get throws inside the try and the field keeps
            // its text. The branch below then resets the index to 0 and reshuffles. For a 3-name
            // list, clicks show indexes 0, 1 and 2, the fourth click changes nothing, and the
            // fifth starts the new order.
            mNameEdit.setText(nameList.get(Math.min(nameList.size(), nameIndex)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(nameIndex >= nameList.size()) {
            nameIndex = 0;
            Collections.shuffle(nameList);
        } else {
            nameIndex += 1;
        }
    }

    /**
     * Marks the boy option as chosen and resets the girl option. Each option layout must have a
     * GradientDrawable background, an ImageView at child 0 and a TextView at child 1, or the casts
     * throw.
     */
    private void selectBoy() {
        sex = "1";
        ((GradientDrawable) mQuickMan.getBackground()).setColor(getResourceColor(R.color.choose_sex_boy));
        ((ImageView) mQuickMan.getChildAt(0)).setImageResource(R.mipmap.boy_press);
        ((TextView) mQuickMan.getChildAt(1)).setTextColor(getResourceColor(R.color.white));

        ((GradientDrawable) mQuickGirl.getBackground()).setColor(getResourceColor(R.color.choose_sex_avatar_bk));
        ((ImageView) mQuickGirl.getChildAt(0)).setImageResource(R.mipmap.girl);
        ((TextView) mQuickGirl.getChildAt(1)).setTextColor(getResourceColor(R.color.gray));
    }

    /**
     * Mirror of selectBoy: sets sex to "2" and swaps which option looks chosen.
     */
    private void selectGirl() {
        sex = "2";
        ((GradientDrawable) mQuickGirl.getBackground()).setColor(getResourceColor(R.color.choose_sex_gril));
        ((ImageView) mQuickGirl.getChildAt(0)).setImageResource(R.mipmap.girl_press);
        ((TextView) mQuickGirl.getChildAt(1)).setTextColor(getResourceColor(R.color.white));

        ((GradientDrawable) mQuickMan.getBackground()).setColor(getResourceColor(R.color.choose_sex_avatar_bk));
        ((ImageView) mQuickMan.getChildAt(0)).setImageResource(R.mipmap.boy);
        ((TextView) mQuickMan.getChildAt(1)).setTextColor(getResourceColor(R.color.gray));
    }

    private int getResourceColor(int id) {
        return getResources().getColor(id);
    }

    private void clearData() {
        UserInfo.getInstance().setId(null);
    }

    /**
     * Reads from the application context, so it works even while the fragment is detached.
     */
    private String getResourceString(int id) {
        return MiChatApplication.getContext().getResources().getString(id);
    }

    /**
     * Validation order is name, then sex, then avatar; the first missing item shows its toast and
     * stops the submit.
     */
    private void completeInfo() {
        String name = mNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToastCenter(getResourceString(R.string.quick_login_name));
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtil.showShortToastCenter(getResourceString(R.string.quick_login_sex));
            return;
        }
        // Edit mode. Without an event head URL an uploaded avatar is required. With one, the
        // upload data is optional and personalInfo keeps the URLs that initView or the upload
        // copied into it.
        if (!mIsRefill) {
            personalInfo.nickname = name;
            if (StringUtil.isEmpty(mHeadUrl)) {
                if (mUploadPicture.getData() == null) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.quick_login_head));
                    return;
                } else {
                    personalInfo.headpho = mUploadPicture.getData().get(0).getLarge_url();
                    personalInfo.midleheadpho = mUploadPicture.getData().get(0).getMidle_url();
                    personalInfo.smallheadpho = mUploadPicture.getData().get(0).getSmall_url();
                }
            } else {
                if (mUploadPicture.getData() != null) {
                    personalInfo.headpho = mUploadPicture.getData().get(0).getLarge_url();
                    personalInfo.midleheadpho = mUploadPicture.getData().get(0).getMidle_url();
                    personalInfo.smallheadpho = mUploadPicture.getData().get(0).getSmall_url();
                }
            }
            refillData();
            return;
        }

        // Registration always needs element 0 of the upload data, which both login methods read.
        if (mUploadPicture.getData() == null) {
            ToastUtil.showShortToastCenter(getResourceString(R.string.quick_login_head));
            return;
        }
        // Disables the button to block double submits. Only the onFail handlers of the two login
        // calls enable it again.
        rbCommit.setFocusable(false);
        rbCommit.setEnabled(false);
        ProgressDialogUtils.showProgressDialog2(getActivity(), getResourceString(R.string.logging));
        if (mToken == null) {
            quickLogin(name);
        } else {
            thirdLogin(name);
        }
    }

    private void quickLogin(final String name) {
        // The name is carried inside the upload payload rather than as a separate argument.
        mUploadPicture.setName(name);
        IMLoginService.userRegisterV2(invitation_code, mUploadPicture, sex, "", address, strLatitude, strLongitude, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (!LifeCycleUtil.isAttach(RegisterFragment.this)) {
                    return;
                }
                // A null result does nothing further, and getHomeData is reached only with a body.
                if (result != null) {
                    CustomerBean bean = new Gson().fromJson(result, CustomerBean.class); // the new account, which the start signs in as
                    // Stores the new account's id and password in UserService statics after
                    // parsing the body as CustomerBean.
                    UserService.userOldID = bean.getUserid();
                    UserService.oldPwd = bean.getPwd();
                    UserSession.setUserSex(sex);
                    UserSession.saveSession();
                    UserSession.initSession();

                    // Marks first launch as done so later starts take the normal path.
                    SPUtil.writeIsFristSP("isfrist", false);

                    AppConstants.SELF_SEX = sex;
                    // getHomeData reads AppConstants.SELF_SEX, so it must be set on the line
                    // before.
                    getHomeData();

                    // Keeps a comma-joined list of local ids. For example, an empty or missing
                    // value with SELF_ID "123" becomes ",123", and the next new id "456" gives
                    // ",123,456".
                    SPUtil sp_ids = new SPUtil("ids");
                    String tempIDs = sp_ids.getString("ids");
                    if (tempIDs == null) {
                        tempIDs = "";
                    }

                    if (!tempIDs.contains(AppConstants.SELF_ID)) {
                        tempIDs = tempIDs + "," + AppConstants.SELF_ID;
                        SPUtil sp = new SPUtil("ids");
                        sp.put("ids", tempIDs);

                        // "idms" holds a JSON map from id to AppConstants.SELF_PASSWORD. It is
                        // read, extended with this id and written back only when the id was new to
                        // "ids".
                        String tempMIDs = sp_ids.getString("idms");
                        Map<String, String> MIDs = new HashMap<String, String>();
                        if (tempMIDs != null) {
                            Gson gson = new Gson();
                            MIDs = gson.fromJson(tempMIDs, new TypeToken<HashMap<String, String>>() {
                            }.getType());
                        }
                        MIDs.put(AppConstants.SELF_ID, AppConstants.SELF_PASSWORD);
                        tempMIDs = new Gson().toJson(MIDs);
                        sp = new SPUtil("ids");
                        sp.put("idms", tempMIDs);
                    }

                }

            }

            @Override
            public void onFail(int postion, String msg) {
                if (!LifeCycleUtil.isAttach(RegisterFragment.this)) return;
                rbCommit.setFocusable(true);
                rbCommit.setEnabled(true);
                // A position of -1 offers a network retry. Any other failure message is passed to
                // showDialog, which tries to read it as an account response.
                if (postion == -1) {
                    showNetDialog(name);
                } else {

                    showDialog(msg);

                }


            }
        });


    }

    /**
     * Requires mUploadPicture data with at least one element, which completeInfo and the avatar
     * handlers ensure. Event values are copied onto element 0 before sending.
     */
    private void thirdLogin(final String name) {
        if (thirdID != null && thirdID.length() > 0) {
            mUploadPicture.getData().get(0).setThirdId(thirdID);
        }
        if (mToken != null && mToken.length() > 0) {
            mUploadPicture.getData().get(0).setToken(mToken);
        }
        if (id != null && id.length() > 0) {
            mUploadPicture.getData().get(0).setId(id);
        }

        ThirdLoginService service = new ThirdLoginService();
        String nickName = name;
        if (StringUtil.isEmpty(name)) {
            nickName = "";
        }
        // Blank optional fields are replaced with empty strings so the request never carries null
        // for the small URL, token or id.
        if (StringUtil.isEmpty(mUploadPicture.getData().get(0).getSmall_url())) {
            mUploadPicture.getData().get(0).setSmall_url("");
        }
        if (StringUtil.isEmpty(mUploadPicture.getData().get(0).getToken())) {
            mUploadPicture.getData().get(0).setToken("");
        }
        if (StringUtil.isEmpty(mUploadPicture.getData().get(0).getId())) {
            mUploadPicture.getData().get(0).setId("");
        }

        if (StringUtil.isEmpty(nickName)) {
            nickName = "";
        }
        // Captured so that the network-retry dialog can call thirdLogin again with the same
        // nickname.
        final String finalNickName = nickName;
        service.thirdLoginV2(invitation_code, mUploadPicture.getData().get(0).getThirdId(), sex, "", mUploadPicture.getData().get(0).getSmall_url()
                , mUploadPicture.getData().get(0).getToken()
                , mUploadPicture.getData().get(0).getId()
                , nickName, mUploadPicture.getData().get(0).getToken(),
                address, strLatitude, strLongitude, new ReqCallback<ThirdPartyInfo>() {
                    @Override
                    public void onSuccess(ThirdPartyInfo result) {

                        if (!LifeCycleUtil.isAttach(RegisterFragment.this)) {
                            return;
                        }

                        // Unlike quickLogin, this path does not set the session sex before saving.
                        // The sex is sent in the request and copied into AppConstants.SELF_SEX
                        // below.
                        UserSession.saveSession();
                        UserSession.initSession();


                        AppConstants.SELF_SEX = sex;
                        getHomeData();

                        // Same local id bookkeeping as in quickLogin: the id is appended to "ids"
                        // and the id-to-password map in "idms" is updated only when the id is new.
                        SPUtil sp_ids = new SPUtil("ids");
                        String tempIDs = sp_ids.getString("ids");
                        if (tempIDs == null) {
                            tempIDs = "";
                        }

                        if (!tempIDs.contains(AppConstants.SELF_ID)) {
                            tempIDs = tempIDs + "," + AppConstants.SELF_ID;
                            SPUtil sp = new SPUtil("ids");
                            sp.put("ids", tempIDs);

                            String tempMIDs = sp_ids.getString("idms");
                            Map<String, String> MIDs = new HashMap<String, String>();
                            if (tempMIDs != null) {
                                Gson gson = new Gson();
                                MIDs = gson.fromJson(tempMIDs, new TypeToken<HashMap<String, String>>() {
                                }.getType());
                            }
                            MIDs.put(AppConstants.SELF_ID, AppConstants.SELF_PASSWORD);
                            tempMIDs = new Gson().toJson(MIDs);
                            sp = new SPUtil("ids");
                            sp.put("idms", tempMIDs);
                        }

                    }

                    @Override
                    public void onFail(int postion, String msg) {

                        if (!LifeCycleUtil.isAttach(RegisterFragment.this)) return;
                        rbCommit.setFocusable(true);
                        rbCommit.setEnabled(true);
                        if (postion == -1) {
                            showNetDialog(finalNickName);
                        } else {
                            showDialog(msg);
                        }
                    }
                });
    }

    /**
     * The retry chooses its path from mToken at the moment of the click. Retrying does not reopen
     * the progress dialog, and the button was already enabled by onFail.
     */
    private void showNetDialog(final String name) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(getActivity())

                .setMessage("网络不稳定,请切换网络尝试")
                .setNegativeButton("重试", (dialog, which) -> {
                    if (mToken == null) {
                        quickLogin(name);
                    } else {
                        thirdLogin(name);
                    }
                }).create();

        // Only outside touches are blocked; the dialog shows only while the fragment is attached,
        // and the progress dialog closes either way.
        mAlertDialog.setCanceledOnTouchOutside(false);
        if (LifeCycleUtil.isAttach(this)) {
            mAlertDialog.show();
        }

        ProgressDialogUtils.closeProgressDialog();

    }


    /**
     * Treats the failure message as a JSON CustomerBean. If it parses, the returned user is stored
     * in the session, its head photo is fetched, and a dialog follows. If parsing throws, the raw
     * message is shown as a toast instead.
     */
    private void showDialog(String msg) {

        try {
            JsonParser parser = new JsonParser();
            JsonElement el = parser.parse(msg);
            final CustomerBean bean = new Gson().fromJson(el, CustomerBean.class);
            MiChatApplication.isLoginHomeActivity = true;
            UserSession.setUserid(bean.getUserid());
            UserSession.savePassword(bean.getPwd());
            UserSession.setUserSex(bean.getSex());
            UserSession.setUsersig(bean.getUsersig());
            AppConstants.SELF_PASSWORD = bean.getPwd();
            UserSession.saveSession();
            UserSession.initSession();
            // Fire and forget: on success the session head photo is set, and a failure is ignored.
            new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
                @Override
                public void onSuccess(PersonalListBean na) {

                    if (na != null) {
                        UserSession.setSelfHeadpho(na.headpho);
                    }

                }

                @Override
                public void onFail(int postion, String msg) {

                }
            });

            // new Handler() binds to the calling thread's looper. The dialog appears 3000 ms
            // later, and only if the fragment is still attached by then.
            new Handler().postDelayed(() -> {
                if (!LifeCycleUtil.isAttach(this)) return;
                AlertDialog mAlertDialog = new AlertDialog.Builder(getActivity())
                        .setMessage(bean.getMessage())
                        .setCancelable(false)
                        .setPositiveButton("联系客服", (dialog, which) -> {
                            String fromID = CheckValidUtil.getCustomerServiceOnline(bean.getGotourl());
                            OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                            otherUserInfoReqParam.userid = fromID;
                            GetUnReadListTopUtils.getInstance().getUnReadTop(fromID, null);
                            ChatIntentManager.toChat(getActivity(), otherUserInfoReqParam);
                            getActivity().finish();
                        }).create();

                mAlertDialog.show();
            }, 3000);


        } catch (Exception e) {
            ToastUtil.showShortToastCenter(msg);
        } finally {
            // Runs on both paths, so the progress dialog opened by completeInfo always closes
            // here.
            ProgressDialogUtils.closeProgressDialog();
        }
    }

    /**
     * Chooses the endpoint by whether avatar data exists. Either success restarts at
     * SplashActivity in a cleared task, while a failure only closes the progress dialog and shows
     * the message.
     */
    private void refillData() {
        UserService service = new UserService();
        ProgressDialogUtils.showProgressDialog2(getActivity(), getResourceString(R.string.loading), true);
        if (mUploadPicture.getData() == null) {
            service.setRefillNoHeadUserinfo(personalInfo, new ReqCallback<String>() {
                @Override
                public void onSuccess(String na) {

                    if (!LifeCycleUtil.isAttach(RegisterFragment.this)) {
                        return;
                    }
                    ProgressDialogUtils.closeProgressDialog();
                    ToastUtil.showShortToastCenter(getResourceString(R.string.edit_user_succeed));
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getActivity().finish();
                }

                @Override
                public void onFail(int postion, String msg) {
                    ProgressDialogUtils.closeProgressDialog();
                    ToastUtil.showShortToastCenter(msg);
                }
            });
        } else {
            service.setRefillUserinfo(personalInfo, new ReqCallback<String>() {
                @Override
                public void onSuccess(String na) {
                    if (!LifeCycleUtil.isAttach(RegisterFragment.this)) {
                        return;
                    }
                    ProgressDialogUtils.closeProgressDialog();
                    ToastUtil.showShortToastCenter(getResourceString(R.string.edit_user_succeed));
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getActivity().finish();
                }

                @Override
                public void onFail(int postion, String msg) {
                    ProgressDialogUtils.closeProgressDialog();
                    ToastUtil.showShortToastCenter(msg);
                }
            });
        }
    }

    /**
     * Forwards to executeUploadAvatar; both the picker result and the downloaded event image enter
     * the upload through here.
     */
    private void getAvatarToken(File path) {
            executeUploadAvatar(path);
            return;

    }

    private void executeUploadAvatar(File path) {
        FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFile(path, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> result) {
                Log.e("", "2333333333333333333333" + result);
                // Only the first uploaded file's location is used as the avatar URL.
                uploadAvatarSuccess(result.get(0).getData().getLocation());
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e("", "2333333333333333333333" + msg);
                uploadAvatarFailure();
            }
        });
    }

    /**
     * The one URL fills all three size fields. As in initView, a token-less state replaces the
     * list, while a third-party state updates element 0 in place and keeps its thirdId.
     */
    private void uploadAvatarSuccess(String url) {
        dismissLoading();
        showShortToast("头像上传成功");

        List<UploadPicture.DataBean> list = new ArrayList<>();
        UploadPicture.DataBean bean = new UploadPicture.DataBean();
        bean.setSmall_url(url);
        bean.setMidle_url(url);
        bean.setLarge_url(url);
        list.add(bean);
        if (mToken == null) {
            mUploadPicture.setData(list);
        } else {
            if (mUploadPicture.getData() == null) {
                mUploadPicture.setData(new ArrayList<>());
            }
            if (mUploadPicture.getData().size() == 0) {
                UploadPicture.DataBean bean1 = new UploadPicture.DataBean();
                mUploadPicture.getData().add(bean1);
            }

            if (thirdID != null && thirdID.length() > 0) {
                mUploadPicture.getData().get(0).setThirdId(thirdID);
            }

            mUploadPicture.getData().get(0).setSmall_url(url);
            mUploadPicture.getData().get(0).setMidle_url(url);
            mUploadPicture.getData().get(0).setLarge_url(url);
        }
        personalInfo.headpho = url;
        personalInfo.smallheadpho = url;
        personalInfo.midleheadpho = url;
        // A new head photo clears the video field in the profile sent by refillData.
        personalInfo.videourl = "";
        // false only displays the image; true would download and upload it again, starting another
        // upload.
        setHeadImage(url, false);

    }

    private void uploadAvatarFailure() {
        dismissLoading();
        showShortToast("头像上传失败");
    }

    private void dismissLoading() {
        ProgressDialogUtils.closeProgressDialog();
    }

    private void showShortToast(String msg) {
        ToastUtil.showShortToastCenter(msg);
    }

    private void showLoading(String text) {
        ProgressDialogUtils.showProgressDialog2(this.getActivity(), text, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == UserConstants.ACTIVITY_RESULT_HEADPHO) {
                // The loading dialog opens before the QR check and is closed by OnQrResult, by the
                // upload handlers or by setHeadImage.
                showLoading(this.getResourceString(R.string.uploading_picture));
                List<LocalMedia> selectheadphoList = PictureSelector.obtainMultipleResult(data);
                if (selectheadphoList.size() != 0) {
                    QrCodeUtil.isQrCodePicture(selectheadphoList.get(0), new QrCodeUtil.OnResultListener() {
                        @Override
                        public void OnNext() {
                            File path;
                            // Prefers the compressed file and otherwise uses the cropped file.
                            if (selectheadphoList.get(0).isCompressed()) {
                                path = FileUtil.getFileByPath(selectheadphoList.get(0).getCompressPath());

                            } else {
                                path = FileUtil.getFileByPath(selectheadphoList.get(0).getCutPath());
                            }
                            getAvatarToken(path);
                        }
                        @Override
                        public void OnQrResult(String path) {
                            dismissLoading();
                        }
                    });
                }
            }
        }
    }

    /**
     * e selects the path. false loads the URL into the avatar view. true downloads the bitmap,
     * writes it to headpic.png, uploads it and also displays the URL. The call does nothing if the
     * fragment is detached.
     */
    private void setHeadImage(String url, boolean e) {
        if (!LifeCycleUtil.isAttach(this)) return;
        dismissLoading();
        if (!e) {
            GlideLoadUtil.getInstance().glidePersonDefault(getActivity(), url, mQuickHead);
        } else {
            GlideInstance.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            getAvatarToken(FileUtil.bitmap2File(resource, "headpic.png"));
                            GlideLoadUtil.getInstance().glidePersonDefault(getActivity(), url, mQuickHead);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }
    /**
     * Layout inflated by onCreateView; the bound ids used in onViewClicked live in it.
     */
    protected int getContentView() {
        return R.layout.fragment_register;
    }


    /**
     * Runs after a successful login. It resets local state, fetches system parameters for the
     * current location, stores them in shared preferences, and then restarts the app at
     * SplashActivity.
     */
    public void getHomeData() {


        // Clears all conversation records only when the stored sex is "2".
        if ("2".equals(AppConstants.SELF_SEX)) {
            ConversionDB.clearAllRecord();
        }

        UserLoginHelper.setFirstInstall(true);


        SPUtil.writeSystemSettingSP("mj_exit", 1);


        // The true flag and the location fields are passed through to getSysParam as they are;
        // location fields not yet filled are sent as empty strings.
        new SettingService().getSysParam(true,address, strLatitude, strLongitude, new ReqCallback<SysParamBean>() {

            @Override
            public void onSuccess(SysParamBean responseBean) {


                if (!LifeCycleUtil.isAttach(RegisterFragment.this)) {
                    return;
                }
                if (responseBean != null) {
                    // Copies config values into the "sys_setting" store. systemUser is written
                    // under two keys, "systemuser" and "systemUserID".
                    SPUtil sp = new SPUtil("sys_setting");
                    sp.put("ranking_help", responseBean.config.ranking_help);
                    sp.put("trends_help", responseBean.config.trends_help);
                    sp.put("pay_help", responseBean.config.pay_help);
                    sp.put("systemuser", responseBean.config.systemUser);
                    sp.put("protocol_url", responseBean.config.protocol_url);
                    sp.put("systemUserID", responseBean.config.systemUser);
                    sp.put("isDisplay", responseBean.config.is_off_secretary_voice_video);
                    //音频配置
                    SPUtil.writeSystemSettingSP(SPUtil.SPEAKAUDIOMODECONFTYPE, responseBean.voiceadapter.v3);
                    SPUtil.writeSystemSettingSP(SPUtil.SPEAKAUDIOROUTE, responseBean.voiceadapter.v4);
                    SPUtil.writeSystemSettingSP(SPUtil.INSIDEAUDIOMODECONFTYPE, responseBean.voiceadapter.v11);
                    SPUtil.writeSystemSettingSP(SPUtil.INSIDEAUDIOROUTE, responseBean.voiceadapter.v12);
                    // The special-check flag is stored both in ShareUtil and in UserLoginHelper;
                    // the branch below reads it back through IS_MI.
                    ShareUtil.put(MiChatApplication.getContext(), "is_mi", responseBean.config.isSpecialCheck);
                    UserLoginHelper.setIS_MI(responseBean.config.isSpecialCheck);
                    // Only the first three hi and refuse messages are kept, under fixed keys; any
                    // further entries are ignored. The catch lets navigation go on even if these
                    // lists are missing.
                    try {

                        SPUtil sup = new SPUtil("defaultmessage");
                        for (int j = 0; j < responseBean.defaultmessage.hi_message.size(); j++) {
                            if (j == 0) {
                                sup.put("defaultone", responseBean.defaultmessage.hi_message.get(j));
                            }
                            if (j == 1) {
                                sup.put("defaulttwo", responseBean.defaultmessage.hi_message.get(j));
                            }
                            if (j == 2) {
                                sup.put("defaultthree", responseBean.defaultmessage.hi_message.get(j));
                            }
                        }


                        SPUtil subsp = new SPUtil("refusemessage");
                        for (int i = 0; i < responseBean.defaultmessage.refuse_message.size(); i++) {
                            if (i == 0) {
                                subsp.put("refuseone", responseBean.defaultmessage.refuse_message.get(i));
                            }
                            if (i == 1) {
                                subsp.put("refusetwo", responseBean.defaultmessage.refuse_message.get(i));
                            }
                            if (i == 2) {
                                subsp.put("refusethree", responseBean.defaultmessage.refuse_message.get(i));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Either branch restarts at SplashActivity in a new cleared task, so the
                    // registration screen is not left in the back stack.
                    if (sex.equals("1") || UserLoginHelper.IS_MI()) {
                        Intent intent = new Intent(getActivity(), SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {

                        Intent intent = new Intent(getActivity(), SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                    ProgressDialogUtils.closeProgressDialog();
                    getActivity().finish();
                }

            }

            @Override
            public void onFail(int postion, String msg) {
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

}
