/*
 * Drives the identity-verification screen: it fetches the account's verification status, shows the
 * matching panel and step image, and starts a new face check. A check runs one of two ways, chosen
 * by the ticket version fetched in initData. With version 1 the user takes a camera photo (request
 * 188), which is uploaded and then submitted through uploadAuthSuccess. Any other version hands a
 * server ticket to FaceVerifyHelper. A separate head-photo flow (request 103) uploads a new avatar
 * and commits it to the session. The static temp_* head URLs are shared with any later instance
 * and are cleared only when a CancelAuthFace event arrives.
 */
package com.zallero.findmee.common.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.zallero.findmee.R;
import com.zallero.findmee.app.event.CancelAuthFace;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.chat.event.ImageDownLoadCallBack;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.dialog.FaceAuthConfirmDialog;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent;
import com.zallero.findmee.home.event.RefreshUnReadEvent;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.home.ui.widget.FaceAuthHintDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.ocr.FaceAuthParamBean;
import com.zallero.findmee.ocr.FaceAuthSetStatusBean;
import com.zallero.findmee.ocr.FaceVerifyHelper;
import com.zallero.findmee.ocr.OcrService;
import com.zallero.findmee.ocr.TicketsVersionBean;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.personal.entity.UpLoadBean;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.upload.UploadFileService;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.DownLoadImageServiceUtils;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.klog.KLog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceAuthActivity extends MichatBaseActivity {

    String TAG = FaceAuthActivity.class.getSimpleName();
    ImageView img_modify_head;
    ImageView auth_face_bottom_image;
    ImageView auth_face_bottom_image_new;
    ImageView img_user_headpho;
    ImageView underCheckIv1;
    ImageView underCheckIv2;
    ImageView real_head_iv;
    ImageView iv_step;
    TextView tv_more;
    TextView reviewTv;
    TextView tv_camera_text;
    TextView tv_notice;
    /**
     * URL of the newest uploaded head photo; the success handlers of commitUserHeadPic and
     * commitUserHeadPho read this field rather than their argument.
     */
    String userHeadPhoto = null;
    /**
     * Head photo URL passed in by the caller; getIntentData turns a missing extra into "", so
     * initView can call equals on it safely.
     */
    String intentHeadPho = "";

    /**
     * Set by the download callback and read by mHandler when it gets message 1.
     */
    public File downFile;
    private String realHeadUrl;
    /**
     * The four status panels; setAuthStatus and restartFace decide which of them is visible.
     */
    View waitView, unAuthView, successView, underCheckView;
    /**
     * Upload response for the last verification photo, kept together with realHeadUrl and passed
     * on to uploadAuth.
     */
    private List<UploadFileBean> uploadParamsReal;
    /**
     * Last status code from getAuthStatus (0, 1, 2 or -1 in the switch), or 111 after restartFace.
     * It stays 0 until the first response arrives, and openCamera gates on it.
     */
    private int status = 0;
    /**
     * Ticket version from getTicketsVer. Until that reply arrives it stays 0, so startFaceAuth
     * takes the FaceVerifyHelper path, not the camera path.
     */
    private int version = 0;

    // what == 1: show the downloaded head photo file
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Caching is turned off in memory and on disk, so Glide reads the current contents
                // of downFile each time, not an older decoded copy.
                GlideInstance.with(FaceAuthActivity.this)
                        .load(Uri.fromFile(downFile))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .dontAnimate()
                        .into(img_user_headpho);
            } else {
                super.handleMessage(msg);
            }
        }
    };

    @Override
    protected void getIntentData() {
        intentHeadPho = getIntent().getStringExtra("upload_headpho_url");
        if (intentHeadPho == null) {
            intentHeadPho = "";
        }
    }

    //下载头像
    void downloadHeadpho(String headphoUrl) {
        DownLoadImageServiceUtils downLoadImageServiceUtils = new DownLoadImageServiceUtils(FaceAuthActivity.this,
                headphoUrl,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {
                        File downfile = new File(FileUtil.PRIVATE_HEAD_PATH);
                        FileUtil.copyFile(file.getPath(), downfile.getPath());
                        downFile = file;
                    }

                    @Override
                    public void onDownLoadFailed() {

                    }
                });
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.identity_verification);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. Without this line the CancelAuthFace subscriber
        // below never fires.
        EventBus.getDefault().register(this);
        setImmersive(true, -1);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        // The right side of the title bar gets a blue, underlined text link built in code, and a
        // tap on it opens FaceAuthRecordActivity.
        TextView headTv = new TextView(this);
        headTv.setTextColor(Color.parseColor("#1D8DFF"));
        headTv.setText("认证记录");
        headTv.setTextSize(14);
        // Underlines the record link.
        headTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(DimenUtil.dp2px(this, 10));
        headTv.setLayoutParams(lp);
        titleBar.setRightView(headTv);
        headTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FaceAuthActivity.this, FaceAuthRecordActivity.class));
            }
        });



        tv_notice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_notice.getPaint().setAntiAlias(true);
        tv_notice.setOnClickListener(view -> {
            // isCallingAndShowToast handles the notice while a call is active, and the hint dialog
            // is then not shown.
            if (CallManager.isCallingAndShowToast()){
                return;
            }

            showHintDialog();
        });

        tv_more.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_more.setOnClickListener(view -> {
            // Opens the WebActivity on the face-auth description URL, passing an empty title in
            // the bundle.
            Intent intent = new Intent(this, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("URI", HttpApi.FACE_AUTH_DESCRIPTION);
            bundle.putString("title", "");
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Head photo source order: the intent URL first, then the session's head photo. When the
        // session is used, the file is downloaded from temp_headpho if one is set, but the session
        // URL is what gets displayed. If both are empty, neither step runs.
        if (!intentHeadPho.equals("")) {
            //下载头像
            downloadHeadpho(intentHeadPho);
            //设置头像
            setHeadpho(intentHeadPho);
        } else if (!UserSession.getSelfHeadpho().equals("")) {
            //下载头像
            if (!temp_headpho.equals("")) {
                downloadHeadpho(temp_headpho);
            } else {
                downloadHeadpho(UserSession.getSelfHeadpho());
            }
            //设置头像
            setHeadpho(UserSession.getSelfHeadpho());
        }
        // On API 24 and above the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used; older
        // releases only have the single-argument form. The markup is the same in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            reviewTv.setText(
                    Html.fromHtml("您的头像<a><big><strong><font color='#FF5555'>未通过</font></strong></big></a>系统审核，已为您提交" +
                            "进行<a><font color='#FF9415'>人工审核</font></a>，人工审核将在24小时内完成，审核结果会以官方系统 消息进行通知。",
                            Html.FROM_HTML_MODE_COMPACT));
        } else {
            reviewTv.setText(
                    Html.fromHtml("您的头像<a><big><strong><font color='#FF5555'>未通过</font></strong></big></a>系统审核，已为您提交" +
                            "进行<a><font color='#FF9415'>人工审核</font></a>，人工审核将在24小时内完成，审核结果会以官方系统 消息进行通知。")
            );
        }

        // Asynchronous: the panels stay as laid out until the status response comes back.
        setAuthStatus();
        // When getObliged() returns 1, only the new bottom image is shown, and the
        // profile-completion check and reward image are skipped. Otherwise the reward image is
        // shown only when its URL is non-null and non-empty.
        if(UserLoginHelper.getObliged() == 1){
            auth_face_bottom_image_new.setVisibility(View.VISIBLE);
        }else {
            if (!UserLoginHelper.isPerfectUserInfo()) {
                if ("2".equals(AppConstants.SELF_SEX)) {
                    showEditUserInfoDialog();
                }
            }

            String url = UserLoginHelper.getAuthRewardImage();
            if (url != null && url.length() > 0){
                auth_face_bottom_image.setVisibility(View.VISIBLE);
                GlideInstance.with(this).load(url).into(auth_face_bottom_image);
            }
        }
    }

    /**
     * Shared instance used by setAuthStatus; initUserInfo creates its own UserService.
     */
    private final UserService userService = new UserService();

    private void initUserInfo() {
        new UserService().getUserinfoByself(new PersonalInfo(), new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(final PersonalInfo personalInfo) {
                // The response can arrive after the screen closes, so the check prevents
                // navigating away from a finishing activity.
                if (LifeCycleUtil.isFinishing(FaceAuthActivity.this)) {
                    return;
                }

                // Two separate checks on the fetched profile, each firing when height or work is
                // empty. Sex "2" always gets the check and navigates with true. Sex "1" gets it
                // only while isObligedNotStart() holds, and navigates with false.
                if (!StringUtil.isEmpty(UserSession.getUserSex()) && "2".equals(UserSession.getUserSex())) {
                    if (personalInfo != null) {
                        if (personalInfo.height.isEmpty() || personalInfo.work.isEmpty()) {
                            ToastUtil.showShortToastCenter("请完善个人信息");
                            UserIntentManager.navToSetUserInfo(FaceAuthActivity.this, true);
                        }

                    }
                }

                if(UserLoginHelper.isObligedNotStart()){
                    if(!StringUtil.isEmpty(UserSession.getUserSex()) && "1".equals(UserSession.getUserSex())) {
                        if (personalInfo != null) {
                            if (personalInfo.height.isEmpty() || personalInfo.work.isEmpty()) {
                                ToastUtil.showShortToastCenter("请完善个人信息");
                                UserIntentManager.navToSetUserInfo(FaceAuthActivity.this, false);
                            }

                        }
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    private void showHintDialog(){
        FaceAuthHintDialog dialog = new FaceAuthHintDialog();
        dialog.show(getSupportFragmentManager(), "FaceAuthHintDialog");
    }

    private void setAuthStatus() {
        // Maps the server status onto the screen. 0 shows the under-check panel, plus
        // underCheckIv2 when is_faced is "0". 1 shows success. 2 shows success only when verify is
        // "1", and otherwise falls back to the unverified panel with the modify-head button. -1
        // shows the unverified panel. Any other code changes no panel, but still runs the avatar
        // and photo logic after the switch.
        userService.getAuthStatus(new ReqCallback<AuthStatusBean>() {
            @Override
            public void onSuccess(AuthStatusBean authStatusBean) {
                status = authStatusBean.getStatus();
                switch (status) {
                    case 0:
                        waitView.setVisibility(View.GONE);
                        unAuthView.setVisibility(View.GONE);
                        successView.setVisibility(View.GONE);
                        img_modify_head.setVisibility(View.GONE);
                        auth_face_bottom_image.setVisibility(View.GONE);
                        iv_step.setImageDrawable(getResources().getDrawable(R.drawable.face_auth_step_3));
                        if ("0".equals(authStatusBean.getIs_faced())) {
                            underCheckIv2.setVisibility(View.VISIBLE);
                        } else {
                            underCheckIv2.setVisibility(View.GONE);
                        }
                        underCheckView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        successView.setVisibility(View.VISIBLE);
                        unAuthView.setVisibility(View.GONE);
                        waitView.setVisibility(View.GONE);
                        img_modify_head.setVisibility(View.GONE);
                        underCheckView.setVisibility(View.GONE);
                        auth_face_bottom_image.setVisibility(View.GONE);
                        iv_step.setImageDrawable(getResources().getDrawable(R.drawable.face_auth_step_4));
                        break;
                    case 2:
                        waitView.setVisibility(View.GONE);
                        unAuthView.setVisibility(View.GONE);
                        underCheckView.setVisibility(View.GONE);
                        if ("1".equals(authStatusBean.getVerify())) {
                            successView.setVisibility(View.VISIBLE);
                            auth_face_bottom_image.setVisibility(View.GONE);
                            img_modify_head.setVisibility(View.GONE);
                            iv_step.setImageDrawable(getResources().getDrawable(R.drawable.face_auth_step_4));
                        } else {
                            successView.setVisibility(View.GONE);
                            unAuthView.setVisibility(View.VISIBLE);
                            img_modify_head.setVisibility(View.VISIBLE);
                            iv_step.setImageDrawable(getResources().getDrawable(R.drawable.face_auth_step_1));
                        }
                        break;
                    case -1: //未认证
                        waitView.setVisibility(View.GONE);
                        unAuthView.setVisibility(View.VISIBLE);
                        successView.setVisibility(View.GONE);
                        img_modify_head.setVisibility(View.VISIBLE);
                        underCheckView.setVisibility(View.GONE);
                        iv_step.setImageDrawable(getResources().getDrawable(R.drawable.face_auth_step_1));
                        break;
                }
                // Reset on every response, so a previous "重新认证" label does not carry over when the
                // status changes.
                tv_camera_text.setText("认证");
                GlideInstance.with(FaceAuthActivity.this).load(authStatusBean.getAvatar()).into(img_user_headpho);

                // real_head_iv visibility matters beyond display, because openCamera reads it.
                // Example: status 1 with no photo hides the view and relabels the button, so
                // openCamera goes on to confirm. Status 2 with verify not "1" hides the view even
                // when a photo exists.
                if (authStatusBean.getPhoto() != null && authStatusBean.getPhoto().length() != 0) {
                    if(status == 2 && img_modify_head.getVisibility() == View.VISIBLE){
                        real_head_iv.setVisibility(View.GONE);
                    }else {
                        real_head_iv.setVisibility(View.VISIBLE);
                        GlideInstance.with(FaceAuthActivity.this).load(authStatusBean.getPhoto()).into(real_head_iv);
                    }
                }else {
                    real_head_iv.setVisibility(View.GONE);
                    if(status == 1) {
                        tv_camera_text.setText("重新认证");
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Failures leave the current panels untouched; a toast shows only when there is a
                // message.
                if (errMsg != null) {
                    showShortToast(errMsg);
                }
            }
        });
    }

    /**
     * Loads only on the main thread and while the activity is not finishing; otherwise the call
     * does nothing. The memory cache is skipped, so a changed avatar at a reused URL is fetched
     * again, and head_default is shown on error.
     */
    public void setHeadpho(String userheadpho_url) {
        if (Util.isOnMainThread()) {
            // UI thread
            if (!isFinishing()) {
                GlideInstance.with(this).load(userheadpho_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .error(R.drawable.head_default).into(img_user_headpho);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void initData() {
        // Only the version is kept. If the request fails, version stays 0, and every later check
        // takes the FaceVerifyHelper path.
        OcrService.getInstance().getTicketsVer(new ReqCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // The response comes back as Object and is cast here, so any other type would
                // throw ClassCastException.
                TicketsVersionBean bean = (TicketsVersionBean) response;
                version = bean.getVersion();
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Head-photo replacement: storage and camera permissions are requested first. The picker uses
     * request code 103, and onActivityResult sends that result to uploadUserHeadPho. Cancel and
     * close do nothing.
     */
    public void replaceHead(){
        if(CallManager.isCallingAndShowToast()){
            return;
        }

        List<String> permissions = PermissionUtil.newPermissionList(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        PermissionUtil.requestPermission(
                permissions, this,
                "同意使用内存读写权限后，才能正常使用上传头像功能",
                "需要同意使用内存读写权限，才能正常使用上传头像功能！\n\n请前往设置-应用-权限里面开启对应权限",
                new PermissionUtil.OnResultListener() {
                    @Override
                    public void OnOpen() {
                        PictureSelectorUtil.selectHeadPho(FaceAuthActivity.this, 103);
                    }

                    @Override
                    public void OnCancel() {

                    }

                    @Override
                    public void OnClose() {

                    }
                });
    }

    public void openCamera() {
        // && binds tighter than ||, so this reads: status -1, or status 2 or 1 with real_head_iv
        // hidden. Example: status 2 with a photo shown fails every branch and nothing happens.
        // Status 111 from restartFace matches none of the branches either.
        if(status == -1 || status == 2 && real_head_iv.getVisibility() == View.GONE || status == 1 && real_head_iv.getVisibility() == View.GONE) {
            // Status 1 goes through the confirmation dialog first, and every other accepted status
            // starts the check directly.
            if(status == 1){
                confirm();
            }else {
                startFaceAuth();
            }
        }
    }

    private void confirm(){
        // On confirm, changeUserVerify("1") must succeed before startFaceAuth runs. Its failure
        // message is shown as a toast, and declining does nothing.
        FaceAuthConfirmDialog confirmDialog = new FaceAuthConfirmDialog(new FaceAuthConfirmDialog.CallBack() {
            @Override
            public void onPositive() {
                OcrService.getInstance().changeUserVerify("1", new ReqCallback<FaceAuthSetStatusBean>() {
                    @Override
                    public void onSuccess(FaceAuthSetStatusBean faceAuthSetStatusBean) {
                        startFaceAuth();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
            }

            @Override
            public void onNegative() {

            }
        });

        confirmDialog.showDialog(getSupportFragmentManager(), "FaceAuthConfirmDialog");
    }
    //高认真需要重新认证

    public void under_check_iv2() {
        // Always goes through the confirmation dialog, whatever the current status.
        confirm();
    }

    private void startFaceAuth() {
        // Guards run in order: an active call, then a fast repeat tap, then the need for a head
        // photo. A head photo counts if the session's is non-empty or temp_headpho is non-empty;
        // only when both are "" is the user asked for a portrait.
        if (CallManager.isCallingAndShowToast()){
            return;
        }
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (UserSession.getSelfHeadpho().equals("") && temp_headpho.equals("")) {
            ToastUtil.showShortToastCenter(getResourceString(R.string.please_portrait));
        } else {
            // Version 1 takes a camera photo with request code 188 once permissions are granted.
            // The result comes back through onActivityResult to uploadAuthPho.
            if (version==1){
                List<String> permissions = PermissionUtil.newPermissionList(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CAMERA);
                PermissionUtil.requestPermission(
                        permissions, this,
                        "同意使用相机、内存读写权限后，才能正常使用上传头像功能",
                        "需要同意使用相机、内存读写权限，才能正常使用上传头像功能！\n\n请前往设置-应用-权限里面开启对应权限",
                        new PermissionUtil.OnResultListener() {
                            @Override
                            public void OnOpen() {
                                PictureSelectorUtil.openCamera(FaceAuthActivity.this, 188);
                            }

                            @Override
                            public void OnCancel() {

                            }

                            @Override
                            public void OnClose() {

                            }
                        });

            }else {
                // Any other version gets an "img" ticket and hands its data to FaceVerifyHelper. A
                // non-zero result type shows its message, and the status is refetched in both
                // cases.
                OcrService.getInstance().getTicketsV1("img", new ReqCallback<FaceAuthParamBean>() {
                    @Override
                    public void onSuccess(FaceAuthParamBean result) {
                        FaceVerifyHelper.getInstance(FaceAuthActivity.this)
                                .startFaceVerify2(result.getData(), (type, msg) -> {
                                    if (type != 0) {
                                        ToastUtil.showShortToastCenter(msg);
                                    }
                                    setAuthStatus();
                                });
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                }); }
        }
    }
    public void startFace(){
        startFaceAuth();
    }
    /**
     * Puts the screen back to the unverified layout and clears the photo drawable without a server
     * call. Status 111 matches no case in openCamera, so that method does nothing until
     * setAuthStatus overwrites the status.
     */
    public void restartFace(){
        waitView.setVisibility(View.GONE);
        unAuthView.setVisibility(View.VISIBLE);
        successView.setVisibility(View.GONE);
        img_modify_head.setVisibility(View.VISIBLE);
        real_head_iv.setImageDrawable(new ColorDrawable(0));
        status = 111;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled picker or camera, or any request code other than
        // 103 or 188, is ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 103:
                        uploadUserHeadPho(data);
                        break;
                    case 188:
                       uploadAuthPho(data);
                        break;
                }
                break;
        }
    }

    /**
     * 上传认证照片
     *
     * @param data
     */
    private void uploadAuthPho(Intent data) {
        // The progress dialog opens before the selection is checked. uploadAvatar's callbacks
        // close it.
        ProgressDialogUtils.showProgressDialog(this, getResourceString(R.string.uploading_picture));
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.size() != 0) {
            File file;
            // Only the first selected item is used: its compressed path when it was compressed,
            // otherwise its cropped path.
            if (selectList.get(0).isCompressed()) {
                file = FileUtil.getFileByPath(selectList.get(0).getCompressPath());
            } else {
                file = FileUtil.getFileByPath(selectList.get(0).getCutPath());
            }
            uploadAvatar(file, true);
        }
    }

    /**
     * Clears both the bitmap and the drawable before the new avatar loads; any exception is only
     * printed.
     */
    void reset_img_user_headpho() {
        try {
            img_user_headpho.setImageBitmap(null);
            img_user_headpho.setImageDrawable(null);
            img_user_headpho.refreshDrawableState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits three head photo URL sizes. On success it refreshes and re-downloads the avatar,
     * then opens the camera for a verification photo (request 188).
     */
    void commitUserHeadPho(String url, String smallurl, String midleurl) {
        UserService.getInstance().setUserHeadpho(url, smallurl, midleurl, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //头像刷新
                reset_img_user_headpho();

                setHeadpho(userHeadPhoto);

                downloadHeadpho(userHeadPhoto);

                EventBus.getDefault().post(new RefreshUnReadEvent.RefreshPersonalFragment());

                PictureSelectorUtil.openCamera(FaceAuthActivity.this, 188);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                showShortToast(errMsg);
            }
        });
    }

    /**
     * On success the new URL is written to the saved session, the in-memory session and
     * AppConstants.SELF_HEAD_URL. RefreshMySelfInfoEvent and RefreshPersonalFragment events are
     * then posted so other screens reload.
     */
    private void commitUserHeadPic(String url) {
        UserService.getInstance().setUserHeadPic(url, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //头像刷新
                reset_img_user_headpho();

                setHeadpho(userHeadPhoto);

                UserSession.saveSelfHeadpho(userHeadPhoto);
                UserSession.setSelfHeadpho(userHeadPhoto);
                EventBus.getDefault().post(new RefreshMySelfInfoEvent());
                AppConstants.SELF_HEAD_URL = userHeadPhoto;

                //下载头像
                downloadHeadpho(userHeadPhoto);
                EventBus.getDefault().post(new RefreshUnReadEvent.RefreshPersonalFragment());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                showShortToast(errMsg);
            }
        });
    }
    /**
     * 选择头像回调这里
     *
     * @param data
     */
    private void uploadUserHeadPho(Intent data) {
        ProgressDialogUtils.showProgressDialog(this, getResourceString(R.string.uploading_picture));
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // First item only, compressed path preferred, the same as uploadAuthPho; isAuth=false
        // routes the upload into the head-photo flow.
        if (selectList.size() != 0) {
            File file;
            if (selectList.get(0).isCompressed()) {
                file = FileUtil.getFileByPath(selectList.get(0).getCompressPath());
            } else {
                file = FileUtil.getFileByPath(selectList.get(0).getCutPath());
            }

            uploadAvatar(file, false);
        }

    }

    private void uploadAvatar(File file, boolean isAuth) {
        new FileUploadService().uploadFile(file, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> result) {
                Log.e(TAG, "linsgmg: " + result);
                // Both callbacks return before touching views or dialogs when the activity is
                // finishing.
                if (LifeCycleUtil.isFinishing(FaceAuthActivity.this)) {
                    return;
                }
                // Auth photos are previewed, kept in realHeadUrl/uploadParamsReal and submitted
                // through uploadAuthSuccess; head photos continue into uploadAvatarSuccess, which
                // closes the progress dialog itself.
                if(isAuth){
                    if(result!=null && result.size()>0) {
                        // Only the first upload result's location is used, both for the preview
                        // and for the submission.
                        FaceAuthActivity.this.realHeadUrl = result.get(0).getData().getLocation();
                        uploadParamsReal = result;
                        real_head_iv.setVisibility(View.VISIBLE);
                        GlideInstance.with(FaceAuthActivity.this).load(realHeadUrl).into(real_head_iv);
                    }
                    // The upload dialog is closed before uploadAuthSuccess opens its own "in
                    // progress" dialog.
                    ProgressDialogUtils.closeProgressDialog();
                    if(result!=null && result.size()>0) {
                        uploadAuthSuccess(realHeadUrl, uploadParamsReal);
                    }
                }else {
                    uploadAvatarSuccess(result);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                Log.e(TAG, "linsgmg: " + errMsg);
                if (LifeCycleUtil.isFinishing(FaceAuthActivity.this)) {
                    return;
                }
                if(isAuth){
                    showShortToast("图片上传失败");
                }else {
                    showShortToast("头像上传失败");
                }
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Sends the uploaded photo URL and the full upload response to uploadAuth. The status is
     * refetched on both success and failure. Failure code 101 calls showEditUserInfoDialog, and
     * any other code shows the message as a toast.
     */
    private void uploadAuthSuccess(String realHeadImg, List<UploadFileBean> uploadParams){
        ProgressDialogUtils.showProgressDialog(this, "真人认证中");
        UploadFileService uploadFileService = new UploadFileService();
        uploadFileService.uploadAuth(realHeadImg, uploadParams, new ReqCallback<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean result) {
                ProgressDialogUtils.closeProgressDialog();
                setAuthStatus();
                ToastUtil.showShortToastCenter(result.getContent());
            }

            @Override
            public void onFail(int code, String msg) {
                // The failure path checks the lifecycle first; the success path does not.
                if (LifeCycleUtil.isFinishing(FaceAuthActivity.this)) {
                    return;
                }
                KLog.w(msg);

                ProgressDialogUtils.closeProgressDialog();
                setAuthStatus();
                if (code == 101){
                    showEditUserInfoDialog();
                }else {
                    showShortToast(msg);
                }

            }
        });
    }

    /**
     * 上传头像回调
     *
     * @param result
     */
    private void uploadAvatarSuccess(List<UploadFileBean> result) {
        UploadFileService uploadFileService = new UploadFileService();

        // Registers the upload as an "image" with flag "Y". The reply's update_status decides what
        // happens next.
        uploadFileService.uploadFile("image", "Y", result, new ReqCallback<UpLoadBean>() {
            @Override
            public void onSuccess(final UpLoadBean bean) {
                ProgressDialogUtils.closeProgressDialog();
                // An empty status commits the URL. "1" also commits it and keeps all three sizes
                // in the static temp_* fields, which initView and startFaceAuth read. Any other
                // value commits nothing, and only the dialog is closed.
                if (bean.update_status.equals("")) {
                    commitUserHeadPic(bean.url);
                    userHeadPhoto = bean.url;
                }
                if (bean.update_status.equals("1")) {
                    userHeadPhoto = bean.url;
                    commitUserHeadPic(bean.url);
                    temp_headpho = bean.url;
                    temp_smallheadpho = bean.smallurl;
                    temp_midleheadpho = bean.midleurl;
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                //头像上传失败
                KLog.w(errMsg);
                showShortToast(errMsg);
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }


    /**
     * Static, so these outlive the activity and are seen by any later instance; onEventBus resets
     * them.
     */
    public static String temp_headpho = "";
    public static String temp_midleheadpho = "";
    public static String temp_smallheadpho = "";

    /**
     * Delivered on the main thread because it finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CancelAuthFace cancelAuthFace) {
        try {
            // isDestroyed exists only from API 17. If the activity is already finishing or
            // destroyed, the method returns before the temp_* fields are reset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && (FaceAuthActivity.this.isFinishing() || FaceAuthActivity.this.isDestroyed())) {
                return;
            }
            FaceAuthActivity.this.finish();
            temp_headpho = "";
            temp_smallheadpho = "";
            temp_midleheadpho = "";
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees Glide's memory cache; the uncached avatar loads above can otherwise leave large
        // bitmaps in it.
        Glide.get(this).clearMemory();
        EventBus.getDefault().unregister(this);
    }

    private void showEditUserInfoDialog() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.face_auth;
    }
}
