/*
 * Binds a mixed list of user entries to one of several row layouts picked by item type: full and
 * small banner images (types 0 and 2), a user card with rating, cycling background color, badges
 * and an optional voice intro (type 1), and feed-style rows (types 34 to 37) that share a common
 * header from bindLayout and add text, an image strip, an audio clip or a video thumbnail. One
 * MediaPlayer is shared by every row, and mLastPosition and mLastDrawable record which row last
 * used it so a repeat tap toggles pause and a tap on another row restarts the player. Like and
 * chat taps go through sayHello, which confirms with a dialog before calling GiftsService.
 * mContext is cast to AppCompatActivity or Activity for dialogs and navigation, so it has to be
 * one.
 */
package com.quatetia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.MathUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.tanmo.moqing.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class PersonalInfoViewHolder extends BaseMultiItemQuickAdapter<UserlistInfo, BaseViewHolder> {


    private int mBannerSize;
    /**
     * Background colors for type 1 cards, chosen by adapter position modulo the array length, so
     * adding or removing an entry changes the cycle length.
     */
    private String[] colors = new String[]{"#DA70D6", "#FF1493", "#7B68EE", "#0000FF"};
    /**
     * Mirrors the last value given to setBigPic; the layouts for types 1 and 2 are switched there,
     * not read from this flag during binding.
     */
    private boolean isBigPic = false;


    /**
     * Registers the layout for every item type the adapter can inflate; type 39 has a layout but
     * no branch in convert, so such rows are inflated and left as the layout defines them.
     */
    public PersonalInfoViewHolder(List<UserlistInfo> data, Context context) {
        super(data);
        addItemType(0, R.layout.item_first_banner);
        addItemType(1, com.mm.framework.R.layout.item_online_info);
        addItemType(2, R.layout.item_first_banner_small);
        addItemType(34, R.layout.item_home_bottom_man_layout1);
        addItemType(35, R.layout.item_home_bottom_man_layout2);
        addItemType(36, R.layout.item_home_bottom_man_layout3);
        addItemType(37, R.layout.item_home_bottom_man_layout4);
        addItemType(39, R.layout.layout_no_follow_list_and_title);

        // Kept for Glide calls, view creation and the activity casts in navigation and sayHello.
        mContext = context;

    }

    public void setBannerSize(int size) {
        this.mBannerSize = size;

    }

    /**
     * Re-registers the layouts for types 1 and 2; the adapter picks a layout when it inflates a
     * row view, so rows already inflated keep the layout they were created with.
     */
    public void setBigPic(boolean isBigPic) {
        this.isBigPic = isBigPic;
        addItemType(1, isBigPic ? R.layout.item_user_list_big : com.mm.framework.R.layout.item_online_info);
        addItemType(2, this.isBigPic ? R.layout.item_first_banner_small_big_pic : R.layout.item_first_banner_small);
    }

    Context mContext;


    /**
     * Animation of the voice icon in the row that last started playback, stopped when another row
     * takes over the player or when stopPlay runs.
     */
    private AnimationDrawable mLastDrawable;
    /**
     * Adapter position of the row that owns the player; -1 means no row has played yet, so the
     * first tap always takes the reset-and-prepare path.
     */
    private int mLastPosition = -1;

    /**
     * One player for the whole list; starting a clip in one row replaces whatever another row was
     * playing.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Pauses rather than resets, and leaves mLastPosition as it is, so a later tap on the same row
     * resumes the same clip.
     */
    public void stopPlay() {
        if (mediaPlayer!=null){
            mediaPlayer.pause();
            if (mLastDrawable!=null){
                mLastDrawable.stop();
            }
        }
    }

    /**
     * Dispatches on the view type the holder was created with; each branch reads only the views
     * that exist in that type's layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserlistInfo item) {


        switch (helper.getItemViewType()) {
            case 0:
                // Banner row: the small head photo is center-cropped into the banner view, with
                // the placeholder shown until it loads or if it fails.
                GlideInstance.with(mContext)
                        .load(item.smallheadpho)
                        .placeholder(R.drawable.no_premission)
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.item_home_banner));


                break;
            case 1:
                MaterialRatingBar ratingbar = helper.getView(R.id.ratingbar);

                //处理评分
                if (!TextUtils.isEmpty(item.assess)) {

                    // assess must be numeric text here; Float.parseFloat throws
                    // NumberFormatException otherwise, and nothing in this branch catches it.
                    float assess = Float.parseFloat(item.assess);
                    helper.setGone(R.id.ratingbar_wrap, true);
                    helper.setRating(R.id.ratingbar, assess);

                    ratingbar.setStepSize(MathUtils.getDecimal(assess));

                } else {
                    helper.setGone(R.id.ratingbar_wrap, false);
                }


                int position = helper.getAdapterPosition();
                // For example position 6 gives 6 % 4 = 2, so the card gets the third color;
                // positions 2, 6, 10 and so on share it.
                int index = position % (colors.length);
                //处理背景颜色
                helper.setBackgroundColor(R.id.item_home_cons_layout, Color.parseColor(colors[index]));

                //处理hot和public
                helper.setGone(R.id.item_home_hot, true);
                helper.setVisible(R.id.item_home_onlie, true);

                helper.setText(R.id.item_home_name, item.nickname);
                ImageView imageView = helper.getView(R.id.item_home_head);
                WeakReference<ImageView> weakReference = new WeakReference<ImageView>(imageView);

                StringBuilder sb = new StringBuilder();
                // Age counts only when it is non-empty and not "0"; its text enters the info line
                // only for gender "1", while other genders get the age view toggled but no age
                // text.
                if (!StringUtil.isEmpty(item.age) && !item.age.equals("0")) {
                    helper.setGone(R.id.item_home_age, true);
                    if ("1".equals(item.gender)) {
                        sb.append("男，" + item.age);
                    }
                } else {
                    helper.setGone(R.id.item_home_age, false);
                }

                // The weak reference is resolved right away, so the load receives the same
                // ImageView fetched two lines above.
                GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, item.headpho, weakReference.get());


                // 喜欢
                final ImageView likeIcon = helper.getView(R.id.home_like_icon_iv);
                // The like icon is hidden when IS_MI() holds, though the tap target around it
                // still gets its click listener below.
                if (UserLoginHelper.IS_MI()) {
                    likeIcon.setVisibility(View.GONE);
                } else {
                    likeIcon.setVisibility(View.VISIBLE);
                }
                // Icon reflects is_say_hello_gift: 0 shows the not-yet-greeted image, any other
                // value the greeted one.
                likeIcon.setImageResource(item.is_say_hello_gift == 0 ? R.mipmap.home_small_like_icon_false : R.mipmap.home_small_like_icon_true);
                helper.getView(R.id.home_like_icon).setOnClickListener(view -> {
                    // Rapid repeat taps are dropped so only one greeting dialog opens.
                    if (ClickUtil.isFastClick())
                        return;
                    sayHello(item, likeIcon);
                });

                // For gender "1" the memo text follows the age text after a separator; for others
                // it stands alone. For example gender "1", age "24", memo "hi" builds the age text
                // followed by "，hi".
                if (!StringUtil.isEmpty(item.memotext)) {
                    if ("1".equals(item.gender)) {
                        sb.append("，").append(item.memotext);

                    } else {
                        sb.append(item.memotext);
                    }

                }


                // Without a voice memo URL the voice layout is hidden and no click listener is
                // attached for this bind.
                if (StringUtil.isEmpty(item.memosound)) {
                    helper.setGone(R.id.item_home_voice_layout, false);
                } else {
                    helper.setGone(R.id.item_home_voice_layout, true);
                    helper.getView(R.id.item_home_voice_layout).setOnClickListener(view -> {

                        // The voice icon's background must be an AnimationDrawable, or this cast
                        // throws on tap.
                        AnimationDrawable drawable = (AnimationDrawable) helper.getView(R.id.item_home_voice).getBackground();

                        // Same row as last time: the loaded clip is toggled between pause and play
                        // without reloading.
                        if (mLastPosition == helper.getAdapterPosition()) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                drawable.stop();
                            } else {
                                mediaPlayer.start();
                                drawable.start();
                            }

                        } else {
                            // A different row: the previous row's animation is stopped, then the
                            // shared player is reset and loaded with this row's clip.
                            if (mLastDrawable != null) {
                                mLastDrawable.stop();
                            }

                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(item.memosound);
                                // prepareAsync() buffers off the UI thread and playback starts
                                // once the player reports it is prepared.
                                mediaPlayer.setOnPreparedListener(mp -> {
                                    mp.start();
                                    drawable.start();
                                });
                                mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                // On IOException from setDataSource nothing plays, yet the row is
                                // still recorded as owner below, so the next tap here toggles a
                                // player that holds no clip.
                                e.printStackTrace();
                            }
                        }
                        // Recorded after either branch so stopPlay and the next tap on another row
                        // can stop this animation.
                        mLastDrawable = drawable;

                        mLastPosition = helper.getAdapterPosition();

                        // Replaced on every tap, so only the row tapped last has its animation
                        // stopped when the clip finishes.
                        mediaPlayer.setOnCompletionListener(mp -> {
                            drawable.stop();

                        });

                    });
                }
                // Set after all appends so the age view shows the combined age and memo text built
                // above.
                helper.setText(R.id.item_home_age, sb.toString());
                ImageView ivMedalImg = helper.getView(R.id.iv_medal_img);
                // Only the first medal URL is shown on this card; feed rows show every medal in
                // bindLayout.
                if (item.show_medal != null && item.show_medal.length > 0) {
                    GlideInstance.with(mContext).load(item.show_medal[0]).into(ivMedalImg);
                    ivMedalImg.setVisibility(View.VISIBLE);
                } else {
                    ivMedalImg.setVisibility(View.GONE);
                }


                ImageView left_top_iv = helper.getView(R.id.left_top_iv);

                // Each badge is fetched as a bitmap into a custom target and set on the view when
                // ready; empty or null URLs hide the view.
                if (item.left_top_img != null && item.left_top_img.length() > 0) {
                    GlideInstance.with(mContext).asBitmap().load(item.left_top_img).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            left_top_iv.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                    // The view is made visible before the bitmap arrives, so it shows whatever
                    // image it already held until then.
                    left_top_iv.setVisibility(View.VISIBLE);
                } else {
                    left_top_iv.setVisibility(View.GONE);
                }


                ImageView name_top_iv = helper.getView(R.id.name_top_iv);

                if (item.name_top_img != null && item.name_top_img.length() > 0) {
                    GlideInstance.with(mContext).asBitmap().load(item.name_top_img).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            name_top_iv.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                    name_top_iv.setVisibility(View.VISIBLE);
                } else {
                    name_top_iv.setVisibility(View.GONE);
                }

                ImageView name_top_top_iv = helper.getView(R.id.name_top_top_iv);

                if (item.activity_icon != null && item.activity_icon.length() > 0) {
                    GlideInstance.with(mContext).asBitmap().load(item.activity_icon).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            name_top_top_iv.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                    name_top_top_iv.setVisibility(View.VISIBLE);
                } else {
                    name_top_top_iv.setVisibility(View.GONE);
                }

                break;
            // Same as the full banner but into the small banner view, whose layout depends on
            // setBigPic.
            case 2:
                GlideInstance.with(mContext)
                        .load(item.smallheadpho)
                        .placeholder(R.drawable.no_premission)
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.item_home_banner_small));
                break;
            // Feed row types 34 to 37 each call bindLayout for the shared header and then fill
            // their own content area.
            case 34:
                bindLayout1(helper, item);
                break;
            case 35:
                bindLayout2(helper, item);
                break;
            case 36:
                bindLayout3(helper, item);
                break;
            case 37:
                bindLayout4(helper, item);
                break;
        }

    }

    /**
     * Video row: show_content must be non-null, since its URL and text are read without a check.
     */
    private void bindLayout4(BaseViewHolder helper, UserlistInfo item) {

        bindLayout(helper, item);
        ImageView thumbnailIcon = helper.getView(R.id.video_thumbnail_iv);
        // The content URL with a fixed query suffix appended serves as the thumbnail source here
        // and as the preview image passed to the player screen on tap.
        GlideInstance.with(mContext).load(item.show_content.getContentUrl() + "?vframe/png/offset/0").into(thumbnailIcon);
        thumbnailIcon.setOnClickListener(v -> UserIntentManager.navToVideoPlayerActivity(mContext, item.show_content.getContentUrl(), item.show_content.getContentUrl() + "?vframe/png/offset/0"));
        TextView bottomTv = helper.getView(R.id.bottom_tv);
        bottomTv.setText(item.show_content.getText());
    }


    /**
     * Audio row: playback follows the same shared-player rules as the type 1 voice memo, keyed by
     * adapter position, so type 1 and type 36 rows also take the player from each other.
     */
    private void bindLayout3(BaseViewHolder helper, UserlistInfo item) {

        bindLayout(helper, item);
        View audioView = helper.getView(R.id.audio_view);
        audioView.setOnClickListener(v -> {

            AnimationDrawable drawable = (AnimationDrawable) helper.getView(R.id.item_home_voice).getBackground();

            if (mLastPosition == helper.getAdapterPosition()) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    drawable.stop();
                } else {
                    mediaPlayer.start();
                    drawable.start();
                }

            } else {
                if (mLastDrawable != null) {
                    mLastDrawable.stop();
                }

                try {
                    mediaPlayer.reset();
                    // The clip URL comes from show_content rather than memosound.
                    mediaPlayer.setDataSource(item.show_content.getContentUrl());
                    // Loaded in the background; playback starts once ready.
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mp.start();
                        drawable.start();
                    });
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mLastDrawable = drawable;

            mLastPosition = helper.getAdapterPosition();

            mediaPlayer.setOnCompletionListener(mp -> {
                drawable.stop();

            });
        });
        // Caption under the audio control comes from the same show_content.
        TextView bottomTv = helper.getView(R.id.bottom_tv);
        bottomTv.setText(item.show_content.getText());
    }

    /**
     * Image row: shows at most three of show_content's URLs; extra URLs appear only in the preview
     * opened by a tap.
     */
    private void bindLayout2(BaseViewHolder helper, UserlistInfo item) {

        bindLayout(helper, item);
        TextView bottomTv = helper.getView(R.id.bottom_tv);
        ImageView image1 = helper.getView(R.id.image1);
        ImageView image2 = helper.getView(R.id.image2);
        ImageView image3 = helper.getView(R.id.image3);
        bottomTv.setText(item.show_content.getText());
        String[] urls = item.show_content.getUrl();
        // All three slots start hidden so a recycled row never keeps images from an item with more
        // pictures.
        image1.setVisibility(View.INVISIBLE);
        image2.setVisibility(View.INVISIBLE);
        image3.setVisibility(View.INVISIBLE);

        // For example two URLs make image1 and image2 visible and leave image3 invisible, still
        // taking its space.
        if (urls.length > 0) {
            image1.setVisibility(View.VISIBLE);
            // The same flat color drawable covers both loading and failure, so a broken URL leaves
            // a plain tile.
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

        // Every URL, not only the first three, becomes a picture entry marked as not video, with
        // the same URL for cover and full image.
        List<TrendsModel.PicturesBean> result = new ArrayList<>();
        for (String url : urls) {
            TrendsModel.PicturesBean bean = new TrendsModel.PicturesBean();
            bean.converurl = url;
            bean.url = url;
            bean.isvideo = "0";
            result.add(bean);
        }
        // Each slot opens the preview at its own index; a hidden slot cannot be tapped, so the
        // index never passes the list size.
        image1.setOnClickListener(v -> UserIntentManager.navToTrendPhoPrevierActivity(mContext, result, 0, false));
        image2.setOnClickListener(v -> UserIntentManager.navToTrendPhoPrevierActivity(mContext, result, 1, false));
        image3.setOnClickListener(v -> UserIntentManager.navToTrendPhoPrevierActivity(mContext, result, 2, false));
    }

    /**
     * Text-only row: the header plus the show_content text.
     */
    private void bindLayout1(BaseViewHolder helper, UserlistInfo item) {
        bindLayout(helper, item);
        TextView contentTv = helper.getView(R.id.content_tv);
        contentTv.setText(item.show_content.getText());
    }

    /**
     * Header shared by types 34 to 37: avatar, nickname, online tag, info line, chat and profile
     * taps, like icon, divider and medal strip.
     */
    private void bindLayout(BaseViewHolder helper, UserlistInfo item) {
        ImageView headIv = helper.getView(R.id.user_head_iv);
        GlideInstance.with(mContext).load(item.headpho).into(headIv);
        TextView nickTv = helper.getView(R.id.nick_name_tv);
        nickTv.setText(item.nickname);
        // A null nickname_color leaves the color the layout defines.
        if (item.nickname_color != null) {
            // Color.parseColor throws IllegalArgumentException for a malformed or empty value, in
            // which case the current text color is kept.
            try {
                nickTv.setTextColor(Color.parseColor(item.nickname_color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Only the exact string "1" counts as online; anything else, including null, hides the
        // tag.
        if ("1".equals(item.is_online)) {
            helper.setVisible(R.id.online_tv, true);
        } else {
            helper.setVisible(R.id.online_tv, false);
        }
        TextView userInfoTv = helper.getView(R.id.user_info_tv);
        String age = item.age;
        String area = item.area;
        // For example gender "2", age "25", area null, married 2 and canxxoo 0 give the female
        // label, " | 25" with the age suffix, and " | " with the married label; married values
        // other than 1 or 2 fall to the third label.
        String userTxtInfo = ("2".equals(item.gender) ? "女" : "男")
                + ((age == null || age.length() == 0 || "null".equals(age)) ? "" : (" | " + age + "岁"))
                + ((area == null || area.length() == 0 || "null".equals(area)) ? "" : (" | " + area))
                + " | " + ((item.married == 1) ? "单身" : (item.married == 2) ? "已婚" : "离异")
                + ((item.canxxoo == 1) ? " | 可约" : "");
        userInfoTv.setText(userTxtInfo);
        userInfoTv.setVisibility((userTxtInfo.length() == 0) ? View.GONE : View.VISIBLE);

        // Tapping the content area opens chat with this user, after first passing the user id to
        // GetUnReadListTopUtils with a null second argument.
        helper.getView(R.id.content_click_view).setOnClickListener(view -> {
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = item.userid;
            GetUnReadListTopUtils.getInstance().getUnReadTop(item.userid,null);
            ChatIntentManager.navToMiChatActivity((Activity) mContext, param);
        });
        // The avatar opens the user's profile instead of the chat.
        headIv.setOnClickListener(v -> HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid));
        // 喜欢
        final ImageView likeIcon = helper.getView(R.id.home_like_icon_iv);
        if (UserLoginHelper.IS_MI()) {
            likeIcon.setVisibility(View.GONE);
        } else {
            likeIcon.setVisibility(View.VISIBLE);
        }
        likeIcon.setImageResource(item.is_say_hello_gift == 0 ? R.mipmap.home_small_like_icon_false : R.mipmap.home_small_like_icon_true);
        // Here the greeting is wired to the chat button, not the icon itself, and is debounced
        // like the type 1 card.
        helper.getView(R.id.to_chat_tv).setOnClickListener(view -> {
            if (ClickUtil.isFastClick())
                return;
            sayHello(item, likeIcon);
        });


        View bottomLine = helper.getView(R.id.bottom_line);

        // The divider is hidden only when a next row exists and its view type is 33; the last row
        // always shows it.
        if (getItemCount() > (helper.getAdapterPosition() + 1)) {
            if (getItemViewType(helper.getAdapterPosition() + 1) == 33) {
                bottomLine.setVisibility(View.INVISIBLE);

            } else {
                bottomLine.setVisibility(View.VISIBLE);

            }
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }

        LinearLayout medalLayout = helper.getView(R.id.medal_layout);
        // Cleared on every bind because holders are recycled; without it medal icons from earlier
        // items would pile up.
        medalLayout.removeAllViews();
        // Deferred until the strip is next laid out; the medal icons are added then, not during
        // this bind.
        medalLayout.post(() -> {
            if (item.show_medal != null && item.show_medal.length > 0) {
                medalLayout.setVisibility(View.VISIBLE);
                // Each medal is a square of 16 dp with 6 dp left margin, converted with the
                // application context.
                int actualHeight = DimenUtil.dp2px(MiChatApplication.getContext(), 16);
                for (String url : item.show_medal) {
                    ImageView iv = new ImageView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(actualHeight, actualHeight);
                    lp.leftMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 6);
                    medalLayout.addView(iv, lp);
                    GlideInstance.with(mContext).load(url).into(iv);
                }
            } else {
                medalLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Greets a user once: a dialog confirms, then GiftsService sends the greeting and the icon and
     * item flag are updated; items already marked get a toast instead.
     */
    private void sayHello(UserlistInfo item, ImageView likeIcon) {
        if (item == null) {
            return;
        }

        // 0 means not yet greeted; the success callback below sets it to 1 so later taps on this
        // item skip the dialog.
        if (item.is_say_hello_gift == 0) {
            MomoDialog momoDialog = new MomoDialog();
            momoDialog.setOnClickListener(() -> {
                String toUserId = item.userid;
                // The request is sent only when the dialog's click listener fires, with "index" as
                // the source argument.
                GiftsService.getInstance().giftSayHello(toUserId, "index", new ReqCallback<SayHelloBean.DateBean>() {
                    @Override
                    public void onSuccess(SayHelloBean.DateBean dateBean) {
                        // The item is updated in place so a rebind keeps the greeted icon without
                        // reloading the list.
                        item.is_say_hello_gift = 1;
                        likeIcon.setImageResource(R.mipmap.home_small_like_icon_true);
                        // The gift animation is shown with the URL, message, id and name returned
                        // by the server for this greeting.
                        GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) mContext).getSupportFragmentManager()
                                , dateBean.gift_url, dateBean.say_msg, toUserId, dateBean.gift_id, dateBean.gift_name);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Code 104 hands the raw message to SendGiftUtil with mode 2, using the
                        // application context if mContext is null; every other code just shows the
                        // message.
                        if (code == 104) {
                            if (mContext != null) {
                                new SendGiftUtil().analysisGiftData(mContext, message, 2);
                            } else {
                                new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), message, 2);
                            }
                        } else {
                            ToastUtil.showShortToastCenter(message);
                        }
                    }
                });
            });
            momoDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MomoDialog");
        } else {
            // The pronoun in the toast depends on the viewer's own sex: SELF_SEX "2" picks one
            // form, any other value the other.
            String shePeople = "2".equals(AppConstants.SELF_SEX) ? "他" : "她";
            ToastUtil.showShortToastCenter("今天你已经搭讪过" + shePeople + "了哦");
        }
    }
}
