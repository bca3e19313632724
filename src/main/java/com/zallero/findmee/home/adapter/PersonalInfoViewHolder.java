/*
 * Binds the rows of a home-feed RecyclerView, with one layout for each item view type: banners,
 * user cards in several layouts, and cards that preview a user's posted voice, video, pictures or
 * text. convert reads the row's view type and fills the views from a UserlistInfo. It wires taps
 * to open a banner link, a chat, a profile, a video player, a picture preview or a greeting
 * dialog. Every row that plays a voice clip shares one MediaPlayer; mLastPosition, mLastDrawable
 * and mDrawable record which row last took it, so a second tap on that row pauses or resumes and a
 * tap on another row reloads the player. A successful greeting writes back into its UserlistInfo,
 * so later binds and taps see the new state.
 */
package com.zallero.findmee.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.MathUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The base multi-type adapter inflates each row with the layout registered for its view type
 * through addItemType, then hands the holder and its item to convert. Because of that, the layouts
 * registered in the constructor and in setBigPic decide which view ids each branch of convert can
 * look up.
 */
public class PersonalInfoViewHolder extends BaseMultiItemQuickAdapter<UserlistInfo, BaseViewHolder> {
    /**
     * Background colours for view type 1 rows, picked by adapter position modulo 4. The four
     * colours repeat in order down the list.
     */
    private String[] colors = new String[]{"#DA70D6", "#FF1493", "#7B68EE", "#0000FF"};

    /**
     * Used for every Glide load, dialog and navigation call. The greeting path casts it to
     * AppCompatActivity and the bindLayout chat tap casts it to Activity, so both paths need an
     * activity here.
     */
    Context mContext;
    /**
     * When true, view types 1 and 2 use their large-picture layouts. It is only changed through
     * setBigPic.
     */
    private boolean isBigPic = false;

    /**
     * Registers a layout for each view type the feed can hold. Types 1 and 2 start with their
     * normal layouts. Type 39 has a layout but no branch in convert, so those rows show the layout
     * as inflated with nothing bound.
     */
    public PersonalInfoViewHolder(List<UserlistInfo> data, Context context) {
        super(data);
        //first banner
        this.addItemType(0, R.layout.item_first_banner);
        //Online information
        this.addItemType(1, R.layout.item_online_info);
        this.addItemType(3, R.layout.item_home_page_user);
        //small banner
        this.addItemType(2, R.layout.item_first_banner_small);
        this.addItemType(34, R.layout.item_home_bottom_man_layout1);
        this.addItemType(35, R.layout.item_home_bottom_man_layout2);
        this.addItemType(36, R.layout.item_home_bottom_man_layout3);
        this.addItemType(37, R.layout.item_home_bottom_man_layout4);
        //no follow list
        this.addItemType(39, R.layout.layout_no_follow_list_and_title);
        mContext = context;
    }

    public void setBannerSize(int size) {
        this.mBannerSize = size;
    }

    private int mBannerSize;

    /**
     * Registering a type again replaces its layout, but only for rows inflated from then on. Rows
     * already created keep the layout they were built with, so call this before the list creates
     * its rows.
     */
    public void setBigPic(boolean _big) {
        isBigPic = _big;
        this.addItemType(1, isBigPic ? R.layout.item_user_list_big : R.layout.item_online_info);
        this.addItemType(2, isBigPic ? R.layout.item_first_banner_small_big_pic : R.layout.item_first_banner_small);
    }

    /**
     * Pauses the shared player and stops the tapped row's wave animations. The data source and
     * mLastPosition are left unchanged. A later tap on the same row therefore takes the resume
     * branch and calls start() from the paused point instead of loading the clip again.
     */
    public void stopPlay() {

        if (mediaPlayer != null) {
            mediaPlayer.pause();
            // mDrawable is only ever assigned together with mLastDrawable, in the type 3 voice
            // preview. A non-null mDrawable therefore always comes with a non-null mLastDrawable,
            // and checking that first covers both.
            if (mLastDrawable != null) {
                mLastDrawable.stop();
                if (mDrawable != null) mDrawable.stop();
            }
        }

    }

