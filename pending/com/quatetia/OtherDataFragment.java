/*
 * Shows another user's profile data, or the viewer's own, as a fragment built from one
 * OtherUserInfoReqParam passed in through the arguments bundle. initView reads that object once
 * and fills every section from it: impression tags, intimacy and title rows, charm or wealth
 * value, prices and rating, the voice and text signature, and horizontal walls for gifts, red
 * packets and medals, plus a flow of profile tags. Many sections depend on three comparisons: the
 * viewed user's sex, whether the viewed id equals SELF_ID, and UserLoginHelper.IS_MI(). Clicks go
 * to navigation helpers, to dialogs, or to UserService.setUserFriendly, whose callback updates the
 * online text and the isFriendHide flag. One MediaPlayer per fragment plays the voice signature
 * and is released in onDestroy.
 */
package com.quatetia;

import static com.quatetia.HomeIntentManager.navToOtherUserInfoGifts;
import static com.quatetia.HomeIntentManager.navToOtherUserInfoHonors;
import static com.zallero.findmee.common.constants.AppConstants.SELF_ID;
import static com.zallero.findmee.common.constants.AppConstants.SELF_SEX;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.entity.FriendInfo;
import com.zallero.findmee.home.entity.OtherUserInfoGifts;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.fragment.KickingOtherFriendDialog;
import com.zallero.findmee.home.ui.fragment.RelieveFriendlyDialog;
import com.zallero.findmee.home.ui.widget.RoundDrawable;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MathUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.widget.CircleImageView;
import com.tanmo.moqing.R;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Handles clicks itself for the voice signature, the online-state toggle, the unsubscribe text and
 * the price-edit link. Other views use anonymous listeners or lambdas.
 */
