/*
 * Builds a screen where the user picks up to nine photos, chooses who may see them, and uploads
 * them as an album. initView decides whether the verification row is shown, sets up the photo
 * grid, and inflates four visibility rows by hand; the last two rows each hold three sub-rows that
 * open PersonListActivity. Picked people come back as PersonListBean events on the EventBus and
 * are merged into checkPersonList, keyed by user id. Tapping the right title button first uploads
 * the files and then calls UploadAlbum with the returned files, the comma-joined user ids and the
 * visibility index, and the screen closes on success.
 */
package com.zallero.findmee.personal.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.adapter.GridViewAddImgesAdpter;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.entity.AddTrendsGridBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.widget.slideBar.PersonBean;
import com.zallero.findmee.personal.widget.slideBar.PersonListBean;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.zxing.QrCodeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.klog.KLog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加相册
 */
public class AddAlbumActivity extends MichatBaseActivity {
    private final String TAG = getClass().getSimpleName();
    /**
     * Photos picked so far. They feed the grid adapter, and their count limits further picks to 9
     * - size. A non-empty list is required for upload and makes leaving the screen ask for
     * confirmation.
     */
    ArrayList<AddTrendsGridBean> datas = new ArrayList<>();
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    private UserService userService = new UserService();
    /**
     * Only ever set to true, in exitActivity, when photos exist. Once set it stays true.
     */
    private boolean isDataChanged = false;
    /**
     * Active visibility row, 0 to 3 (public, private, partly visible, hidden from). Row clicks and
     * events both change it. It is sent as a string to UploadAlbum, and values 2 and 3 require at
     * least one picked person.
     */
    private int type_level1 = 0;
    /**
     * Source index (0 to 2) of the last selection event. It is stamped onto every person from that
     * event.
     */
    private int type_level2 = 0;
    /**
     * Picked people keyed by user id, so picking the same user again replaces the entry rather
     * than duplicating it. It is cleared when a different top-level row is clicked.
     */
    private HashMap<String, PersonBean> checkPersonList = new HashMap<>();
    /**
     * Hand-built top-level rows in creation order, so a row's list index equals its visibility
     * value.
     */
    private ArrayList<View> typeViewList = new ArrayList<>();
    /**
     * Set by a successful file upload and then read by uploadAvatarSuccess.
     */
    private List<UploadFileBean> uploadFileBeans = new ArrayList<>();
    GridView gridview;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_first_type)
    LinearLayout llFirstType;
    @BindView(R.id.iv_topback)
    ImageView ivTopback;
    @BindView(R.id.tv_centertitle)
    TextView tvCentertitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.real_layout)
    LinearLayout mRealLayout;
    @BindView(R.id.add_trends_verification)
    TextView mVerificationBtn;

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        // EventBus rejects a second registration of the same subscriber, hence the guard.
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String mineuserid = UserSession.getUserid();
        // On this login variant the verification row is hidden without any request.
        if (UserLoginHelper.IS_MI()) {
            mRealLayout.setVisibility(View.GONE);
        } else {
            // With a user id, the own profile is fetched and the progress dialog stays up until a
            // callback closes it.
            if (!StringUtil.isEmpty(mineuserid)) {
                OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                otherUserInfoReqParam.userid = mineuserid;
                otherUserInfoReqParam.getphotoheader = "Y";
                otherUserInfoReqParam.getphotoheader = "Y";
                otherUserInfoReqParam.gettrendheader = "Y";
                otherUserInfoReqParam.gethonorheader = "Y";
                otherUserInfoReqParam.getgiftheader = "Y";
                String loadText = MiChatApplication.getContext().getResources().getString(R.string.loading);
                ProgressDialogUtils.showProgressDialog2(this, loadText);
                userService.getUserinfo(otherUserInfoReqParam, new ReqCallback<OtherUserInfoReqParam>() {

                    @Override
                    public void onSuccess(OtherUserInfoReqParam data) {

                        // Returns before touching views if the screen is already closing.
                        if (isFinishing()) {
                            return;
                        }
                        ProgressDialogUtils.closeProgressDialog();
                        // The verification row shows only when sex is "2" and verify is not "1".
                        // For example, sex "2" with verify "0" makes it visible, and sex "1" hides
                        // it regardless.
                        if (data.sex.equals("2")) {
                            if (data.verify.equals("1")) {
                                mRealLayout.setVisibility(View.GONE);
                            } else {
                                mRealLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mRealLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the row keeps whatever visibility the layout gave it.
                        ToastUtil.showShortToastCenter(AddAlbumActivity.this, msg);
                        KLog.d(msg);
                        ProgressDialogUtils.closeProgressDialog();
                    }
                });
            } else {
                // Without a user id, the cached own sex decides instead, using the same "2" rule
                // but without a verify check.
                if (AppConstants.SELF_SEX.equals("2")) {
                    mRealLayout.setVisibility(View.VISIBLE);

                } else {
                    mRealLayout.setVisibility(View.GONE);
                }
            }
        }
        setGridview();
        // The RecyclerView gets its own TrendAdapter built over the same four titles. It is
        // separate from the rows added to llFirstType below.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        List<String> typeList = new ArrayList<>();
        List<String> typeList_Second = new ArrayList<>();
        typeList.add("公开");
        typeList.add("私密");
        typeList.add("部分可见");
        typeList.add("不给谁看");
        TrendAdapter trendAdapter = new TrendAdapter(typeList);
        recyclerview.setAdapter(trendAdapter);
        // Sub-row titles for rows 2 and 3: choose from friends, from followed users, or from fans.
        // Their index j becomes type_level2.
        typeList_Second.add("从蜜友中选择");
        typeList_Second.add("从关注中选择");
        typeList_Second.add("从粉丝中选择");
        for (int i = 0; i < typeList.size(); i++) {
            // This local copy shadows the field. Inside the lambdas, this.type_level1 is the
            // activity field, because lambdas do not rebind this.
            final int type_level1 = i;
            View trendType = View.inflate(this, R.layout.item_trend_type, null);
            TextView tv_title = trendType.findViewById(R.id.tv_title);
            ImageView iv_icon = trendType.findViewById(R.id.iv_icon);
            TextView tv_remarks = trendType.findViewById(R.id.tv_remarks);
            LinearLayout ll_second_type = trendType.findViewById(R.id.ll_second_type);
            ll_second_type.setVisibility(View.GONE);
            RelativeLayout rl_main = trendType.findViewById(R.id.rl_main);
            // Expands the clicked row's sub-rows and marks its icon, and collapses and unmarks
            // every other row.
            rl_main.setOnClickListener(v -> {
                for (int j = 0; j < typeViewList.size(); j++) {
                    LinearLayout second = typeViewList.get(j).findViewById(R.id.ll_second_type);
                    ImageView iv = typeViewList.get(j).findViewById(R.id.iv_icon);
                    if (type_level1 == j) {
                        second.setVisibility(View.VISIBLE);
                        iv.setSelected(true);
                    } else {
                        second.setVisibility(View.GONE);
                        iv.setSelected(false);
                    }
                    // Runs only when switching to a different row. It hides the picked-name
                    // markers in every row, and assigns the field only on the last iteration so
                    // the comparison stays true for the whole loop. Example: field 2 and row 3
                    // clicked gives j = 0..3 all cleared, then at j = 3 the field becomes 3 and
                    // the picks are emptied.
                    if (this.type_level1 != type_level1) {
                        for (int k = 0; k < second.getChildCount(); k++) {
                            View view = second.getChildAt(k);
                            ImageView iv_second_icon = view.findViewById(R.id.iv_second_icon);
                            TextView tv_second_remarks = view.findViewById(R.id.tv_second_remarks);
                            iv_second_icon.setVisibility(View.GONE);
                            tv_second_remarks.setVisibility(View.GONE);
                        }
                        if (j == (typeViewList.size() - 1)) {
                            this.type_level1 = type_level1;
                            checkPersonList.clear();
                        }
                    }
                }
                // Posted so the scroll runs after the visibility changes have been laid out.
                scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
            });
            // Row 3 (hide from) uses a red selector and the rest use green. Row 0 starts selected,
            // matching the field's default of 0.
            if (i != 3) {
                iv_icon.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_gray_green_circle));
                if (i == 0) {
                    iv_icon.setSelected(true);
                }
            } else {
                iv_icon.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_gray_red_circle));
            }
            tv_title.setText(typeList.get(i));
            // Remarks read: visible to all friends, visible only to me, visible to chosen friends,
            // hidden from chosen friends.
            switch (i) {
                case 0:
                    tv_remarks.setText("所有朋友可见");
                    break;
                case 1:
                    tv_remarks.setText("仅自己可见");
                    break;
                case 2:
                    tv_remarks.setText("选中的朋友可见");
                    break;
                case 3:
                    tv_remarks.setText("选中的朋友不可见");
                    break;
                default:
                    break;
            }

            // Only rows 2 and 3 need people, so only they get the three source sub-rows.
            if (i >= 2) {
                for (int j = 0; j < 3; j++) {
                    final int type_level2 = j;
                    View trendType_second = View.inflate(this, R.layout.item_trend_type_second, null);
                    TextView tv_second_title = trendType_second.findViewById(R.id.tv_second_title);
                    ImageView iv_second_icon = trendType_second.findViewById(R.id.iv_second_icon);
                    TextView tv_second_remarks = trendType_second.findViewById(R.id.tv_second_remarks);
                    RelativeLayout rl_second = trendType_second.findViewById(R.id.rl_second);
                    tv_second_title.setText(typeList_Second.get(j));
                    // Opens the person list with both indexes. Current picks are passed only if
                    // this row is the active one; otherwise an empty map is passed, so picks from
                    // the other row are not carried over. HashMap is Serializable, which lets it
                    // travel as an extra.
                    rl_second.setOnClickListener(v -> {
                        Intent intent = new Intent(this, PersonListActivity.class);
                        intent.putExtra("type_level1", type_level1);
                        intent.putExtra("type_level2", type_level2);
                        if (this.type_level1 == type_level1) {
                            intent.putExtra("checkPersonList", checkPersonList);
                        } else {
                            intent.putExtra("checkPersonList", new HashMap<String, PersonBean>());
                        }
                        startActivity(intent);
                    });
                    ll_second_type.addView(trendType_second);
                }
            }
            // Added to the list in loop order, which keeps the list index equal to i for the click
            // handlers above.
            typeViewList.add(trendType);
            llFirstType.addView(trendType);
        }
    }

    /**
     * Delivered on the main thread. An event with no people is ignored entirely. Otherwise the
     * event's row becomes the active row, selected people are added, unselected ones are removed,
     * and then each source sub-row of that row shows its own nicknames.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PersonListBean bean) {
        Log.d(TAG, "onEventBus: " + bean);
        if (bean.getData().size() != 0) {
            type_level1 = bean.getType_level1();
            type_level2 = bean.getType_level2();

            ArrayList<PersonBean> checkData = bean.getData();
            for (int i = 0; i < checkData.size(); i++) {
                PersonBean personBean = checkData.get(i);
                personBean.setType_level2(type_level2);
                if (personBean.isSelect()) {
                    checkPersonList.put(personBean.getUserid(), personBean);
                } else {
                    checkPersonList.remove(personBean.getUserid());
                }
            }
            StringBuilder stringBuilder1 = new StringBuilder();
            StringBuilder stringBuilder2 = new StringBuilder();
            StringBuilder stringBuilder3 = new StringBuilder();
            // Groups nicknames by each person's own source, each followed by a full-width comma.
            // Example: B from friends (0) and A from fans (2) give builder1 = "B，" and builder3 =
            // "A，".
            for (PersonBean personBean : checkPersonList.values()) {
                switch (personBean.getType_level2()) {
                    case 0:
                        stringBuilder1.append(personBean.getNickname());
                        stringBuilder1.append("，");
                        break;
                    case 1:
                        stringBuilder2.append(personBean.getNickname());
                        stringBuilder2.append("，");
                        break;
                    case 2:
                        stringBuilder3.append(personBean.getNickname());
                        stringBuilder3.append("，");
                        break;
                }
            }
            // Only the row named by the event shows markers. Sub-rows of every other row are
            // hidden.
            for (int i = 0; i < typeViewList.size(); i++) {
                LinearLayout second = typeViewList.get(i).findViewById(R.id.ll_second_type);
                for (int j = 0; j < second.getChildCount(); j++) {
                    View view = second.getChildAt(j);
                    ImageView iv_second_icon = view.findViewById(R.id.iv_second_icon);
                    TextView tv_second_remarks = view.findViewById(R.id.tv_second_remarks);
                    if (i == bean.getType_level1()) {
                        switch (j) {
                            case 0:
                                setSecondChildView(stringBuilder1, iv_second_icon, tv_second_remarks);
                                break;
                            case 1:
                                setSecondChildView(stringBuilder2, iv_second_icon, tv_second_remarks);
                                break;
                            case 2:
                                setSecondChildView(stringBuilder3, iv_second_icon, tv_second_remarks);
                                break;
                            default:
                                break;
                        }
                    } else {
                        iv_second_icon.setVisibility(View.GONE);
                        tv_second_remarks.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Drops the one trailing separator character, so "A，B，" becomes "A，B". An empty builder hides
     * both the icon and the text.
     */
    private void setSecondChildView(StringBuilder stringBuilder1, ImageView iv_second_icon, TextView tv_second_remarks) {
        String remarks = "";
        if (stringBuilder1.length() != 0) {
            remarks = stringBuilder1.substring(0, stringBuilder1.length() - 1);
        }
        if (TextUtils.isEmpty(remarks)) {
            iv_second_icon.setVisibility(View.GONE);
            tv_second_remarks.setVisibility(View.GONE);
        } else {
            iv_second_icon.setVisibility(View.VISIBLE);
            tv_second_remarks.setVisibility(View.VISIBLE);
            tv_second_remarks.setText(remarks);
        }
    }

    /**
     * The right button checks that at least one photo exists and, for rows 2 and 3, that at least
     * one person is picked. It then shows the dialog and starts the two-step upload. Each success
     * and failure path closes the dialog.
     */
    @OnClick({R.id.iv_topback, R.id.add_trends_verification, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topback:
                finish();
                break;
            case R.id.tv_right:
                if (datas.size() == 0) {
                    ToastUtil.showShortToastCenter("请先添加照片");
                    return;
                }
                if (type_level1 == 2 || type_level1 == 3) {
                    if (checkPersonList.size() == 0) {
                        ToastUtil.showShortToastCenter("至少选择一个标签");
                        return;
                    }
                }
                ProgressDialogUtils.showProgressDialog2(this, getResources().getString(R.string.uploading_picture));
                executeUploadAvatar(datas);
                break;
            case R.id.add_trends_verification:
                //跳转认证
                UserIntentManager.navToFaceAuthActivity(this, "");
                break;

        }
    }

    /**
     * 设置图片网格九宫
     */
    private void setGridview() {
        // Caps the grid at nine images. Tapping any item asks for storage read and write
        // permission, and when granted opens the picker limited to the remaining slots. For
        // example, 4 photos picked allow 5 more.
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(datas, this);
        gridViewAddImgesAdpter.setMaxImages(9);
        gridview.setAdapter(gridViewAddImgesAdpter);
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            List<String> permissionList = PermissionUtil.newPermissionList(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            PermissionUtil.requestPermission(
                    permissionList,
                    this,
                    "同意使用内存读写权限后，才能正常使用图片上传功能",
                    "需要同意使用内存读写权限，才能正常使用图片上传功能！\n\n请前往设置-应用-权限里面开启对应权限",
                    new PermissionUtil.OnResultListener() {
                        @Override
                        public void OnOpen() {

                            PictureSelectorUtil.selectPictureForTrends(AddAlbumActivity.this, 9 - datas.size(), UserConstants.ACTIVITY_RESULT_PHOALBUM);
                        }

                        @Override
                        public void OnCancel() {

                        }

                        @Override
                        public void OnClose() {

                        }
                    });
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful return from the album picker request.
        if (resultCode == RESULT_OK && requestCode == UserConstants.ACTIVITY_RESULT_PHOALBUM) {
            final ArrayList<LocalMedia> selectheadphoList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            if (selectheadphoList.size() != 0) {
                // Picked images go through the QR check first. OnNext appends them all, while
                // OnQrResult adds nothing and only closes the progress dialog.
                QrCodeUtil.isQrCodePicture(selectheadphoList, new QrCodeUtil.OnResultListener() {
                    @Override
                    public void OnNext() {

                        for (LocalMedia localMedia : selectheadphoList) {
                            AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
                            // Uses the compressed path when the picker compressed the image, and
                            // otherwise the cropped path. The url stays empty because the upload
                            // step supplies the server copy.
                            if (localMedia.isCompressed()) {
                                addTrendsGridBean.coverUrl = localMedia.getCompressPath();
                            } else {
                                addTrendsGridBean.coverUrl = localMedia.getCutPath();
                            }
                            addTrendsGridBean.url = "";
                            addTrendsGridBean.isVideo = false;
                            datas.add(addTrendsGridBean);
                            if (datas.size() != 0) {
                                gridViewAddImgesAdpter.setMaxImages(9);
                            }
                        }
                        // Refreshes the grid once after the whole batch is appended.
                        gridViewAddImgesAdpter.notifyDataSetChanged(datas);
                    }

                    @Override
                    public void OnQrResult(String result) {
                        ProgressDialogUtils.closeProgressDialog();
                    }
                });

            }
        }
    }

    //上传文件
    private void executeUploadAvatar(final ArrayList<AddTrendsGridBean> bitmap) {
        FileUploadService fileUpdateService = new FileUploadService();
        fileUpdateService.uploadFiles(bitmap, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(final List<UploadFileBean> data) {
                if (LifeCycleUtil.isFinishing(AddAlbumActivity.this)) {
                    return;
                }
                uploadFileBeans = data;
                uploadAvatarSuccess();
            }

            @Override
            public void onFail(int errno, String msg) {
                if (LifeCycleUtil.isFinishing(AddAlbumActivity.this)) {
                    return;
                }
                uploadAvatarFailure();
            }
        });
    }

    /**
     * Generic failure for the file step. The overload below shows the server's message from the
     * album step instead.
     */
    private void uploadAvatarFailure() {
        dismissLoading();
        ProgressDialogUtils.closeProgressDialog();
        showShortToast("上传失败");
    }

    private void uploadAvatarFailure(String msg) {
        dismissLoading();
        ProgressDialogUtils.closeProgressDialog();
        showShortToast(msg);
    }

    /**
     * Joins the picked user ids with ASCII commas and removes the trailing one; no picks give "".
     * For example, ids 11 and 12 become "11,12", in HashMap iteration order. The visibility index
     * is sent as text, for example "2".
     */
    private void uploadAvatarSuccess() {
        StringBuilder builder = new StringBuilder();
        for (PersonBean bean : checkPersonList.values()) {
            builder.append(bean.getUserid());
            builder.append(",");
        }
        String userIds = "";
        if (builder.length() != 0) {
            userIds = builder.substring(0, builder.length() - 1);
        }
        userService.UploadAlbum(uploadFileBeans, userIds, Integer.toString(type_level1), new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (LifeCycleUtil.isFinishing(AddAlbumActivity.this)) {
                    return;
                }
                // finish() only schedules closing, so the dialog close and toast below still run.
                finish();
                ProgressDialogUtils.closeProgressDialog();
                showShortToast("上传成功");
                dismissLoading();
            }

            @Override
            public void onFail(int errno, String msg) {
                if (LifeCycleUtil.isFinishing(AddAlbumActivity.this)) {
                    return;
                }
                uploadAvatarFailure(msg);
            }
        });
    }

    /**
     * Both the title back action and the system back button go through the same confirmation.
     */
    @Override
    public void left_1_click(boolean isFastClick) {
        exitActivity();
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * Any picked photo triggers a quit-editing dialog. OK finishes the screen and Cancel just
     * dismisses it; with no photos the screen closes at once.
     */
    public void exitActivity() {
        if (datas.size() != 0) {
            isDataChanged = true;
        }
        if (isDataChanged) {
            AlertDialog d = new AlertDialog(this).builder();
            d.setMsg(getResourceString(R.string.quit_edit));
            d.setPositiveButton(getResourceString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddAlbumActivity.this.finish();
                }
            });
            d.setNegativeButton(getResourceString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            d.show();
        } else {
            AddAlbumActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics. The start here pairs with the page end in onPause.
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity stops receiving
        // selection events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_album;
    }

    @Override
    protected boolean hasTitleBar() {
        // No base title bar is used; this screen's layout carries its own back button, title and
        // right button.
        return false;
    }

    @Override
    protected void initData() {

    }

    /**
     * Binds each title into item_trend_type with its icon selected and the remarks set to the
     * title followed by the digit 1, for example "公开1". It then appends four blank second-level
     * rows to the item's container.
     */
    private class TrendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TrendAdapter(List<String> list) {
            super(R.layout.item_trend_type, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            iv_icon.setSelected(true);
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item);
            TextView tv_remarks = helper.getView(R.id.tv_remarks);
            tv_remarks.setText(item + 1);

            LinearLayout second = helper.getView(R.id.ll_second_type);
            for (int i = 0; i < 4; i++) {
                View view = View.inflate(mContext, R.layout.item_trend_type_second, null);
                TextView tv_second_title = view.findViewById(R.id.tv_second_title);
                ImageView iv_second_icon = view.findViewById(R.id.iv_second_icon);
                TextView tv_second_remarks = view.findViewById(R.id.tv_second_remarks);
                second.addView(view);
            }

        }
    }
}
