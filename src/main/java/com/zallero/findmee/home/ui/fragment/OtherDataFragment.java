/*
 * Shows a user's profile page inside a fragment. newInstance posts the profile as a sticky
 * EventBus event, and initUserData(UserDataEvent) picks it up once onResume registers the
 * fragment, then calls initUserData() to find the views and fill them. Which sections appear
 * depends on comparing the profile's userid and sex with AppConstants.SELF_ID and SELF_SEX, so one
 * screen serves the own profile, opposite-sex profiles and same-sex profiles. Tags, gifts, red
 * packets, medals, cars and impressions each go through a RecyclerView with an inner
 * BaseQuickAdapter, while initIntimacy, setMyselfFriendInfo and initCharm fill the relationship
 * and charm blocks. onClick opens dialogs, screens or server calls whose callbacks update
 * isFriendHide, labels or post refresh events, and both the fill and the clicks read userData,
 * which only the event handler sets.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.ui.activity.LoveProcessActivity;
import com.zallero.findmee.chat.ui.dialog.SendCarDialog;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.ImpressionFlexAdapter;
import com.zallero.findmee.home.entity.FriendInfo;
import com.zallero.findmee.home.entity.OtherUserInfoGifts;
import com.zallero.findmee.home.event.RefreshFriendEvent;
import com.zallero.findmee.home.event.RefreshMySelfInfoEvent;
import com.zallero.findmee.home.event.ShowGiftEventBean;
import com.zallero.findmee.home.event.UserDataEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MathUtils;
import com.zallero.findmee.utils.PicLoadUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.GeneralV2Dialog;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看陌生人的 资料页面
 */
