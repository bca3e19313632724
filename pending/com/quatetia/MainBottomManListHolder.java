/*
 * Binds a home list with several row types: each UserlistInfo row's item type picks a registered
 * layout, and convert sends the row to the matching bind method. The four post layouts share
 * bindLayout for avatar, name, profile line, medals, chat and greeting actions. Each then adds its
 * own content: text, up to three pictures, a voice clip or a video thumbnail. One MediaPlayer and
 * the last tapped row's position and animation are shared by every voice row, so starting one clip
 * drops the previous one, and stopPlay pauses it. Click handlers cast mContext to Activity or
 * AppCompatActivity, so the adapter must be built with such a context.
 */
package com.quatetia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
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
import com.tanmo.moqing.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:男士侧
 */
public class MainBottomManListHolder extends BaseMultiItemQuickAdapter<UserlistInfo, BaseViewHolder> {

    /**
     * Item view-type codes. Each code a row can report must be registered in the constructor;
     * TYPE_TITLE is registered, but convert binds nothing for it, so its layout shows as inflated.
     */
    public static final int TYPE_BANNER = 33;
    public static final int TYPE_LAYOUT1 = 34;
    public static final int TYPE_LAYOUT2 = 35;
    public static final int TYPE_LAYOUT3 = 36;
    public static final int TYPE_LAYOUT4 = 37;
    public static final int TYPE_LAYOUT5 = 38;
    public static final int TYPE_TITLE = 39;
    /**
     * Adapter position of the voice row tapped last. It starts at -1, so the first tap on any row
     * always takes the reset-and-prepare branch.
     */
    private int mLastPosition = -1;
    /**
     * Wave animation of that row. It is stopped when another row's clip takes over or when
     * playback is paused.
     */
    private AnimationDrawable mLastDrawable;

    Context mContext;