    /**
     * Frees the shared player for good, as the screen holding the list is destroyed.
     */
    public void releasePlay() {
        // After release the player cannot be reset or started again; a later voice tap that
        // reaches reset() or start() would throw IllegalStateException. Call this only when no row
        // can be bound or tapped any more.
        mediaPlayer.release();
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another item. That is why
     * each branch sets visibility both ways rather than relying on the layout's defaults. Click
     * lambdas call holder.getAdapterPosition() again at tap time, so they see the holder's
     * position then, not at bind time.
     */
    @Override
    protected void convert(BaseViewHolder holder, UserlistInfo item) {

        // UserlistInfo is the adapter's multi-item entity, so the base adapter took this type from
        // the item. It matches one of the addItemType keys.
        int itemType = holder.getItemViewType();

        switch (itemType) {
            //first_banner
            case 0:
                // Top banner: shows smallheadpho with a placeholder while it loads.
                ImageView imageView = holder.getView(R.id.item_home_banner);

                GlideInstance.with(mContext).load(item.smallheadpho)
                        .placeholder(R.drawable.no_premission)
                        .centerCrop()
                        .into(imageView);

                // The tap logs an analytics event named "home_banner" with the item's choiceness
                // as "item_url", then passes choiceness to PaseJsonData.parseWebViewTag for
                // navigation. Unlike the small banner of type 2, this tap does not check login
                // first.
                imageView.setOnClickListener(view -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("item_url", item.choiceness);
                    UmengMobClickAgent.getInstance().OnEvent("home_banner", map);
                    PaseJsonData.parseWebViewTag(item.choiceness, mContext);
                });

                break;

            case 1:
                ImageView img_item_home_head = holder.getView(R.id.item_home_head);


                //medal_icon
                ImageView medal_icon = holder.getView(R.id.medal_icon);
                // Becomes true once a medal icon is shown, and decides below whether the star
                // rating is hidden.
                boolean flag = false;

                if (item.medal_icon != null && item.medal_icon.length() > 0) {
                    //Set icon
                    GlideInstance.with(mContext).load(item.medal_icon)
                            .into(medal_icon);
                    medal_icon.setVisibility(View.VISIBLE);
                    flag = true;
                } else {
                    medal_icon.setVisibility(View.GONE);
                }

                MaterialRatingBar ratingBar = holder.getView(R.id.ratingbar);
                if (flag) {
                    //When there is an icon, only the icon is displayed, the stars are hidden
                    ratingBar.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(item.assess)) {
                    // assess must be numeric text, because Float.parseFloat throws
                    // NumberFormatException on anything else. For example "4.5" sets the bar to
                    // 4.5 stars.
                    float numStars = Float.parseFloat(item.assess);
                    ratingBar.setVisibility(View.VISIBLE);
                    holder.setRating(R.id.ratingbar, numStars);

                    //Minimum number of interval levels
                    ratingBar.setStepSize(MathUtils.getDecimal(numStars));
                } else {
                    ratingBar.setVisibility(View.GONE);
                }

                // For example, adapter position 6 gives 6 % 4 = 2, which picks "#7B68EE".
                // Positions 0 to 3 use the four entries in order, and then the cycle repeats.
                int position = holder.getAdapterPosition() % 4;
                holder.setBackgroundColor(R.id.item_home_cons_layout, Color.parseColor(colors[position]));
                // In this BaseViewHolder, setGone(id, true) shows the view and false sets it GONE.
                // A verify of "1" therefore shows the hot badge, and any other value, including
                // null, removes it. setVisible below uses INVISIBLE for false, so the online dot
                // keeps its space.
                if ("1".equals(item.verify)) {
                    holder.setGone(R.id.item_home_hot, true);
                } else {
                    holder.setGone(R.id.item_home_hot, false);
                }

                if ("1".equals(item.is_online)) {
                    holder.setVisible(R.id.item_home_onlie, true);
                } else {
                    holder.setVisible(R.id.item_home_onlie, false);
                }

                holder.setText(R.id.item_home_name, item.nickname);

                WeakReference<ImageView> refHead = new WeakReference<ImageView>(img_item_home_head);

                // Collects the text for item_home_age. For gender "1" with an age that is
                // non-empty and not "0", it starts with a fixed prefix followed by the age; for
                // example, age "25" gives that prefix then "25". For other genders the age view is
                // shown, but the age is not written into it.
                StringBuilder ageContent = new StringBuilder();
                //gender "1" is male
                if (StringUtil.isEmpty(item.age) || item.age.equals("0")) {
                    holder.setGone(R.id.item_home_age, false);
                } else {
                    holder.setGone(R.id.item_home_age, true);
                    if ("1".equals(item.gender)) {
                        ageContent.append("男，" + item.age);
                    }
                }

                GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, item.headpho, refHead.get());


                ImageView home_like_icon_iv = holder.getView(R.id.home_like_icon_iv);

                // When both friendly and is_say_hello_gift are 0, the like icon is shown and a tap
                // goes to sayHello; any other value shows the chat icon and a tap opens the chat.
                // The listener repeats the test at tap time, so a greeting that succeeded after
                // binding (sayHello sets is_say_hello_gift to 1) already leads to the chat.
                if (item.friendly == 0 && item.is_say_hello_gift == 0) {
                    home_like_icon_iv.setImageResource(R.mipmap.home_small_like_icon_false);
                } else {
                    home_like_icon_iv.setImageResource(R.mipmap.home_small_chat_icon);
                }

                holder.getView(R.id.home_like_icon).setOnClickListener(v -> {
                    // Taps are ignored while UserLoginHelper reports that the user is not logged
                    // in.
                    if (!UserLoginHelper.isLogin(mContext)) {
                        return;
                    }
                    if (item.friendly == 0 && item.is_say_hello_gift == 0) {
                        sayHello(item, home_like_icon_iv);
                    } else {
                        //Go to a chat
                        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                        param.userid = item.userid;
                        // The peer id goes to GetUnReadListTopUtils.getUnReadTop with a null
                        // callback before the chat opens. The chat screen is started from the
                        // application's TopActivity, not from mContext.
                        GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid, null);
                        ChatIntentManager.navToMiChatActivity(MiChatApplication.getContext().TopActivity, param);
                    }
                });


                // memotext follows the age part. For gender "1" a separator is added first; for
                // example age "25" and memotext "hi" give the prefix, "25", the separator, then
                // "hi". For other genders the line is memotext alone.
                if (!StringUtil.isEmpty(item.memotext)) {
                    if ("1".equals(item.gender)) {
                        ageContent.append("，");
                        ageContent.append(item.memotext);
                    } else {
                        ageContent.append(item.memotext);
                    }

                }
                // The voice intro area is removed when memosound is empty. Otherwise a tap plays
                // memosound through the shared player.
                if (StringUtil.isEmpty(item.memosound)) {
                    holder.setGone(R.id.item_home_voice_layout, false);
                } else {
                    holder.setGone(R.id.item_home_voice_layout, true);
                    holder.getView(R.id.item_home_voice_layout).setOnClickListener(v -> {
                        // Nothing plays while a call is in progress; CallManager also shows a
                        // toast in that case.
                        if (CallManager.isCallingAndShowToast()) {
                            return;
                        }
                        // The background of item_home_voice must be an AnimationDrawable, or this
                        // cast throws ClassCastException.
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.getView(R.id.item_home_voice).getBackground();
                        // The same row as the last voice tap toggles the clip that is already
                        // loaded, without reloading it. For example: the first tap on row 5 loads
                        // the clip and sets mLastPosition to 5, the next tap pauses it while it
                        // plays, and the one after that resumes it.
                        if (mLastPosition == holder.getAdapterPosition()) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                animationDrawable.stop();
                            } else {
                                //start/continue
                                mediaPlayer.start();
                                animationDrawable.start();
                            }
                        } else {
                            //Stop the animation of other animations
                            if (mLastDrawable != null) {
                                mLastDrawable.stop();
                            }
                            try {
                                // reset() has to run before setDataSource, because a MediaPlayer
                                // that already holds a source cannot take another one.
                                // prepareAsync() loads the clip in the background, and playback
                                // starts once it is ready if this row is still the last one tapped.
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(item.memosound);
                                mediaPlayer.setOnPreparedListener(mp -> {
                                    if (mLastDrawable == animationDrawable) {
                                        mp.start();
                                        animationDrawable.start();
                                    }
                                });
                                mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // This is recorded after either branch, so the row tapped last owns the
                        // player. The completion listener is replaced on every tap and stops only
                        // this row's animation when the clip ends.
                        mLastDrawable = animationDrawable;
                        mLastPosition = holder.getAdapterPosition();
                        mediaPlayer.setOnCompletionListener(mp -> animationDrawable.stop());
                    });
                }

