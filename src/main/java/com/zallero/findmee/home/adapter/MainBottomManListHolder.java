/*
 * Feeds a home-screen RecyclerView that mixes several kinds of row: a banner, four kinds of user
 * post (text, up to three images, an audio clip, a video), a card with video and voice quick-match
 * buttons, and a title row. convert picks a bind method from each row's view type. All four post
 * layouts first call bindLayout, which fills the shared user header, info line, separator, medals
 * and tap handlers. One MediaPlayer, with the last played position and its animation, is shared by
 * every audio row, so only one clip plays at a time, and stopPlay pauses it. The quick-match and
 * greeting actions run asynchronous service calls whose callbacks open screens or show toasts, and
 * several paths cast mContext to Activity or AppCompatActivity, so the adapter expects an activity
 * context.
 */
package com.zallero.findmee.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.speed_call.BoyReadySpeedActivity;
import com.zallero.findmee.speed_call.GirlFirstActivity;
import com.zallero.findmee.speed_call.GirlReadSpeed2Activity;
import com.zallero.findmee.speed_call.GirlReadySpeedActivity;
import com.zallero.findmee.speed_call.ReadySpeedAudioActivity;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Multi-type adapter whose items carry their own view type, which must match one of the constants
 * registered in the constructor.
 */
public class MainBottomManListHolder extends BaseMultiItemQuickAdapter<UserlistInfo, BaseViewHolder> {
    /**
     * View-type ids passed to addItemType; each maps to one layout resource.
     */
    public static final int TYPE_BANNER = 33;
    public static final int TYPE_LAYOUT1 = 34;
    public static final int TYPE_LAYOUT2 = 35;
    public static final int TYPE_LAYOUT3 = 36;
    public static final int TYPE_LAYOUT4 = 37;
    public static final int TYPE_LAYOUT5 = 38;//视频、语音2个按钮

    /**
     * Registered with a layout, but convert has no case for it, so such rows show the inflated
     * layout without any bound data.
     */
    public static final int TYPE_TITLE = 39;


    /**
     * Single player shared by all audio rows; it is reset and reused for each new clip rather than
     * created per row.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Adapter position of the row whose clip was last loaded; -1 until the first audio tap, so the
     * first tap always takes the load branch.
     */
    private int mLastPosition = -1;
    /**
     * Animation of the icon in the row that last played, kept so it can be stopped when another
     * row starts or when stopPlay is called.
     */
    private AnimationDrawable mLastDrawable;

    Context mContext;