    /**
     * Pauses rather than resets, so a later tap on the same row (mLastPosition unchanged) resumes
     * the clip from where it stopped.
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            if (mLastDrawable != null) {
                mLastDrawable.stop();
            }
        }
    }

    /**
     * Single player shared by every voice row; it is reset before each new data source.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Maps each view type to its layout resource; a row whose type is not registered here has no
     * layout to inflate.
     */
    public MainBottomManListHolder(List<UserlistInfo> data, Context context) {
        super(data);
        this.mContext = context;
        addItemType(TYPE_BANNER, R.layout.item_home_bottom_man_banner);
        addItemType(TYPE_LAYOUT1, R.layout.item_home_bottom_man_layout1);
        addItemType(TYPE_LAYOUT2, R.layout.item_home_bottom_man_layout2);
        addItemType(TYPE_LAYOUT3, R.layout.item_home_bottom_man_layout3);
        addItemType(TYPE_LAYOUT4, R.layout.item_home_bottom_man_layout4);
        addItemType(TYPE_LAYOUT5, R.layout.item_home_bottom_man_layout5);
        addItemType(TYPE_TITLE, R.layout.layout_no_follow_list_and_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserlistInfo item) {
        switch (helper.getItemViewType()) {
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
     * Call-entry row: both icon URLs come from system parameters cached as JSON in the
     * "michat_systemsetting" preferences, parsed again on every bind.
     */
    private void bindLayout5(BaseViewHolder helper) {

        final ImageView video = helper.getView(R.id.tv_video);
        final ImageView audio = helper.getView(R.id.tv_audio);

        SysParamBean data = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
        GlideUtils.loadImageView(mContext, data.video_icon, (ImageView) helper.getView(R.id.tv_video));
        GlideUtils.loadImageView(mContext, data.voice_icon, (ImageView) helper.getView(R.id.tv_audio));
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goVideo();
            }
        });
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goAudio();
            }
        });
    }

    /**
     * Banner: the image comes from smallheadpho, with a light grey colour while loading and on
     * error. A tap logs a "home_banner" event carrying the choiceness link, then hands that link
     * to PaseJsonData.parseWebViewTag.
     */
    private void bindBanner(BaseViewHolder helper, final UserlistInfo item) {
        GlideInstance.with(mContext).load(item.smallheadpho).error(new ColorDrawable(0xFFEFEFEF)).placeholder(new ColorDrawable(0xFFEFEFEF)).into((ImageView) helper.getView(R.id.banner_iv));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                map.put("item_url", item.choiceness);
                UmengMobClickAgent.getInstance().OnEvent("home_banner", map);
                PaseJsonData.parseWebViewTag(item.choiceness, mContext);
            }
        });
    }

    /**
     * Video post: the thumbnail is the content URL plus the "?vframe/png/offset/0" suffix, and on
     * tap the same pair (plain URL, suffixed URL) goes to the video player.
     */
    private void bindLayout4(BaseViewHolder helper, final UserlistInfo item) {
        bindLayout(helper, item);
        ImageView videoPhoto = helper.getView(R.id.video_thumbnail_iv);
        GlideInstance.with(mContext).load(item.show_content.getContentUrl() + "?vframe/png/offset/0").into(videoPhoto);
        videoPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIntentManager.navToVideoPlayerActivity(mContext, item.show_content.getContentUrl(), item.show_content.getContentUrl() + "?vframe/png/offset/0");
            }
        });
        ((TextView) helper.getView(R.id.bottom_tv)).setText(item.show_content.getText());
    }

    /**
     * Voice post: taps on audio_view drive the shared player and this row's background animation.
     */
    private void bindLayout3(final BaseViewHolder helper, final UserlistInfo item) {
        bindLayout(helper, item);
        helper.getView(R.id.audio_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AnimationDrawable ad = (AnimationDrawable) helper.getView(R.id.item_home_voice).getBackground();
                // Same row as last time: pause or resume without reloading. getAdapterPosition is
                // read at click time, so it reflects where the row is now, not where it was when
                // bound.
                if (mLastPosition == helper.getAdapterPosition()) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        ad.stop();
                    } else {
                        mediaPlayer.start();
                        ad.start();
                    }
                } else {
                    // Different row: stop the previous row's animation and reload the shared
                    // player with this clip; reset drops whatever was loaded before.
                    if (mLastDrawable != null) {
                        mLastDrawable.stop();
                    }
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(item.show_content.getContentUrl());
                        // Prepared asynchronously, and playback starts once the stream is ready;
                        // on IOException the clip stays unplayed but the row is still recorded
                        // below.
                        mediaPlayer.setOnPreparedListener(mp -> {
                            mp.start();
                            ad.start();
                        });
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Recorded on both branches, so the next tap on this row toggles instead of
                // reloading.
                mLastDrawable = ad;
                mLastPosition = helper.getAdapterPosition();
                // Replaced on every tap, so completion always stops the animation of the row
                // tapped last.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        ad.stop();
                    }
                });
            }
        });
        ((TextView) helper.getView(R.id.bottom_tv)).setText(item.show_content.getText());
    }

    /**
     * Picture post: at most three thumbnails are shown, but the preview gets every URL. For
     * example, four URLs fill image1 to image3 while photoInfo holds four entries, and tapping
     * image3 opens index 2.
     */
    private void bindLayout2(final BaseViewHolder helper, final UserlistInfo item) {
        bindLayout(helper, item);
        TextView contentTv = helper.getView(R.id.bottom_tv);
        ImageView image1View = helper.getView(R.id.image1);
        ImageView image2View = helper.getView(R.id.image2);
        ImageView image3View = helper.getView(R.id.image3);
        contentTv.setText(item.show_content.getText());
        final String[] strs = item.show_content.getUrl();
        // All three are reset first because a recycled holder keeps the previous row's visibility;
        // INVISIBLE keeps their space in the row.
        image1View.setVisibility(View.INVISIBLE);
        image2View.setVisibility(View.INVISIBLE);
        image3View.setVisibility(View.INVISIBLE);
        if (strs.length > 0) {
            image1View.setVisibility(View.VISIBLE);
            GlideInstance.with(mContext).load(strs[0]).error(new ColorDrawable(0xFFEFEFEF)).placeholder(new ColorDrawable(0xFFEFEFEF)).into(image1View);
        } else {
            image1View.setVisibility(View.INVISIBLE);
        }
        if (strs.length > 1) {
            image2View.setVisibility(View.VISIBLE);
            GlideInstance.with(mContext).load(strs[1]).error(new ColorDrawable(0xFFEFEFEF)).placeholder(new ColorDrawable(0xFFEFEFEF)).into(image2View);
        } else {
            image2View.setVisibility(View.INVISIBLE);
        }
        if (strs.length > 2) {
            image3View.setVisibility(View.VISIBLE);
            GlideInstance.with(mContext).load(strs[2]).error(new ColorDrawable(0xFFEFEFEF)).placeholder(new ColorDrawable(0xFFEFEFEF)).into(image3View);
        } else {
            image3View.setVisibility(View.INVISIBLE);
        }
        // Each URL becomes a non-video picture ("0") whose cover and full URL are the same.
        final List<TrendsModel.PicturesBean> photoInfo = new ArrayList<>();
        for (String url : strs) {
            TrendsModel.PicturesBean pb = new TrendsModel.PicturesBean();
            pb.converurl = url;
            pb.url = url;
            pb.isvideo = "0";
            photoInfo.add(pb);
        }
        image1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIntentManager.navToTrendPhoPrevierActivity(mContext, photoInfo, 0, false);
            }
        });
        image2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIntentManager.navToTrendPhoPrevierActivity(mContext, photoInfo, 1, false);
            }
        });
        image3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIntentManager.navToTrendPhoPrevierActivity(mContext, photoInfo, 2, false);
            }
        });
    }

    /**
     * Text post: the shared header plus content_tv only.
     */
    private void bindLayout1(BaseViewHolder helper, UserlistInfo item) {
        bindLayout(helper, item);
        ((TextView) helper.getView(R.id.content_tv)).setText(item.show_content.getText());
    }

    /**
     * Header shared by layouts 1 to 4. It is called before the type-specific views are filled and
     * sets every listener on these views again on each bind.
     */
    private void bindLayout(final BaseViewHolder helper, final UserlistInfo userlistInfo) {
        ImageView headImage = helper.getView(R.id.user_head_iv);
        GlideInstance.with(mContext).load(userlistInfo.headpho).into(headImage);

        TextView nickNameTv = helper.getView(R.id.nick_name_tv);
        nickNameTv.setText(userlistInfo.nickname);
        if (userlistInfo.nickname_color != null) {
            // Color.parseColor throws IllegalArgumentException on an empty or malformed string, in
            // which case the current text color is kept.
            try {
                nickNameTv.setTextColor(Color.parseColor(userlistInfo.nickname_color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Only the exact string "1" shows the online badge; null or any other value hides it.
        if ("1".equals(userlistInfo.is_online)) {
            helper.setVisible(R.id.online_tv, true);
        } else {
            helper.setVisible(R.id.online_tv, false);
        }

        TextView userInfoTv = helper.getView(R.id.user_info_tv);
        String age = userlistInfo.age;
        String area = userlistInfo.area;
        // Age and area are left out when they are empty or the literal text "null".
        String ageStr = (!TextUtils.isEmpty(age) && !"null".equals(age)) ? " | " + age + "岁" : "";
        String areaStr = (!TextUtils.isEmpty(area) && !"null".equals(area)) ? " | " + area : "";
        // married 1 and 2 get their own labels; every other value, including 0, gets the third
        // label.
        String married = userlistInfo.married == 1 ? "单身" : userlistInfo.married == 2 ? "已婚" : "离异";
        // Example: gender "2", age "25", area "", married 1 and canxxoo 0 give "女 | 25岁 | 单身".
        // canxxoo 1 appends one more segment, and any gender other than "2" starts with "男".
        String str = ("2".equals(userlistInfo.gender) ? "女" : "男") + ageStr + areaStr + " | " + married + (userlistInfo.canxxoo == 1 ? " | 可约" : "");
        userInfoTv.setText(str);
        userInfoTv.setVisibility(str.length() == 0 ? View.GONE : View.VISIBLE);
        // Tapping the content first asks GetUnReadListTopUtils about this user, then opens the
        // chat through a cast of mContext to Activity.
        helper.getView(R.id.content_click_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                otherUserInfoReqParam.userid = userlistInfo.userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(userlistInfo.userid, null);
                ChatIntentManager.navToMiChatActivity((Activity) mContext, otherUserInfoReqParam);
            }
        });
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeIntentManager.navToOtherUserInfoActivity(mContext, userlistInfo.userid);
            }
        });

        // The greeting icon follows is_say_hello_gift: 0 shows the _false resource, any other
        // value the _true one. The icon is hidden entirely when UserLoginHelper.IS_MI() returns
        // true.
        final ImageView home_like_icon_iv = helper.getView(R.id.home_like_icon_iv);
        if (UserLoginHelper.IS_MI()) {
            home_like_icon_iv.setVisibility(View.GONE);
        } else {
            home_like_icon_iv.setVisibility(View.VISIBLE);
        }
        home_like_icon_iv.setImageResource(userlistInfo.is_say_hello_gift == 0 ? R.mipmap.home_small_like_icon_false : R.mipmap.home_small_like_icon_true);
        // ClickUtil.isFastClick drops quick repeat taps, so a burst of taps starts only one dialog
        // or request.
        helper.getView(R.id.to_chat_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                sayHello(userlistInfo, home_like_icon_iv);
            }
        });
        // The divider is hidden when the next row is a banner or call-entry row, and shown when
        // this row is the last one.
        View bottomLineView = helper.getView(R.id.bottom_line);
        if (getItemCount() > helper.getAdapterPosition() + 1) {
            int type = getItemViewType(helper.getAdapterPosition() + 1);
            if (type == TYPE_BANNER || type == TYPE_LAYOUT5) {
                bottomLineView.setVisibility(View.INVISIBLE);
            } else {
                bottomLineView.setVisibility(View.VISIBLE);
            }
        } else {
            bottomLineView.setVisibility(View.VISIBLE);
        }
        // Medals are rebuilt on every bind. removeAllViews clears icons left by the row this
        // holder showed before, and the rebuild runs in a posted Runnable after the current pass.
        LinearLayout linearLayout = helper.getView(R.id.medal_layout);
        linearLayout.removeAllViews();
        linearLayout.post(new Runnable() {
            @Override
            public void run() {
                String[] data = userlistInfo.show_medal;
                if (data != null && data.length > 0) {
                    linearLayout.setVisibility(View.VISIBLE);
                    // Each medal is a 16dp square with a 6dp left margin, added in array order; a
                    // null or empty array hides the strip but keeps its space.
                    int width = DimenUtil.dp2px(MiChatApplication.getContext(), 16f);
                    for (String url : data) {
                        ImageView imageView = new ImageView(mContext);
                        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(width, width);
                        lParams.leftMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 6f);
                        linearLayout.addView(imageView, lParams);
                        GlideInstance.with(mContext).load(url).into(imageView);
                    }
                } else {
                    linearLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Audio entry sends type "4" to the server. When SELF_SEX is "1", boyStart must return errno 0
     * before isOnSpeedAudio is set and the ready screen opens. Otherwise getShow decides: a
     * non-empty show_url opens GirlFirstActivity in mode 3, an empty one opens the ready screen.
     */
    private void goAudio() {
        if (AppConstants.SELF_SEX.equals("1")) {
            UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                @Override
                public void onSuccess(SResult result) {
                    if (result.getErrno() != 0) {
                        ToastUtil.showShortToastCenter(result.getContent());
                    } else {
                        MiChatApplication.isOnSpeedAudio = true;
                        ReadySpeedAudioActivity.Companion.start(mContext);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            }, "4");
        } else {
            UserService.getInstance().getShow("4", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                @Override
                public void onSuccess(SpeedShow result) {
                    if (result.getErrno() == 0) {
                        if (result.getData().getShow_url().length() > 0) {
                            GirlFirstActivity.Companion.start(mContext, 3, result.getData().getShow_url(), "");
                        } else {
                            ReadySpeedAudioActivity.Companion.start(mContext);
                        }
                    } else {
                        ToastUtil.showShortToastCenter(result.getContent());
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            });
        }
    }

    /**
     * Video entry has the same shape with type "3". On the getShow branch, auth_status "1"
     * together with data status "1" leads to GirlReadSpeed2Activity or GirlFirstActivity mode 1,
     * both given the first img_url. Otherwise it leads to GirlReadySpeedActivity or
     * GirlFirstActivity mode 2. An empty show_url picks the first screen of each pair.
     */
    private void goVideo() {
        if (AppConstants.SELF_SEX.equals("1")) {
            UserService.getInstance().boyStart(new ReqCallback<SResult>() {
                @Override
                public void onSuccess(SResult result) {
                    if (result.getErrno() != 0) {
                        ToastUtil.showShortToastCenter(result.getContent());
                    } else {
                        MiChatApplication.isOnSpeed = true;
                        BoyReadySpeedActivity.Companion.start(mContext);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    ToastUtil.showShortToastCenter("无网络，请稍后重试");
                }
            }, "3");
        } else {
            UserService.getInstance().getShow("3", UserSession.getUserid(), new ReqCallback<SpeedShow>() {
                @Override
                public void onSuccess(SpeedShow result) {
                    if (result.getErrno() == 0) {
                        if (result.getAuth_status().equals("1") && result.getData().getStatus().equals("1")) {
                            if (result.getData().getShow_url().length() == 0) {
                                GirlReadSpeed2Activity.Companion.start(mContext, result.getData().getList().getImg_url().get(0));
                            } else {
                                GirlFirstActivity.Companion.start(mContext, 1, result.getData().getShow_url(), result.getData().getList().getImg_url().get(0));
                            }
                        } else {
                            if (result.getData().getShow_url().length() == 0) {
                                GirlReadySpeedActivity.Companion.start(mContext);
                            } else {
                                GirlFirstActivity.Companion.start(mContext, 2, result.getData().getShow_url(), "");
                            }
                        }
                    } else {
                        ToastUtil.showShortToastCenter(result.getContent());
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    // This failure shows the server's own message, where the other failure
                    // handlers show a fixed network text.
                    ToastUtil.showShortToastCenter(errorMsg);
                }
            });
        }
    }

    /**
     * Greets once per row: when is_say_hello_gift is 0, a confirm dialog opens, and giftSayHello
     * is sent with source "index" only from the dialog's confirm callback.
     */
    private void sayHello(UserlistInfo userlistInfo, final ImageView imageView) {
        if (null == (userlistInfo)) {
            return;
        }
        if (userlistInfo.is_say_hello_gift == 0) {
            final MomoDialog momoDialog = new MomoDialog();
            momoDialog.setOnClickListener(() -> {
                final String userID = userlistInfo.userid;
                GiftsService.getInstance().giftSayHello(userID, "index", new ReqCallback<SayHelloBean.DateBean>() {
                    @Override
                    public void onSuccess(final SayHelloBean.DateBean result) {
                        //成功回调
                        userlistInfo.is_say_hello_gift = 1;
                        // The flag set on the item keeps the _true icon when this row is bound
                        // again; the gift animation is then shown through the activity's fragment
                        // manager.
                        imageView.setImageResource(R.mipmap.home_small_like_icon_true);
                        GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) mContext).getSupportFragmentManager(), result.gift_url, result.say_msg, userID, result.gift_id, result.gift_name);
                    }

                    @Override
                    public void onFail(final int errorCode, final String errorMsg) {
                        // Error 104 passes its message to SendGiftUtil.analysisGiftData in mode 2,
                        // using the application context when mContext is null; every other error
                        // is shown as a toast.
                        if (errorCode == 104) {
                            if (mContext != null) {
                                new SendGiftUtil().analysisGiftData(mContext, errorMsg, 2);
                            } else {
                                new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), errorMsg, 2);
                            }
                        } else {
                            ToastUtil.showShortToastCenter(errorMsg);
                        }
                    }
                });
            });
            momoDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MomoDialog");
        } else {
            // Already greeted: SELF_SEX "2" picks one pronoun for the toast, and any other value
            // picks the other.
            String sex = "2".equals(AppConstants.SELF_SEX) ? "他" : "她";
            ToastUtil.showShortToastCenter("今天你已经搭讪过" + sex + "了哦");
        }
    }

}
