/*
 * Shows a swipeable full-screen preview of a list of photo records passed in the launching intent,
 * starting at a given index, with like and dislike counts for the current photo. When isSelf is
 * true a more menu offers deletion; otherwise a report button opens AccusationDialog. The
 * page-change listener keeps currentItem and currPhotoInfo in step with the pager, and
 * onSelectChange redraws the controls from currPhotoInfo. UserService callbacks change the shared
 * photoPreviewInfos list and re-attach the adapter, and UnlockEvent messages received over
 * EventBus while resumed clear the lock flag on matching photos. After a delete is confirmed,
 * leaving the screen sets RESULT_OK.
 */
package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.ninegrid.preview.HackyViewPager;
import com.zallero.findmee.common.widget.ninegrid.preview.NoPreloadViewPager;
import com.zallero.findmee.common.widget.ninegrid.preview.UnlockEvent;
import com.zallero.findmee.home.ui.fragment.AccusationDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.event.PhotoEvent;
import com.zallero.findmee.personal.model.PhotoModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.shinebutton.ShineButton;
import com.mm.framework.widget.RoundButton;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoPreViewActivity2 extends MichatBaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys read by getIntentData; the value under PHTOT_INFO must be a Serializable
     * List of PhotoModel.
     */
    public static final String PHTOT_INFO = "PHOTO_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";
    public static final String ISSELF = "IS_SELF";
    /**
     * Shared list behind the pager; unlock, cover and delete handlers change it in place and then
     * hand it back to photoAdapter.
     */
    private List<PhotoModel> photoPreviewInfos;
    /**
     * Index of the shown page, kept current by the page listener; deleteMyPhotos removes the entry
     * at this index.
     */
    private int currentItem;
    private String userid;
    /**
     * Placeholder until initView replaces it with a list element; since List.get returns the
     * element itself, edits through this field also change that list entry.
     */
    PhotoModel currPhotoInfo = new PhotoModel();
    public boolean isSelf=false;
    /**
     * Owner-only flag that mirrors currPhotoInfo.iscover == "1"; onSelectChange recomputes it and
     * coverPhotos updates it.
     */
    private boolean iscover=false;
    FriendshipService friendshipService = new FriendshipService();
    UserService userService = new UserService();
    private PhotoAdapter photoAdapter;

    /**
     * Registering in onResume and unregistering in onPause means unlock events are only delivered
     * while the screen is in the foreground; the isRegistered check matters because EventBus
     * throws when a subscriber is registered twice.
     */
    @Override
    protected void onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    /**
     * Ignores events flagged as trends; otherwise sets islock to "N" on every photo whose id
     * equals the event id, then re-attaches the adapter so pages redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unLockPho(UnlockEvent event) {
        if (!event.isTrends()) {
            String id = event.getId();
            for (int i = 0; i < photoPreviewInfos.size(); i++) {
                if (photoPreviewInfos.get(i).id.equals(id)) {
                    photoPreviewInfos.get(i).islock = "N";
                }
            }
            photoAdapter.addPhotoInfos(photoPreviewInfos);
            viewPager.setAdapter(photoAdapter);
            // An event position above the list size returns early, and any exception from
            // setCurrentItem is swallowed, leaving the pager where the new adapter put it.
            try {
                if (event.getPosition() > photoPreviewInfos.size()) {
                    return;
                }
                viewPager.setCurrentItem(event.getPosition());
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photopreview;
    }


    /**
     * currentItem defaults to 0 and isSelf to false when the extras are absent; the user id is
     * read under the literal key "userid" and passed to the adapter and the report dialog.
     */
    @Override
    protected void getIntentData() {
        super.getIntentData();
        photoPreviewInfos = (List<PhotoModel>) getIntent().getSerializableExtra(PHTOT_INFO);
        currentItem = getIntent().getIntExtra(CURRENT_ITEM, 0);
        isSelf = getIntent().getBooleanExtra(ISSELF, false);
        userid = getIntent().getStringExtra("userid");
    }

    /**
     * The rating layouts start hidden and onSelectChange shows them. The shine buttons are made
     * non-clickable so taps fall through to the enclosing layouts, whose listeners send the
     * rating.
     */
    @Override
    protected void initView() {
        titleBar.setVisibility(View.GONE);
        ivTopback.setOnClickListener(PhotoPreViewActivity2.this);
        ivTopaccusationuser.setOnClickListener(PhotoPreViewActivity2.this);
        layoutEvaluationno.setOnClickListener(PhotoPreViewActivity2.this);
        layoutEvaluationok.setOnClickListener(PhotoPreViewActivity2.this);
        ivTopmore.setOnClickListener(PhotoPreViewActivity2.this);
        ivTopaccusationuser.setVisibility(View.GONE);
        layoutEvaluationno.setVisibility(View.GONE);
        layoutEvaluationok.setVisibility(View.GONE);
        sbEvaluationok.setClickable(false);
        sbEvaluationno.setClickable(false);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A missing or empty list closes the screen at once; otherwise currentItem must be a valid
        // index, or get throws.
        if (photoPreviewInfos != null && photoPreviewInfos.size() > 0) {
            currPhotoInfo = photoPreviewInfos.get(currentItem);
            onSelectChange();
            photoAdapter =
                    new PhotoAdapter(photoPreviewInfos, PhotoPreViewActivity2.this,userid);
            viewPager.setAdapter(photoAdapter);
            viewPager.setCurrentItem(currentItem);

            // onPageScrolled fires repeatedly during a drag and reports the leftmost visible page,
            // so currentItem and the counter follow the swipe before onPageSelected settles them.
            viewPager.setOnPageChangeListener(new NoPreloadViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    currentItem = position;
                    // The counter is 1-based: the third of five photos formats R.string.select
                    // with 3 and 5.
                    tvPager.setText(String.format(getString(R.string.select), (currentItem + 1), photoPreviewInfos.size()));
                    currPhotoInfo = photoPreviewInfos.get(position);
                    onSelectChange();
                }

                @Override
                public void onPageSelected(int position) {
                    currentItem = position;
                    tvPager.setText(String.format(getString(R.string.select), (currentItem + 1), photoPreviewInfos.size()));
                    currPhotoInfo = photoPreviewInfos.get(position);
                    onSelectChange();
                    // Clears the checked state so a rating animation on the previous photo does
                    // not carry over to the new page.
                    sbEvaluationno.setChecked(false);
                    sbEvaluationok.setChecked(false);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
            // Sets the counter for the first page, since the listener only fires once the pager
            // moves.
            tvPager.setText(String.format(getString(R.string.select), (currentItem + 1), photoPreviewInfos.size()));
        }else{
            finish();
        }
    }

    /**
     * Asks GlideUtils to release image memory once the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        GlideUtils.GuideClearMemory(this);
    }

    /**
     * Redraws the top bar and rating controls for currPhotoInfo. The owner branch disables both
     * rating layouts so owners cannot rate their own photos, shows the more menu and recomputes
     * iscover. The visitor branch shows the report button and leaves the layouts as they are.
     */
    public void onSelectChange() {
        if (isSelf) {
            layoutEvaluationno.setEnabled(false);
            layoutEvaluationok.setEnabled(false);
            ivTopaccusationuser.setVisibility(View.GONE);
            ivTopmore.setVisibility(View.VISIBLE);
            layoutEvaluationok.setVisibility(View.VISIBLE);
            layoutEvaluationno.setVisibility(View.VISIBLE);
            sbEvaluationno.setChecked(false);
            sbEvaluationok.setChecked(false);
            tvEvaluationno.setText(currPhotoInfo.evaluationno);
            tvEvaluationok.setText(currPhotoInfo.evaluationok);
            // Only the exact string "1" counts as cover; null, empty, "0" or any other value gives
            // false.
            if (!StringUtil.isEmpty(currPhotoInfo.iscover)&&"1".equals(currPhotoInfo.iscover)) {
                iscover = true;
            } else {
                iscover = false;
            }
        } else {
            ivTopmore.setVisibility(View.GONE);
            ivTopaccusationuser.setVisibility(View.VISIBLE);
            ivTopaccusationuser.setVisibility(View.VISIBLE);
            layoutEvaluationok.setVisibility(View.VISIBLE);
            layoutEvaluationno.setVisibility(View.VISIBLE);
            tvEvaluationno.setText(currPhotoInfo.evaluationno);
            tvEvaluationok.setText(currPhotoInfo.evaluationok);
        }
    }

    /**
     * Set once the user confirms a deletion; back and top-back then return RESULT_OK so the caller
     * can reload its photos.
     */
    private boolean isCheckDelete =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Does not call super; it sets the result first, because it must be set before finish to reach
     * the caller.
     */
    @Override
    public void onBackPressed() {
        if(isCheckDelete){
            setResult(RESULT_OK);
        }
        PhotoPreViewActivity2.this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_topback:
                if (isCheckDelete){
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.iv_topaccusationuser:
                // Returns without doing anything when UserLoginHelper reports that no user is
                // logged in.
                if (!UserLoginHelper.isLogin(PhotoPreViewActivity2.this)) return;
                new AccusationDialog(userid, "1",currPhotoInfo.id).show(getSupportFragmentManager());
                break;
            case R.id.iv_topmore:
                // The sheet below has one item, delete photo, and this listener only acts on index
                // 1; confirming in the follow-up alert deletes the current photo.
                ActionSheetDialog.OnSheetItemClickListener listener = new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int witch) {
                        if (witch == 1) {
                            AlertDialog dialog = new AlertDialog(PhotoPreViewActivity2.this).builder();
                            dialog.setMsg(getResourceString(R.string.confirm_delete_photo));
                            dialog.setPositiveButton(getResourceString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    List<String> ids = new ArrayList<>();
                                    ids.add(currPhotoInfo.id);
                                    // Set before the request is sent, so leaving returns RESULT_OK
                                    // whether or not the server accepts the delete.
                                    isCheckDelete = true;
                                    deleteMyPhotos(ids);
                                }
                            });
                            dialog.setNegativeButton(getResourceString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            dialog.show();
                        }
                    }
                };

                // The sheet cannot be dismissed with back, but a touch outside it or its cancel
                // item closes it.
                new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(getResourceString(R.string.cancel))
                        .addSheetItem(getResourceString(R.string.delete_photo), ActionSheetDialog.SheetItemColor.Blue,
                                listener)
                        .show();

                break;
            case R.id.layout_evaluationno:
                // The stored count must be a decimal integer string, or Integer.valueOf throws
                // before any request is sent.
                evaluatePhotos(currPhotoInfo.id, "N", Integer.valueOf(currPhotoInfo.evaluationno));
                break;
            case R.id.layout_evaluationok:
                evaluatePhotos(currPhotoInfo.id, "Y", Integer.valueOf(currPhotoInfo.evaluationok));
                break;
            default:
                break;

        }
    }


    /**
     * Views filled in by ButterKnife.bind in onCreate and nulled by the binding's unbind.
     */
    @BindView(R.id.viewPager)
    HackyViewPager viewPager;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.tv_pager)
    RoundButton tvPager;
    @BindView(R.id.iv_topback)
    ImageView ivTopback;
    @BindView(R.id.iv_topaccusationuser)
    ImageView ivTopaccusationuser;
    @BindView(R.id.sb_evaluationno)
    ShineButton sbEvaluationno;
    @BindView(R.id.tv_evaluationno)
    TextView tvEvaluationno;
    @BindView(R.id.layout_evaluationno)
    RelativeLayout layoutEvaluationno;
    @BindView(R.id.sb_evaluationok)
    ShineButton sbEvaluationok;
    @BindView(R.id.tv_evaluationok)
    TextView tvEvaluationok;
    @BindView(R.id.layout_evaluationok)
    RelativeLayout layoutEvaluationok;
    @BindView(R.id.iv_topmore)
    ImageView ivTopmore;

    /**
     * On success with cover "0" or "1", sets iscover, currPhotoInfo and every list entry with that
     * id to match; with any other value only the toast and the CoverPhotoEvent broadcast happen.
     */
    void coverPhotos(String photoid, String cover) {
        userService.coverPhoto(photoid, cover, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (cover.equals("0")) {
                    iscover = false;
                    currPhotoInfo.iscover = "0";
                    for (int i = 0; i < photoPreviewInfos.size(); i++) {
                        if (photoPreviewInfos.get(i).id.equals(photoid)) {
                            photoPreviewInfos.get(i).iscover = "0";
                        }
                    }
                } else if (cover.equals("1")) {
                    iscover = true;
                    currPhotoInfo.iscover = "1";
                    for (int i = 0; i < photoPreviewInfos.size(); i++) {
                        if (photoPreviewInfos.get(i).id.equals(photoid)) {
                            photoPreviewInfos.get(i).iscover = "1";
                        }
                    }
                }
                showShortToast(result);
                EventBus.getDefault().post(new PhotoEvent.CoverPhotoEvent(photoid, cover));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                showShortToast(errorMsg);
            }
        });
    }

    /**
     * On success, removes the list entry at currentItem rather than searching by id, so
     * currentItem must still be the page that was confirmed. Deleting index 1 of three leaves two,
     * and setCurrentItem(1) shows the photo that followed. An empty list sets RESULT_OK and
     * closes; pager errors are reported through MobclickAgent.
     */
    void deleteMyPhotos(List<String> ids) {
        userService.deleteMyPhoto(ids, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                showShortToast(result);
                photoPreviewInfos.remove(currentItem);
                photoAdapter.addPhotoInfos(photoPreviewInfos);
                viewPager.setAdapter(photoAdapter);
                if (photoPreviewInfos.size() == 0) {
                    setResult(RESULT_OK);
                    finish();
                }else {
                    try {
                        if (currentItem > photoPreviewInfos.size()) {
                            viewPager.setCurrentItem(photoPreviewInfos.size());
                        } else {
                            viewPager.setCurrentItem((currentItem));
                        }
                    } catch (Exception e) {
                        MobclickAgent.reportError(PhotoPreViewActivity2.this, "deleteMyPhoto: error code:" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                showShortToast(errorMsg);
            }
        });
    }

    /**
     * On success, adds one to the count passed in and writes it back as a string: "4" becomes 5,
     * shown in the label with an animated check. Any isOk other than "Y" updates the dislike side.
     */
    void evaluatePhotos(final String photoId, final String isOk, final int evaluateCount) {
        userService.evaluationPhoto(photoId, isOk, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                int count = evaluateCount + 1;
                if (isOk.equals("Y")) {
                    currPhotoInfo.evaluationok = String.valueOf(count);
                    sbEvaluationok.setChecked(true, true);
                    tvEvaluationok.setText(String.valueOf(count));
                } else {
                    currPhotoInfo.evaluationno = String.valueOf(count);
                    sbEvaluationno.setChecked(true, true);
                    tvEvaluationno.setText(String.valueOf(count));
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                showShortToast(errorMsg);
            }
        });
    }
}