    /**
     * The data list backs the adapter, and every view type that appears in it needs a layout
     * registered here before binding happens.
     */
    public MainBottomManListHolder(List<UserlistInfo> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        addItemType(TYPE_BANNER, R.layout.item_home_bottom_man_banner);
        addItemType(TYPE_LAYOUT1, R.layout.item_home_bottom_man_layout1);
        addItemType(TYPE_LAYOUT2, R.layout.item_home_bottom_man_layout2);
        addItemType(TYPE_LAYOUT3, R.layout.item_home_bottom_man_layout3);
        addItemType(TYPE_LAYOUT4, R.layout.item_home_bottom_man_layout4);
        addItemType(TYPE_LAYOUT5, R.layout.item_home_bottom_man_layout5);

        addItemType(TYPE_TITLE, R.layout.layout_no_follow_list_and_title);
    }
    /**
     * Pauses instead of releasing, so the player stays usable and mLastPosition is kept; a later
     * tap on the same row resumes through the toggle branch in bindLayout3.
     */
    public void stopPlay() {
        if (mediaPlayer != null){
            mediaPlayer.pause();
            if (mLastDrawable != null){
                mLastDrawable.stop();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserlistInfo item) {
        // Each post type binds its own media view after the shared header; TYPE_TITLE and any
        // unknown type fall through with nothing bound.
        switch (helper.getItemViewType()){
            case TYPE_BANNER:
                bindBanner(helper, item);
                break;
            case TYPE_LAYOUT1:
                bindLayout1(helper, item);
                break;
            case TYPE_LAYOUT2:
                bindLayout2(helper, item);
                break;
            case TYPE_LAYOUT3:
                bindLayout3(helper, item);
                break;
            case TYPE_LAYOUT4:
                bindLayout4(helper, item);
                break;
            case TYPE_LAYOUT5:
                bindLayout5(helper);
                break;
        }
    }

    /**
     * Reads the cached system-parameter JSON from preferences on every bind and parses it for the
     * two button icon URLs.
     */
    private void bindLayout5(BaseViewHolder helper) {
        ImageView tvVideo = helper.getView(R.id.tv_video);
        ImageView tvAudio = helper.getView(R.id.tv_audio);

        SysParamBean sysParamPaseThumbBean = null;
        SPUtil sp = new SPUtil("michat_systemsetting");
        String sysParam = sp.getString(HttpApi.Setting.GET_SYS_PARAM, "");
        sysParamPaseThumbBean = SysParamBean.paseSysPamData(sysParam);

        GlideUtils.loadImageView(mContext,sysParamPaseThumbBean.video_icon,(ImageView) helper.getView(R.id.tv_video));
        GlideUtils.loadImageView(mContext,sysParamPaseThumbBean.voice_icon,(ImageView) helper.getView(R.id.tv_audio));

        // Each button checks in order: an active call (the helper shows its own toast), then
        // login; only when both pass does it start matching.
        tvVideo.setOnClickListener(v -> {
            if (CallManager.isCallingAndShowToast()){
                return;
            }

            if (!UserLoginHelper.isLogin(mContext)){ //未登录则返回
                return;
            }
            goVideo();
        });
        tvAudio.setOnClickListener(v -> {
            if (CallManager.isCallingAndShowToast()){
                return;
            }

            if (!UserLoginHelper.isLogin(mContext)){ //未登录则返回
                return;
            }
            goAudio();
        });
    }

    /**
     * The banner reuses smallheadpho as its image and choiceness as its target; a grey
     * ColorDrawable shows while the image loads or if it fails.
     */
    private void bindBanner(BaseViewHolder helper, UserlistInfo item) {
        ImageView bannerIv = helper.getView(R.id.banner_iv);
        GlideInstance.with(mContext).load(item.smallheadpho).error(new ColorDrawable(0xffefefef)).placeholder(new ColorDrawable(0xffefefef)).into(bannerIv);
        // Logs the tap with the target link as an analytics event before handing the link to
        // parseWebViewTag, which handles the navigation.
        bannerIv.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("item_url", item.choiceness);
            UmengMobClickAgent.getInstance().OnEvent("home_banner", map);
            PaseJsonData.parseWebViewTag(item.choiceness, mContext);
        });
    }

    /**
     * Video post: the thumbnail comes from the video URL with a frame query appended, and the same
     * suffixed URL is passed to the player as its cover.
     */
    private void bindLayout4(BaseViewHolder helper, UserlistInfo item) {
        bindLayout(helper, item);
        ImageView thumbIv = helper.getView(R.id.video_thumbnail_iv);

        GlideInstance.with(mContext).load(item.show_content.getContentUrl() + "?vframe/png/offset/0").into(thumbIv);
        // Blocked while a call is active, so video playback cannot overlap a call.
        thumbIv.setOnClickListener(v -> {
            if (CallManager.isCallingAndShowToast()){
                return;
            }
            UserIntentManager.navToVideoPlayerActivity(mContext, item.show_content.getContentUrl(),
                    item.show_content.getContentUrl() + "?vframe/png/offset/0");
        });
        TextView descTv = helper.getView(R.id.bottom_tv);
        descTv.setText(item.show_content.getText());
    }