public class OtherDataFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tag labels for the flex tag list. initUserData replaces this list with a new one on each run
     * and fills it through addTab in a fixed order before handing it to the adapter.
     */
    private List<String>                 data;
    /**
     * Profile being shown. Only the sticky-event handler assigns it, and every later method reads
     * it without re-fetching, so it must be set before initUserData() runs.
     */
    OtherUserInfoReqParam userData;
    private   TextView                    more_tv;
    private   RecyclerView                impressionFlow;
    private   LinearLayout                llImpression;
    private   MaterialRatingBar           ratingBar;
    private   TextView                    score;
    private   View                        ratingbarWrap;

    ImageView mVoiceSignature;                 //语音签名
    LinearLayout    mVoiceSignatureLayout;
    CircleImageView mRightHead;                         //右边头像
    CircleImageView mLeftHead;

    TextView            mEndText;
    CircleImageView mRightMyHead;                       //右边头像
    private TextView              mOtherCharm1;                       //其他人 魅力
    private TextView              mOtherCharm2;                       //其他人 富豪

    TextView            mVideoPrice;                        //视频价格
    TextView            mVoicePrice;                        //语音价格
    TextView              mOnlineText;

    CircleImageView mLeftMyHead;                        //左边头像
    TextView            mSignatureText;                     //个性签名

    private RecyclerView                   flowRecyclerView;

    TextView tvOtherfriendtitle;                        //Ta的关系
    TextView tvOtherfriendtitlenext;
    TextView tvSelftitle;
    TextView tvFriendtitlenext;

    private CircleImageView circle_iv_1;                       //左边头像  (other)
    private TextView        intimate_info_tv;
    private TextView        intimate_name_tv;
    private View            add_intimate;
    private View            clear_intimate;
    TextView                mOutText;
    FrameLayout             mRelationLayout;                    // 隐身不隐身按钮
    LinearLayout      mPriceLayout;                        //价格
    ConstraintLayout  mAndOtherLayout;
    ConstraintLayout  mAndSelfLayout;
    private LinearLayout    ll_intimate;
    private CircleImageView circle_iv_2;
    private LinearLayout    add_intimate_layout;
    LinearLayout      mSignatureLayout;
    private View            add_intimate_image;

    private CircleImageView circle_iv_3;                       //对方头像
    private CircleImageView circle_iv_4;                       //左边头像（me）
    private TextView        intimate_info_tv_2;
    private TextView        intimate_name_tv_2;
    /**
     * Mirrors the server's friendhide flag: true after "1" (label shows online), false after "0"
     * (label shows invisible). A tap on the relation layout sends the opposite value, and only a
     * successful reply changes this field.
     */
    private boolean isFriendHide = false;
    private LinearLayout llHead;
    private ImageView iv_check_love_process;

    /**
     * Creates the fragment with no arguments Bundle. The profile travels as a sticky
     * UserDataEvent, which EventBus keeps as the latest event of that type until a subscriber
     * removes it, so it reaches this fragment when it registers in onResume.
     */
    public static OtherDataFragment newInstance(OtherUserInfoReqParam data) {
        OtherDataFragment fragment = new OtherDataFragment();
        EventBus.getDefault().postSticky(new UserDataEvent(data));

        return fragment;
    }

    /**
     * Runs on the main thread because it builds views. EventBus hands it the stored sticky
     * UserDataEvent as soon as onResume registers the fragment, and again for any later post while
     * registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void initUserData(UserDataEvent event) {
        // Drops the event if the fragment is not attached, because the fill below calls
        // getActivity() and getResources().
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        if (event == null) {
            return;
        }

        if (event.getUserData() == null) {
            return;
        }

        // Once a profile with a non-empty userid is held, an event for a different user is ignored
        // and left in the sticky store. For example, holding "100" and receiving "200" returns
        // early, while another "100" passes and rebuilds the page.
        try {
            if (userData != null && userData.userid != null && userData.userid.length() > 0
                    && !userData.userid.equals(event.getUserData().userid)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Consumes the sticky event so a later re-registration in onResume does not deliver the
        // same profile and rebuild the page again.
        EventBus.getDefault().removeStickyEvent(event);
        this.userData = event.getUserData();
        initUserData();
    }

    /**
     * Unregistering here means events posted while the fragment is paused are missed. Sticky ones
     * are kept by EventBus and delivered on the next register in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The isRegistered check keeps a second register call from throwing when onResume runs again
     * without a matching onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty because the views are only looked up in initUserData(), once a profile has
     * arrived.
     */
    protected void initView() {
    }

    /**
     * 初始化控件并填充用户资料
     */
    protected void initUserData() {
        // The tag adapter is attached empty here and receives the label list built further down
        // through setList at the end of this method.
        flowRecyclerView = findViewById(R.id.otheruerifo_flow_recycler_view);
        OtherDataBoxLabelAdapter adapter = new OtherDataBoxLabelAdapter();
        flowRecyclerView.setAdapter(adapter);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        flowRecyclerView.setLayoutManager(manager);
        // Each tag chip gets a 10dp gap above and 5dp to its right. At 3x density that is 30px and
        // 15px, which spaces the wrapped rows of the flexbox layout.
        flowRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 10);
                outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 5);
            }
        });

        llImpression = findViewById(R.id.ll_impression);
        impressionFlow = findViewById(R.id.flow_impression);
        more_tv = findViewById(R.id.more_tv);
        mOtherCharm1 = findViewById(R.id.myself_charm1);
        mOtherCharm2 = findViewById(R.id.myself_charm2);
        ratingbarWrap = findViewById(R.id.ratingbar_wrap);
        ratingBar = findViewById(R.id.ratingbar);
        score = findViewById(R.id.score);
        mPriceLayout = findViewById(R.id.myself_price_layout);
        mVideoPrice = findViewById(R.id.myself_video_price);
        mVoicePrice = findViewById(R.id.myself_voice_price);
        mSignatureLayout = findViewById(R.id.myself_signature_layout);
        mVoiceSignatureLayout = findViewById(R.id.self_voice_layout);
        mVoiceSignature = findViewById(R.id.myself_voice_btn);
        mSignatureText = findViewById(R.id.myself_signature);

        mAndOtherLayout = findViewById(R.id.otheruerifo_and_other_layout);
        mAndSelfLayout = findViewById(R.id.otheruerifo_and_self_layout);
        mRightMyHead = findViewById(R.id.otheruerifo_small_right_my_head);
        mEndText = findViewById(R.id.otheruerifo_end);
        mOnlineText = findViewById(R.id.otheruerifo_online);
        tvOtherfriendtitle = findViewById(R.id.otheruerifo_left_grade);
        tvOtherfriendtitlenext = findViewById(R.id.otheruerifo_left_number);
        mLeftHead = findViewById(R.id.otheruerifo_small_left_head);
        mRelationLayout = findViewById(R.id.otheruerifo_small_right_layout);
        // The relation layout toggles friend hiding in onClick, and mOutText starts the break-up
        // or kick-out flow there.
        mRelationLayout.setOnClickListener(this);
        mLeftMyHead = findViewById(R.id.otheruerifo_small_left_my_head);
        mRightHead = findViewById(R.id.otheruerifo_small_right_head);
        tvSelftitle = findViewById(R.id.otheruerifo_right_grade);
        tvFriendtitlenext = findViewById(R.id.otheruerifo_right_number);
        mOutText = findViewById(R.id.otheruerifo_out);
        mOutText.setOnClickListener(this);

        circle_iv_3 = findViewById(R.id.circle_iv_3);
        circle_iv_4 = findViewById(R.id.circle_iv_4);
        intimate_info_tv_2 = findViewById(R.id.intimate_info_tv_2);
        intimate_name_tv_2 = findViewById(R.id.intimate_name_tv_2);
        llHead = findViewById(R.id.ll_head);
        iv_check_love_process = findViewById(R.id.iv_check_love_process);
        iv_check_love_process.setOnClickListener(this);

        ll_intimate = findViewById(R.id.ll_intimate);
        ll_intimate.setOnClickListener(this);
        circle_iv_1 = findViewById(R.id.circle_iv_1);
        circle_iv_2 = findViewById(R.id.circle_iv_2);
        intimate_info_tv = findViewById(R.id.intimate_info_tv);
        intimate_name_tv = findViewById(R.id.intimate_name_tv);
        add_intimate = findViewById(R.id.add_intimate);

        clear_intimate = findViewById(R.id.clear_intimate);
        add_intimate_image = findViewById(R.id.add_intimate_image);
        add_intimate_image.setOnClickListener(this);
        add_intimate_layout = findViewById(R.id.add_intimate_layout);
        add_intimate_layout.setOnClickListener(this);
        // Impressions are listed only when the profile has a userid and is either female ("2") or
        // the signed-in user's own, and only if the list is non-empty. Every other case hides the
        // block.
        if (userData.userid != null && (userData.sex.equals("2") || AppConstants.SELF_ID.equals(userData.userid))) {
            if (userData.impressions == null || userData.impressions.size() <= 0) {
                llImpression.setVisibility(View.GONE);
            } else {
                llImpression.setVisibility(View.VISIBLE);
            }
        } else {
            llImpression.setVisibility(View.GONE);
        }

        // On the own profile there is no relationship to show, so both relation layouts and both
        // intimacy blocks are hidden and initIntimacy is skipped.
        if (AppConstants.SELF_ID.equals(userData.userid)) {
            mAndOtherLayout.setVisibility(View.GONE);
            mAndSelfLayout.setVisibility(View.GONE);
            ll_intimate.setVisibility(View.GONE);
            add_intimate_layout.setVisibility(View.GONE);
        } else {
            // A missing friendInfo, an empty value or "0.0" counts as no intimacy.
            if (userData.friendInfo == null || StringUtil.isEmpty(userData.friendInfo.friendly) || userData.friendInfo.friendly.equals("0.0")) {//没数据
                // Only a female viewer ("2") hides the intimacy blocks when there is no intimacy.
                // For a male viewer they keep whatever visibility the layout or an earlier run
                // gave them.
                if ("2".equals(AppConstants.SELF_SEX)) {
                    ll_intimate.setVisibility(View.GONE);
                    add_intimate_layout.setVisibility(View.GONE);
                }
            } else {//有数据
                ll_intimate.setVisibility(View.VISIBLE);
                add_intimate_layout.setVisibility(View.VISIBLE);
            }

            // Called in both branches, so the relation layouts are set up even when intimacy is
            // zero, as long as friendInfo exists.
            initIntimacy(userData);
        }

        // Runs after initIntimacy and overrides any ll_intimate visibility it set. With the
        // feature flag on, a visible add_intimate_layout is swapped for ll_intimate. In every
        // other case ll_intimate ends up hidden, and add_intimate_layout is left as it was.
        if (UserLoginHelper.getIntimateIsOpen()) {
            if (add_intimate_layout.getVisibility() == View.VISIBLE) {//展示亲密度
                ll_intimate.setVisibility(View.VISIBLE);
                add_intimate_layout.setVisibility(View.GONE);
            } else {
                ll_intimate.setVisibility(View.GONE);
            }
        } else {
            ll_intimate.setVisibility(View.GONE);
        }

        // Fills the charm, second-stat, price and rating rows from the same profile.
        initCharm(userData);

        // The voice-signature row is wired to onClick only when a recording exists. That branch of
        // onClick currently does nothing.
        if (!StringUtil.isEmpty(userData.memoSound)) {
            mVoiceSignatureLayout.setVisibility(View.VISIBLE);
            mVoiceSignatureLayout.setOnClickListener(this);
        } else {
            mVoiceSignatureLayout.setVisibility(View.GONE);
        }
        // When there is no text signature the whole row is hidden. The text view keeps its layout
        // default, because setText is skipped.
        if (!StringUtil.isEmpty(userData.memotext)) {
            mSignatureText.setText(userData.memotext);
        } else {
            mSignatureLayout.setVisibility(View.GONE);
        }

        ImageView doubt = findViewById(R.id.doubt);
        doubt.setOnClickListener(v -> doubt());

        TextView otheruerifoGitText = findViewById(R.id.otheruerifo_gift_text);
        TextView otheruerifoHonorsText = findViewById(R.id.otheruerifo_honors_text);
        TextView otheruerifoCarsText = findViewById(R.id.otheruerifo_cars_text);
        TextView otheruerifoBoyNewMedalText = findViewById(R.id.otheruerifo_boy_new_medal_text);
        TextView otheruerifoRedPacketText = findViewById(R.id.otheruerifo_red_packet_text);

        //如果是TA的界面顾名思义
        if (!AppConstants.SELF_ID.equals(userData.userid)){
            // Only the car title changes on another user's profile. The gift, medal and red-packet
            // titles keep their layout text here, although the medal block below may override the
            // medal title.
            otheruerifoCarsText.setText("TA的座驾");
        } else {
            //如果是我的界面也是
            otheruerifoRedPacketText.setText("我的红包");
            otheruerifoGitText.setText("我的礼物");
            otheruerifoHonorsText.setText("我的勋章");
            otheruerifoCarsText.setText("我的座驾");
        }

        ConstraintLayout txtOther = findViewById(R.id.otheruerifo_packet_title_layout);
        ConstraintLayout otheruerifoHonorsCompetence = findViewById(R.id.otheruerifo_honors_title_layout);
        ConstraintLayout otheruerifoCarsCompetence = findViewById(R.id.otheruerifo_cars_title_layout);
        ConstraintLayout otheruerifoGifitCompetence = findViewById(R.id.otheruerifo_gift_title_layout);
        ConstraintLayout otheruerifoBoyNewMedalCompetence = findViewById(R.id.otheruerifo_boy_new_medal_title_layout);

        TextView otheruerifoGitMoreText = findViewById(R.id.otheruerifo_gift_more_text);
        TextView otheruerifoHonorsMoreText = findViewById(R.id.otheruerifo_honors_more_text);
        TextView otheruerifoBoyNewMedalMoreText = findViewById(R.id.otheruerifo_boy_new_medal_more_text);
        TextView otheruerifoRedPacketMoreText = findViewById(R.id.otheruerifo_red_packet_more_text);

        //当为自己时展示我的 勋章
        if (AppConstants.SELF_ID.equals(userData.userid)) {
            // The "more" link on the male medal strip is shown only on the own profile, which
            // matches the title-layout click below that only navigates for the own profile.
            otheruerifoBoyNewMedalMoreText.setVisibility(View.VISIBLE);
        } else {
            otheruerifoBoyNewMedalMoreText.setVisibility(View.GONE);
        }

        // Shared rule for every detail link on this page: a same-sex viewer looking at someone
        // else gets a toast. Past that check, this link opens the honors list only for female
        // profiles, so a male or own-male profile does nothing.
        otheruerifoHonorsMoreText.setOnClickListener(v -> {
            if (AppConstants.SELF_SEX.equals(userData.sex) && !AppConstants.SELF_ID.equals(userData.userid)) {
                ToastUtil.showShortToastCenter("同性不能查看详情");
            } else {
                if ("2".equals(userData.sex))
                    HomeIntentManager.navToOtherUserInfoHonors(getActivity(), userData.userid);
            }
        });

        // Tapping the male medal header opens the honors list only when viewing oneself. On other
        // profiles the tap is ignored.
        otheruerifoBoyNewMedalCompetence.setOnClickListener(v -> {
            if (AppConstants.SELF_ID.equals(userData.userid)) {
                HomeIntentManager.navToOtherUserInfoHonors(getActivity(), userData.userid);
            }
        });

        // Opens the gifts screen in "red_packet" mode for anyone except a same-sex viewer of
        // another user.
        otheruerifoRedPacketMoreText.setOnClickListener(v -> {
            if (AppConstants.SELF_SEX.equals(userData.sex) && !AppConstants.SELF_ID.equals(userData.userid)) {
                ToastUtil.showShortToastCenter("同性不能查看详情");
            } else {
                HomeIntentManager.navToOtherUserInfoGifts(getActivity(), userData.userid, "red_packet");
            }
        });

        // Same screen as the red-packet link, but in "gift" mode.
        otheruerifoGitMoreText.setOnClickListener(v -> {
            if (AppConstants.SELF_SEX.equals(userData.sex) && !AppConstants.SELF_ID.equals(userData.userid)) {
                ToastUtil.showShortToastCenter("同性不能查看详情");
            } else {
                HomeIntentManager.navToOtherUserInfoGifts(getActivity(), userData.userid, "gift");
            }
        });

        // Female profiles have sex "2". This flag picks the hidden-section wording, the medal
        // adapter, and whether the male medal strip is shown.
        boolean isLady = "2".equals(userData.sex);


        RecyclerView otheruerifoGifitRecyclerView = findViewById(R.id.otheruerifo_gift_recycler);

        // A gift count of exactly "0" hides the gift section. A null or any other count builds the
        // strip.
        if ("0".equals(userData.giftscount)) {
            otheruerifoGifitCompetence.setVisibility(View.GONE);
        } else {
            GiftAdapter adapter2 = new GiftAdapter();
            // A missing gift list leaves the adapter empty and the rest of the page is still set up.
            otheruerifoGifitRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

            // On another user's profile with is_hide_all_gift "1", the strip shows an empty view
            // with gender-specific wording instead of the gifts, and the "more" link is removed so
            // the list cannot be opened.
            if (!AppConstants.SELF_ID.equals(userData.userid) && "1".equals(userData.is_hide_all_gift)) {//如果是在别人的界面不是我的
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.gift_empty_layout, null);
                TextView giftEmptyText = emptyView.findViewById(R.id.gift_empty_text);
                if (isLady){
                    giftEmptyText.setText(getResources().getString(R.string.girl_hide_gift));
                } else {
                    giftEmptyText.setText(getResources().getString(R.string.man_hide_gift));
                }
                adapter2.setEmptyView(emptyView);
                otheruerifoGitMoreText.setVisibility(View.GONE);
            } else if (userData.giftsList != null) {
                adapter2.addData(userData.giftsList);
            }
            otheruerifoGifitRecyclerView.setAdapter(adapter2);
            // Any gift tile opens the full gift list under the same same-sex rule as the "more"
            // link.
            adapter2.setOnItemClickListener((adapter1, view, position) -> {
                if (AppConstants.SELF_SEX.equals(userData.sex) && !AppConstants.SELF_ID.equals(userData.userid)) {
                    ToastUtil.showShortToastCenter("同性不能查看详情");
                } else {
                    HomeIntentManager.navToOtherUserInfoGifts(getActivity(), userData.userid, "gift");
                }
            });
        }

        RecyclerView redPacketRecyclerView = findViewById(R.id.otheruerifo_red_packet_recycler);

        redPacketRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // Same rules as the gift block: a count of "0" hides the section, and the hide flag only
        // applies on other profiles. A missing red_packet_list leaves the adapter empty.
        if ("0".equals(userData.red_packet_count)) {
            //红包
            txtOther.setVisibility(View.GONE);
        } else {
            GiftAdapter adapterPacket = new GiftAdapter();
            // The red-packet strip follows the gift strip's pattern but uses its own hide flag,
            // is_hide_red_packet, and its own wording.
            if (!AppConstants.SELF_ID.equals(userData.userid) && "1".equals(userData.is_hide_red_packet)) {
                //红包隐藏
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.gift_empty_layout, null);
                TextView giftEmptyText = emptyView.findViewById(R.id.gift_empty_text);
                if (isLady){
                    giftEmptyText.setText(getResources().getString(R.string.girl_hide_red_packet));
                } else {
                    giftEmptyText.setText(getResources().getString(R.string.man_hide_red_packet));
                }
                adapterPacket.setEmptyView(emptyView);
                otheruerifoRedPacketMoreText.setVisibility(View.GONE);
            } else if (userData.red_packet_list != null) {
                adapterPacket.addData(userData.red_packet_list);
            }
            //红包展示
            redPacketRecyclerView.setAdapter(adapterPacket);
            // Red-packet tiles open the gifts screen in "red_packet" mode under the same-sex rule.
            adapterPacket.setOnItemClickListener((adapter1, view, position) -> {
                if (AppConstants.SELF_SEX.equals(userData.sex) && !AppConstants.SELF_ID.equals(userData.userid)) {
                    ToastUtil.showShortToastCenter("同性不能查看详情");
                } else {
                    HomeIntentManager.navToOtherUserInfoGifts(getActivity(), userData.userid, "red_packet");
                }
            });
        }

        //honors 荣誉
        RecyclerView honorsRecyclerView = findViewById(R.id.otheruerifo_honors_recycler);

        honorsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // A null or empty new_medal list hides both the medal title and its RecyclerView, whatever
        // the profile's sex.
        if (userData.new_medal == null || userData.new_medal.size() == 0) {
            //勋章
            otheruerifoHonorsCompetence.setVisibility(View.GONE);
            honorsRecyclerView.setVisibility(View.GONE);
        } else {
            // Female profiles show medals with HonorsAdapter and clickable tiles, titled "我的勋章" on
            // the own profile and "TA的勋章" otherwise.
            if (isLady) {
                HonorsAdapter adapter1 = new HonorsAdapter();
                //勋章集合
                adapter1.addData(userData.new_medal);
                honorsRecyclerView.setAdapter(adapter1);
                adapter1.setOnItemClickListener((adapter11, view, position) -> {
                    if (AppConstants.SELF_SEX.equals(userData.sex) && !AppConstants.SELF_ID.equals(userData.userid)) {
                        ToastUtil.showShortToastCenter("同性不能查看详情");
                    } else {
                        HomeIntentManager.navToOtherUserInfoHonors(getActivity(), userData.userid);
                    }
                });
                // Unlike the checks above, this compares on userData.userid, so it relies on
                // userid being non-null at this point.
                if (userData.userid.equals( AppConstants.SELF_ID)) {
                    otheruerifoHonorsText.setText("我的勋章");
                } else {
                    otheruerifoHonorsText.setText("TA的勋章");
                }
            } else {
                if (userData.userid.equals(AppConstants.SELF_ID)) {
                    otheruerifoHonorsText.setText("我的后宫");
                } else {
                    otheruerifoHonorsText.setText("TA的后宫");
                }
                otheruerifoHonorsMoreText.setVisibility(View.GONE);
                // Male profiles reuse new_medal with ManHonorsAdapter under a "后宫" title. The
                // "more" link is hidden and no item click is attached.
                ManHonorsAdapter manHonorsAdapter = new ManHonorsAdapter();
                // On another man's profile with is_hide_harem "1", the adapter is attached with no
                // data and shows the hidden-harem message as its empty view.
                if (!AppConstants.SELF_ID.equals( userData.userid) && "1".equals(userData.is_hide_harem)){
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.gift_empty_layout, null);
                    TextView giftEmptyText = emptyView.findViewById(R.id.gift_empty_text);
                    String content = getResources().getString(R.string.man_hide_harem);
                    giftEmptyText.setText(content);
                    honorsRecyclerView.setAdapter(manHonorsAdapter);
                    manHonorsAdapter.setEmptyView(emptyView);
                } else {
                    manHonorsAdapter.addData(userData.new_medal);
                    honorsRecyclerView.setAdapter(manHonorsAdapter);
                }
            }
        }

        RecyclerView carsRecyclerView = findViewById(R.id.otheruerifo_cars_recycler);
        carsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The car strip is hidden when the profile has no cars. Otherwise every car is listed, and
        // the row button depends on each car's total.
        List<OtherUserInfoReqParam.CarBean> carData = userData.carData;
        if (carData == null || carData.size() == 0) {
            otheruerifoCarsCompetence.setVisibility(View.GONE);
            carsRecyclerView.setVisibility(View.GONE);
        } else {
            // The give/ask button appears only on an opposite-sex profile that is not one's own.
            // For example, a male viewer ("1") on a female profile ("2") sees it, and a male
            // viewer on a male profile does not.
            boolean showOperate = !userData.userid.equals(AppConstants.SELF_ID) && !userData.sex.equals(AppConstants.SELF_SEX);
            CarsAdapter carsAdapter = new CarsAdapter(showOperate);
            carsAdapter.addData(carData);
            // Tells the action apart by the button's current text, which CarsAdapter.convert sets
            // from the car's total. Editing those strings in one place without the other would
            // silence the click.
            carsAdapter.setOnItemChildClickListener((adapter12, view, i) -> {
                String text = ((TextView) view).getText().toString();
                OtherUserInfoReqParam.CarBean carBean = carsAdapter.getItem(i);
                if (carBean == null)
                    return;
                OtherUserInfoReqParam param = userData;
                if (param == null)
                    return;
                String userId = param.userid;
                // "赠送" (car not owned) opens SendCarDialog. Its success callback marks the row
                // owned through changeTotal, which turns the button into "求赠送".
                if ("赠送".equals(text)) {
                    if (!UserLoginHelper.isLogin(getActivity())) return;
                    new SendCarDialog(userId, carBean, () -> carsAdapter.changeTotal(i))
                            .show(getChildFragmentManager(), "SendCarDialog");
                } else if ("求赠送".equals(text)) {
                    if (!UserLoginHelper.isLogin(getActivity())) return;
                    // Uses the host activity's private preferences, keyed per pair of profile id
                    // and own id, so each pairing has its own rate limit.
                    SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    long first = preferences.getLong("SendCarDialog_firstTime" + userId + AppConstants.SELF_ID, 0);
                    // A first request stores the current time and goes on. A later one is refused
                    // if it comes within 3,600,000 ms (one hour) of the stored time. For example,
                    // 1,800,000 ms after the stored time it shows the "too frequent" toast, and
                    // 4,000,000 ms after it goes through and the stored time moves to now.
                    if (first == 0) {
                        first = System.currentTimeMillis();
                        edit.putLong("SendCarDialog_firstTime" + userId + AppConstants.SELF_ID, first);
                        edit.commit();
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - first > 1000 * 3600){
                            first = currentTimeMillis;
                            edit.putLong("SendCarDialog_firstTime" + userId + AppConstants.SELF_ID, first);
                        } else {
                            ToastUtil.showShortToastCenter("求赠送太频繁，歇会儿再试吧！");
                            return;
                        }
                    }

                    // Before opening the chat, the peer is passed to getUnReadTop with a null
                    // second argument. The chat is then opened with a fresh param holding only the
                    // userid plus the car's card image.
                    GetUnReadListTopUtils.getInstance().getUnReadTop(userId, null);
                    OtherUserInfoReqParam userReq = new OtherUserInfoReqParam();
                    userReq.userid = userId;
                    ChatIntentManager.navToMiChatActivity3(getContext(), userReq, carBean.getCardImage());
                }
            });
            carsRecyclerView.setAdapter(carsAdapter);
        }
        //座驾

        RecyclerView otheruerifoBoyNewGiftsRecyclerView = findViewById(R.id.otheruerifo_boy_new_medal_recycler);
        //勋章 男性才有
        otheruerifoBoyNewGiftsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // The male medal strip is separate from new_medal and is never shown for female profiles,
        // even if the list has entries.
        List<OtherUserInfoReqParam.BoyNewMedal> boyNewMedalList = userData.boy_new_medal;

        if (boyNewMedalList == null || boyNewMedalList.size() <= 0 || isLady) {
            otheruerifoBoyNewMedalCompetence.setVisibility(View.GONE);
            otheruerifoBoyNewGiftsRecyclerView.setVisibility(View.GONE);
        } else {
            BoyNewMedalAdapter boyNewMedalAdapter = new BoyNewMedalAdapter();
            boyNewMedalAdapter.addData(boyNewMedalList);
            otheruerifoBoyNewGiftsRecyclerView.setAdapter(boyNewMedalAdapter);
            // As with its header, tapping a male medal navigates only on the own profile.
            boyNewMedalAdapter.setOnItemClickListener((adapter13, view, position) -> {
                if (AppConstants.SELF_ID.equals(userData.userid)) {
                    HomeIntentManager.navToOtherUserInfoHonors(getActivity(), userData.userid);
                }
            });
            if (userData.userid.equals(AppConstants.SELF_ID)) {
                otheruerifoBoyNewMedalText.setText("我的勋章");
            } else {
                otheruerifoBoyNewMedalText.setText("TA的勋章");
            }
        }

        // Tags are built in a fixed order: availability, marital status, age, bust, height,
        // birthday, interest, area, work. Each is skipped when its field is missing, except
        // availability and marital status, which always produce a tag.
        data = new ArrayList<>();

        // Only canxxoo "1" gives "可约". Null, empty or any other value gives "不可约".
        if (!StringUtil.isEmpty(userData.canxxoo) && "1".equals(userData.canxxoo)) {
            addTab("可约");
        } else {
            addTab("不可约");
        }

        // married "1", "2" and "3" map to the single, married and divorced strings. An empty value
        // also counts as single, and any other non-empty value adds no tag.
        if (!StringUtil.isEmpty(userData.married)) {
            if ("1".equals(userData.married)) {
                addTab(getResources().getString(R.string.single));
            } else if ("2".equals(userData.married)) {
                addTab(getResources().getString(R.string.married));
            } else if ("3".equals(userData.married)) {
                addTab(getResources().getString(R.string.divorced));
            }
        } else {
            addTab(getResources().getString(R.string.single));
        }

        // Age "0" is treated as unset. Age "25" becomes "25" followed by the age suffix string.
        if (userData.age != null) {
            if (!userData.age.equals("0")) {
                addTab(userData.age + getResources().getString(R.string.age));
            }
        }

        // Bust and height get their prefix string and a "cm" suffix. For example, height "170"
        // gives the height prefix followed by "170cm".
        if (userData.wc != null && !StringUtil.isEmpty(userData.wc)) {
            addTab(getResources().getString(R.string.bust) + userData.wc + "cm");
        }

        if (userData.height != null && !StringUtil.isEmpty(userData.height)) {
            addTab(getResources().getString(R.string.Height) + userData.height + "cm");
        }

        if (userData.birthday != null && !StringUtil.isEmpty(userData.birthday)) {
            addTab(userData.birthday);
        }

        if (userData.interest != null && !StringUtil.isEmpty(userData.interest)) {
            addTab(userData.interest);
        }

        if (!StringUtil.isEmpty(userData.area)) {
            String trimCity = null;
            // Keeps the area text up to and including the first "City". "Shenzhen City, Guangdong"
            // becomes "Shenzhen City". Text without "City" leaves trimCity null and goes to the
            // branch below.
            if (userData.area.contains("City")) {
                trimCity = userData.area.substring(0, userData.area.indexOf("City") + "City".length());
            }

            if (!StringUtil.isEmpty(trimCity)) {
                addTab(trimCity);
            } else {
                if (userData.age != null && !StringUtil.isEmpty(userData.age)) {
                    addTab(userData.area);
                }
            }
        }

        if (userData.work != null && !StringUtil.isEmpty(userData.work)) {
            addTab(userData.work);
        }

        // Hands the finished label list to the tag adapter created at the top of this method.
        adapter.setList(data);

        //展开全部按钮
        if (userData.impressions != null) {
            // ImpressionFlexAdapter is given the impressions RecyclerView and the value 2. Its
            // fold state is toggled by the "more" text below.
            ImpressionFlexAdapter adapter1 = new ImpressionFlexAdapter(impressionFlow, 2);
            adapter1.setList(userData.impressions);
            more_tv.setOnClickListener(v -> {
                // Reads the current fold state and inverts it. Going to folded shows "展开全部"
                // (expand all), going to unfolded shows "收起" (collapse), and then the new state is
                // applied to the adapter.
                boolean fold = !adapter1.isFold();
                if (fold) {
                    more_tv.setText("展开全部");
                } else {
                    more_tv.setText("收起");
                }
                adapter1.setFold(fold);
            });
        }

        // Male viewers ("1") never see the update-price link. Everyone else gets a click that
        // opens the user-info settings screen.
        if (AppConstants.SELF_SEX.equals("1")) {
            findViewById(R.id.tv_update_price).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_update_price).setOnClickListener(this);
        }
    }

    /**
     * One medal icon and name per tile. An empty name leaves the recycled tile's previous text in
     * place.
     */
    private class BoyNewMedalAdapter extends BaseQuickAdapter<OtherUserInfoReqParam.BoyNewMedal, BaseViewHolder> {

        public BoyNewMedalAdapter() {
            super(R.layout.item_otheruserinfohonors);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OtherUserInfoReqParam.BoyNewMedal item) {
            ImageView view = helper.getView(R.id.roundimageview);
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), item.img, view);
            if (!StringUtil.isEmpty(item.name)) {
                helper.setText(R.id.tv_honorsname, item.name);
            }
        }
    }

    /**
     * Renders car rows. The button text it writes is what the fragment's child-click handler reads
     * back to choose between giving and asking.
     */
    private class CarsAdapter extends BaseQuickAdapter<OtherUserInfoReqParam.CarBean, BaseViewHolder> {

        /**
         * True only on an opposite-sex profile that is not one's own, as computed where the
         * adapter is created.
         */
        private final boolean isShow;

        public CarsAdapter(boolean isShow) {
            super(R.layout.item_otheruserinfo_cars);
            this.isShow = isShow;
        }

        @Override
        protected void convert(BaseViewHolder helper, OtherUserInfoReqParam.CarBean carBean) {
            if (!StringUtil.isEmpty(carBean.getName())) {
                helper.setText(R.id.tv_name, carBean.getName());
            }
            ImageView view = helper.getView(R.id.iv_img);
            TextView viewById = helper.getView(R.id.tv_operate);
            viewById.setVisibility(isShow ? View.VISIBLE : View.GONE);
            String network;
            String operate;
            String total;
            // A car with total 3 shows the owned image, "x3" and "求赠送". A car with total 0 shows
            // the not-owned image, an empty count and "赠送".
            if (carBean.getTotal() > 0) {
                network = carBean.getYesImg();
                total = "x" + carBean.getTotal();
                operate = "求赠送";
            } else {
                network = carBean.getNoImg();
                total = "";
                operate = "赠送";
            }
            viewById.setText(operate);
            helper.setText(R.id.tv_total, total);
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), network, view);
            // Registers the button for the adapter's child-click listener, which is what drives
            // the give/ask flow in the fragment.
            helper.addOnClickListener(R.id.tv_operate);
        }

        /**
         * Sets the car's total to 1 after a successful gift and rebinds only that row, so its
         * button text and image switch to the owned state.
         */
        public void changeTotal(int position) {
            OtherUserInfoReqParam.CarBean item = getItem(position);
            if (item == null)
                return;
            item.setTotal(1);
            notifyItemChanged(position);
        }
    }

    /**
     * Used for female profiles. Tiles show the medal image and its name, and empty names are
     * skipped.
     */
    private class HonorsAdapter extends BaseQuickAdapter<OtherUserInfoReqParam.NewMedalBean, BaseViewHolder> {

        public HonorsAdapter() {
            super(R.layout.item_otheruserinfohonors);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OtherUserInfoReqParam.NewMedalBean newMedalBean) {
            ImageView view = helper.getView(R.id.roundimageview);
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), newMedalBean.getImg(), view);
            if (!StringUtil.isEmpty(newMedalBean.getMedal_name())) {
                helper.setText(R.id.tv_honorsname, newMedalBean.getMedal_name());
            }
        }
    }

    /**
     * Used for male profiles with a different item layout. It has no click handling.
     */
    private class ManHonorsAdapter extends BaseQuickAdapter<OtherUserInfoReqParam.NewMedalBean, BaseViewHolder> {

        public ManHonorsAdapter() {
            super(R.layout.item_man_honors);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OtherUserInfoReqParam.NewMedalBean newMedalBean) {
            ImageView view = helper.getView(R.id.item_man_honors_image);
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), newMedalBean.getImg(), view);
            if (!StringUtil.isEmpty(newMedalBean.getMedal_name())) {
                helper.setText(R.id.item_man_honors_name, newMedalBean.getMedal_name());
            }
        }
    }

    /**
     * Shared by the gift and red-packet strips. Each tile shows an image, an optional badge, a
     * name and an "x" count.
     */
    private class GiftAdapter extends BaseQuickAdapter<OtherUserInfoGifts, BaseViewHolder> {

        public GiftAdapter() {
            super(R.layout.item_otheruserinfogifts);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OtherUserInfoGifts item) {
            // Without a URL the image load is skipped, so a recycled view can keep the previous
            // item's picture.
            if (!StringUtil.isEmpty(item.url)) {
                ImageView view = helper.getView(R.id.roundimageview);
                GlideLoadUtil.getInstance().glideLoadChatPicture(getActivity(), item.url, view);
            }

            ImageView iv_newgift = helper.getView(R.id.iv_newgift);
            if (!StringUtil.isEmpty(item.mark) && !item.mark.equals("0")) {
                if (!StringUtil.isEmpty("")) {
                    GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), "", iv_newgift);
                    iv_newgift.setVisibility(View.VISIBLE);
                } else {
                    iv_newgift.setVisibility(View.GONE);
                }
            } else {
                // An empty or "0" mark always hides the badge.
                iv_newgift.setVisibility(View.GONE);
            }

            // The name view is hidden rather than left blank when the gift has no name.
            TextView tv_giftname = helper.getView(R.id.tv_giftname);
            if (!StringUtil.isEmpty(item.name)) {
                tv_giftname.setText(item.name);
                tv_giftname.setVisibility(View.VISIBLE);
            } else {
                tv_giftname.setVisibility(View.GONE);
            }

            // num "5" shows "x5". An empty num leaves the count view untouched.
            if (!StringUtil.isEmpty(item.num)) {
                helper.setText(R.id.rb_giftnum, "x" + item.num);
            }
        }
    }

    /**
     * Sets up the relation layouts only when friendInfo exists. With no friendInfo these views
     * keep their layout defaults.
     */
    private void initIntimacy(OtherUserInfoReqParam data) {
        if (data.friendInfo != null) {
            // A female viewer never sees the self layout, and her out button reads "分" with the
            // clear control shown instead of the add control.
            if (AppConstants.SELF_SEX.equals("2")) {
                //我是女的
                mAndSelfLayout.setVisibility(View.GONE);
                mOutText.setText("分");
                add_intimate.setVisibility(View.GONE);
                clear_intimate.setVisibility(View.VISIBLE);
            }

            // Without the other side's head photo, a male viewer ("1") loses the other layout. On
            // a same-sex profile he also loses the self layout and intimacy block. Otherwise he
            // gets the profile's avatar on pink styling.
            if (data.friendInfo.othersmallheadpho == null) {
                if ("1".equals(AppConstants.SELF_SEX)) {
                    mAndOtherLayout.setVisibility(View.GONE);
                    if (data.sex.equals(AppConstants.SELF_SEX)) {
                        mAndSelfLayout.setVisibility(View.GONE);
                        ll_intimate.setVisibility(View.GONE);
                    } else {
                        ll_intimate.setVisibility(View.VISIBLE);
                        // The ll_intimate visibility set in this branch is overwritten afterwards
                        // by the intimacy-flag block in initUserData.
                        GlideInstance.with(this).load(data.smallheadpho).into(mRightMyHead);
                        mAndSelfLayout.setBackgroundResource(R.drawable.other_gradient_bg);
                        mEndText.setBackgroundResource(R.drawable.circle_pink_bg);
                        mOnlineText.setBackgroundResource(R.drawable.circle_pink_bg);
                        mEndText.setTextColor(getResources().getColor(R.color.white));
                        mOnlineText.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            } else {
                // With the other side's head photo present, the other layout is filled with its
                // titles and avatars.
                setOtherFriendInfo(data.friendInfo, data);
            }
            // Runs in both branches, after setOtherFriendInfo, so for a female viewer its title
            // text replaces what setOtherFriendInfo wrote into the same text views.
            setMyselfFriendInfo(data.friendInfo, data);

            // friendhide "0" means not hidden and shows the invisible label. "1" means hidden and
            // shows the online label. Any other value leaves isFriendHide at its previous value.
            if (!StringUtil.isEmpty(data.friendInfo.friendhide) && data.friendInfo.friendhide.equals("0")) {
                isFriendHide = false;
                mOnlineText.setText(getResources().getString(R.string.invisible));
            } else if (!StringUtil.isEmpty(data.friendInfo.friendhide) && data.friendInfo.friendhide.equals("1")) {
                isFriendHide = true;
                mOnlineText.setText(getResources().getString(R.string.online));
            }
        }
    }

    /**
     * Opens a styled dialog explaining the rating. Its only control is a close icon, wired to
     * dismiss it.
     */
    private void doubt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DoubtDialog);
        View view = getLayoutInflater().inflate(R.layout.rating_bar_doubt, null);
        builder.setView(view);
        View iconClose = view.findViewById(R.id.close);
        AlertDialog dialog = builder.create();
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The charm row always shows, with "0" when charmvalue is empty. Male profiles get a wealth
     * row, female profiles a response-rate row plus prices and rating.
     */
    private void initCharm(OtherUserInfoReqParam data) {
        if (!StringUtil.isEmpty(data.charmvalue)) {
            mOtherCharm1.setText(getResources().getString(R.string.charm) + data.charmvalue);
        } else {
            mOtherCharm1.setText(getResources().getString(R.string.charm) + "0");
        }
        Drawable drawableDod = MiChatApplication.getContext().getResources()
                .getDrawable(R.drawable.icon_lady_charm);
        drawableDod.setBounds(0, 0, drawableDod.getMinimumWidth(), drawableDod.getMinimumHeight());
        mOtherCharm1.setCompoundDrawables(drawableDod, null, null, null);

        Drawable drawableDod2;
        // Male profiles hide the online label, prices and rating, and show the end label instead.
        if ("1".equals(data.sex)) {
            mOnlineText.setVisibility(View.GONE);
            mEndText.setVisibility(View.VISIBLE);
            mPriceLayout.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(data.plutevalue)) {
                mOtherCharm2.setText(getResources().getString(R.string.rich) + data.plutevalue);
            } else {
                mOtherCharm2.setText(getResources().getString(R.string.rich) + "0");
            }
            drawableDod2 = MiChatApplication.getContext().getResources()
                    .getDrawable(R.drawable.icon_man_plute);
            ratingbarWrap.setVisibility(View.GONE);
        } else {
            mOnlineText.setVisibility(View.VISIBLE);
            mEndText.setVisibility(View.GONE);
            // A price of "0" or empty uses INVISIBLE rather than GONE, so the price row keeps its
            // spacing.
            if (!StringUtil.isEmpty(data.videoprice) && !data.videoprice.equals("0")) {
                mVideoPrice.setText(data.videoprice);
                mVideoPrice.setVisibility(View.VISIBLE);
            } else {
                mVideoPrice.setVisibility(View.INVISIBLE);
            }
            if (!StringUtil.isEmpty(data.soundprice) && !data.soundprice.equals("0")) {
                mVoicePrice.setText(data.soundprice);
                mVoicePrice.setVisibility(View.VISIBLE);
            } else {
                mVoicePrice.setVisibility(View.INVISIBLE);
            }
            // responseRate is parsed as a fraction and rounded after multiplying by 100. "0.856"
            // gives 85.6, shown as 86%. An empty value shows 0%.
            if (!StringUtil.isEmpty(data.responseRate)) {
                mOtherCharm2.setText(getResources().getString(R.string.connection)
                        + Math.round(Float.valueOf(data.responseRate) * 100) + "%");
            } else {
                mOtherCharm2.setText(getResources().getString(R.string.connection) + "0%");
            }
            drawableDod2 = MiChatApplication.getContext().getResources()
                    .getDrawable(R.drawable.icon_lady_responserate);

            //判断评价
            if (data.isAssess == 1) {
                ratingbarWrap.setVisibility(View.VISIBLE);
                ratingBar.setRating(data.assessNum);

                ratingBar.setStepSize(MathUtils.getDecimal(data.assessNum));
                score.setText(data.assessNum + "分");
            } else {
                ratingbarWrap.setVisibility(View.GONE);
            }
        }
        drawableDod2.setBounds(0, 0, drawableDod2.getMinimumWidth(), drawableDod2.getMinimumHeight());
        mOtherCharm2.setCompoundDrawables(drawableDod2, null, null, null);

        // Visitors and users for whom isObliged returns true never see prices, overriding the
        // visibility set above.
        if (UserLoginHelper.isVisitor() || UserLoginHelper.isObliged()) {
            mPriceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends to the current tag list. It must only run after data is created in initUserData.
     */
    private void addTab(String msg) {
        data.add(msg);
    }

    /**
     * A single listener for every view in this fragment registered with setOnClickListener(this),
     * dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.self_voice_layout) {
            // 语音签名点击不做处理
        } else if (v.getId() == R.id.otheruerifo_small_right_layout) {
            if (!UserLoginHelper.isLogin(getActivity())) {
                return;
            }
            // Sends the opposite of the current hide state. The label and isFriendHide change only
            // after the server confirms, in setFriendHide.
            if (isFriendHide) {
                setFriendHide("0");
            } else {
                setFriendHide("1");
            }

        } else if (v.getId() == R.id.otheruerifo_out) {//we're out or break up
            if (!UserLoginHelper.isLogin(getActivity())) {
                return;
            }
            // Without friendInfo there is no relationship to end, so a network-error toast is
            // shown instead.
            if (userData == null || userData.friendInfo == null) {
                ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.net_error_title));
                return;
            }
            //我是女的
            if (AppConstants.SELF_SEX.equals("2")) {
                // A female viewer with no intimacy ("0.0" or empty) gets a toast. Otherwise
                // RelieveFriendlyDialog receives the nickname, title and coin cost.
                if (StringUtil.isEmpty(userData.friendInfo.friendly) || userData.friendInfo.friendly.equals("0.0")) {
                    ToastUtil.showShortToastCenter(MiChatApplication.getResString((R.string.intimacy)));
                } else {
                    AllListInfo item = new AllListInfo();
                    item.nickname = userData.nickname;
                    item.friendtitle = userData.friendInfo.friendtitle;
                    item.goldcoin = userData.friendInfo.goldcoin;
                    item.userid = userData.userid;

                    RelieveFriendlyDialog dialog = new RelieveFriendlyDialog(item);
                    dialog.show(getChildFragmentManager());
                }
            } else {
                // Male viewers always go to the kick-out dialog, whatever the intimacy value.
                KickingOtherFriendDialog kickingOtherFriendDialog =
                        new KickingOtherFriendDialog(userData.userid,userData,getActivity());
                kickingOtherFriendDialog.show(getChildFragmentManager());
            }

        } else if (v.getId() == R.id.tv_update_price) {
            // Uses the activity field from BaseFragment rather than getActivity().
            UserIntentManager.navToSetUserInfo(activity, true);
        } else if (v.getId() == R.id.add_intimate_image) {  //and add intimate number
            if (!UserLoginHelper.isLogin(getActivity())) {
                return;
            }
            if (userData == null || userData.friendInfo == null) {
                ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.net_error_title));
                return;
            }
            // For a female viewer this icon starts a break-up confirmation. For a male viewer it
            // offers ways to raise intimacy.
            if (AppConstants.SELF_SEX.equals("2")) {
                if (StringUtil.isEmpty(userData.friendInfo.friendly) || userData.friendInfo.friendly.equals("0.0")) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.intimacy));
                } else {
                    // Builds the confirmation text from the nickname, relationship title and coin
                    // cost. For nickname A, title B and cost 100 it reads
                    // 解除与“A”之间的“B”关系,需要“100”个金币。
                    String content = "解除与" + "“" + userData.nickname + "”" +
                            "之间的" + "“" + userData.friendInfo.friendtitle + "”" +
                            "关系,需要" + "“" + userData.friendInfo.goldcoin + "”个金币。";
                    Bundle bundle = new Bundle();
                    bundle.putString("content_title", "和TA分手");
                    bundle.putString("content_text", content);
                    bundle.putString("left_title", "我再想想");
                    bundle.putString("right_title", "残忍分手");
                    GeneralV2Dialog fragment = GeneralV2Dialog.getInstance(bundle);
                    fragment.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
                        @Override
                        public void OnLeftClick() {

                        }

                        @Override
                        public void OnRightClick() {
                            // Confirming opens a second dialog, showClearDialog, before any server
                            // call is made.
                            try {
                                showClearDialog(userData.userid);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    fragment.showDialog(getChildFragmentManager(), "GeneralV2Dialog");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("content_title", "增加亲密度");
                // The body text is the server-supplied nextcontext. The left button opens chat
                // with this profile, and the right one asks another screen to show the gift panel.
                bundle.putString("content_text", userData.friendInfo.nextcontext);
                bundle.putString("left_title", "找Ta聊聊");
                bundle.putString("right_title", "赠送礼物");
                GeneralV2Dialog fragment = GeneralV2Dialog.getInstance(bundle);
                fragment.setOnClickListener(new GeneralV2Dialog.OnClickListener() {
                    @Override
                    public void OnLeftClick() {
                        ChatIntentManager.navToMiChatActivity(getActivity(), userData);
                    }

                    @Override
                    public void OnRightClick() {
                        // Posted without sticky, so only a ShowGiftEventBean subscriber registered
                        // at this moment opens the gift panel.
                        ShowGiftEventBean bean = new ShowGiftEventBean();
                        bean.setShow(true);
                        EventBus.getDefault().post(bean);
                    }
                });
                fragment.showDialog(getChildFragmentManager(), "GeneralV2Dialog");
            }

        } else if (v.getId() == R.id.iv_check_love_process){
            if (!UserLoginHelper.isLogin(getActivity())) {
                return;
            }
            // Passes the profile's id under the "userid" extra to LoveProcessActivity.
            Intent intent = new Intent(getActivity(), LoveProcessActivity.class);
            intent.putExtra("userid", userData.userid);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_intimate){
            if (!UserLoginHelper.isLogin(getActivity())) {
                return;
            }

            // Appends the profile id as a query parameter. Id "123" gives LOVE_RULE() followed by
            // "?userid=123", opened in the in-app web view.
            String url = UserApi.getInstance().LOVE_RULE() + "?userid=" + userData.userid;
            UserIntentManager.navToWebViewActivity(null, "", url, getContext());
        }
    }

    /**
     * 分手Dialog
     */
    private void showClearDialog(final String userId) {
        // Final break-up confirmation. Only the positive button calls the server, and cancel does
        // nothing.
        com.mm.framework.actionsheet.AlertDialog builder = new com.mm.framework.actionsheet.AlertDialog(getActivity()).builder();
        builder.setMsg(getResources().getString(R.string.terminate_confirm));
        builder.setPositiveButton(getResources().getString(R.string.ok), v -> new FriendshipService().relieveUserFriendly(userId, new ReqCallback<String>() {
            @Override
            public void onSuccess(String message) {
                // The reply can arrive after the fragment is gone, so both callbacks stop before
                // touching resources when it is detached.
                if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                    return;
                }
                // On success, "all" friend lists and the own profile are told to reload through
                // EventBus, and the server's message is shown.
                EventBus.getDefault().post(new RefreshFriendEvent("all"));
                EventBus.getDefault().post(new RefreshMySelfInfoEvent());
                ToastUtil.showShortToastCenter(message);

            }

            @Override
            public void onFail(int code, String error) {
                if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                    return;
                }
                // Code 502 shows the not-enough-money toast and passes the error body to
                // SendGiftUtil. The application context is used when the fragment has no context.
                if (code == 502) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.no_money));
                    if(getContext()!=null) {
                        new SendGiftUtil().analysisGiftData(getContext(), error, 2);
                    }else {
                        new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), error, 2);

                    }

                } else {
                    ToastUtil.showShortToastCenter(error);
                }
            }

        }));
        builder.setNegativeButton(getResources().getString(R.string.cancel), v -> {
        });
        builder.show();
    }

    /**
     * Fills the other side's relationship titles. Titles are written only when non-empty, so
     * blanks keep the previous text.
     */
    public void setOtherFriendInfo(FriendInfo data, OtherUserInfoReqParam userData) {
        tvOtherfriendtitle.setVisibility(View.VISIBLE);
        tvOtherfriendtitlenext.setVisibility(View.VISIBLE);

        // The other side's head photo goes into mLeftHead only on the main thread, with a live
        // activity, and for a female profile.
        if (!StringUtil.isEmpty(data.othersmallheadpho)
                && Util.isOnMainThread()
                && !getActivity().isFinishing()
                && "2".equals(userData.sex)) {
            GlideLoadUtil.getInstance().glideManDefaultActivity(getActivity(),data.othersmallheadpho,mLeftHead);
        }

        if (!StringUtil.isEmpty(data.otherfriendtitle)) {
            tvOtherfriendtitle.setText(data.otherfriendtitle);
        }

        if (!StringUtil.isEmpty(data.othernexttitle)) {
            tvOtherfriendtitlenext.setText(data.othernexttitle);
        }

        // Loads the profile's small avatar into the right-hand head of the other layout in every
        // case.
        GlideInstance.with(this).load(userData.smallheadpho).into(mRightMyHead);
    }

    /**
     * Fills the own side of the relation layout and both intimacy blocks. Each block pairs the
     * profile's head photo with the viewer's own head from SELF_HEAD_URL.
     */
    public void setMyselfFriendInfo(FriendInfo data, OtherUserInfoReqParam userData) {
        GlideInstance.with(this).load(userData.smallheadpho).into(mLeftMyHead);

        // The main-thread and activity checks guard the GlideLoadUtil calls, which are given the
        // activity.
        if (Util.isOnMainThread() && !getActivity().isFinishing()) {
            if (AppConstants.SELF_SEX.equals("2")) {//我是女的
                // A female viewer's own head goes into mLeftHead, replacing any photo
                // setOtherFriendInfo loaded there, and her titles go into the other-side text
                // views.
                GlideLoadUtil.getInstance().glideGirlDefaultActivity(getActivity(),AppConstants.SELF_HEAD_URL,mLeftHead);

                if (!StringUtil.isEmpty(data.friendtitle)) {
                    tvOtherfriendtitle.setText(data.friendtitle);
                }
                if (!StringUtil.isEmpty(data.nexttitle)) {
                    tvOtherfriendtitlenext.setText(data.nexttitle);
                }
            } else {
                GlideLoadUtil.getInstance().glideManDefaultActivity(getActivity(),AppConstants.SELF_HEAD_URL,mRightHead);
                if (!StringUtil.isEmpty(data.friendtitle)) {
                    tvSelftitle.setText(data.friendtitle);
                }
                if (!StringUtil.isEmpty(data.nexttitle)) {
                    tvFriendtitlenext.setText(data.nexttitle);
                }
            }
        }

        // Second intimacy block: profile head on circle_iv_3 and own head on circle_iv_4, chosen
        // by the viewer's sex.
        GlideInstance.with(getActivity()).load(userData.headpho).into(circle_iv_3);
        if (Util.isOnMainThread() && !getActivity().isFinishing()) {
            if(AppConstants.SELF_SEX.equals("2")) {
                GlideLoadUtil.getInstance().glideGirlDefaultActivity(getActivity(), AppConstants.SELF_HEAD_URL, circle_iv_4);
            } else {
                GlideLoadUtil.getInstance().glideManDefaultActivity(getActivity(),AppConstants.SELF_HEAD_URL,circle_iv_4);
            }
            if (!StringUtil.isEmpty(data.friendtitle)) {
                intimate_name_tv_2.setText(data.friendtitle);
            }
            if (!StringUtil.isEmpty(data.nexttitle)) {
                intimate_info_tv_2.setText(data.nexttitle);
            }
            // The profile's casing image, when present, is loaded as the background of the head
            // row.
            if (!StringUtil.isEmpty(userData.casing)) {
                PicLoadUtil.LoadImgToBackground(getContext(), userData.casing, llHead);
            }
        }

        // First intimacy block, filled the same way as the second one.
        GlideInstance.with(this).load(userData.headpho).into(circle_iv_1);
        if (Util.isOnMainThread() && !getActivity().isFinishing()) {
            if (AppConstants.SELF_SEX.equals("2")) {
                GlideLoadUtil.getInstance().glideGirlDefaultActivity(getActivity(), AppConstants.SELF_HEAD_URL, circle_iv_2);
            } else {
                GlideLoadUtil.getInstance().glideManDefaultActivity(getActivity(),AppConstants.SELF_HEAD_URL,circle_iv_2);
            }
            if (!StringUtil.isEmpty(data.friendtitle)) {
                intimate_name_tv.setText(data.friendtitle);
            }
            if (!StringUtil.isEmpty(data.nexttitle)) {
                intimate_info_tv.setText(data.nexttitle);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created once per fragment and used only by setFriendHide.
     */
    UserService userService = new UserService();

    /**
     * Sends the hide flag to the server. Both branches update the label and isFriendHide only when
     * the reply carries a non-null FriendInfo. A null reply shows the matching failure toast, and
     * a failed request shows a network error, leaving the state unchanged.
     */
    private void setFriendHide(String friendHide) {
        if ("0".equals(friendHide)) {
            userService.setUserFriendly(userData.userid, friendHide, new ReqCallback<FriendInfo>() {
                @Override
                public void onSuccess(FriendInfo data) {
                    if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                        return;
                    }
                    // "0" means visible, so on success the label switches to invisible and
                    // isFriendHide becomes false.
                    if (data != null) {
                        mOnlineText.setText(getResources().getString(R.string.invisible));
                        isFriendHide = false;
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.invisible_succeed));
                    } else {
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.invisible_failed));
                    }
                }

                @Override
                public void onFail(int code, String error) {
                    if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                        return;
                    }
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.net_error));
                }
            });

        } else {
            userService.setUserFriendly(userData.userid, friendHide, new ReqCallback<FriendInfo>() {
                @Override
                public void onSuccess(FriendInfo data) {
                    if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                        return;
                    }
                    // "1" means hidden, so on success the label switches to online and
                    // isFriendHide becomes true.
                    if (data != null) {
                        mOnlineText.setText(getResources().getString(R.string.online));
                        isFriendHide = true;
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.online_succeed));
                    } else {
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.online_failed));
                    }
                }

                @Override
                public void onFail(int code, String error) {
                    if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                        return;
                    }
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.net_error));
                }
            });
        }
    }

    /**
     * Left empty because the data arrives through the sticky UserDataEvent, not through this hook.
     */
    @Override
    protected void initData() {

    }

    /**
     * Layout that holds every view id this fragment looks up.
     */
    @Override
    protected int getContentView() {
        return R.layout.fragment_other_data;
    }
}