public class OtherDataFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    CircleImageView mLeftHead;
    CircleImageView mRightHead;

    /**
     * Created with the fragment and reused for one voice source, which initView sets. onDestroy
     * releases it, so no call on it may follow onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Becomes true only when the prepared listener fires. playMemosound checks it because start()
     * on a player that is still preparing is not a legal MediaPlayer state.
     */
    private boolean mPrepared = false;

    //资料卡传递的当前用户data
    OtherUserInfoReqParam userData;

    ConstraintLayout mAndOtherLayout;
    ConstraintLayout mAndSelfLayout;

    //订阅亲密度的layout
    FrameLayout mRelationLayout;
    //在线
    TextView mOnlineText;
    //退订
    TextView mOutText;
    //签名
    TextView mEndText;
    ImageView mVoiceSignature;
    LinearLayout mVoiceSignatureLayout;
    TextView mSignatureText;
    LinearLayout mSignatureLayout;
    CircleImageView mLeftMyHead;
    //我方账号-
    TextView tvSelftitle;
    //对方新头衔-
    TextView tvFriendtitlenext;
    //对面头像-
    CircleImageView mRightMyHead;
    //对方头衔-
    TextView tvOtherfriendtitle;
    //对方下一个头衔-
    TextView tvOtherfriendtitlenext;

    //魅力值或者财富值
    private TextView mOtherCharm1;
    private TextView mOtherCharm2;
    LinearLayout mPriceLayout;
    TextView mVideoPrice;
    TextView mVoicePrice;
    private MaterialRatingBar ratingbar;
    private TextView score;

    //标签
    private FlowLayout mFlowLayout;

    //印象标签
    private LinearLayout llImpression;
    private FlowLayout impressionFlow;

    private View meili_view;

    /**
     * Background colours for profile tags. addTab picks one at random for each tag, so tags on the
     * same screen can repeat a colour.
     */
    private String[] colors
            = {"#F9B4CD", "#A9DAFE",
            "#B9C0FF", "#E7B9FF",
            "#9EEFCF", "#F9D3A3"};


    private View ratingbarwrap;


    /**
     * Impression tag colours indexed directly by the impression's praise value. Only 0 and 1 are
     * valid indexes; any other value makes addImpressionTab throw.
     */
    private String[] setColor = {"#FBB1C7", "#B9C0FF"};
    /**
     * Mirrors the server's friendhide flag: "1" sets it to true and "0" to false. The
     * relation-layout click sends the opposite value. It stays false when friendInfo is absent or
     * friendhide is neither value.
     */
    private boolean isFriendHide = false;


    /**
     * Preferred factory. initView reads the "user_data" key back, so a fragment built with the
     * plain constructor and no arguments fails there, because getArguments() returns null.
     */
    public static OtherDataFragment newInstance(OtherUserInfoReqParam param) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("user_data", param);
        OtherDataFragment fragment = new OtherDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shared by both branches of setFriendHide. It is created with the fragment instance.
     */
    UserService userService = new UserService();

    @Override
    protected int getContentView() {
        return R.layout.debug_fragment_other_data;
    }

    @Override
    protected void initData() {

    }

    /**
     * The player is released after the superclass teardown. A completion callback that was already
     * queued could still touch mVoiceSignature, which is why the same player is not reused after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }

    /**
     * Binds every view first, then fills the sections in a fixed order. The impression, intimacy
     * and charm steps must follow the findViewById calls, because initIntimacy and initCharm write
     * to fields bound here.
     */
    @Override
    protected void initView() {
        // If the parcel is missing, the method returns before any view is bound. Every field stays
        // null, and later clicks that touch those fields do nothing useful.
        userData = getArguments().getParcelable("user_data");
        if (userData == null) return;
        mRecyclerView = findViewById(R.id.all_recycler);
        mFlowLayout = findViewById(R.id.otheruerifo_flow);

        llImpression = findViewById(R.id.ll_impression);
        impressionFlow = findViewById(R.id.flow_impression);

        //魅力值以及财富值
        mOtherCharm1 = findViewById(R.id.myself_charm1);
        mOtherCharm2 = findViewById(R.id.myself_charm2);
        ratingbarwrap = findViewById(R.id.ratingbar_wrap);
        meili_view = findViewById(R.id.meili_view);
        ratingbar = findViewById(R.id.ratingbar);
        score = findViewById(R.id.score);
        //价格(仅女)
        mPriceLayout = findViewById(R.id.myself_price_layout);
        mVideoPrice = findViewById(R.id.myself_video_price);
        mVoicePrice = findViewById(R.id.myself_voice_price);
        //个性炫耀
        mSignatureLayout = findViewById(R.id.myself_signature_layout);
        mVoiceSignatureLayout = findViewById(R.id.self_voice_layout);
        mVoiceSignature = findViewById(R.id.myself_voice_btn);
        mSignatureText = findViewById(R.id.myself_signature);
        //亲密度
        mAndOtherLayout = findViewById(R.id.otheruerifo_and_other_layout);
        mAndSelfLayout = findViewById(R.id.otheruerifo_and_self_layout);
        //对方头像
        mRightMyHead = findViewById(R.id.otheruerifo_small_right_my_head);
        mEndText = findViewById(R.id.otheruerifo_end);
        //在线
        mOnlineText = findViewById(R.id.otheruerifo_online);
        //对方头衔
        tvOtherfriendtitle = findViewById(R.id.otheruerifo_left_grade);
        //对方下一个头衔
        tvOtherfriendtitlenext = findViewById(R.id.otheruerifo_left_number);
        mLeftHead = findViewById(R.id.otheruerifo_small_left_head);
        mRelationLayout = findViewById(R.id.otheruerifo_small_right_layout);
        mRelationLayout.setOnClickListener(this);
        mLeftMyHead = findViewById(R.id.otheruerifo_small_left_my_head);
        mRightHead = findViewById(R.id.otheruerifo_small_right_head);
        //我方等级
        tvSelftitle = findViewById(R.id.otheruerifo_right_grade);
        //我方下一个等级
        tvFriendtitlenext = findViewById(R.id.otheruerifo_right_number);
        mOutText = findViewById(R.id.otheruerifo_out);
        mOutText.setOnClickListener(this);

        // Impressions show only when the viewed user is female ("2") or is the viewer, the list is
        // non-empty, and IS_MI() is false. Every other combination hides llImpression. The tags
        // themselves are still added further down whenever the list is non-null.
        if (userData.userid != null && (userData.sex.equals("2") || SELF_ID.equals(userData.userid))) {
            if (userData.impressions != null && userData.impressions.size() > 0) {
                if (UserLoginHelper.IS_MI()) {
                    llImpression.setVisibility(View.GONE);
                } else {
                    llImpression.setVisibility(View.VISIBLE);
                }
            } else {
                llImpression.setVisibility(View.GONE);
            }
        } else {
            llImpression.setVisibility(View.GONE);
        }

        // Viewing your own profile hides both intimacy layouts, so initIntimacy and its friendInfo
        // handling run only for other users.
        if (SELF_ID.equals(userData.userid)) {
            //自己就不显示亲密度
            mAndOtherLayout.setVisibility(View.GONE);
            mAndSelfLayout.setVisibility(View.GONE);
        } else {
            initIntimacy(userData);
        }

        initCharm(userData);

        // Only a non-empty memoSound shows the voice layout and registers the click. Without it,
        // onClick never receives self_voice_layout.
        if (!StringUtil.isEmpty(userData.memoSound)) {
            mVoiceSignatureLayout.setVisibility(View.VISIBLE);
            mVoiceSignatureLayout.setOnClickListener(this);
            try {
                // reset() returns the player to the idle state so setDataSource is legal even if a
                // source was set before. prepareAsync() loads the memo sound URL in the background,
                // and playback can start once it is prepared.
                mPrepared = false;
                mPlayer.reset();
                mPlayer.setDataSource(userData.memoSound);
                mPlayer.setOnPreparedListener(mp -> mPrepared = true);
                mPlayer.prepareAsync();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The cast assumes the button's background is an AnimationDrawable, the
                        // same as in playMemosound. Stopping it here resets the waveform when a
                        // clip ends on its own, not only when it is paused.
                        AnimationDrawable voice = (AnimationDrawable) mVoiceSignature.getBackground();
                        voice.stop();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            mVoiceSignatureLayout.setVisibility(View.GONE);
        }

        // Empty memo text hides the whole signature block. IS_MI() then hides it regardless, even
        // when text is present.
        if (!StringUtil.isEmpty(userData.memotext)) {
            mSignatureText.setText(userData.memotext);
        } else {
            mSignatureLayout.setVisibility(View.GONE);
        }
        if (UserLoginHelper.IS_MI()) {
            mSignatureLayout.setVisibility(View.GONE);
        }


        findViewById(R.id.doubt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doubt();
            }
        });



        TextView giftText = findViewById(R.id.otheruerifo_gift_text);
        TextView honorsText = findViewById(R.id.otheruerifo_honors_text);
        TextView boyNewMedalText = findViewById(R.id.otheruerifo_boy_new_medal_text);
        TextView redPacketText = findViewById(R.id.otheruerifo_red_packet_text);
        // On your own profile the three section headings switch to first-person wording. Later
        // code can overwrite honorsText again once the medal data is known.
        if (SELF_ID.equals(userData.userid)) {
            redPacketText.setText("我的红包");
            giftText.setText("我的礼物");
            honorsText.setText("我的勋章");
        }




        ConstraintLayout packet_title_layout = findViewById(R.id.otheruerifo_packet_title_layout);
        ConstraintLayout honors_title_layout = findViewById(R.id.otheruerifo_honors_title_layout);
        ConstraintLayout gift_title_layout = findViewById(R.id.otheruerifo_gift_title_layout);
        ConstraintLayout boyNewMedael_title_layout = findViewById(R.id.otheruerifo_boy_new_medal_title_layout);
        TextView otheruerifo_gift_more_text = findViewById(R.id.otheruerifo_gift_more_text);
        TextView otheruerifo_honors_more_text = findViewById(R.id.otheruerifo_honors_more_text);
        TextView otheruerifo_boy_new_medal_more_text = findViewById(R.id.otheruerifo_boy_new_medal_more_text);
        TextView otheruerifo_red_packet_more_text = findViewById(R.id.otheruerifo_red_packet_more_text);
        // The "more" link for boy medals appears only on your own profile, matching the click
        // handler below, which navigates only for self.
        if (SELF_ID.equals(userData.userid)) {
            otheruerifo_boy_new_medal_more_text.setVisibility(View.VISIBLE);
        } else {
            otheruerifo_boy_new_medal_more_text.setVisibility(View.GONE);
        }
        otheruerifo_honors_more_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same-sex check used by most wall handlers here: if the viewer's SELF_SEX equals
                // the viewed sex and this is not the viewer's own id, a toast is shown instead of
                // navigating. Viewing yourself always passes, because the second clause is false.
                if ((SELF_SEX.equals(userData.sex) && !SELF_ID.equals(userData.userid))) {
                    ToastUtil.showShortToastCenter("同性不能查看详情");
                } else {
                    // After passing the same-sex check, the honors detail opens only for a female
                    // profile. For a male profile the click does nothing, and the link is hidden
                    // later in that case anyway.
                    if ("2".equals(userData.sex)) {
                        navToOtherUserInfoHonors(getActivity(), userData.userid);
                    }
                }
            }
        });
        // The whole title row is clickable, but it acts only on the viewer's own profile. For
        // others the click is ignored without a message.
        boyNewMedael_title_layout.setOnClickListener(v -> {
            if (SELF_ID.equals(userData.userid)) {
                navToOtherUserInfoHonors(getActivity(), userData.userid);
            }
        });
        otheruerifo_red_packet_more_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((SELF_SEX.equals(userData.sex) && !SELF_ID.equals(userData.userid))) {
                    ToastUtil.showShortToastCenter("同性不能查看详情");
                } else {
                    navToOtherUserInfoGifts(getActivity(), userData.userid, "red_packet");
                }
            }
        });
        otheruerifo_gift_more_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((SELF_SEX.equals(userData.sex) && !SELF_ID.equals(userData.userid))) {
                    ToastUtil.showShortToastCenter("同性不能查看详情");
                } else {
                    navToOtherUserInfoGifts(getActivity(), userData.userid, "gift");
                }
            }
        });

        //礼物墙
        boolean isGirl = "2".equals(userData.sex);
        RecyclerView giftRecycler = findViewById(R.id.otheruerifo_gift_recycler);
        // giftscount "0" hides the gift title layout. The recycler gets no adapter or layout
        // manager in that branch. A null count or any other value falls through to build the wall.
        if ("0".equals(userData.giftscount) || UserLoginHelper.IS_MI()) {
            gift_title_layout.setVisibility(View.GONE);
        } else {
            GiftAdapter mAdapter = new GiftAdapter();
            // A null gift list leaves the adapter empty, and every later step still runs.
            giftRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false));
            // Hidden gifts take priority over the list. The adapter gets only an empty view whose
            // text depends on the viewed user's sex, the list is not added, and the "more" link is
            // removed.
            if ("1".equals(userData.is_hide_all_gift)) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.gift_empty_layout, null);
                TextView textView = view.findViewById(R.id.gift_empty_text);
                if (isGirl) {
                    textView.setText(getResources().getString(R.string.girl_hide_gift));
                } else {
                    textView.setText(getResources().getString(R.string.man_hide_gift));
                }
                mAdapter.setEmptyView(view);
                otheruerifo_gift_more_text.setVisibility(View.GONE);
            } else if (userData.giftsList != null) {
                mAdapter.addData(userData.giftsList);
            }
            giftRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if ((SELF_SEX.equals(userData.sex) && !SELF_ID.equals(userData.userid))) {
                        ToastUtil.showShortToastCenter("同性不能查看详情");
                    } else {
                        navToOtherUserInfoGifts(getActivity(), userData.userid, "gift");
                    }
                }
            });
        }


        //红包墙
        RecyclerView redPacketRecycler = findViewById(R.id.otheruerifo_red_packet_recycler);
        redPacketRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        // A red packet count of "0" or IS_MI() hides the red packet section. Otherwise
        // red_packet_list is added when it is present.
        if ("0".equals(userData.red_packet_count) || UserLoginHelper.IS_MI()) {
            packet_title_layout.setVisibility(View.GONE);
        } else {

            GiftAdapter mAdapter = new GiftAdapter();
            // Same scheme as the gift wall: "1" shows a sex-specific hidden message and drops the
            // "more" link. Otherwise a non-null red_packet_list fills the adapter, and item clicks
            // go to the "red_packet" page after the same-sex check.
            if ("1".equals(userData.is_hide_red_packet)) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.gift_empty_layout, null);
                TextView textView = view.findViewById(R.id.gift_empty_text);
                if (isGirl) {
                    textView.setText(getResources().getString(R.string.girl_hide_red_packet));
                } else {
                    textView.setText(getResources().getString(R.string.man_hide_red_packet));
                }
                mAdapter.setEmptyView(view);
                otheruerifo_red_packet_more_text.setVisibility(View.GONE);
            } else if (userData.red_packet_list != null) {
                mAdapter.addData(userData.red_packet_list);
            }
            redPacketRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if ((SELF_SEX.equals(userData.sex) && !SELF_ID.equals(userData.userid))) {
                        ToastUtil.showShortToastCenter("同性不能查看详情");
                    } else {
                        navToOtherUserInfoGifts(getActivity(), userData.userid, "red_packet");
                    }
                }
            });
        }

        //勋章墙
        RecyclerView honorsRecycler = findViewById(R.id.otheruerifo_honors_recycler);
        honorsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));

        // A null or empty new_medal list, or IS_MI(), hides both the title and the recycler. The
        // female and male branches below therefore both start with at least one medal.
        if (userData.new_medal == null || userData.new_medal.size() == 0 || UserLoginHelper.IS_MI()) {
            honors_title_layout.setVisibility(View.GONE);
            honorsRecycler.setVisibility(View.GONE);
        } else {

            if (isGirl) {
                HonorsAdapter mAdapter2 = new HonorsAdapter();
                mAdapter2.addData(userData.new_medal);
                honorsRecycler.setAdapter(mAdapter2);
                mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if ((SELF_SEX.equals(userData.sex) && !SELF_ID.equals(userData.userid))) {
                            ToastUtil.showShortToastCenter("同性不能查看详情");
                        } else {
                            navToOtherUserInfoHonors(getActivity(), userData.userid);
                        }
                    }
                });

                if (userData.userid.equals(SELF_ID)) {
                    honorsText.setText("我的勋章");
                } else {
                    honorsText.setText("TA的勋章");
                }
            } else {
                honorsText.setText("TA的后宫");
                otheruerifo_honors_more_text.setVisibility(View.GONE);
                ManHonorsAdapter honorsAdapter = new ManHonorsAdapter();
                // is_hide_harem "1" attaches an empty adapter with a hidden message. The adapter
                // is set before setEmptyView, so the recycler already holds this adapter when the
                // empty view is added.
                if ("1".equals(userData.is_hide_harem)) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.gift_empty_layout, null);
                    TextView textView = view.findViewById(R.id.gift_empty_text);
                    textView.setText(getResources().getString(R.string.man_hide_harem));
                    honorsRecycler.setAdapter(honorsAdapter);
                    honorsAdapter.setEmptyView(view);
                } else {
                    honorsAdapter.addData(userData.new_medal);
                    honorsRecycler.setAdapter(honorsAdapter);
                }
            }

        }
        RecyclerView boyNewMedalRecycler = findViewById(R.id.otheruerifo_boy_new_medal_recycler);
        boyNewMedalRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<OtherUserInfoReqParam.BoyNewMedal> boy_new_medal = userData.boy_new_medal;
        // Boy medals show only for non-female profiles with a non-empty list. A female profile
        // hides this section even if boy_new_medal has entries.
        if (boy_new_medal != null && boy_new_medal.size() > 0 && !isGirl) {
            BoyNewMedalAdapter adapter = new BoyNewMedalAdapter();
            adapter.addData(boy_new_medal);
            boyNewMedalRecycler.setAdapter(adapter);
            // Item clicks navigate only on your own profile, with no same-sex check, because the
            // viewer is the owner.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (SELF_ID.equals(userData.userid)) {
                    navToOtherUserInfoHonors(getActivity(), userData.userid);
                }
            });
            if (userData.userid.equals(SELF_ID)) {
                boyNewMedalText.setText("我的勋章");
            } else {
                boyNewMedalText.setText("TA的勋章");
            }
        } else {
            boyNewMedael_title_layout.setVisibility(View.GONE);
            boyNewMedalRecycler.setVisibility(View.GONE);
        }

        //                  交友意向
        if (!StringUtil.isEmpty(userData.canxxoo) && "1".equals(userData.canxxoo)) {
            // Only the exact value "1" counts as available. Null, empty or any other string adds
            // the other tag, so this row adds one tag in every case.
            addTab("可约");
        } else {
            addTab("不可约");
        }

        // Marital status maps "1", "2" and "3" to string resources. An empty value defaults to
        // single. A non-empty value outside 1 to 3 adds no tag at all.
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

        //                          年龄
        if (!(userData.age == null || userData.age.equals("0"))) {
            // A null or "0" age is skipped. Otherwise the age resource is appended to the number,
            // for example "25" plus that suffix.
            addTab(userData.age + getResources().getString(R.string.age));
        }

        //                             胸围
        if (!(userData.wc == null || StringUtil.isEmpty(userData.wc))) {
            addTab(getResources().getString(R.string.bust) + userData.wc + "cm");
        }


        //                             身高
        if (!(userData.height == null || StringUtil.isEmpty(userData.height))) {
            addTab(getResources().getString(R.string.Height) + userData.height + "cm");
        }

        //                             生日
        if (!(userData.birthday == null || StringUtil.isEmpty(userData.birthday))) {
            addTab(userData.birthday);
        }

        if (!(userData.interest == null || StringUtil.isEmpty(userData.interest))) {
            addTab(userData.interest);
        }

        //                      地区
        if (!StringUtil.isEmpty(userData.area)) {
            // The city tag keeps the area text up to and including the first "City". For example
            // "Foo City West" gives "Foo City" (indexOf 4 + 4 = end index 8). An area without
            // "City" leaves city null and goes to the fallback branch.
            String city;
            if (userData.area.contains("City")) {
                city = userData.area.substring(0, userData.area.indexOf("City") + "City".length());
            } else {
                city = null;
            }
            if (!StringUtil.isEmpty(city)) {
                addTab(city);
            } else if (!(userData.age == null || StringUtil.isEmpty(userData.age))) {
                addTab(userData.area);
            }
        }

        //                          职业
        if (!(userData.work == null || StringUtil.isEmpty(userData.work))) {
            addTab(userData.work);
        }

        // Each impression adds a tag even when llImpression was hidden above. Every praise value
        // must be a valid setColor index.
        if (userData.impressions != null) {
            for (OtherUserInfoReqParam.Impression impression : userData.impressions
            ) {
                addImpressionTab(impression.desc, impression.praise);
            }
        }
        // The price-edit link is hidden when the viewer is male ("1"). For any other SELF_SEX
        // value it gets this fragment as its listener, so onClick handles it.
        if (AppConstants.SELF_SEX.equals("1")) {
            findViewById(R.id.tv_update_price).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_update_price).setOnClickListener(this);
        }
    }

    /**
     * Runs only for other users' profiles. When friendInfo is null it changes nothing, and both
     * intimacy layouts keep their layout defaults.
     */
    private void initIntimacy(OtherUserInfoReqParam userData) {

        // A female viewer hides her own row and replaces the out text first. The branches below
        // can then change the other row and the titles.
        if (userData.friendInfo != null) {
//                        用户是女孩
            if (SELF_SEX.equals("2")) {
                //隐藏我的基础数据修改该成退订
                mAndSelfLayout.setVisibility(View.GONE);
                mOutText.setText("分");
            }

//                        对方头像
            if (userData.friendInfo.othersmallheadpho == null) {

                // With no head photo for the other side, only a male viewer gets a change: the
                // other row is hidden, and a same-sex profile also hides the self row. Otherwise
                // the self row shows the viewed user's head on a pink style. A female viewer falls
                // through with nothing changed here.
                if ("1".equals(SELF_SEX)) {
                    //隐藏自己的
                    mAndOtherLayout.setVisibility(View.GONE);
                    if (userData.sex.equals(SELF_SEX)) {
                        mAndSelfLayout.setVisibility(View.GONE);
                    } else {
                        //显示关系网
                        GlideInstance
                                .with(this)
                                .load(userData.smallheadpho)
                                .into(mRightMyHead);
                        mAndSelfLayout.setBackgroundResource(R.drawable.other_gradient_bg);
                        mEndText.setBackgroundResource(R.drawable.circle_pink_bg);
                        mOnlineText.setBackgroundResource(R.drawable.circle_pink_bg);
                        mEndText.setTextColor(getResources().getColor(com.mm.framework.R.color.white));
                        mOnlineText.setTextColor(getResources().getColor(com.mm.framework.R.color.white));
                    }

                }
            } else {
                // A non-null head photo fills the other side's titles and heads.
                // setMyselfFriendInfo below can then overwrite those same title views for a female
                // viewer.
                setOtherFriendInfo(userData.friendInfo, userData);
            }
            //                    我方的信息
            setMyselfFriendInfo(userData.friendInfo, userData);

            //设置隐身状态
            if (!StringUtil.isEmpty(userData.friendInfo.friendhide) && userData.friendInfo.friendhide.equals("0")) {
                // "0" shows the invisible text and "1" the online text. Any other or empty
                // friendhide leaves the text from the layout and isFriendHide at its previous
                // value.
                isFriendHide = false;
                mOnlineText.setText(getResources().getString(R.string.invisible));
            } else if (!StringUtil.isEmpty(userData.friendInfo.friendhide) && userData.friendInfo.friendhide.equals("1")) {
                isFriendHide = true;
                mOnlineText.setText(getResources().getString(R.string.online));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.self_voice_layout) {
            playMemosound();
        } else if (v.getId() == R.id.otheruerifo_small_right_layout) {
            //                我的状态
            if (isFriendHide) {
                // Sends the opposite of the current state. isFriendHide changes only in the
                // success callback, so a failed request leaves the toggle where it was.
                setFriendHide("0");
            } else {
                setFriendHide("1");
            }
        } else if (v.getId() == R.id.otheruerifo_out) {

            //pop提示
//                         退出退订
            if (userData == null || userData.friendInfo == null) {
                // A missing friendInfo, for example on your own profile where initIntimacy is
                // skipped, shows the network-error toast instead of opening a dialog.
                ToastUtil.showShortToastCenter(getActivity(), getResources().getString(R.string.net_error_title));
            } else if (AppConstants.SELF_SEX.equals("2")) {
                // The dialog gets a new AllListInfo filled with only the four fields copied below.
                // Other fields stay at their defaults.
                if (!StringUtil.isEmpty(userData.friendInfo.friendly)
                        && !userData.friendInfo.friendly.equals("0.0")) {
                    AllListInfo allListInfo = new AllListInfo();
                    allListInfo.nickname = userData.nickname;
                    allListInfo.friendtitle = userData.friendInfo.friendtitle;
                    allListInfo.goldcoin = userData.friendInfo.goldcoin;
                    allListInfo.userid = userData.userid;
                    new RelieveFriendlyDialog(allListInfo)
                            .show(getChildFragmentManager());
                } else {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.intimacy));
                }
            } else {
                // A male viewer, or any SELF_SEX other than "2", gets the kick dialog for the
                // viewed user, whatever the friendly value is.
                new KickingOtherFriendDialog(userData.userid, userData, getActivity())
                        .show(getChildFragmentManager());
            }
        } else if (v.getId() == R.id.tv_update_price) {
            // Reached only when SELF_SEX is not "1", because for a male viewer the link is hidden
            // in initView and has no listener.
            UserIntentManager.navToSetUserInfo(activity, true);
        }
    }


    /**
     * Acts as a pause/resume toggle on a single source. It pauses if playing. It starts only after
     * preparation has finished, so taps made while the file is still preparing do nothing.
     * Completion stops the animation and leaves the player ready to start again.
     */
    private void playMemosound() {
        AnimationDrawable voice = (AnimationDrawable) mVoiceSignature.getBackground();
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            voice.stop();
        } else if (mPrepared) {
            mPlayer.start();
            voice.start();
        }
    }

    /**
     * Fills the other side of the intimacy card. Titles are written only when non-empty, so an
     * empty title keeps whatever the view already shows.
     */
    public void setOtherFriendInfo(FriendInfo friendInfo, OtherUserInfoReqParam userData) {
        //                  等级头衔
        tvOtherfriendtitle.setVisibility(View.VISIBLE);
        tvOtherfriendtitlenext.setVisibility(View.VISIBLE);
        // The Glide load into mLeftHead needs the main thread and an unfinished activity. Only a
        // female viewed user gets her photo loaded here. For a male one, mLeftHead keeps its
        // current image.
        if (!StringUtil.isEmpty(friendInfo.othersmallheadpho) && Util.isOnMainThread()) {
            if (!getActivity().isFinishing()) {
                if ("2".equals(userData.sex)) {
                    GlideLoadUtil.getInstance().glideManDefaultActivity(getActivity(),
                            friendInfo.othersmallheadpho, mLeftHead);
                }
            }
        }
        if (!StringUtil.isEmpty(friendInfo.otherfriendtitle)) {
            tvOtherfriendtitle.setText(friendInfo.otherfriendtitle);
        }
        if (!StringUtil.isEmpty(friendInfo.othernexttitle)) {
            tvOtherfriendtitlenext.setText(friendInfo.othernexttitle);
        }
        // This load has no thread or activity check. It puts the viewed user's head into
        // mRightMyHead, the same view initIntimacy uses in the no-photo branch.
        GlideInstance.with(this)
                .load(userData.smallheadpho)
                .into(mRightMyHead);
    }

    //   我方的信息
    public void setMyselfFriendInfo(FriendInfo friendInfo, OtherUserInfoReqParam userData) {
        // A female viewer's own titles go into the tvOtherfriendtitle pair and her head into
        // mLeftHead. A male viewer's go into tvSelftitle and tvFriendtitlenext with his head in
        // mRightHead. Both branches skip all work off the main thread or while the activity is
        // finishing.
        GlideInstance
                .with(this)
                .load(userData.smallheadpho)
                .into(mLeftMyHead);
        if (Util.isOnMainThread()) {
            if (!getActivity().isFinishing()) {
                if (AppConstants.SELF_SEX.equals("2")) {
                    GlideLoadUtil.getInstance().glideGirlDefaultActivity(getActivity(),
                            AppConstants.SELF_HEAD_URL, mLeftHead);
                    if (!StringUtil.isEmpty(friendInfo.friendtitle)) {
                        tvOtherfriendtitle.setText(friendInfo.friendtitle);
                    }
                    if (!StringUtil.isEmpty(friendInfo.nexttitle)) {
                        tvOtherfriendtitlenext.setText(friendInfo.nexttitle);
                    }
                } else {
                    GlideLoadUtil.getInstance().glideManDefaultActivity(getActivity(),
                            AppConstants.SELF_HEAD_URL, mRightHead);
                    if (!StringUtil.isEmpty(friendInfo.friendtitle)) {
                        tvSelftitle.setText(friendInfo.friendtitle);
                    }
                    if (!StringUtil.isEmpty(friendInfo.nexttitle)) {
                        tvFriendtitlenext.setText(friendInfo.nexttitle);
                    }
                }
            }
        }
    }

    //        设置隐藏
    private void setFriendHide(String friendhide) {
        // Both branches call the same service and differ only in the text, the resulting
        // isFriendHide value and the toasts. "0" leads to invisible and false, "1" to online and
        // true.
        if ("0".equals(friendhide)) {
            userService.setUserFriendly(userData.userid, friendhide, new ReqCallback<FriendInfo>() {
                @Override
                public void onSuccess(FriendInfo info) {
                    // Returns early unless LifeCycleUtil.isAttach accepts the fragment. A reply
                    // that arrives after the screen has gone then never reaches getResources or
                    // the views. A null info counts as failure and leaves the state unchanged.
                    if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                        return;
                    }
                    if (info != null) {
                        mOnlineText.setText(getResources().getString(R.string.invisible));
                        isFriendHide = false;
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.invisible_succeed));
                    } else {
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.invisible_failed));
                    }
                }

                @Override
                public void onFail(int errno, String errmsg) {
                    if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                        return;
                    }
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.net_error));
                }
            });
        } else {
            // The same as the "0" branch with the opposite result. A non-null reply sets the
            // online text and isFriendHide true. The shown code does not pass any value other than
            // "0" or "1" here.
            userService.setUserFriendly(userData.userid, friendhide, new ReqCallback<FriendInfo>() {
                @Override
                public void onSuccess(FriendInfo info) {
                    if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                        return;
                    }
                    if (info != null) {
                        mOnlineText.setText(getResources().getString(R.string.online));
                        isFriendHide = true;
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.online_succeed));
                    } else {
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.online_failed));
                    }
                }

                @Override
                public void onFail(int errno, String errmsg) {
                    if (!LifeCycleUtil.isAttach(OtherDataFragment.this)) {
                        return;
                    }
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.net_error));
                }
            });
        }
    }

    /**
     * Shared by the gift and red-packet walls, both holding OtherUserInfoGifts items, and uses one
     * item layout for both.
     */
    private class GiftAdapter extends BaseQuickAdapter<OtherUserInfoGifts, BaseViewHolder> {
        public GiftAdapter() {
            super(R.layout.item_otheruserinfogifts);
        }


        @Override
        protected void convert(BaseViewHolder helper, OtherUserInfoGifts item) {
            // An empty url skips the load entirely. A recycled row then keeps whatever image the
            // view already had.
            if (!StringUtil.isEmpty(item.url)) {
                GlideLoadUtil.getInstance().glideLoadChatPicture(getActivity(), item.url,
                        (ImageView) helper.getView(R.id.roundimageview));
            }
            // mark: 0未显示，1显示
            ImageView mImageView = (ImageView) helper.getView(R.id.iv_newgift);
            // The new-gift badge is hidden unless mark is non-empty, not "0", and the image source
            // string is non-empty. Every other case sets it GONE, so recycled rows do not keep a
            // stale badge.
            if (!StringUtil.isEmpty(item.mark) && !item.mark.equals("0")) {
                String from = "";
                if (!StringUtil.isEmpty(from)) {
                    GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), from, mImageView);
                    mImageView.setVisibility(View.VISIBLE);
                } else {
                    mImageView.setVisibility(View.GONE);
                }
            } else {
                mImageView.setVisibility(View.GONE);
            }
            TextView giftName = (TextView) helper.getView(R.id.tv_giftname);
            if (!StringUtil.isEmpty(item.name)) {
                giftName.setText(item.name);
                giftName.setVisibility(View.VISIBLE);
            } else {
                giftName.setVisibility(View.GONE);
            }
            // Shows the count as "x" plus the number, for example "3" gives "x3". An empty num
            // leaves the text view unchanged.
            if (!StringUtil.isEmpty(item.num)) {
                helper.setText(R.id.rb_giftnum, "x" + item.num);
            }
        }
    }

    /**
     * Female medal tiles: the image is loaded without a null check on getImg, and the name is set
     * only when non-empty.
     */
    private class HonorsAdapter extends BaseQuickAdapter<OtherUserInfoReqParam.NewMedalBean, BaseViewHolder> {
        public HonorsAdapter() {
            super(R.layout.item_otheruserinfohonors);
        }

        @Override
        protected void convert(BaseViewHolder helper, OtherUserInfoReqParam.NewMedalBean item) {
            ImageView mImageView = (ImageView) helper.getView(R.id.roundimageview);
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), item.getImg(), mImageView);
            if (!StringUtil.isEmpty(item.getMedal_name())) {
                helper.setText(R.id.tv_honorsname, item.getMedal_name());
            }
        }
    }

    /**
     * Uses the same tile layout as HonorsAdapter but reads the public img and name fields of
     * BoyNewMedal.
     */
    private class BoyNewMedalAdapter extends BaseQuickAdapter<OtherUserInfoReqParam.BoyNewMedal, BaseViewHolder> {

        public BoyNewMedalAdapter() {
            super(R.layout.item_otheruserinfohonors);
        }

        @Override
        protected void convert(BaseViewHolder helper, OtherUserInfoReqParam.BoyNewMedal item) {
            ImageView mImageView = (ImageView) helper.getView(R.id.roundimageview);
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), item.img, mImageView);
            if (!StringUtil.isEmpty(item.name)) {
                helper.setText(R.id.tv_honorsname, item.name);
            }
        }
    }

    /**
     * Male-profile medal rows use their own layout and view ids, but bind the same NewMedalBean
     * fields as HonorsAdapter.
     */
    private class ManHonorsAdapter extends BaseQuickAdapter<OtherUserInfoReqParam.NewMedalBean, BaseViewHolder> {
        public ManHonorsAdapter() {
            super(R.layout.item_man_honors);
        }


        @Override
        protected void convert(BaseViewHolder helper, OtherUserInfoReqParam.NewMedalBean item) {
            ImageView imageView = (ImageView) helper.getView(R.id.item_man_honors_image);
            GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(getActivity(), item.getImg(), imageView);
            if (!StringUtil.isEmpty(item.getMedal_name())) {
                helper.setText(R.id.item_man_honors_name, item.getMedal_name());

            }
        }
    }

    /**
     * Writes the charm value on every profile, then chooses the second value and the extra rows by
     * the viewed user's sex. "1" shows wealth. Any other sex value, including null, takes the
     * female branch with prices, response rate and rating.
     */
    private void initCharm(OtherUserInfoReqParam userData) {
        //显示魅力值or财富值
        if (!StringUtil.isEmpty(userData.charmvalue)) {
            // An empty charm value shows the label followed by "0" instead of a blank.
            mOtherCharm1.setText(getResources().getString(R.string.charm) + userData.charmvalue);
        } else {
            mOtherCharm1.setText(getResources().getString(R.string.charm) + "0");
        }
        Drawable drawable_cm1 = MiChatApplication.getContext().getResources().getDrawable(R.drawable.icon_lady_charm);
        drawable_cm1.setBounds(0, 0, drawable_cm1.getMinimumWidth(), drawable_cm1.getMinimumHeight());
        mOtherCharm1.setCompoundDrawables(drawable_cm1, null, null, null);
        Drawable drawable_cm2 = null;
        // For male profiles the online text is swapped for the end text, the price row and rating
        // are hidden, and the wealth icon is chosen.
        if ("1".equals(userData.sex)) { //男
            mOnlineText.setVisibility(View.GONE);
            mEndText.setVisibility(View.VISIBLE);
            mPriceLayout.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(userData.plutevalue)) {
                mOtherCharm2.setText(getResources().getString(R.string.rich) + userData.plutevalue);
            } else {
                mOtherCharm2.setText(getResources().getString(R.string.rich) + "0");
            }
            drawable_cm2 = MiChatApplication.getContext().getResources().getDrawable(R.drawable.icon_man_plute);
            ratingbarwrap.setVisibility(View.GONE);
        } else {//女
            mOnlineText.setVisibility(View.VISIBLE);
            mEndText.setVisibility(View.GONE);

            //价格信息
            if (StringUtil.isEmpty(userData.videoprice) || userData.videoprice.equals("0")) {
                // A price that is empty or exactly "0" becomes INVISIBLE, not GONE, so the row
                // keeps its space. "0.0" would still be shown.
                mVideoPrice.setVisibility(View.INVISIBLE);
            } else {
                mVideoPrice.setText(userData.videoprice);
                mVideoPrice.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(userData.soundprice) || userData.soundprice.equals("0")) {
                mVoicePrice.setVisibility(View.INVISIBLE);
            } else {
                mVoicePrice.setText(userData.soundprice);
                mVoicePrice.setVisibility(View.VISIBLE);
            }
            if (!StringUtil.isEmpty(userData.responseRate)) {
                // responseRate is read as a fraction and rounded to a whole percent: "0.856" gives
                // 85.6 and then 86%. A non-numeric string makes Float.valueOf throw
                // NumberFormatException.
                mOtherCharm2.setText(getResources().getString(R.string.connection) + (Math.round(Float.valueOf(userData.responseRate) * 100)) + "%");
            } else {
                mOtherCharm2.setText(getResources().getString(R.string.connection) + "0%");
            }
            drawable_cm2 = MiChatApplication.getContext().getResources().getDrawable(R.drawable.icon_lady_responserate);
            // Only isAssess equal to 1 shows the rating. The bar and score are filled even under
            // IS_MI(), but the wrap stays hidden there. The score text is the number followed by
            // "分".
            if (userData.isAssess == 1) {
                if (!UserLoginHelper.IS_MI()) {
                    ratingbarwrap.setVisibility(View.VISIBLE);
                }

                ratingbar.setRating(userData.assessNum);

                ratingbar.setStepSize(MathUtils.getDecimal(userData.assessNum));
                score.setText(userData.assessNum + "分");
            } else {
                ratingbarwrap.setVisibility(View.GONE);
            }

            // IS_MI() hides the charm divider, both intimacy layouts and the price row for
            // non-male profiles. This also overrides anything initIntimacy set earlier.
            if (UserLoginHelper.IS_MI()) {
                meili_view.setVisibility(View.GONE);
                mAndOtherLayout.setVisibility(View.GONE);
                mAndSelfLayout.setVisibility(View.GONE);
                mPriceLayout.setVisibility(View.GONE);
            }

        }
        // Both sex branches assign drawable_cm2, so it is not null here. setCompoundDrawables
        // needs the bounds set first, or the icon draws with empty bounds.
        drawable_cm2.setBounds(0, 0, drawable_cm2.getMinimumWidth(), drawable_cm2.getMinimumHeight());
        mOtherCharm2.setCompoundDrawables(drawable_cm2, null, null, null);
    }

    /**
     * Builds one profile tag in code and appends it to mFlowLayout, in call order. Margins are 0
     * left, 10dp top, 5dp right and 0 bottom. Padding is 10dp horizontal and 5dp vertical, with a
     * 15dp corner radius.
     */
    private void addTab(String s) {
        int margin_l_p10 = DimenUtil.dp2px(MiChatApplication.getContext(), 10);
        int margin_t_p5 = DimenUtil.dp2px(MiChatApplication.getContext(), 5);
        ViewGroup.MarginLayoutParams linearParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, margin_l_p10, margin_t_p5, 0);
        RoundDrawable drawable = new RoundDrawable(false);
        drawable.setCornerRadius(DimenUtil.dp2px(getContext(), 15));
        //随机色
        int random = new Random().nextInt(colors.length - 1);
        // Each call creates a new Random and picks a colour independently, so colours change every
        // time the view is built.
        drawable.setSolidColors(ColorStateList.valueOf(Color.parseColor(colors[random])));
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(linearParams);
        textView.setTextColor(Color.parseColor("#fafafa"));
        textView.setBackground(drawable);
        textView.setPadding(margin_l_p10, margin_t_p5, margin_l_p10, margin_t_p5);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        textView.setText(s);
        mFlowLayout.addView(textView);
    }

    /**
     * Same construction as addTab, but with a 5dp corner, 14sp white text and the target
     * impressionFlow. The colour comes from the praise value, not at random.
     */
    private void addImpressionTab(String s, int i) {
        int margin_l_p10 = DimenUtil.dp2px(MiChatApplication.getContext(), 10);
        int margin_t_p5 = DimenUtil.dp2px(MiChatApplication.getContext(), 5);
        ViewGroup.MarginLayoutParams linearParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, margin_l_p10, margin_t_p5, 0);
        RoundDrawable drawable = new RoundDrawable(false);
        drawable.setCornerRadius(DimenUtil.dp2px(getContext(), 5));
        // Indexes setColor directly. With two entries, praise 0 gives the first and 1 the second.
        // A negative value or one of 2 or more throws ArrayIndexOutOfBoundsException.
        drawable.setSolidColors(ColorStateList.valueOf(Color.parseColor(setColor[i])));
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(linearParams);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackground(drawable);
        textView.setPadding(margin_l_p10, margin_t_p5, margin_l_p10, margin_t_p5);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        textView.setText(s);
        impressionFlow.addView(textView);
    }

    /**
     * Shows an explanation dialog for the rating. The close view is the only dismiss path coded
     * here, and each tap builds a new dialog.
     */
    private void doubt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DoubtDialog);
        View view = getLayoutInflater().inflate(R.layout.rating_bar_doubt, null);
        builder.setView(view);
        View close = view.findViewById(R.id.close);
        // create() comes before the listener so the lambda can capture the built dialog. The
        // variable is effectively final, as the anonymous class requires.
        AlertDialog dialog = builder.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

}
