/*
 * Lets the user write a love story of at least 20 characters and pick up to nine photos, then
 * publishes it in two stages. First the photos are uploaded. Then the returned file locations,
 * joined with commas, are sent with the text, targetUserId and bothStep to
 * HallService.addLoveStory. Photos come from a picture selector opened from the grid once storage
 * permissions are granted, and they are added to datas only after a QR-code check passes. On
 * success it opens a WebActivity page and closes itself. Leaving with chosen photos or typed text
 * asks for confirmation first.
 */
package com.zallero.findmee.personal.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.NewTopicApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.home.service.HallService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.adapter.GridViewAddImgesAdpter;
import com.zallero.findmee.personal.entity.AddTrendsGridBean;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SoftInputUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.zxing.QrCodeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.actionsheet.AlertDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布爱情故事
 */
public class AddLoveStoryActivity extends MichatBaseActivity {

    private final String TAG = getClass().getSimpleName();

    EditText etTitle;
    GridView gridview;

    ImageView ivTopback;

    TextView tvRight;
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    /**
     * Selected photos in grid order; each entry's coverUrl is a local file path that
     * publishLoveStory turns into an upload file.
     */
    private List<AddTrendsGridBean> datas = new ArrayList<>();
    private String price = "0";
    private String viewmode = "public";
    /**
     * Number of photos the selector may still return, recomputed as 9 minus datas.size(); for
     * example, 4 chosen leaves 5.
     */
    private int count = 9;
    private String title = "";

    /**
     * Once exitActivity sets this to true it is never reset, so every later exit attempt asks for
     * confirmation.
     */
    private boolean isDataChanged = false; // 数据是否发生改变

    /**
     * Both extras are read in initData and passed unchanged to addLoveStory; getStringExtra yields
     * null when the caller left one out.
     */
    private String targetUserId = "";
    private String bothStep = "";

    @Override
    protected void initData() {
        Intent intent = getIntent();
        targetUserId = intent.getStringExtra("targetUserId");
        bothStep = intent.getStringExtra("bothStep");
    }

    @Override
    protected void onCreate(Bundle aSavedState) {
        super.onCreate(aSavedState);
        // Fills etTitle, gridview, ivTopback and tvRight through AddLoveStoryActivity_ViewBinding,
        // and routes back-arrow and publish clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_love_story;
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        // EventBus rejects registering the same subscriber twice, so this check stops a repeated
        // initView from throwing; the subscription delivers PhoSelectEvent to setSelectDatas.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UserSession.getUserid();
        setGridview();
    }

