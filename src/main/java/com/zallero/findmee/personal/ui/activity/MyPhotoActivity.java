/*
 * Shows the user's own photos in two tabs, public and private, each backed by a SelfPhotoFragment,
 * and lets the user upload photos or toggle delete mode. initView builds the tabs and starts a
 * fetch. Its success callback splits the list by islock and only then creates both fragments, so
 * tab and edit clicks are ignored until then. mCurrentItem, set by tab selection, decides three
 * things: which list is refreshed after an upload, which lock flag new uploads get, and which
 * fragment the edit button toggles. Fragments are switched by adding or showing one and hiding the
 * other inside a single container.
 */
package com.zallero.findmee.personal.ui.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.entity.TabEntity;
import com.zallero.findmee.home.entity.MyPhotoBean;
import com.zallero.findmee.personal.event.PhotoEvent;
import com.zallero.findmee.personal.model.PhotoModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.fragment.SelfPhotoFragment;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.klog.KLog;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPhotoActivity extends MichatBaseActivity implements View.OnClickListener {
    /**
     * These view fields are filled by MyPhotoActivity_ViewBinding, so they must stay non-private
     * and keep these names.
     */
    ImageView ivBack;
    CommonTabLayout switchMultiButton;
    TextView tvEdit;

    TextView tvHint;
    TextView tvDelete;
    TextView tvDeletecount;
    LinearLayout llDelete;
    RelativeLayout rlDeletephoto;

    /**
     * Used only for uploads in onActivityResult; list fetches go through mUserService.
     */
    UserService userService = new UserService();

    private UserService mUserService;
    private ArrayList<PhotoModel> mPrivateList; // 私密照
    private ArrayList<PhotoModel> mPublicList; // 普通照
    private SelfPhotoFragment mPublicFragment; // 普通照片
    private SelfPhotoFragment mSelfPhotoFragment; // 私密照片

    /**
     * The tab positions, in the order the tabs are added in initView. They double as the type
     * codes passed to SelfPhotoFragment.getInstance.
     */
    private int PUBLIC_PHOTO = 0; // 普通照片
    private int PRIVATE_PHOTO = 1; // 私密照片

    /**
     * Remembered so replaceFragment can hide the previously shown fragment.
     */
    private Fragment mCurrentFragment; // 当前显示的页面
    private int mCurrentItem = 0;

    /**
     * Delete mode of the visible tab. It is flipped by the edit button and reset to false on every
     * tab switch.
     */
    private boolean isShowDelete = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_myphoto;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initData() {

    }

    /**
     * Unregisters only when registered, so an activity that never subscribed does not make
     * EventBus complain.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PhotoEvent.CoverPhotoEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isFinishing() || isDestroyed()) {
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PhotoEvent.deletePhotoEvent event) {
        // isDestroyed exists only from API 17, so on older devices only the later checks apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        }
        if (null != event) {
            initData();
        }

    }

    /**
     * The lists must exist before getPhotoData, because its callback clears and fills them.
     */
    @Override
    protected void initView() {
        tvEdit.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        mPrivateList = new ArrayList<>();
        mPublicList = new ArrayList<>();

        mUserService = new UserService();
        getPhotoData();

        ArrayList<CustomTabEntity> mTabs = new ArrayList<>();
        mTabs.add(new TabEntity(getResourceString(R.string.public_photo), 0, 0));
        mTabs.add(new TabEntity(getResourceString(R.string.private_photo), 0, 0));
        switchMultiButton.setTabData(mTabs);

        // The handler's position is compared with PUBLIC_PHOTO and PRIVATE_PHOTO, which matches
        // the order the two tabs were added above.
        switchMultiButton.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Both fragments are created together in setFragment after the first fetch, so a
                // null mPublicFragment means nothing is loaded yet.
                if (mPublicFragment == null || mPrivateList == null) {
                    return;
                }
                // Switching tabs leaves delete mode. The label goes back to delete, and the
                // fragment being left is told to stop showing delete controls.
                tvEdit.setText(getResourceString(R.string.delete));
                if (position == PUBLIC_PHOTO) {
                    mCurrentItem = PUBLIC_PHOTO;
                    isShowDelete = false;

                    replaceFragment(mPublicFragment);
                    mSelfPhotoFragment.setDelete(false);

                } else if (position == PRIVATE_PHOTO) {
                    mCurrentItem = PRIVATE_PHOTO;
                    isShowDelete = false;

                    replaceFragment(mSelfPhotoFragment);
                    mPublicFragment.setDelete(false);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    /**
     * Initial load. It clears both lists, splits the result into them and then creates both
     * fragments, showing the public one.
     */
    private void getPhotoData() {
        mUserService.getSelfPhototList(new ReqCallback<MyPhotoBean>() {
            @Override
            public void onSuccess(MyPhotoBean myPhotoBean) {
                // The response can arrive after the activity is gone, when committing fragment
                // transactions would fail.
                if (isDestroyed()) {
                    return;
                }
                mPublicList.clear();
                mPrivateList.clear();
                resolveData(myPhotoBean);
                setFragment();
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * Refresh after an upload. Only the list of the current tab is rebuilt from the full response,
     * and the existing fragment receives it through setNewData instead of being recreated.
     */
    private void upPhotoData() {
        mUserService.getSelfPhototList(new ReqCallback<MyPhotoBean>() {
            @Override
            public void onSuccess(MyPhotoBean myPhotoBean) {
                if (mCurrentItem == PUBLIC_PHOTO) {
                    mPublicList.clear();
                    for (int i = 0; i < myPhotoBean.getData().size(); i++) {
                        PhotoModel model = myPhotoBean.getData().get(i);
                        // A photo counts as public only when islock is exactly "N"; any other
                        // value, such as "Y", makes it private.
                        if (model.islock.equals("N")) {
                            mPublicList.add(model);
                        }

                    }
                    mPublicFragment.setNewData(mPublicList);
                } else {
                    mPrivateList.clear();
                    for (int i = 0; i < myPhotoBean.getData().size(); i++) {
                        PhotoModel model = myPhotoBean.getData().get(i);
                        if (!model.islock.equals("N")) {
                            mPrivateList.add(model);
                        }

                    }
                    mSelfPhotoFragment.setNewData(mPrivateList);
                }

            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * Appends to the lists without clearing them, so callers clear first. Each model's islock must
     * be non-null, since equals is called on it.
     */
    private void resolveData(MyPhotoBean myPhotoBean) {
        for (int i = 0; i < myPhotoBean.getData().size(); i++) {
            PhotoModel model = myPhotoBean.getData().get(i);
            if (model.islock.equals("N")) {
                mPublicList.add(model);
            } else {
                mPrivateList.add(model);
            }
        }
    }

    /**
     * Each call creates new fragment instances around the shared lists and shows the public one.
     */
    public void setFragment() {
        mPublicFragment = SelfPhotoFragment.getInstance(mPublicList, PUBLIC_PHOTO);
        mSelfPhotoFragment = SelfPhotoFragment.getInstance(mPrivateList, PRIVATE_PHOTO);

        replaceFragment(mPublicFragment);
    }

    /**
     * Example: the first switch from public to private adds the private fragment to
     * myphoto_frame_layout and hides the public one. A later switch back only shows public and
     * hides private.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.myphoto_frame_layout, fragment);
        }

        // Skipped when the same fragment is passed again, which would otherwise hide the one just
        // shown.
        if (mCurrentFragment != null && mCurrentFragment != fragment) {
            transaction.hide(mCurrentFragment);
        }
        mCurrentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:  // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() != 0) {
                        // Opened only for a selection to upload; the upload's callbacks close it.
                        ProgressDialogUtils.showProgressDialog2(this,getResourceString(R.string.uploading_picture));

                        String islockStr = null ;
                        ArrayList<File> mFiles = new ArrayList<File>();
                        for (LocalMedia m : selectList) {
                            // 已压缩时取压缩后路径，否则取原图路径
                            islockStr = mCurrentItem == PUBLIC_PHOTO ? "N" : "Y";
                            // A compressed copy is preferred when the picker produced one.
                            if (m.isCompressed()) {
                                mFiles.add(FileUtil.getFileByPath(m.getCompressPath()));
                            } else {
                                mFiles.add(FileUtil.getFileByPath(m.getPath()));
                            }
                        }
                        if (mFiles.size() > 0) {

                            userService.addSelfPhoto(islockStr, mFiles, new ReqCallback<String>() {
                                @Override
                                public void onSuccess(String value) {
                                    // Reloads only the visible tab's list, which is also the tab
                                    // the upload was flagged for.
                                    upPhotoData();
                                    ProgressDialogUtils.closeProgressDialog();
                                }

                                @Override
                                public void onFail(int code, String error) {
                                    KLog.i(error);
                                    ProgressDialogUtils.closeProgressDialog();
                                    ToastUtil.showShortToastCenter(MyPhotoActivity.this, error);
                                }
                            });

                        }

                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // 照片列表尚未加载
                if (mPublicFragment == null || mSelfPhotoFragment == null) {
                    break;
                }
                // 删除
                if (!isShowDelete) {
                    isShowDelete = true;
                    tvEdit.setText(getResourceString(R.string.cancel));
                } else {
                    isShowDelete = false;
                    tvEdit.setText(getResourceString(R.string.delete));
                }
                // 0 is PUBLIC_PHOTO; any other value toggles the private fragment.
                if (mCurrentItem == 0) {
                    mPublicFragment.setDelete(isShowDelete);
                } else {
                    mSelfPhotoFragment.setDelete(isShowDelete);
                }
                break;
        }
    }
}