                // Html.FROM_HTML_MODE_COMPACT exists from API 24 (N). Older systems use the
                // one-argument fromHtml, so markup in memotext is rendered on both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.setText(R.id.item_home_age, Html.fromHtml(ageContent.toString(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.setText(R.id.item_home_age, Html.fromHtml(ageContent.toString()));
                }
                Log.d(TAG, "convert: " + ageContent.toString());


                ImageView medalIv = holder.getView(R.id.iv_medal_img);
                // Only the first URL in show_medal is shown here. bindLayout shows every entry of
                // the array.
                if (item.show_medal != null && item.show_medal.length > 0) {
                    GlideInstance.with(mContext).load(item.show_medal[0]).into(medalIv);
                    medalIv.setVisibility(View.VISIBLE);
                } else {
                    medalIv.setVisibility(View.GONE);
                }
                ImageView carIv = holder.getView(R.id.iv_car_img);
                String carMarkImg = item.carMarkImg;
                // The car badge is visible only when carMarkImg has text, but the Glide load runs
                // either way.
                carIv.setVisibility(TextUtils.isEmpty(carMarkImg) ? View.GONE : View.VISIBLE);
                GlideInstance.with(mContext).load(carMarkImg).into(carIv);
                ImageView left_top_iv = holder.getView(R.id.left_top_iv);
                if (item.left_top_img != null && item.left_top_img.length() > 0) {

                    // These badges load as bitmaps into a CustomTarget, which sets the image by
                    // hand when Glide delivers it. Visibility is set right after the request
                    // starts, before the bitmap arrives. onLoadCleared does nothing, so the view
                    // keeps the last bitmap it was given.
                    GlideInstance.with(mContext).asBitmap()
                            .load(item.left_top_img)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                    left_top_iv.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                    left_top_iv.setVisibility(View.VISIBLE);
                } else {
                    left_top_iv.setVisibility(View.GONE);
                }
                ImageView name_top_iv = holder.getView(R.id.name_top_iv);
                if (item.name_top_img != null && item.name_top_img.length() > 0) {

                    GlideInstance.with(mContext).asBitmap()
                            .load(item.name_top_img)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    name_top_iv.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                    name_top_iv.setVisibility(View.VISIBLE);
                } else {
                    name_top_iv.setVisibility(View.GONE);
                }
                ImageView name_top_top_iv = holder.getView(R.id.name_top_top_iv);
                if (item.activity_icon != null && item.activity_icon.length() > 0) {

                    GlideInstance.with(mContext).asBitmap()
                            .load(item.activity_icon)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    name_top_top_iv.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                    name_top_top_iv.setVisibility(View.VISIBLE);
                } else {
                    name_top_top_iv.setVisibility(View.GONE);
                }

                break;

            case 3:

                // User card: avatar, name, info line, online dot, like-or-chat button and badges.
                // A preview of the user's posted content follows when SELF_SEX is "2".
                ImageView view = holder.getView(R.id.user_head_iv);
                GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, item.headpho, view);
                holder.setText(R.id.nick_tv, item.nickname);

                // Each non-empty field is followed by " | ", and work comes last with no
                // separator. For example, area "A", age "22" and an empty work give "A | 22", the
                // age suffix, then " | ".
                StringBuilder content = new StringBuilder();
                if (!TextUtils.isEmpty(item.area)) {
                    content.append(item.area);
                    content.append(" | ");
                }
                if (!TextUtils.isEmpty(item.age)) {
                    content.append(item.age);
                    content.append("岁 | ");
                }
                if (!TextUtils.isEmpty(item.height)) {
                    content.append(item.height);
                    content.append("cm | ");
                }
                if (!TextUtils.isEmpty(item.work)) {
                    content.append(item.work);
                }

                String string = content.toString();
                // Removing two characters drops "| " and keeps the space before it. For example,
                // "A | " (4 characters) becomes "A " (2 characters).
                if (string.endsWith(" | ")){
                    string = string.substring(0, string.length() - 2);
                }

                holder.setText(R.id.info_tv, string);

                holder.setVisible(R.id.online_iv, "1".equals(item.is_online));
                ImageView iconLoveAndChat = holder.getView(R.id.iv_like_or_chat);
                SVGAImageView svgaImageView = holder.getView(R.id.svga_like_or_chat);
                // The same test as in type 1. Here it also switches the label between two string
                // resources along with the icon.
                if (item.friendly == 0 && item.is_say_hello_gift == 0) {
                    iconLoveAndChat.setImageResource(R.drawable.icon_home_page_notlike);
                    holder.setText(R.id.tv_like_or_chat, R.string.ui_dcb_sayhellow);
                } else {
                    iconLoveAndChat.setImageResource(R.drawable.icon_home_page_chat);
                    holder.setText(R.id.tv_like_or_chat, R.string.ui_to_chat);
                }
                iconLoveAndChat.setOnClickListener(view1 -> {
                    //Go to the chat page

                    if (!UserLoginHelper.isLogin(mContext)) {
                        return;
                    }
                    // Ignores a tap that ClickUtil.isFastClick reports as coming too soon after
                    // the previous one, so one greeting dialog is not opened twice.
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    if (item.friendly == 0 && item.is_say_hello_gift == 0) {
                        // This three-argument sayHello also updates the label next to the icon
                        // when the greeting succeeds.
                        sayHello(item, iconLoveAndChat,svgaImageView);
                    } else {
                        //Go to a chat
                        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                        param.userid = item.userid;
                        GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid, null);
                        ChatIntentManager.navToMiChatActivity(MiChatApplication.getContext().TopActivity, param);
                    }
                });


                //medal_icon
                medalIv = holder.getView(R.id.iv_medal_img);
                if (item.show_medal != null && item.show_medal.length > 0) {
                    GlideInstance.with(mContext).load(item.show_medal[0]).into(medalIv);
                    medalIv.setVisibility(View.VISIBLE);
                } else {
                    medalIv.setVisibility(View.GONE);
                }
                carIv = holder.getView(R.id.iv_car_img);
                carMarkImg = item.carMarkImg;
                carIv.setVisibility(TextUtils.isEmpty(carMarkImg) ? View.GONE : View.VISIBLE);
                GlideInstance.with(mContext).load(carMarkImg).into(carIv);
                ImageView leftTopIv = holder.getView(R.id.left_top_iv);
                if (item.left_top_img != null && item.left_top_img.length() > 0) {

                    GlideInstance.with(mContext).asBitmap()
                            .load(item.left_top_img)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    leftTopIv.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                    leftTopIv.setVisibility(View.VISIBLE);
                } else {
                    leftTopIv.setVisibility(View.GONE);
                }

                ImageView cardImgIv = holder.getView(R.id.iv_card);
                TextView labelTv = holder.getView(R.id.label_tv);
                CardView cardView1 = holder.getView(R.id.cv_image1);
                CardView cardView2 = holder.getView(R.id.cv_image2);
                CardView cardView3 = holder.getView(R.id.cv_image3);
                ImageView contentImg1 = holder.getView(R.id.image1);
                ImageView contentImg2 = holder.getView(R.id.image2);
                ImageView contentImg3 = holder.getView(R.id.image3);
                RelativeLayout rlVideo = holder.getView(R.id.content_view);
                View audioView = holder.getView(R.id.audio_view);

                // The preview only shows when AppConstants.SELF_SEX is "2". Each content-type
                // branch sets all seven preview views, so a recycled row does not keep views from
                // another type.
                if (AppConstants.SELF_SEX.equals("2")) {
                    UserlistInfo.ShowContent show_content = item.show_content;
                    // The return skips the rest of this item's binding. The preview views are
                    // hidden first, so a recycled row shows nothing of the previous item.
                    if (show_content == null) {
                        labelTv.setVisibility(View.GONE);
                        cardView1.setVisibility(View.GONE);
                        cardView2.setVisibility(View.GONE);
                        cardView3.setVisibility(View.GONE);
                        rlVideo.setVisibility(View.GONE);
                        audioView.setVisibility(View.GONE);
                        cardImgIv.setVisibility(View.GONE);
                        return;
                    }
                    // Read before the switch and used by the card and image branches, so for those
                    // types getUrl() must not return null.
                    String[] showImgUrl = show_content.getUrl();
                    switch (show_content.getType()) {

                        case "voice":
                            //voice
                            labelTv.setVisibility(View.GONE);
                            cardView1.setVisibility(View.GONE);
                            cardView2.setVisibility(View.GONE);
                            cardView3.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                            audioView.setVisibility(View.VISIBLE);
                            cardImgIv.setVisibility(View.GONE);
                            // The audio pill's background has 20dp rounded corners and a
                            // two-colour gradient, and is rebuilt on every bind.
                            ShapeDrawableFactory mAudioViewDrawable = new ShapeDrawableFactory(mContext);
                            mAudioViewDrawable.radius(DimenUtil.dp2px(mContext, 20));
                            mAudioViewDrawable.gradient(0, Color.parseColor("#7F7CF8"),Color.parseColor("#A634ED"),null);
                            audioView.setBackground(mAudioViewDrawable.creator());
                            // The duration is getSecond() with "s" appended; for example, 12 shows
                            // as "12s".
                            holder.setText(R.id.tv_voice_duration,show_content.getSecond()+"s");
                         holder.getView(R.id.audio_view).setOnClickListener(v -> {
                                if (CallManager.isCallingAndShowToast()) {
                                    return;
                                }
                                // This layout has two wave animations, item_home_voice and
                                // iv_home_voice, and both backgrounds must be AnimationDrawable.
                                // The second is kept in mDrawable so that a later tap on another
                                // row, or stopPlay, can stop it.
                                AnimationDrawable animationDrawable = (AnimationDrawable) holder.getView(R.id.item_home_voice).getBackground();
                                AnimationDrawable animationDrawable1 = (AnimationDrawable) holder.getView(R.id.iv_home_voice).getBackground();
                                if (mLastPosition == holder.getAdapterPosition()) {
                                    if (mediaPlayer.isPlaying()) {
                                        mediaPlayer.pause();
                                        animationDrawable.stop();
                                        animationDrawable1.stop();
                                    } else {
                                        //start/continue
                                        mediaPlayer.start();
                                        animationDrawable.start();
                                        animationDrawable1.start();
                                    }
                                } else {
                                    //Stop the animation of other animations
                                    if (mLastDrawable != null) {
                                        mLastDrawable.stop();
                                    }
                                    // Both of the previous row's animations are stopped before the
                                    // new clip loads.
                                    if (mDrawable != null) mDrawable.stop();
                                    try {
                                        mediaPlayer.reset();
                                        mediaPlayer.setDataSource(item.show_content.getContentUrl());
                                        // Loaded in the background; playback starts once ready.
                                        mediaPlayer.setOnPreparedListener(mp -> {
                                            mp.start();
                                            animationDrawable.start();
                                            animationDrawable1.start();
                                        });
                                        mediaPlayer.prepareAsync();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                mLastDrawable = animationDrawable;
                                // Both animations are recorded for this row, so the next tap on
                                // another row can stop them.
                                mDrawable = animationDrawable1;
                                mLastPosition = holder.getAdapterPosition();
                                mediaPlayer.setOnCompletionListener(mp -> animationDrawable.stop());
                            });
                            break;

                        case "video":
                            //Video
                            labelTv.setVisibility(View.VISIBLE);
                            cardView1.setVisibility(View.GONE);
                            cardView2.setVisibility(View.GONE);
                            cardView3.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.VISIBLE);
                            audioView.setVisibility(View.GONE);
                            cardImgIv.setVisibility(View.GONE);
                            ImageView video_thumbnail_iv = holder.getView(R.id.video_thumbnail_iv);
                            // The thumbnail URL is the content URL with a fixed query string
                            // appended. The same string is passed to the video player screen as
                            // its cover. For example, ".../a.mp4" becomes
                            // ".../a.mp4?vframe/png/offset/0".
                            GlideInstance.with(mContext).load(item.show_content.getContentUrl() + "?vframe/png/offset/0").into(video_thumbnail_iv);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                labelTv.setText(Html.fromHtml(show_content.getText(), Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                labelTv.setText(Html.fromHtml(show_content.getText()));
                            }
                            video_thumbnail_iv.setOnClickListener(v -> {
                                if (CallManager.isCallingAndShowToast()) {
                                    return;
                                }
                                UserIntentManager.navToVideoPlayerActivity(mContext, item.show_content.getContentUrl(), item.show_content.getContentUrl() + "?vframe/png/offset/0");
                            });
                            break;


                        case "card":
                            //card
                            labelTv.setVisibility(View.VISIBLE);
                            cardView1.setVisibility(View.GONE);
                            cardView2.setVisibility(View.GONE);
                            cardView3.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                            audioView.setVisibility(View.GONE);
                            cardImgIv.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                labelTv.setText(Html.fromHtml(show_content.getText(), Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                labelTv.setText(Html.fromHtml(show_content.getText()));
                            }

                            // A card shows only the first URL, and an empty array hides the image.
                            // The light grey 0xFFEFEFEF is both the placeholder and the error
                            // image.
                            if (showImgUrl.length > 0) {
                                //Single image
                                cardImgIv.setVisibility(View.VISIBLE);
                                GlideInstance.with(mContext)
                                        .load(showImgUrl[0])
                                        .error(new ColorDrawable(0xFFEFEFEF))
                                        .placeholder(new ColorDrawable(0xFFEFEFEF))
                                        .into(cardImgIv);
                            } else {
                                cardImgIv.setVisibility(View.GONE);
                            }
                            break;


                        case "text":
                            labelTv.setVisibility(View.VISIBLE);
                            cardView1.setVisibility(View.GONE);
                            cardView2.setVisibility(View.GONE);
                            cardView3.setVisibility(View.GONE);
                            rlVideo.setVisibility(View.GONE);
                            audioView.setVisibility(View.GONE);
                            cardImgIv.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                labelTv.setText(Html.fromHtml(show_content.getText(), Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                labelTv.setText(Html.fromHtml(show_content.getText()));
                            }
                            break;

                        case "image":
                            labelTv.setVisibility(View.VISIBLE);
                            cardView1.setVisibility(View.VISIBLE);
                            cardView2.setVisibility(View.VISIBLE);
                            cardView3.setVisibility(View.VISIBLE);
                            rlVideo.setVisibility(View.GONE);
                            audioView.setVisibility(View.GONE);
                            cardImgIv.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                labelTv.setText(Html.fromHtml(show_content.getText(), Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                labelTv.setText(Html.fromHtml(show_content.getText()));
                            }

                            // Each of the three slots is shown only if a URL exists at its index.
                            // For example, two URLs show cards 1 and 2 and hide card 3.
                            if (showImgUrl.length > 0) {
                                cardView1.setVisibility(View.VISIBLE);
                                GlideInstance.with(mContext)
                                        .load(showImgUrl[0])
                                        .error(new ColorDrawable(0xFFEFEFEF))
                                        .placeholder(new ColorDrawable(0xFFEFEFEF))
                                        .into(contentImg1);
                            } else {
                                cardView1.setVisibility(View.GONE);
                            }

                            if (showImgUrl.length > 1) {
                                cardView2.setVisibility(View.VISIBLE);
                                GlideInstance.with(mContext)
                                        .load(showImgUrl[1])
                                        .error(new ColorDrawable(0xFFEFEFEF))
                                        .placeholder(new ColorDrawable(0xFFEFEFEF))
                                        .into(contentImg2);
                            } else {
                                cardView2.setVisibility(View.GONE);
                            }

                            if (showImgUrl.length > 2) {
                                cardView3.setVisibility(View.VISIBLE);
                                GlideInstance.with(mContext)
                                        .load(showImgUrl[2])
                                        .error(new ColorDrawable(0xFFEFEFEF))
                                        .placeholder(new ColorDrawable(0xFFEFEFEF))
                                        .into(contentImg3);
                            } else {
                                cardView3.setVisibility(View.GONE);
                            }
                            // picturesList holds every URL, including any beyond the third, each
                            // with the same address as cover and full image and isvideo "0". A tap
                            // on card n opens the preview at index n.
                            final List<TrendsModel.PicturesBean> picturesList = new ArrayList<>();
                            for (String url : showImgUrl) {
                                TrendsModel.PicturesBean picturesBean = new TrendsModel.PicturesBean();
                                picturesBean.converurl = url;
                                picturesBean.url = url;
                                picturesBean.isvideo = "0";
                                picturesList.add(picturesBean);
                            }

                            cardView1.setOnClickListener(v -> UserIntentManager.navToTrendPhoPrevierActivity(mContext, picturesList, 0, false));

                            cardView2.setOnClickListener(v -> UserIntentManager.navToTrendPhoPrevierActivity(mContext, picturesList, 1, false));

                            cardView3.setOnClickListener(v -> UserIntentManager.navToTrendPhoPrevierActivity(mContext, picturesList, 2, false));

                            break;
                    }
                } else {
                    // When SELF_SEX is not "2", every preview view is hidden. The label then shows
                    // memotext as HTML, or is hidden when memotext is empty.
                    cardView1.setVisibility(View.GONE);
                    cardView2.setVisibility(View.GONE);
                    cardView3.setVisibility(View.GONE);
                    rlVideo.setVisibility(View.GONE);
                    audioView.setVisibility(View.GONE);
                    cardImgIv.setVisibility(View.GONE);


                    if (TextUtils.isEmpty(item.memotext)) {
                        labelTv.setVisibility(View.GONE);
                    } else {
                        labelTv.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            labelTv.setText(Html.fromHtml(item.memotext, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            labelTv.setText(Html.fromHtml(item.memotext));
                        }
                    }


                }

                break;

            case 2:

                // Small banner, bound like type 0, except that its tap is ignored when the user is
                // not logged in.
                ImageView imageView3 = holder.getView(R.id.item_home_banner_small);
                GlideInstance.with(mContext).load(item.smallheadpho)
                        .placeholder(R.drawable.no_premission)
                        .centerCrop()
                        .into(imageView3);

                imageView3.setOnClickListener(v -> {
                    if (!UserLoginHelper.isLogin(mContext)) {
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("item_url", item.choiceness);
                    UmengMobClickAgent.getInstance().OnEvent("home_banner", map);
                    PaseJsonData.parseWebViewTag(item.choiceness, mContext);
                });

                break;

            // Types 34 to 37 all call bindLayout for the shared header and then add their own
            // body. Each body reads item.show_content without a null check, so these items must
            // carry one.
            case 34:
                bindLayout1(holder, item);
                break;
            case 35:
                bindLayout2(holder, item);
                break;
            case 36:
                bindLayout3(holder, item);
                break;
            case 37:
                bindLayout4(holder, item);
                break;
        }
    }

    /**
     * Video body: the thumbnail is built from the content URL with the same suffix as type 3. A
     * tap opens the player unless a call is in progress. The bottom text is set as plain text, not
     * HTML.
     */
    private void bindLayout4(BaseViewHolder holder, UserlistInfo item) {
        bindLayout(holder, item);
        ImageView video_thumbnail_iv = holder.getView(R.id.video_thumbnail_iv);
        GlideInstance.with(mContext).load(item.show_content.getContentUrl() + "?vframe/png/offset/0").into(video_thumbnail_iv);
        video_thumbnail_iv.setOnClickListener(v -> {
            if (CallManager.isCallingAndShowToast()) {
                return;
            }
            UserIntentManager.navToVideoPlayerActivity(mContext, item.show_content.getContentUrl(), item.show_content.getContentUrl() + "?vframe/png/offset/0");
        });

        TextView bottomTv = holder.getView(R.id.bottom_tv);
        bottomTv.setText(item.show_content.getText());
    }

    /**
     * Voice body: uses the same toggle-or-reload logic on the shared player as type 1, with one
     * animation from item_home_voice.
     */
    private void bindLayout3(BaseViewHolder holder, UserlistInfo item) {
        bindLayout(holder, item);
        View audioView = holder.getView(R.id.audio_view);
        audioView.setOnClickListener(v -> {
            if (CallManager.isCallingAndShowToast()) {
                return;
            }
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.getView(R.id.item_home_voice).getBackground();
            // A repeat tap on this row pauses or resumes. A tap here after another row stops that
            // row's animation, then resets and reloads the player.
            if (mLastPosition == holder.getAdapterPosition()) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                } else {
                    //start/continue
                    mediaPlayer.start();
                    animationDrawable.start();
                }
            } else {
                //Stop the animation of other animations
                if (mLastDrawable != null) {
                    mLastDrawable.stop();
                }
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(item.show_content.getContentUrl());
                    // Loaded in the background; playback starts once ready.
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mp.start();
                        animationDrawable.start();
                    });
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The row tapped last owns the player and animation, whichever branch ran.
            mLastDrawable = animationDrawable;
            mLastPosition = holder.getAdapterPosition();
            mediaPlayer.setOnCompletionListener(mp -> animationDrawable.stop());
        });

        // The post's text is shown under the audio view as plain text.
        TextView bottomTv = holder.getView(R.id.bottom_tv);
        bottomTv.setText(item.show_content.getText());
    }

    /**
     * Picture body: up to three thumbnails, the post text, and taps that open the picture preview.
     */
    private void bindLayout2(BaseViewHolder holder, UserlistInfo item) {
        bindLayout(holder, item);
        TextView bottomTv = holder.getView(R.id.bottom_tv);
        ImageView contentImg1 = holder.getView(R.id.image1);
        ImageView contentImg2 = holder.getView(R.id.image2);
        ImageView contentImg3 = holder.getView(R.id.image3);

        bottomTv.setText(item.show_content.getText());
        String[] showImgUrl = item.show_content.getUrl();
        // All three images start INVISIBLE and are shown by index, so empty slots keep their space
        // and a recycled row never shows another item's pictures. For example, one URL leaves
        // image1 visible and image2 and image3 invisible.
        contentImg1.setVisibility(View.INVISIBLE);
        contentImg2.setVisibility(View.INVISIBLE);
        contentImg3.setVisibility(View.INVISIBLE);
        if (showImgUrl.length > 0) {
            contentImg1.setVisibility(View.VISIBLE);
            GlideInstance.with(mContext)
                    .load(showImgUrl[0])
                    .error(new ColorDrawable(0xFFEFEFEF))
                    .placeholder(new ColorDrawable(0xFFEFEFEF))
                    .into(contentImg1);
        } else {
            contentImg1.setVisibility(View.INVISIBLE);
        }

        if (showImgUrl.length > 1) {
            contentImg2.setVisibility(View.VISIBLE);
            GlideInstance.with(mContext)
                    .load(showImgUrl[1])
                    .error(new ColorDrawable(0xFFEFEFEF))
                    .placeholder(new ColorDrawable(0xFFEFEFEF))
                    .into(contentImg2);
        } else {
            contentImg2.setVisibility(View.INVISIBLE);
        }

        if (showImgUrl.length > 2) {
            contentImg3.setVisibility(View.VISIBLE);
            GlideInstance.with(mContext)
                    .load(showImgUrl[2])
                    .error(new ColorDrawable(0xFFEFEFEF))
                    .placeholder(new ColorDrawable(0xFFEFEFEF))
                    .into(contentImg3);
        } else {
            contentImg3.setVisibility(View.INVISIBLE);
        }
        // Every URL goes into the preview list, even beyond three, so the preview screen can page
        // through all of them.
        final List<TrendsModel.PicturesBean> picturesList = new ArrayList<>();
        for (String url : showImgUrl) {
            TrendsModel.PicturesBean picturesBean = new TrendsModel.PicturesBean();
            picturesBean.converurl = url;
            picturesBean.url = url;
            picturesBean.isvideo = "0";
            picturesList.add(picturesBean);
        }

        contentImg1.setOnClickListener(v -> UserIntentManager.navToTrendPhoPrevierActivity(mContext, picturesList, 0, false));

        contentImg2.setOnClickListener(v -> UserIntentManager.navToTrendPhoPrevierActivity(mContext, picturesList, 1, false));

        contentImg3.setOnClickListener(v -> UserIntentManager.navToTrendPhoPrevierActivity(mContext, picturesList, 2, false));
    }

    /**
     * Text body: only the post text under the shared header.
     */
    private void bindLayout1(BaseViewHolder holder, UserlistInfo item) {
        bindLayout(holder, item);
        TextView contentTv = holder.getView(R.id.content_tv);
        contentTv.setText(item.show_content.getText());
    }

    /**
     * Each bindLayoutN calls this first, so every one of those four layouts must contain the ids
     * looked up here.
     */
    private void bindLayout(BaseViewHolder holder, UserlistInfo item) {
        // Shared part: avatar, name, online state, info line, greeting button and medals
        ImageView headImg = holder.getView(R.id.user_head_iv);
        GlideInstance.with(mContext).load(item.headpho).into(headImg);
        TextView nickNameTv = holder.getView(R.id.nick_name_tv);
        nickNameTv.setText(item.nickname);
        // Color.parseColor throws on a value that is not a colour string, so an empty or
        // malformed nickname_color is skipped.
        if (!TextUtils.isEmpty(item.nickname_color)) {
            try {
                nickNameTv.setTextColor(Color.parseColor(item.nickname_color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if ("1".equals(item.is_online)) {
            holder.setVisible(R.id.online_tv, true);
        } else {
            holder.setVisible(R.id.online_tv, false);
        }

        TextView userInfoTv = holder.getView(R.id.user_info_tv);

        // The gender literal is picked by gender "2" against any other value. Age and city are
        // skipped when null, empty or the text "null". married 1, 2 or anything else picks one of
        // three literals, and canxxoo 1 adds a last part. For example, age "23", an empty area,
        // married 2 and canxxoo 0 give the gender literal, " | 23", the age suffix, " | ", then
        // the second married literal.
        String age = item.age;
        String city = item.area;
        String sex = "2".equals(item.gender) ? "女" : "男";
        String finalText = sex +
                (age == null || age.length() == 0 || "null".equals(age) ? "" : (" | " + age + "岁")) +
                (city == null || city.length() == 0 || "null".equals(city) ? "" : (" | " + city)) +
                " | " + (item.married == 1 ? "单身" : item.married == 2 ? "已婚" : "离异") +
                (item.canxxoo == 1 ? " | 可约" : "");
        userInfoTv.setText(finalText);
        userInfoTv.setVisibility(finalText.length() == 0 ? View.GONE : View.VISIBLE);
        View contentClickView = holder.getView(R.id.content_click_view);
        // A tap on the content area opens the chat after the unread-top call, casting mContext to
        // Activity.
        contentClickView.setOnClickListener(v -> {
            if (!UserLoginHelper.isLogin(mContext)) {
                return;
            }
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = item.userid;
            GetUnReadListTopUtils.getInstance().getUnReadTop(item.userid, null);
            ChatIntentManager.navToMiChatActivity((Activity) mContext, param);
        });
        // A tap on the avatar opens the profile. Unlike the other taps here, it has no login
        // check.
        headImg.setOnClickListener(v -> {
            //Go to the user's page
            HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid);
        });

        ImageView iv = holder.getView(R.id.home_like_icon_iv);
        // The icon depends only on is_say_hello_gift, not on friendly as in types 1 and 3. The
        // to-chat view always calls sayHello, which shows a toast instead of the dialog once a
        // greeting is recorded.
        iv.setImageResource(item.is_say_hello_gift == 0 ? R.mipmap.home_small_like_icon_false : R.mipmap.home_small_like_icon_true);
        View toChatView = holder.getView(R.id.to_chat_tv);
        toChatView.setOnClickListener(v -> {
            if (!UserLoginHelper.isLogin(mContext)) {
                return;
            }

            if (ClickUtil.isFastClick()) {
                return;
            }

            sayHello(item, iv);
        });
        View bottomLine = holder.getView(R.id.bottom_line);
        // The divider is INVISIBLE when the next row's type is 33, and visible otherwise,
        // including on the last row. For example, with 10 items, position 4 checks the type at
        // position 5, while position 9 gives 10 > 10, which is false, so the divider shows.
        int adapterPosition = holder.getAdapterPosition();
        if (getItemCount() > (adapterPosition + 1)) {
            int itemViewType = getItemViewType(adapterPosition + 1);
            if (itemViewType == 33) {
                bottomLine.setVisibility(View.INVISIBLE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }

        LinearLayout medalLayout = holder.getView(R.id.medal_layout);
        // Old medal icons are removed at once, and new ones are added in a posted runnable that
        // runs on the UI thread after this bind returns. Each URL becomes a 16dp square ImageView
        // with a 6dp left margin; for example, three medals give three icons. An empty or null
        // array leaves the layout INVISIBLE.
        medalLayout.removeAllViews();
        medalLayout.post(() -> {
            String[] showMedal = item.show_medal;
            if (showMedal != null && showMedal.length > 0) {
                medalLayout.setVisibility(View.VISIBLE);
                int size = DimenUtil.dp2px(MiChatApplication.getContext(), 16);
                for (String url : showMedal) {
                    ImageView imageView = new ImageView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.leftMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 6);
                    medalLayout.addView(imageView, params);
                    GlideInstance.with(mContext).load(url).into(imageView);
                }
            } else {
                medalLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * say hi
     */
    private void sayHello(UserlistInfo _item, ImageView hiBtn) {
        // Ignores a null item. It decides only by is_say_hello_gift, while callers also check
        // friendly before choosing it. On a fresh greeting a dialog appears first, and the request
        // is sent only when the dialog's click listener fires.
        if (_item == null) {
            return;
        }

        if (_item.is_say_hello_gift == 0) {
            MomoDialog fragment = new MomoDialog();
            fragment.setOnClickListener(() -> {
                final String userid = _item.userid;
                GiftsService.getInstance().giftSayHello(userid, "index", new ReqCallback<SayHelloBean.DateBean>() {
                    @Override
                    public void onSuccess(SayHelloBean.DateBean data) {
                        // Marking the item makes the next bind, and the tap listeners' own checks,
                        // show the chat state. The button image changes at once, and the gift
                        // animation plays through the activity's fragment manager.
                        _item.is_say_hello_gift = 1;
                        hiBtn.setImageResource(R.mipmap.home_small_chat_icon);
                        GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity)mContext).getSupportFragmentManager(),
                                data.gift_url, data.say_msg, userid, data.gift_id, data.gift_name);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        // With code 104, the error text goes to SendGiftUtil.analysisGiftData with
                        // 2, using the application context if mContext is null. Any other code
                        // shows the error text in a toast.
                        if (code == 104) {
                            if (mContext != null) {
                                new SendGiftUtil().analysisGiftData(mContext, error, 2);
                            } else {
                                new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), error, 2);
                            }
                        } else {
                            ToastUtil.showShortToastCenter(error);
                        }
                    }
                });
            });
            // mContext must be an AppCompatActivity, or this cast throws ClassCastException. The
            // dialog is added under the tag "MomoDialog".
            fragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(),"MomoDialog");
        } else {
            // When a greeting is already recorded, a toast is built from fixed text. Its pronoun
            // literal is chosen by SELF_SEX "2" against any other value.
            String sex = "2".equals(AppConstants.SELF_SEX) ? "他" : "她";
            ToastUtil.showShortToastCenter("今天你已经搭讪过" + sex + "了哦");
        }
    }

    /**
     * Variant for type 3 cards: the same dialog, request and failure handling as the two-argument
     * sayHello. On success it also passes false as an extra argument to sendGiftAnimation.
     */
    private void sayHello(UserlistInfo _item, ImageView hiBtn, SVGAImageView svgaImageView) {
        if (_item == null) {
            return;
        }

        if (_item.is_say_hello_gift == 0) {
            MomoDialog fragment = new MomoDialog();
            fragment.setOnClickListener(() -> {
                final String userid = _item.userid;
                GiftsService.getInstance().giftSayHello(userid, "index", new ReqCallback<SayHelloBean.DateBean>() {
                    @Override
                    public void onSuccess(SayHelloBean.DateBean data) {
                        _item.is_say_hello_gift = 1;
                        // The label is looked up in hiBtn's parent, so tv_like_or_chat must be a
                        // sibling of the icon in the layout.
                        hiBtn.setImageResource(R.drawable.icon_home_page_chat);
                        ((TextView) ((View) hiBtn.getParent()).findViewById(R.id.tv_like_or_chat)).setText(R.string.ui_to_chat);
                        GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity)mContext).getSupportFragmentManager(),
                                data.gift_url, data.say_msg, userid, data.gift_id, data.gift_name,false);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (code == 104) {
                            if (mContext != null) {
                                new SendGiftUtil().analysisGiftData(mContext, error, 2);
                            } else {
                                new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), error, 2);
                            }
                        } else {
                            ToastUtil.showShortToastCenter(error);
                        }
                    }
                });
            });
            fragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(),"MomoDialog");
        } else {
            String sex = "2".equals(AppConstants.SELF_SEX) ? "他" : "她";
            ToastUtil.showShortToastCenter("今天你已经搭讪过" + sex + "了哦");
        }
    }

    /**
     * The first wave animation of the row that last took the player. It is stopped when another
     * row is tapped, and by stopPlay.
     */
    private AnimationDrawable mLastDrawable;
    /**
     * The second wave animation, set only by the type 3 voice preview.
     */
    private AnimationDrawable mDrawable;
    /**
     * -1 until the first voice tap. After that, it holds the adapter position read at the last
     * voice tap, which decides between toggling and reloading.
     */
    private int mLastPosition = -1;
    /**
     * Created with the adapter and shared by every voice tap; reset() and setDataSource switch it
     * to a new clip. stopPlay pauses it and releasePlay frees it.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

}