    private void setGridview() {
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(datas, this);
        // The adapter cap of nine matches the 9 used when sizing each selector request.
        gridViewAddImgesAdpter.setMaxImages(9);
        gridview.setAdapter(gridViewAddImgesAdpter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While CallManager.isCallingAndShowToast() returns true the tap does nothing, so
                // neither the permission prompt nor the picker opens.
                if (CallManager.isCallingAndShowToast()) return;
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The picker opens only from OnOpen; declining or closing the prompt leaves the
                // grid as it is.
                PermissionUtil.requestPermission(permissionList, AddLoveStoryActivity.this,
                        "同意使用相机录音、内存读写权限后，才能正常使用发布动态功能",
                        "需要同意使用相机录音、内存读写权限，才能正常使用发布动态功能！\n\n请前往设置-应用-权限里面开启对应权限",
                        new PermissionUtil.OnResultListener() {
                            @Override
                            public void OnOpen() {
                                // Asks only for the free slots: with 3 photos already chosen, the
                                // selector may return up to 6. Request code 106 is the one
                                // onActivityResult handles.
                                count = 9 - datas.size();
                                PictureSelectorUtil.selectPictureForTrends(AddLoveStoryActivity.this, count, 106);
                            }

                            @Override
                            public void OnCancel() {

                            }

                            @Override
                            public void OnClose() {

                            }
                        });
            }
        });
    }

    /**
     * Shared handler for the bound back arrow and publish button; any other ID falls through
     * without effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topback:    // 返回
                exitActivity();
                break;
            case R.id.tv_right:  // 发表
                publishLoveStory();
                break;
        }
    }

    /**
     * Posts to the UI thread so it can be called from upload callbacks as well as from the click
     * that started publishing.
     */
    private void setTvRightClickable(final boolean clickable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvRight.setClickable(clickable);
            }
        });
    }

    /**
     * 发表爱情故事
     **/
    private void publishLoveStory() {
        // The button is disabled before any check so repeated taps do not start another upload
        // while one runs. Each path that stops without finishing the activity turns it back on.
        setTvRightClickable(false);
        if (this.datas.size() == 0) {
            showShortToast("请添加照片");
            setTvRightClickable(true);
            return;
        }
        title = etTitle.getText().toString();
        // Length is measured on the untrimmed text, so 19 characters are rejected and exactly 20
        // pass.
        if (StringUtil.isEmpty(title) || title.length() < 20) {
            showShortToast("请说出你们的爱情故事（至少20个字）");
            setTvRightClickable(true);
            return;
        }

        showLoading(getResourceString(R.string.loading));
        ArrayList<File> fileList = new ArrayList<>();
        // Builds the upload list in datas order. Entries whose path yields no File are skipped. A
        // path that does not exist yet gets its parent directory and an empty file created before
        // it is added.
        for (int i = 0; i < datas.size(); i++) {
            File compressFilePath = FileUtil.getFileByPath(datas.get(i).coverUrl);
            if (compressFilePath != null) {
                if (!compressFilePath.exists()) {
                    compressFilePath.getParentFile().mkdir();
                    try {
                        compressFilePath.createNewFile();//创建文件
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                fileList.add(compressFilePath);
            }
        }
        uploadTrendPic(fileList);
    }

    /**
     * Stage one uploads the files, and only its success starts stage two, which sends the story. A
     * failure in either stage dismisses the loading dialog, posts TrendEvent.addTrendEvent(false)
     * and re-enables publishing.
     */
    private void uploadTrendPic(ArrayList<File> fileList) {
        FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFiles(fileList, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> result) {
                // Joins the returned locations in result order, each followed by a comma; the
                // trailing comma is cut off below, so locations a and b are sent as "a,b".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < result.size(); i++) {
                    UploadFileBean uploadFileBean = result.get(i);
                    stringBuffer.append(uploadFileBean.getData().getLocation());
                    stringBuffer.append(",");
                }
                Log.e(TAG, "2333333333333333333333" + result);
                HallService hallService = new HallService();
                // The text is read again and trimmed here, rather than reusing the title field
                // filled during validation.
                hallService.addLoveStory(targetUserId,
                        bothStep,
                        etTitle.getText().toString().trim(),
                        stringBuffer.substring(0, stringBuffer.length() - 1),
                        new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                dismissLoading();
                                showShortToast(getResourceString(R.string.posted_succeed));
                                // Opens the love-story end page, whose URL NewTopicApi builds from
                                // MiChatApplication.HOST, then finishes this screen.
                                Intent intent = new Intent(AddLoveStoryActivity.this, WebActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("URI", NewTopicApi.getInstance().LOVE_STORY_END(MiChatApplication.HOST));
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                                // Posted after finish() as an empty CloseWebView; it carries no
                                // data, so subscribers act on its type alone.
                                EventBus.getDefault().post(new CloseWebView());
                            }

                            @Override
                            public void onFail(int errno, String msg) {
                                dismissLoading();
                                EventBus.getDefault().post(new TrendEvent.addTrendEvent(false));
                                showShortToast(msg);
                                tvRight.setClickable(true);
                            }
                        });
            }

            @Override
            public void onFail(int errno, String msg) {
                Log.e(TAG, "2333333333333333333333" + msg);
                setTvRightClickable(true);
                dismissLoading();
                EventBus.getDefault().post(new TrendEvent.addTrendEvent(false));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 106: //add pictures
                    List<LocalMedia> selectFreePhos = PictureSelector.obtainMultipleResult(data);
                    if (selectFreePhos.size() != 0) {
                        // Photos reach datas only through OnNext; OnQrResult just closes the
                        // progress dialog and adds none of the selection.
                        QrCodeUtil.isQrCodePicture(selectFreePhos, new QrCodeUtil.OnResultListener() {
                            @Override
                            public void OnNext(){
                                for (LocalMedia local : selectFreePhos){
                                    AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
                                        // A compressed pick uses its compressed copy; otherwise
                                        // the cropped file path is stored.
                                        if(local.isCompressed())
                                            addTrendsGridBean.coverUrl = local.getCompressPath();
                                        else
                                            addTrendsGridBean.coverUrl = local.getCutPath();
                                    addTrendsGridBean.url = "";
                                    addTrendsGridBean.isVideo = false;
                                    datas.add(addTrendsGridBean);
                                }
                                // Hands the grown list back to the adapter so the grid shows the
                                // new thumbnails.
                                gridViewAddImgesAdpter.notifyDataSetChanged(datas);
                            }

                            @Override
                            public void OnQrResult(String qrUrl) {
                                ProgressDialogUtils.closeProgressDialog();
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void left_1_click(boolean iseditPage) {
        exitActivity();
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * Any chosen photo or non-empty text counts as a change. The dialog then finishes the activity
     * only on the positive button, while the negative button keeps the user on the screen.
     */
    public void exitActivity() {
        String desc = etTitle.getText().toString();
        title = desc;
        if (datas.size() != 0 || !StringUtil.isEmpty(desc))
            isDataChanged = true;

        if (isDataChanged) {
            final AlertDialog dialog = new AlertDialog(this).builder();
            dialog.setMsg(getResourceString(R.string.quit_edit));
            dialog.setPositiveButton(getResourceString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivity();
                }
            });
            dialog.setNegativeButton(getResourceString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialog.show();
        } else {
            finishActivity();
        }
    }

    private void finishActivity() {
        // Hides the keyboard opened for etTitle before the activity finishes.
        SoftInputUtil.hideSoftInput(this, etTitle);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectDatas(TrendEvent.PhoSelectEvent event) {
        datas = event.setSelectPho();
        count = 9 - datas.size();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is paired, with onPageStart here and onPageEnd in onPause, both keyed by
        // the class's simple name.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in initView, so the activity stops receiving events once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Empty marker event posted after a successful publish.
     */
    public static class CloseWebView {

    }
}
