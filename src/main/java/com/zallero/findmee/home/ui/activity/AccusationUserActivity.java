/*
 * Lets the user report another user: a spinner picks a reason, an edit text holds a description,
 * and tapping the image opens a picture picker whose result becomes the evidence photo. The target
 * id comes from the "userid" intent extra. onActivityResult stores the picked picture in the
 * shared file field and previews it. right_1_click, the title bar's "submit" text, checks the memo
 * and photo and then sends id, mode, memo and file through FriendshipService, closing the screen
 * on success.
 */
package com.zallero.findmee.home.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class AccusationUserActivity extends MichatBaseActivity {
    AppCompatSpinner spinnerMode;
    EditText etMemo;
    ImageView ivAccusationpho;
    /**
     * Holds the spinner position as a string, so "0" is the first entry, report_reason, which
     * right_1_click treats as requiring a memo.
     */
    private String mode = "0"; //举报类型
    private String memo = ""; //举报描述
    private String userid;//被举报人id
    /**
     * Evidence picture set in onActivityResult; while null, right_1_click refuses to submit.
     */
    File file;
    FriendshipService friendshipService = new FriendshipService();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_accusationuser;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.report);
    }

    String[] mItems;

    @Override
    protected void initView() {
        // Array order defines the codes sent: position 0 is report_reason, 1 harassing, 2
        // pornographic, 3 gender, 4 spam, 5 profile, so reordering changes what the server
        // receives.
        mItems = new String[]{ getResourceString(R.string.report_reason),
                getResourceString(R.string.report_harassing),
                getResourceString(R.string.report_pornographic),
                getResourceString(R.string.report_gender),
                getResourceString(R.string.report_spam),
                getResourceString(R.string.report_profile) };

        setImmersive(getResources().getColor(R.color.title_bg), true);
        userid = getIntent().getStringExtra("userid");
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setRightText(getResourceString(R.string.submit), R.color.personal_recycler);
        titleBar.setTitleBarCall(this);
        ArrayAdapter<String> spAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItems);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMode.setAdapter(spAdapter);
        spinnerMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // For example, picking report_spam at position 4 sets mode to "4".
                mode = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ivAccusationpho.setOnClickListener(v->{
            // 110 is the request code that onActivityResult matches to recognise this picker's
            // result.
            PictureSelectorUtil.selectAccusationPicture(this,110);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous file and preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110:
                    // Only the first selected item is used; an empty selection keeps the earlier
                    // file.
                    List<LocalMedia> selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia.size()==0){
                        break;
                    }else{
                        // Uses the compressed output when present, otherwise the cut path; file is
                        // assigned even if the path does not exist, only the preview is skipped.
                        if (selectedMedia.get(0).isCompressed()){
                            file = FileUtil.getFileByPath(selectedMedia.get(0).getCompressPath());
                            if (file!=null&&file.exists()){
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                ivAccusationpho.setImageBitmap(bitmap);
                            }
                        }else{
                            file = FileUtil.getFileByPath(selectedMedia.get(0).getCutPath());
                            if (file!=null&&file.exists()){
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                ivAccusationpho.setImageBitmap(bitmap);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }



    @Override
    public void left_1_click(boolean isDoubleClick) {
        super.left_1_click(isDoubleClick);
    }

    @Override
    public void right_1_click() {
        memo = etMemo.getText().toString();
        // A memo is required only while the first reason is selected; any specific reason may be
        // sent with an empty memo.
        if (mode.equals("0")){
            if (StringUtil.isEmpty(memo)){
                String toast = getResourceString(R.string.report_toast);
                ToastUtil.showShortToastCenter(this,toast);
                return;
            }
        }

        // A photo is required for every reason, checked after the memo rule.
        if (file!=null){
            friendshipService.accusationUser(userid, mode, memo,file , new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // Shows the server's result text, then closes the screen.
                    ToastUtil.showShortToastCenter(AccusationUserActivity.this,result);
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    // The screen stays open on failure so the user can resubmit without
                    // re-entering data.
                    ToastUtil.showShortToastCenter(AccusationUserActivity.this,errMsg);
                }
            });
        }else {
            // Shown when no picture has been chosen yet.
            ToastUtil.showShortToastCenter("照片证据不可为空");
        }
    }
}
