/*
 * Runs the screen for posting a new trend: up to nine pictures or a single video, a required
 * title, an optional topic chip and one of four visibility options. initView builds the visibility
 * rows, the topic chip list and the media grid, and a profile request decides whether the
 * verification row shows. Picks come back through onActivityResult, picker callbacks and EventBus
 * events into the shared datas list and the TrendsType mode, while people picked for the two
 * restricted options arrive as PersonListBean events and collect in checkPersonList. Publishing
 * checks the input, uploads the files first, then sends the trend with the upload results and
 * closes the screen on success.
 */
package com.zallero.findmee.personal.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.MediaSelectorUtil;
import com.zallero.findmee.common.utils.PictureSelectorUtil;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.FileUploadService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.adapter.GridViewAddImgesAdpter;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.entity.AddTrendCallbackBean;
import com.zallero.findmee.personal.entity.AddTrendsGridBean;
import com.zallero.findmee.personal.entity.TopicTagBean;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.widget.slideBar.PersonBean;
import com.zallero.findmee.personal.widget.slideBar.PersonListBean;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SoftInputUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.zallero.findmee.utils.zxing.QrCodeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.klog.KLog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides the MichatBaseActivity hooks initView, initData, getLayoutResId and hasTitleBar, and
 * uses the base class's loading, toast and string helpers.
 */