    /**
     * Audio post: a tap toggles play/pause on the row that was loaded last, or stops the previous
     * animation and loads this row's clip.
     */
    private void bindLayout3(BaseViewHolder helper, UserlistInfo item) {
        bindLayout(helper, item);
        View audioView = helper.getView(R.id.audio_view);
        audioView.setOnClickListener(v -> {
            if (CallManager.isCallingAndShowToast()){
                return;
            }
            // The voice icon's background must be an AnimationDrawable, because it is cast without
            // a check.
            ImageView iv = helper.getView(R.id.item_home_voice);
            AnimationDrawable animationDrawable = (AnimationDrawable) iv.getBackground();

            // Example: tapping row 5 twice; the first tap loads and plays (mLastPosition becomes
            // 5), the second sees 5 with the player playing and pauses it, and a third resumes it.
            if (mLastPosition == helper.getAdapterPosition()){
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                } else {
                    mediaPlayer.start();
                    animationDrawable.start();
                }
            }else {
                if (mLastDrawable != null){
                    mLastDrawable.stop();
                }

                try {
                    // reset returns the player to idle, which setDataSource requires, whether the
                    // player was playing, paused or never used.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(item.show_content.getContentUrl());
                    // prepareAsync() loads the stream in the background and playback starts once
                    // it is ready; on an IOException the previous row's animation is already
                    // stopped and the new one never starts.
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mp.start();
                        animationDrawable.start();
                    });
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Recorded after both branches, so the next tap compares against the row just tapped,
            // even if loading failed.
            mLastDrawable = animationDrawable;
            mLastPosition = helper.getAdapterPosition();
            // Replaced on every tap, so completion stops only the animation of the row that was
            // tapped last.
            mediaPlayer.setOnCompletionListener(mp -> animationDrawable.stop());
        });
        TextView descTv = helper.getView(R.id.bottom_tv);
        descTv.setText(item.show_content.getText());
    }

    /**
     * Image post: shows up to three thumbnails; a tap opens the preview at that index over every
     * URL in the post.
     */
    private void bindLayout2(BaseViewHolder helper, UserlistInfo item) {
        bindLayout(helper, item);
        TextView descTv = helper.getView(R.id.bottom_tv);
        ImageView image1 = helper.getView(R.id.image1);
        ImageView image2 = helper.getView(R.id.image2);
        ImageView image3 = helper.getView(R.id.image3);

        descTv.setText(item.show_content.getText());
        String[] urls = item.show_content.getUrl();

        // All three start hidden because the view is recycled; INVISIBLE instead of GONE keeps the
        // row's height fixed.
        image1.setVisibility(View.INVISIBLE);
        image2.setVisibility(View.INVISIBLE);
        image3.setVisibility(View.INVISIBLE);
        // Example: two URLs show image1 and image2 and leave image3 invisible; an empty array
        // leaves all three hidden.
        if (urls.length > 0) {
            image1.setVisibility(View.VISIBLE);
            GlideInstance.with(mContext).load(urls[0]).error(new ColorDrawable(0xffefefef)).placeholder(new ColorDrawable(0xffefefef)).into(image1);
        } else {
            image1.setVisibility(View.INVISIBLE);
        }

        if (urls.length > 1) {
            image2.setVisibility(View.VISIBLE);
            GlideInstance.with(mContext).load(urls[1]).error(new ColorDrawable(0xffefefef)).placeholder(new ColorDrawable(0xffefefef)).into(image2);
        } else {
            image2.setVisibility(View.INVISIBLE);
        }

        if (urls.length > 2) {
            image3.setVisibility(View.VISIBLE);
            GlideInstance.with(mContext).load(urls[2]).error(new ColorDrawable(0xffefefef)).placeholder(new ColorDrawable(0xffefefef)).into(image3);
        } else {
            image3.setVisibility(View.INVISIBLE);
        }

        // The preview list is built from every URL, not just the first three, and each entry uses
        // the URL as both picture and cover, marked as not a video.
        List<TrendsModel.PicturesBean> list = new ArrayList<>();
        for (String url : urls) {
            TrendsModel.PicturesBean pictures = new TrendsModel.PicturesBean();
            pictures.converurl = url;
            pictures.url = url;
            pictures.isvideo = "0";
            list.add(pictures);

        }
        image1.setOnClickListener(v -> {
            UserIntentManager.navToTrendPhoPrevierActivity(mContext, list, 0, false);
        });
        image2.setOnClickListener(v -> {
            UserIntentManager.navToTrendPhoPrevierActivity(mContext, list, 1, false);
        });
        image3.setOnClickListener(v -> {
            UserIntentManager.navToTrendPhoPrevierActivity(mContext, list, 2, false);
        });
    }

    /**
     * Text post: only the shared header plus the post text.
     */
    private void bindLayout1(BaseViewHolder helper, UserlistInfo item) {
        bindLayout(helper, item);
        TextView contentTv = helper.getView(R.id.content_tv);
        contentTv.setText(item.show_content.getText());
    }

    /**
     * Fills the header that all four post layouts share and wires its taps; views are recycled, so
     * every field is set on each bind, including when it is hidden.
     */
    private void bindLayout(BaseViewHolder helper, UserlistInfo item) {
        //头像图片
        ImageView userHeadIv = helper.getView(R.id.user_head_iv);
        GlideInstance.with(mContext).load(item.headpho).into(userHeadIv);
        TextView nickNameTv = helper.getView(R.id.nick_name_tv);
        nickNameTv.setText(item.nickname);

        // Color.parseColor throws IllegalArgumentException for an empty or unknown color string,
        // in which case the current text color is kept.
        if (item.nickname_color != null) {
            try {
                nickNameTv.setTextColor(Color.parseColor(item.nickname_color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // The online badge shows only when is_online is exactly "1"; null or any other value hides
        // it.
        if ("1".equals(item.is_online)) {
            helper.setVisible(R.id.online_tv,true);
        } else {
            helper.setVisible(R.id.online_tv,false);
        }

        //女 | 18岁 | 北京 | 单身
        TextView userInfoTv = helper.getView(R.id.user_info_tv);
        String age = item.age;
        String area = item.area;
        // Example: gender "2", age "18", area "X", married 1, canxxoo 1 gives "女 | 18岁 | X | 单身 |
        // 可约"; an age or area that is null, empty or the text "null" is skipped; a gender other
        // than "2" gives "男", and a married value other than 1 or 2 gives "离异".
        String userInfo = ("2".equals(item.gender) ? "女" : "男") + //
                ((age == null || age.length() == 0 || "null".equals(age)) ? "" : (" | " + age + "岁")) +
                ((area == null || area.length() == 0 || "null".equals(area) ? "" : (" | " + area))) +
                " | " + (item.married == 1 ? "单身" : (item.married == 2 ? "已婚" : "离异")) +
                (item.canxxoo == 1 ? " | 可约" : "");
        userInfoTv.setText(userInfo);
        userInfoTv.setVisibility(userInfo.length() == 0 ? View.GONE : View.VISIBLE);

        View view = helper.getView(R.id.content_click_view);
        // Tapping the content area opens a chat with the poster (login required); getUnReadTop is
        // called with the user id before the chat activity is started.
        view.setOnClickListener(v -> {
            //监听点击
            if (!UserLoginHelper.isLogin(mContext)){ //未登录则返回
                return;
            }

            OtherUserInfoReqParam params = new OtherUserInfoReqParam();
            params.userid = item.userid;

            GetUnReadListTopUtils.getInstance().getUnReadTop(item.userid, null);
            ChatIntentManager.navToMiChatActivity((Activity) mContext, params);
        });
        // The avatar opens the poster's profile without a login check.
        userHeadIv.setOnClickListener(v -> {
            //监听点击
            HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid);
        });

        ImageView hiIv = helper.getView(R.id.home_like_icon_iv);
        // The greeting icon reflects is_say_hello_gift: 0 shows the unfilled icon, and any other
        // value shows the filled one.
        hiIv.setImageResource(item.is_say_hello_gift == 0 ? R.mipmap.home_small_like_icon_false:R.mipmap.home_small_like_icon_true);
        TextView textView = helper.getView(R.id.to_chat_tv);
        // Despite its id, this view sends a greeting gift, guarded by login and by a fast-click
        // check against repeated taps.
        textView.setOnClickListener(v -> {
            if (!UserLoginHelper.isLogin(mContext)){ //未登录则返回
                return;
            }

            if (ClickUtil.isFastClick()) {
                return;
            }
            sayHello(item,hiIv);
        });
        View lineView = helper.getView(R.id.bottom_line);
        // The separator is hidden when the next row is a banner or a button card, and shown for
        // the last row; e.g. at position 4, with position 5 a banner, it is invisible.
        int pos = helper.getAdapterPosition();
        if (getItemCount() > pos + 1) {
            int nextType = getItemViewType(pos + 1);
            if (nextType == TYPE_BANNER || nextType == TYPE_LAYOUT5) { //下一项是banner或按钮卡片
                lineView.setVisibility(View.INVISIBLE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

        LinearLayout linearLayout = helper.getView(R.id.medal_layout);
        // Cleared on every bind, because a recycled row would otherwise keep the medals of the
        // item it showed before.
        linearLayout.removeAllViews();

        // Posted to run after the current pass; each medal becomes a 16dp square image with a 6dp
        // left margin, and a null or empty array leaves the row invisible but still taking up
        // space.
        linearLayout.post(() -> {
            String[] medals = item.show_medal;
            if (medals != null && medals.length > 0) {
                linearLayout.setVisibility(View.VISIBLE);
                int size = DimenUtil.dp2px(MiChatApplication.getContext(), 16);
                int margin = DimenUtil.dp2px(MiChatApplication.getContext(), 6);
                LinearLayout.LayoutParams params = null;
                for (String url : medals) {
                    ImageView imageView = new ImageView(mContext);
                    params = new LinearLayout.LayoutParams(size, size);
                    params.leftMargin = margin;
                    linearLayout.addView(imageView, params);
                    GlideInstance.with(mContext).load(url).into(imageView);
                }
            } else {
                linearLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 语音速配
     */
    private void goAudio() {
        // SELF_SEX "1" asks boyStart with type "4"; errno 0 sets isOnSpeedAudio and opens the
        // voice matching screen, and any other errno shows the server message.
        if (AppConstants.SELF_SEX.equals("1")) {//男--语音快速匹配
            UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                                                   @Override
                                                   public void onSuccess(SResult date) {
                                                       if (date.getErrno() != 0) {
                                                           ToastUtil.showShortToastCenter(date.getContent());
                                                       } else {
                                                           MiChatApplication.isOnSpeedAudio = true;
                                                           ReadySpeedAudioActivity.Companion.start(mContext);
                                                       }
                                                   }

                                                   @Override
                                                   public void onFail(int errno, String content) {
                                                       // Every failure shows the same fixed network
                                                       // message, whatever errno and content are.
                                                       ToastUtil.showShortToastCenter("无网络，请稍后重试");
                                                   }
                                               }, "4"
            );
        } else {
            // Other users fetch a show config with type "4": a non-empty show_url on a user for
            // whom isSeeSpeed is false opens GirlFirstActivity in mode 3, and otherwise the voice
            // matching screen opens directly.
            UserService.getInstance().getShow("4", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                @Override
                public void onSuccess(SpeedShow speedShow) {
                    if (speedShow.getErrno() == 0) {
                        if (speedShow.getData().getShow_url().length() > 0 && !UserLoginHelper.isSeeSpeed()) {
                            GirlFirstActivity.Companion.start(mContext, 3, speedShow.getData().getShow_url(), "");
                        } else {
                            ReadySpeedAudioActivity.Companion.start(mContext);
                        }
                    } else {
                        ToastUtil.showShortToastCenter(speedShow.getContent());
                    }
                }

                @Override
                public void onFail(int errno, String content) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            });
        }
    }

    /**
     * Same male path as goAudio but with type "3", the isOnSpeed flag and BoyReadySpeedActivity.
     */
    private void goVideo() {
        if (AppConstants.SELF_SEX.equals("1")) {//男--视频快速匹配
            UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                                                   @Override
                                                   public void onSuccess(SResult date) {
                                                       if (date.getErrno() != 0) {
                                                           ToastUtil.showShortToastCenter(date.getContent());
                                                       } else {
                                                           MiChatApplication.isOnSpeed = true;
                                                           BoyReadySpeedActivity.Companion.start(mContext);
                                                       }
                                                   }

                                                   @Override
                                                   public void onFail(int errno, String content) {
                                                       ToastUtil.showShortToastCenter("无网络，请稍后重试");
                                                   }
                                               }, "3"
            );
        } else {
            // Other users get the show config with type "3", then choose one of four screens: when
            // auth_status and data status are both "1", the first image URL of the list is passed
            // on, and the screen depends on whether show_url is empty or isSeeSpeed is true.
            UserService.getInstance().getShow("3", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                @Override
                public void onSuccess(SpeedShow speedShow) {
                    if (speedShow.getErrno() == 0) {
                        // Example: with auth and status "1", an empty show_url opens
                        // GirlReadSpeed2Activity and a non-empty one on a first view opens
                        // GirlFirstActivity mode 1; without them, the same test chooses
                        // GirlReadySpeedActivity or GirlFirstActivity mode 2.
                        if (speedShow.getAuth_status().equals("1") && speedShow.getData().getStatus().equals("1")) {
                            if (speedShow.getData().getShow_url().length() == 0 || UserLoginHelper.isSeeSpeed()) {
                                GirlReadSpeed2Activity.Companion.start(mContext, speedShow.getData().getList().getImg_url().get(0));
                            } else {
                                GirlFirstActivity.Companion.start(mContext, 1, speedShow.getData().getShow_url(), speedShow.getData().getList().getImg_url().get(0));
                            }
                        } else {
                            if (speedShow.getData().getShow_url().length() == 0 || UserLoginHelper.isSeeSpeed()) {
                                GirlReadySpeedActivity.Companion.start(mContext);
                            } else {
                                GirlFirstActivity.Companion.start(mContext, 2, speedShow.getData().getShow_url(), "");
                            }
                        }
                    } else {
                        ToastUtil.showShortToastCenter(speedShow.getContent());
                    }
                }

                @Override
                public void onFail(int errno, String content) {
                    // Unlike goAudio, this failure toast shows the content that the service
                    // returned.
                    ToastUtil.showShortToastCenter(content);
                }
            });
        }
    }

    /**
     * 送礼打招呼
     */
    private void sayHello(UserlistInfo userlistInfo, ImageView iv) {
        if (userlistInfo != null) {
            if (userlistInfo.is_say_hello_gift == 0) {
                MomoDialog momoDialog = new MomoDialog();
                momoDialog.setOnClickListener(new MomoDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Runs only when the dialog is confirmed, so no request goes out if the
                        // user dismisses it.
                        String userId = userlistInfo.userid;
                        GiftsService.getInstance().giftSayHello(userId, "index", new ReqCallback<SayHelloBean.DateBean>() {
                            @Override
                            public void onSuccess(SayHelloBean.DateBean dateBean) {
                                // Marking the item stops a later rebind from showing the unfilled
                                // icon and makes the next tap show the already-greeted toast; iv
                                // is also updated so the change shows at once.
                                userlistInfo.is_say_hello_gift = 1;
                                iv.setImageResource(R.mipmap.home_small_like_icon_true);
                                String url = dateBean.gift_url;
                                String sayHelloMsg = dateBean.say_msg;
                                String giftId = dateBean.gift_id;
                                String giftName = dateBean.gift_name;
                                // Plays the gift animation using the gift details from the reply,
                                // through the activity's fragment manager.
                                GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) mContext).getSupportFragmentManager(), url, sayHelloMsg, userId, giftId, giftName, false);
                            }

                            @Override
                            public void onFail(int errno, String content) {
                                // errno 104 goes to SendGiftUtil with the content and mode 2,
                                // falling back to the application context when mContext is null;
                                // other errors are only shown as a toast.
                                if (errno == 104) {
                                    if (mContext != null) {
                                        new SendGiftUtil().analysisGiftData(mContext, content, 2);
                                    } else {
                                        new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), content, 2);
                                    }
                                } else {
                                    ToastUtil.showShortToastCenter(content);
                                }
                            }
                        });
                    }
                });
                momoDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MomoDialog");
            } else {
                // The pronoun follows the user's own sex: SELF_SEX "2" gives "他", and any other
                // value gives "她".
                ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
            }
        }
    }

}