public class AddTrendsActivity1 extends MichatBaseActivity {

    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.iv_topback)
    ImageView ivTopback;
    /**
     * 认证
     */
    @BindView(R.id.add_trends_verification)
    TextView mVerificationBtn;
    @BindView(R.id.tv_centertitle)
    TextView tvCentertitle;

    /**
     * 发布
     */
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.gridview)
    GridView gridview;

    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.ll_first_type)
    LinearLayout llFirstType;

    /**
     * Grid adapter built in setGridview or setGridview1 over the same datas list; its item cap is
     * switched between 9 for pictures and 1 for a video.
     */
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.real_layout)
    LinearLayout mRealLayout;
    /**
     * Media the user has added, shown by the grid and read by publishTrends. It holds either
     * picture entries, with the path in coverUrl and an empty url, or exactly one video entry.
     */
    private List<AddTrendsGridBean> datas = new ArrayList<>();
    private UserService userService = new UserService();
    //默认价格
    private String price = "0";
    private int pricenum = 0;
    /**
     * Sent unchanged with both publish requests; the visibility choice itself travels separately
     * as type_level1.
     */
    private String viewmode = "public";
    private int viewmodenum = 0;
    /**
     * Remaining picture slots handed to the picker, recomputed as 9 minus the current entry count
     * before each picture pick; with 4 entries already added the picker may return at most 5.
     */
    private int count = 9;
    /**
     * 标题
     */
    private String title = "";
    /**
     * 是否经过有效数据改变，决定是否需要二次确认提示框
     */
    private boolean isDataChanged = false;

    /**
     * Media mode: "all" while nothing is chosen, so a grid tap offers the choice sheet; "pic" once
     * pictures are added; "video" once a video replaces everything. publishTrends only uploads in
     * the "pic" and "video" modes.
     */
    private String TrendsType = "all";

    @BindView(R.id.ll_toggle)
    LinearLayout llToggle;

    /**
     * Index of the chosen visibility row, 0 to 3 in the order of the titles list built in
     * initView. It starts at 0, matching the row shown selected at first, and is sent as a string
     * with the post.
     */
    private int type_level1 = 0;
    /**
     * Source sub-row of the latest person pick, 0 to 2 in the order of titles_1; onEventBus stamps
     * it onto each returned PersonBean.
     */
    private int type_level2 = 0;

    /**
     * Id of the topic sent with the post; read from the launching intent and replaced whenever a
     * topic chip is tapped.
     */
    private String topicId = "";
    private String topicTag = "";
    /**
     * People picked for the restricted visibility options, keyed by user id so a repeat pick
     * overwrites rather than duplicates. It is cleared when a different top-level row is tapped
     * and joined into the id string by getUserIds.
     */
    private HashMap<String, PersonBean> checkPersonList = new HashMap<>();

    /**
     * The four top-level visibility rows in title order, so an index in this list equals a
     * type_level1 value.
     */
    private ArrayList<View> typeViewList = new ArrayList<>();

    @BindView(R.id.tv_toggle)
    TextView tvToggle;
    @BindView(R.id.recyclerview_tag)
    RecyclerView recyclerviewTag;

    private TopicAdapter adapter;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void initView() {
        // Tints the status bar with the title background color before any other setup.
        setImmersive(getResources().getColor(R.color.title_bg), true);
        // Registers for the PersonListBean and PhoSelectEvent subscriptions below; the
        // isRegistered check avoids the error EventBus raises on a second registration, and
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        // Both extras may be absent. A non-empty topicTag later becomes the single pre-selected
        // chip and hides the expand toggle.
        topicId = intent.getStringExtra("topicId");
        topicTag = intent.getStringExtra("topicTag");
        String userid = UserSession.getUserid();
        // The IS_MI build never shows the verification row and, further down, gets the
        // picture-only grid.
        if (UserLoginHelper.IS_MI()) {
            mRealLayout.setVisibility(View.GONE);
        } else {
            llToggle.setVisibility(View.VISIBLE);
            //判断是否是女生
            if (!StringUtil.isEmpty(userid)) {
                // Asks for the current user's profile with the extra header flags set, keeping a
                // progress dialog up until the reply arrives.
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = userid;
                param.getphotoheader = "Y";
                param.getphotoheader = "Y";
                param.gettrendheader = "Y";
                param.gethonorheader = "Y";
                param.getgiftheader = "Y";
                ProgressDialogUtils.showProgressDialog2(this, MiChatApplication.getContext().getResources().getString(R.string.loading));
                userService.getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
                    @Override
                    public void onSuccess(OtherUserInfoReqParam param) {
                        // Skips all view updates if the screen is already closing when the reply
                        // arrives.
                        if (isFinishing()) return;
                        ProgressDialogUtils.closeProgressDialog();
                        // The verification row shows only when sex is "2" and verify is anything
                        // but "1"; every other reply hides it.
                        if (param.sex.equals("2")) {
                            if (param.verify.equals("1")) {
                                mRealLayout.setVisibility(View.GONE);
                            } else {
                                mRealLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //如果是男生不显示真人认证
                            mRealLayout.setVisibility(View.GONE);
                        }

                        // Server topics fill the chip list only when no topic was passed in, so a
                        // passed-in topic stays the only chip.
                        if (TextUtils.isEmpty(topicTag) && param.topic != null) {
                            adapter.addData(param.topic);
                        }

                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        // On failure the server message is shown and the verification row keeps
                        // its layout default.
                        ToastUtil.showShortToastCenter(AddTrendsActivity1.this, errMsg);
                        KLog.d(errMsg);
                        ProgressDialogUtils.closeProgressDialog();
                    }
                });
            } else {
                // With no stored user id no request is made; AppConstants.SELF_SEX alone decides
                // the row, using the same "2" test but no verify check.
                if (AppConstants.SELF_SEX.equals("2")) {
                    mRealLayout.setVisibility(View.VISIBLE);
                } else {
                    mRealLayout.setVisibility(View.GONE);
                }

            }
        }


        if (UserLoginHelper.IS_MI()) {
            setGridview1();
        } else {
            setGridview();
        }

        // The list in recyclerview is filled by TrendAdapter from the same four titles; the
        // interactive rows are the hand-built ones added to llFirstType below.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // The order of these four titles fixes the type_level1 values 0 to 3 used by the click
        // handlers, the remarks switch and publishTrends.
        List<String> titles = new ArrayList<>();
        titles.add("公开");
        titles.add("私密");
        titles.add("部分可见");
        titles.add("不给谁看");
        TrendAdapter trendAdapter = new TrendAdapter(titles);
        recyclerview.setAdapter(trendAdapter);

        // Sub-row titles for the two restricted options; the index of each becomes the type_level2
        // sent to the person list.
        List<String> titles_1 = new ArrayList<>();
        titles_1.add("从蜜友中选择");
        titles_1.add("从关注中选择");
        titles_1.add("从粉丝中选择");

        // Builds one row per title into llFirstType. Rows 2 and 3 also get three sub-rows for
        // picking people, while rows 0 and 1 get none.
        for (int i = 0; i < titles.size(); i++) {
            View view = View.inflate(this, R.layout.item_trend_type, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            ImageView iv_icon = view.findViewById(R.id.iv_icon);
            TextView tv_remarks = view.findViewById(R.id.tv_remarks);
            LinearLayout ll_second_type = view.findViewById(R.id.ll_second_type);
            ll_second_type.setVisibility(View.GONE);
            // Captured copy of the row index for the click lambda, since the loop variable itself
            // is not effectively final.
            int k = i;
            RelativeLayout rl_main = view.findViewById(R.id.rl_main);
            // Tapping a row expands only its own sub-list and selects only its icon. If the tapped
            // row differs from the current type_level1, every row's pick markers are hidden and,
            // on the last pass, type_level1 becomes k and earlier picks are dropped; changing it
            // only at the end keeps the comparison the same for every row in the loop. Tapping the
            // already active row keeps the picks.
            rl_main.setOnClickListener(view1 -> {
                for (int i1 = 0; i1 < typeViewList.size(); i1++) {
                    LinearLayout linearLayout = typeViewList.get(i1).findViewById(R.id.ll_second_type);
                    View iv_icon1 = typeViewList.get(i1).findViewById(R.id.iv_icon);
                    if (k == i1) {
                        linearLayout.setVisibility(View.VISIBLE);
                        iv_icon1.setSelected(true);
                    } else {
                        linearLayout.setVisibility(View.GONE);
                        iv_icon1.setSelected(false);
                    }
                    if (type_level1 == k) {
                        continue;
                    }
                    for (int i2 = 0; i2 < linearLayout.getChildCount(); i2++) {
                        linearLayout.getChildAt(i2).findViewById(R.id.iv_second_icon).setVisibility(View.GONE);
                        linearLayout.getChildAt(i2).findViewById(R.id.tv_second_remarks).setVisibility(View.GONE);
                    }
                    if (i1 == typeViewList.size() - 1) {
                        type_level1 = k;
                        /**
                         * 切换条件后清空
                         */
                        checkPersonList.clear();
                    }
                }
                // Posted so the scroll runs after the newly shown sub-list is laid out, bringing
                // it into view.
                scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
            });
            // Row 3 uses the red circle selector and the other rows the green one; only row 0
            // starts selected, in step with the initial type_level1 of 0.
            if (i != 3) {
                iv_icon.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_gray_green_circle));
                if (i == 0) {
                    iv_icon.setSelected(true);
                }
            } else {
                iv_icon.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_gray_red_circle));
            }
            // Each row gets a fixed remark under its title, one per visibility option.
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
            }
            tv_title.setText(titles.get(i));

            // Rows 0 and 1 need no people, so they are stored and added here and the rest of the
            // loop body is skipped.
            if (i < 2) {
                typeViewList.add(view);
                llFirstType.addView(view);
                continue;
            }
            // Three sub-rows per restricted option, one for each source list in titles_1.
            for (int j = 0; j < 3; j++) {
                View child = View.inflate(this, R.layout.item_trend_type_second, null);
                TextView tv_title1 = child.findViewById(R.id.tv_second_title);
                ImageView iv_icon1 = child.findViewById(R.id.iv_second_icon);
                TextView tv_remarks1 = child.findViewById(R.id.tv_second_remarks);
                RelativeLayout rlSecond = child.findViewById(R.id.rl_second);

                tv_title1.setText(titles_1.get(j));
                int finalI = i;
                int finalJ = j;
                // Opens the person list for this option and source. The current picks go along
                // only when this option is already the active one; otherwise an empty map is sent,
                // matching the clearing done when options switch. The result returns as a
                // PersonListBean event handled by onEventBus.
                rlSecond.setOnClickListener(view1 -> {
                    Intent intent1 = new Intent(AddTrendsActivity1.this, PersonListActivity.class);
                    intent1.putExtra("type_level1", finalI);
                    intent1.putExtra("type_level2", finalJ);
                    if (type_level1 == finalI) {
                        intent1.putExtra("checkPersonList", checkPersonList);
                    } else {
                        intent1.putExtra("checkPersonList", new HashMap<String, PersonBean>());
                    }
                    startActivity(intent1);
                });
                // Sub-rows live inside ll_second_type, which stays hidden until its parent row is
                // tapped.
                ll_second_type.addView(child);
            }
            typeViewList.add(view);
            llFirstType.addView(view);
        }

        // Tapping a chip moves it to the front, marks only the front chip selected and makes its
        // id the topicId; tapping the third of chips 1,2,3,4 leaves the order 3,1,2,4 with chip 3
        // selected. The lambda parameter named adapter hides the field, hence the this.adapter
        // calls.
        adapter = new TopicAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TopicTagBean remove = this.adapter.getData().remove(position);
            topicId = remove.getId();
            this.adapter.getData().add(0, remove);
            for (int i = 0; i < this.adapter.getData().size(); i++) {
                this.adapter.getData().get(i).setSelect(i == 0 ? true : false);
            }
            this.adapter.notifyDataSetChanged();
        });

        recyclerviewTag.setAdapter(adapter);
        // A flexbox layout wraps the chips onto as many lines as they need.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        recyclerviewTag.setLayoutManager(manager);
        // Adds 10dp above and 5dp to the right of every chip so wrapped lines do not touch.
        recyclerviewTag.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 10);
                outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 5);
            }
        });

        // A topic passed in by the caller becomes the only chip, already selected, and the toggle
        // is hidden since there is nothing to expand.
        if (!TextUtils.isEmpty(topicTag)) {
            tvToggle.setVisibility(View.GONE);
            TopicTagBean bean = new TopicTagBean(topicId, true, topicTag);
            adapter.addData(bean);
            adapter.notifyDataSetChanged();
        }

        // The toggle's selected flag starts false, so the first tap shows "展开", shrinks the chip
        // list to 32dp and sets the flag; the next tap shows "收起", lets the list wrap its full
        // content and clears the flag.
        tvToggle.setOnClickListener(view -> {
            if (tvToggle.isSelected()) {
                tvToggle.setText("收起");
                notifyWithLimitItemNumb(true);
            } else {
                tvToggle.setText("展开");
                notifyWithLimitItemNumb(false);
            }
            tvToggle.setSelected(!tvToggle.isSelected());

        });

    }

    /**
     * Resizes the topic chip list: wrapped to its content when all is true, otherwise a fixed 32dp
     * height, always filling the parent's width. The adapter refresh redraws the chips in the new
     * bounds.
     */
    public void notifyWithLimitItemNumb(boolean all) {
        ViewGroup.LayoutParams layoutParams = recyclerviewTag.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (all) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = DimenUtil.dp2px(this, 32);
        }
        recyclerviewTag.setLayoutParams(layoutParams);

        adapter.notifyDataSetChanged();
    }

    /**
     * Receives a person-pick result on the main thread. An empty list returns early, so nothing
     * changes. Otherwise it adopts the event's option and source, merges each person in or out of
     * checkPersonList by user id, then redraws the pick marker and name text of every sub-row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PersonListBean bean) {
        Log.d(TAG, "onEventBus: " + bean);
        if (bean.getData().size() == 0) return;
        type_level1 = bean.getType_level1();
        type_level2 = bean.getType_level2();

        ArrayList<PersonBean> data = bean.getData();
        for (int i = 0; i < data.size(); i++) {
            PersonBean personBean = data.get(i);
            // Stamping the source on each person lets picks from different sub-rows of one option
            // share the map and still be shown under the right sub-row.
            personBean.setType_level2(type_level2);
            if (personBean.isSelect()) {
                checkPersonList.put(personBean.getUserid(), personBean);
            } else {
                checkPersonList.remove(personBean.getUserid());
            }
        }

        // Each builder gathers the nicknames of one source, each followed by a full-width comma
        // that setSecondChildView later strips; two people A and B from source 0 give "A，B，" in
        // sb1.
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();
        Collection<PersonBean> values = checkPersonList.values();
        for (PersonBean personBean : values) {
            switch (personBean.getType_level2()) {
                case 0:
                    sb1.append(personBean.getNickname()).append("，");
                    break;
                case 1:
                    sb2.append(personBean.getNickname()).append("，");
                    break;
                case 2:
                    sb3.append(personBean.getNickname()).append("，");
                    break;
            }
        }

        for (int i = 0; i < typeViewList.size(); i++) {
            LinearLayout linearLayout = typeViewList.get(i).findViewById(R.id.ll_second_type);
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                View childAt = linearLayout.getChildAt(j);
                ImageView iv_second_icon = childAt.findViewById(R.id.iv_second_icon);
                TextView tv_second_remarks = childAt.findViewById(R.id.tv_second_remarks);

                // Only the sub-rows of the event's option show names; sub-rows of every other
                // option are hidden.
                if (i == bean.getType_level1()) {
                    switch (j) {
                        case 0:
                            setSecondChildView(sb1, iv_second_icon, tv_second_remarks);
                            break;
                        case 1:
                            setSecondChildView(sb2, iv_second_icon, tv_second_remarks);
                            break;
                        case 2:
                            setSecondChildView(sb3, iv_second_icon, tv_second_remarks);
                            break;
                    }

                } else {
                    iv_second_icon.setVisibility(View.GONE);
                    tv_second_remarks.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the marker and the name text when the builder holds at least one name, otherwise hides
     * both. Dropping the last character removes the trailing separator, so "A，B，" displays as
     * "A，B"; an empty builder yields an empty name and the hidden state.
     */
    private void setSecondChildView(StringBuilder sb1, ImageView iv_second_icon, TextView tv_second_remarks) {
        String userName = "";
        if (sb1.length() != 0) {
            userName = sb1.substring(0, sb1.length() - 1);
        }
        if (TextUtils.isEmpty(userName)) {
            iv_second_icon.setVisibility(View.GONE);
            tv_second_remarks.setVisibility(View.GONE);
        } else {
            iv_second_icon.setVisibility(View.VISIBLE);
            tv_second_remarks.setVisibility(View.VISIBLE);
            tv_second_remarks.setText(userName);
        }
    }

    /**
     * Draws topic chips as HTML with a colored "#" prefix. For a non-empty title the first
     * character is dropped and the prefix put in its place; selected chips get border_purple_2
     * with white text, the rest border_gray_1 with text color #666666. An empty title keeps the
     * initial content, leaving only the prefix.
     */
    private static class TopicAdapter extends BaseQuickAdapter<TopicTagBean, BaseViewHolder> {
        public TopicAdapter() {
            super(R.layout.item_topic_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, TopicTagBean item) {
            TextView view = helper.getView(R.id.tv_content);
            String content = "<font color=\"#B460FF\">#</font>" + item.getTitle();
            if (!item.getTitle().isEmpty()) {
                if (item.isSelect()) {
                    view.setBackgroundResource(R.drawable.border_purple_2);
                    view.setTextColor(Color.WHITE);
                    content = "<font color=\"#FFFFFF\">#</font>" + item.getTitle().substring(1);
                } else {
                    view.setBackgroundResource(R.drawable.border_gray_1);
                    view.setTextColor(Color.parseColor("#666666"));
                    content = "<font color=\"#B460FF\">#</font>" + item.getTitle().substring(1);
                }
            }
            view.setText(Html.fromHtml(content));
        }
    }


    /**
     * 设置图片的九宫格的逻辑
     */

    private void setGridview() {
        // Sets up the grid with a 9-item cap over datas. The tapped position is not used, so every
        // cell leads to the same choice, which depends on TrendsType: in "all" mode a sheet offers
        // pictures, a gallery video or a camera recording, each behind a permission request;
        // "video" mode reopens the video picker and "pic" mode opens the picture picker for the
        // slots left.
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(datas, this);
        gridViewAddImgesAdpter.setMaxImages(9);
        gridview.setAdapter(gridViewAddImgesAdpter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing opens while a call is in progress; the call manager shows its own toast.
                if (CallManager.isCallingAndShowToast()) {
                    return;
                }
                // The same four permissions are requested for every choice, even where a choice
                // needs only some of them.
                List<String> list = new ArrayList<>();
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.CAMERA);
                list.add(Manifest.permission.RECORD_AUDIO);
                if (TrendsType.equals("all")) {
                    ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            List<String> list = new ArrayList<>();
                            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            list.add(Manifest.permission.CAMERA);
                            list.add(Manifest.permission.RECORD_AUDIO);
                            // Case 1 picks pictures, case 2 a gallery video and case 3 a camera
                            // recording, in the order the sheet items are added below.
                            switch (which) {
                                case 1:
                                    PermissionUtil.requestPermission(
                                            list,
                                            AddTrendsActivity1.this,
                                            "同意使用内存读写、相机权限后，才能正常使用发布动态功能",
                                            "需要同意使用内存读写、相机权限，才能正常使用发布动态功能！\n\n" +
                                                    "请前往设置-应用-权限里面开启对应权限",
                                            new PermissionUtil.OnResultListener() {
                                                @Override
                                                public void OnOpen() {
                                                    // With 2 pictures already added, count becomes 7, so
                                                    // the picker cannot push the total past nine.
                                                    count = 9 - datas.size();
                                                    PictureSelectorUtil.selectPictureForTrends(AddTrendsActivity1.this, count, UserConstants.ACTIVITY_RESULT_TRENDSPHO);

                                                }

                                                @Override
                                                public void OnCancel() {

                                                }

                                                @Override
                                                public void OnClose() {

                                                }
                                            });
                                    break;
                                case 2:
                                    PermissionUtil.requestPermission(
                                            list,
                                            AddTrendsActivity1.this,
                                            "同意使用相机、内存读写权限后，才能正常使用发布动态功能",
                                            "需要同意使用相机、内存读写权限，才能正常使用发布动态功能！\n\n" +
                                                    "请前往设置-应用-权限里面开启对应权限",
                                            new PermissionUtil.OnResultListener() {

                                                @Override
                                                public void OnOpen() {
                                                    selectVideo();
                                                }

                                                @Override
                                                public void OnCancel() {

                                                }

                                                @Override
                                                public void OnClose() {

                                                }
                                            });
                                    break;
                                case 3:
                                    PermissionUtil.requestPermission(
                                            list,
                                            AddTrendsActivity1.this,
                                            "同意使用内存读写、相机权限后，才能正常使用发布动态功能",
                                            "需要同意使用内存读写、相机权限，才能正常使用发布动态功能！\n\n" +
                                                    "请前往设置-应用-权限里面开启对应权限",
                                            new PermissionUtil.OnResultListener() {

                                                @Override
                                                public void OnOpen() {
                                                    selectVideoForCamara();
                                                }

                                                @Override
                                                public void OnCancel() {

                                                }

                                                @Override
                                                public void OnClose() {

                                                }
                                            });
                                    break;
                            }


                        }
                    };
                    // The sheet cannot be dismissed by the back key but closes on an outside
                    // touch; the one listener serves all three items.
                    new ActionSheetDialog(AddTrendsActivity1.this).builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel))
                            .addSheetItem(getResourceString(R.string.picture), ActionSheetDialog.SheetItemColor.Blue,
                                    onSheetItemClickListener)
                            .addSheetItem(getResourceString(R.string.video), ActionSheetDialog.SheetItemColor.Blue,
                                    onSheetItemClickListener)
                            .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Blue,
                                    onSheetItemClickListener)
                            .show();
                } else if (TrendsType.equals("video")) {
                    PermissionUtil.requestPermission(
                            list,
                            AddTrendsActivity1.this,
                            "同意使用相机录音、内存读写权限后，才能正常使用发布动态功能",
                            "需要同意使用相机录音、内存读写权限，才能正常使用发布动态功能！\n\n" +
                                    "请前往设置-应用-权限里面开启对应权限",
                            new PermissionUtil.OnResultListener() {

                                @Override
                                public void OnOpen() {
                                    // Picking a video here goes through onActivityResult with the
                                    // video request code, which replaces the current media.
                                    PictureSelectorUtil.selectVideoForTrends(AddTrendsActivity1.this, UserConstants.ACTIVITY_RESULT_TRENDSVIDEO);
                                }

                                @Override
                                public void OnCancel() {

                                }

                                @Override
                                public void OnClose() {

                                }
                            });
                } else if (TrendsType.equals("pic")) {
                    PermissionUtil.requestPermission(
                            list,
                            AddTrendsActivity1.this,
                            "同意使用相机录音、内存读写权限后，才能正常使用发布动态功能",
                            "需要同意使用相机录音、内存读写权限，才能正常使用发布动态功能！\n\n" +
                                    "请前往设置-应用-权限里面开启对应权限",
                            new PermissionUtil.OnResultListener() {

                                @Override
                                public void OnOpen() {
                                    count = 9 - datas.size();
                                    PictureSelectorUtil.selectPictureForTrends(AddTrendsActivity1.this, count, UserConstants.ACTIVITY_RESULT_TRENDSPHO);

                                }

                                @Override
                                public void OnCancel() {

                                }

                                @Override
                                public void OnClose() {

                                }
                            });
                }

            }
        });
    }

    /**
     * Records a video with the camera and, if one comes back, replaces all media with that single
     * video, using its path for both url and cover, switching to "video" mode and capping the grid
     * at one item. An empty result leaves the current media unchanged.
     */
    private void selectVideoForCamara() {
        MediaSelectorUtil.Companion.selectFromCamara(this, new MediaSelectorUtil.Companion.SelectorResultLiener() {
            @Override
            public void selectorResult(ArrayList<LocalMedia> result) {
                if (result.size() != 0) {
                    AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
                    addTrendsGridBean.url = result.get(0).getPath();
                    addTrendsGridBean.coverUrl = result.get(0).getPath();
                    addTrendsGridBean.isVideo = true;
                    TrendsType = "video";
                    gridViewAddImgesAdpter.setMaxImages(1);
                    datas.clear();
                    datas.add(addTrendsGridBean);
                    gridViewAddImgesAdpter.notifyDataSetChanged(datas);
                }
            }
        });
    }


    /**
     * Same replacement as the camera path, but chooses one existing video through
     * MediaSelectorUtil's single-item selector.
     */
    private void selectVideo() {
        MediaSelectorUtil.Companion.selectSingle(this, new MediaSelectorUtil.Companion.SelectorResultLiener() {
            @Override
            public void selectorResult(ArrayList<LocalMedia> result) {
                if (result.size() != 0) {
                    AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
                    addTrendsGridBean.url = result.get(0).getPath();
                    addTrendsGridBean.coverUrl = result.get(0).getPath();
                    addTrendsGridBean.isVideo = true;
                    TrendsType = "video";
                    gridViewAddImgesAdpter.setMaxImages(1);
                    datas.clear();
                    datas.add(addTrendsGridBean);
                    gridViewAddImgesAdpter.notifyDataSetChanged(datas);
                }
            }
        });
    }


    /**
     * 设置图片的九宫格的逻辑
     */

    private void setGridview1() {
        // Grid setup for the IS_MI build: same adapter and 9-item cap, but no permission requests
        // and only the picture item in the sheet. The "video" branch still opens the video picker
        // if the mode is already video.
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(datas, this);
        gridViewAddImgesAdpter.setMaxImages(9);
        gridview.setAdapter(gridViewAddImgesAdpter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CallManager.isCallingAndShowToast()) {
                    return;
                }
                if (TrendsType.equals("all")) {
                    ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            switch (which) {
                                case 1:
                                    count = 9 - datas.size();
                                    PictureSelectorUtil.selectPictureForTrends(AddTrendsActivity1.this, count, UserConstants.ACTIVITY_RESULT_TRENDSPHO);
                                    break;
                            }
                        }
                    };
                    new ActionSheetDialog(AddTrendsActivity1.this).builder().setCancelable(false).setCanceledOnTouchOutside(true).setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel))
                            .addSheetItem(getResourceString(R.string.picture), ActionSheetDialog.SheetItemColor.Blue,
                                    onSheetItemClickListener).show();
                } else if (TrendsType.equals("video")) {
                    PictureSelectorUtil.selectVideoForTrends(AddTrendsActivity1.this, UserConstants.ACTIVITY_RESULT_TRENDSVIDEO);
                } else if (TrendsType.equals("pic")) {
                    count = 9 - datas.size();
                    PictureSelectorUtil.selectPictureForTrends(AddTrendsActivity1.this, count, UserConstants.ACTIVITY_RESULT_TRENDSPHO);
                }

            }
        });
    }

    @OnClick({R.id.iv_topback, R.id.add_trends_verification, R.id.tv_right})
    public void onViewClicked(View view) {
        // Back hides the keyboard and closes without the confirmation that exitActivity would ask
        // for.
        switch (view.getId()) {
            case R.id.iv_topback:
                finishActivity();
                break;
            case R.id.add_trends_verification:
                UserIntentManager.navToFaceAuthActivity(this, "");
                break;
            case R.id.tv_right:
                publishTrends();
                break;
        }
    }

    /**
     * First stage of a picture post: uploads the files, then hands the server's file list to
     * addTrendsPicutre. On failure it re-enables publishing, hides the loading view and posts a
     * failed addTrendEvent, without a toast.
     */
    private void uploadTrendPic(ArrayList<File> fileArrayList) {
        FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFiles(fileArrayList, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> uploadFileBeanList) {
                Log.e(TAG, "2333333333333333333333" + uploadFileBeanList);
                addTrendsPicutre(uploadFileBeanList);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                Log.e(TAG, "2333333333333333333333" + errMsg);
                setTvRightClickable(true);
                dismissLoading();
                EventBus.getDefault().post(new TrendEvent.addTrendEvent(false));
            }
        });
    }

    /**
     * Posts the change to the UI thread so the upload callbacks can call it whatever thread they
     * run on.
     */
    private void setTvRightClickable(boolean isClickable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvRight.setClickable(isClickable);
            }
        });
    }

    /**
     * Second stage of a picture post: sends title, viewmode, price, the uploaded files, the picked
     * user ids, the option index as text and topicId. Success records a "pic" analytics event,
     * announces the new trend through EventBus and closes the screen; failure shows the server
     * message and re-enables publishing.
     */
    private void addTrendsPicutre(List<UploadFileBean> uploadFileBeanList) {
        userService.addTrendPicture(title, viewmode, price, uploadFileBeanList, getUserIds(), type_level1 + "", topicId, new ReqCallback<AddTrendCallbackBean>() {
            @Override
            public void onSuccess(AddTrendCallbackBean addTrendCallbackBean) {
                UmengMobClickAgent.getInstance().OnEvent("dynamic_send_success", UmengMobClickAgent.newHashMap("type", "pic"));
                dismissLoading();
                showShortToast(getResourceString(R.string.posted_succeed));
                EventBus.getDefault().post(new TrendEvent.addTrendEvent(true));
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoading();
                EventBus.getDefault().post(new TrendEvent.addTrendEvent(false));
                showShortToast(errMsg);
                tvRight.setClickable(true);
            }
        });

    }


    // 上传视频
    private void uploadTrendVideo(ArrayList<File> fileArrayList) {
        // Mirrors uploadTrendPic, continuing into addTrendsVideo on success and restoring the
        // publish button on failure.
        FileUploadService fileUploadService = new FileUploadService();
        fileUploadService.uploadFiles(fileArrayList, new ReqCallback<List<UploadFileBean>>() {
            @Override
            public void onSuccess(List<UploadFileBean> uploadFileBeanList) {
                Log.e(TAG, "2333333333333333333333" + uploadFileBeanList);
                addTrendsVideo(uploadFileBeanList);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                Log.e(TAG, "2333333333333333333333" + errMsg);
                setTvRightClickable(true);
                dismissLoading();
                EventBus.getDefault().post(new TrendEvent.addTrendEvent(false));
            }
        });
    }

    private void addTrendsVideo(List<UploadFileBean> uploadFileBeanList) {
        // Same request fields as the picture post, sent through the video endpoint; success logs a
        // "video" analytics event, failure also logs the code and message.
        userService.addTrendVideo(title, viewmode, price, uploadFileBeanList, getUserIds(), type_level1 + "", topicId, new ReqCallback<AddTrendCallbackBean>() {
            @Override
            public void onSuccess(AddTrendCallbackBean addTrendCallbackBean) {
                UmengMobClickAgent.getInstance().OnEvent("dynamic_send_success", UmengMobClickAgent.newHashMap("type", "video"));
                KLog.d(addTrendCallbackBean);
                showShortToast(getResourceString(R.string.posted_succeed));
                dismissLoading();
                EventBus.getDefault().post(new TrendEvent.addTrendEvent(true));
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                setTvRightClickable(true);
                KLog.d(errMsg);
                Log.e(TAG, errCode + " " + errMsg);
                dismissLoading();
                EventBus.getDefault().post(new TrendEvent.addTrendEvent(false));
                showShortToast(errMsg);
            }
        });
    }

    /**
     * Joins the picked user ids with commas and no trailing one, e.g. ids 12 and 34 give "12,34"
     * in the map's iteration order. With no picks it returns an empty string, which is what the
     * public and private options send, since switching to them clears the picks.
     */
    private String getUserIds() {
        StringBuilder sb = new StringBuilder();
        Collection<PersonBean> values = checkPersonList.values();
        for (PersonBean personBean : values) {
            sb.append(personBean.getUserid()).append(",");
        }
        if (sb.length() != 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * 发布动态的逻辑
     */
    private void publishTrends() {
        // Disabling the button first keeps repeated taps from starting a second upload; each early
        // return below re-enables it, and the upload callbacks re-enable it on failure.
        setTvRightClickable(false);
        // At least one picture or a video is required; the IS_MI build shows its own fixed
        // message.
        if (datas.size() == 0) {
            if (UserLoginHelper.IS_MI()) {
                showShortToast("请添加照片");
            } else {
                showShortToast(getResourceString(R.string.add_trends_message_file));
            }
            setTvRightClickable(true);
            return;
        }

        title = etTitle.getText().toString();
        if (StringUtil.isEmpty(title)) {
            showShortToast(getResourceString(R.string.add_trends_message_title));
            setTvRightClickable(true);
            return;
        }

        // The two restricted options, 2 and 3, need at least one picked person.
        if ((type_level1 == 2 || type_level1 == 3) && checkPersonList.size() == 0) {
            ToastUtil.showShortToastCenter("至少选择一个标签");
            setTvRightClickable(true);
            return;
        }
        showLoading(getResourceString(R.string.loading));
        // Video entries upload from url, picture entries from coverUrl since their url is empty. A
        // path FileUtil cannot turn into a File is skipped, and a missing file gets its parent
        // directory and an empty file created before being added. Only the "video" and "pic" modes
        // start an upload.
        if (TrendsType.equals("video")) {
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                File file = FileUtil.getFileByPath(datas.get(i).url);
                if (file != null) {
                    if (!file.exists()) {
                        file.getParentFile().mkdir();
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    files.add(file);
                }
            }
            uploadTrendVideo(files);
        } else if (TrendsType.equals("pic")) {
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                File file = FileUtil.getFileByPath(datas.get(i).coverUrl);
                if (file != null) {
                    if (!file.exists()) {
                        file.getParentFile().mkdir();
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    files.add(file);
                }
            }
            uploadTrendPic(files);
        }
    }


    // 请求码：106 选择图片，107 选择视频，109 带封面的视频
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled pickers return early with nothing added.
        if (resultCode == RESULT_OK) {
            if (requestCode == UserConstants.ACTIVITY_RESULT_TRENDSPHO) {
                // 图片、视频、音频选择结果回调
                final List<LocalMedia> selectheadphoList = PictureSelector.obtainMultipleResult(intent);
                if (selectheadphoList.size() != 0) {
                    // Picked pictures are checked for QR codes first; only OnNext adds them, while
                    // OnQrResult just closes the progress dialog and adds nothing.
                    QrCodeUtil.isQrCodePicture(selectheadphoList, new QrCodeUtil.OnResultListener() {
                        @Override
                        public void OnNext() {
                            for (LocalMedia selectheadpho : selectheadphoList) {
                                AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
                                // A compressed pick uses its compressed path; otherwise the crop
                                // path is used as the upload source.
                                if (selectheadpho.isCompressed()) {
                                    addTrendsGridBean.coverUrl = selectheadpho.getCompressPath();
                                } else {
                                    addTrendsGridBean.coverUrl = selectheadpho.getCutPath();
                                }
                                addTrendsGridBean.url = "";
                                addTrendsGridBean.isVideo = false;
                                datas.add(addTrendsGridBean);
                                // Adding a picture switches to "pic" mode with the 9-item cap;
                                // count is left alone here and recomputed before the next pick.
                                if (datas.size() != 0) {
                                    TrendsType = "pic";
                                    gridViewAddImgesAdpter.setMaxImages(9);
                                }
                            }
                            gridViewAddImgesAdpter.notifyDataSetChanged(datas);
                        }

                        @Override
                        public void OnQrResult(String codeResult) {
                            ProgressDialogUtils.closeProgressDialog();
                        }
                    });
                }
            } else if (requestCode == UserConstants.ACTIVITY_RESULT_TRENDSVIDEO) {
                final List<LocalMedia> selectheadphoList = PictureSelector.obtainMultipleResult(intent);
                if (selectheadphoList.size() != 0) {
                    // The first returned item is passed through videoResult, then becomes the only
                    // media entry, with its compressed path as the cover.
                    LocalMedia selectheadpho = PictureSelectorUtil.videoResult(selectheadphoList.get(0));
                    AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
                    addTrendsGridBean.url = selectheadpho.getPath();
                    addTrendsGridBean.coverUrl = selectheadpho.getCompressPath();
                    addTrendsGridBean.isVideo = true;
                    TrendsType = "video";
                    gridViewAddImgesAdpter.setMaxImages(1);
                    datas.clear();
                    datas.add(addTrendsGridBean);
                    gridViewAddImgesAdpter.notifyDataSetChanged(datas);

                }
            } else if (requestCode == UserConstants.ACTIVITY_RESULT_TRENDSRECORD) {
                // A recording result carries its file and cover paths as the videoPath and
                // coverPath extras; it likewise replaces all media with one video.
                AddTrendsGridBean addTrendsGridBean = new AddTrendsGridBean();
                addTrendsGridBean.url = intent.getStringExtra("videoPath");
                addTrendsGridBean.coverUrl = intent.getStringExtra("coverPath");
                addTrendsGridBean.isVideo = true;
                TrendsType = "video";
                gridViewAddImgesAdpter.setMaxImages(1);
                datas.clear();
                datas.add(addTrendsGridBean);
                gridViewAddImgesAdpter.notifyDataSetChanged(datas);
            }
        }

    }


    @Override
    public void left_1_click(boolean isLeft) {
        // The base class's title-bar back action takes the same confirmed exit as the back key.
        exitActivity();
    }

    /**
     * 确认退出
     */
    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * Asks for confirmation before leaving once any media or a title exists, otherwise closes at
     * once. isDataChanged is only ever set to true, so once a prompt is due it keeps being asked
     * even if the media and title are cleared later.
     */
    public void exitActivity() {
        title = etTitle.getText().toString();
        if (datas.size() != 0 || !StringUtil.isEmpty(title)) {
            isDataChanged = true;
        }
        if (isDataChanged) {
            final AlertDialog mAlertDialog = new AlertDialog(this).builder();
            mAlertDialog.setMsg(getResourceString(R.string.quit_edit));
            mAlertDialog.setPositiveButton(getResourceString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivity();
                }
            });
            // The cancel button has no action of its own, so the screen stays open.
            mAlertDialog.setNegativeButton(getResourceString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            mAlertDialog.show();
        } else {
            finishActivity();
        }
    }

    /**
     * 隐藏软键盘并关闭页面
     */
    private void finishActivity() {
        // Hides the keyboard of the title field before finishing so it does not stay up over the
        // next screen.
        SoftInputUtil.hideSoftInput(this, etTitle);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectDatas(TrendEvent.PhoSelectEvent phoSelectEvent) {
        List<AddTrendsGridBean> selectPhoList = phoSelectEvent.setSelectPho();
        if (selectPhoList.size() == 0) {
            TrendsType = "all";
        }
        datas = selectPhoList;
        count = 9 - datas.size();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity.
        ButterKnife.bind(this);//绑定黄油刀

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page and session tracking, ended in onPause under the same page name.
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
        // Matches the registration in initView so no events reach the destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_addtrends1;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Fills recyclerview from the titles list: each item reuses item_trend_type with its icon
     * selected, the title, the title followed by "1" as its remark, and four
     * item_trend_type_second sub-rows that get no text or click handling.
     */
    private class TrendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TrendAdapter(List<String> data) {
            super(R.layout.item_trend_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            iv_icon.setSelected(true);
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item);
            TextView tv_remarks = helper.getView(R.id.tv_remarks);
            tv_remarks.setText(item + "1");
            LinearLayout ll_second_type = helper.getView(R.id.ll_second_type);
            for (int j = 0; j < 4; j++) {
                View child = View.inflate(mContext, R.layout.item_trend_type_second, null);
                TextView tv_title1 = child.findViewById(R.id.tv_second_title);
                ImageView iv_icon1 = child.findViewById(R.id.iv_second_icon);
                TextView tv_remarks1 = child.findViewById(R.id.tv_second_remarks);

                ll_second_type.addView(child);
            }


        }
    }
}
