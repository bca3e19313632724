/*
 * Binds a mixed list of feed rows (image banners, photo or video posts, a horizontal strip of
 * recommended users, and a row of love stories plus topics) and handles every tap on them. Each
 * TrendsModel's item type picks its layout, and convert fills that layout and wires its listeners.
 * The listeners call UserService, FriendshipService and GiftsService, then change the same
 * TrendsModel objects in place (votes, follow state, lock state, greeting flag) and redraw the
 * row. Changes other screens need are posted on EventBus: unlocks, follow changes and the love
 * story list. The stored Context is cast to Activity or AppCompatActivity when opening chat or
 * greeting, so the adapter must be built with such an activity.
 */
package com.zallero.findmee.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.ninegrid.preview.UnlockEvent;
import com.zallero.findmee.common.widget.ninegrid4.MultiImageView;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.AccusationDialog;
import com.zallero.findmee.home.ui.fragment.PersonalFragment;
import com.zallero.findmee.home.ui.widget.BottomShareDialog;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.Lover;
import com.zallero.findmee.personal.entity.Topic;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.TopicActivity;
import com.zallero.findmee.personal.ui.activity.TopicCommentActivity;
import com.zallero.findmee.personal.ui.activity.TopicDetailActivity;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.widget.RoundButton;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A multi-type adapter where each TrendsModel's item type (0 to 4, registered in the constructors)
 * selects one row layout and one branch of convert.
 */
public class UserTrendsPhotoViewHolder2 extends BaseMultiItemQuickAdapter<TrendsModel, BaseViewHolder> {

    /**
     * Used for image loading, dialogs, toasts and navigation. Parts of the code cast it to
     * Activity or AppCompatActivity, so an application context here would make the chat and
     * greeting taps throw.
     */
    Context mContext;

    private UserService mUserService;
    private final int mMargin;

    /**
     * Only used to show the report dialog in AccusationUser.
     */
    private FragmentManager mFragmentManager;

    /**
     * The id of the user whose profile hosts this list. It stays empty in the list-wide
     * constructor. When it matches a post's author, the greeting and chat buttons on that post are
     * hidden.
     */
    private String userId = "";

    /**
     * Use this form inside a user's profile, so that user's own posts don't offer greeting or chat
     * buttons.
     */
    public UserTrendsPhotoViewHolder2(String userId, List<TrendsModel> data, Context context, FragmentManager fragmentManager) {
        super(data);
        // Item type 0 is a large banner, 1 a post, 2 the recommended users strip, 3 a small banner
        // and 4 the love story and topic row. These numbers must match the itemType values the
        // data carries.
        addItemType(0, R.layout.item_banner);
        addItemType(1, R.layout.item_trendslist_photo4);
        addItemType(2, R.layout.item_otheruserinfohonorslist);
        addItemType(3, R.layout.item_first_banner_small_big_pic);
        addItemType(4, R.layout.item_love_story_and_topic);

        this.userId = userId;
        mContext = context;
        mMargin = DimenUtil.dp2px(context, 4f);
        mUserService = new UserService();
        mData = data;
        mFragmentManager = fragmentManager;
    }

    /**
     * Leaves userId empty, so the profile check in convert never matches and other users' posts
     * always show the greeting and chat buttons.
     */
    public UserTrendsPhotoViewHolder2(List<TrendsModel> data, Context context, FragmentManager fragmentManager) {
        super(data);
        addItemType(0, R.layout.item_banner);
        addItemType(1, R.layout.item_trendslist_photo4);
        addItemType(2, R.layout.item_otheruserinfohonorslist);
        addItemType(3, R.layout.item_first_banner_small_big_pic);
        addItemType(4, R.layout.item_love_story_and_topic);

        mContext = context;
        mMargin = DimenUtil.dp2px(context, 4f);
        mUserService = new UserService();
        mData = data;
        mFragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendsModel item) {

        switch (helper.getItemViewType()) {
            case 0: {

                // The banner image URL is carried in the model's smallheadpho field. The same
                // field is also used for the small banner in type 3.
                ImageView mImgBanner = helper.getView(R.id.item_home_banner);

                GlideInstance.with(mContext)
                        .load(item.smallheadpho)
                        .placeholder(R.drawable.no_premission)
                        .centerCrop()
                        .into(mImgBanner);
                break;
            }
            case 1:

                ImageView imgGood = helper.getView(R.id.iv_good);
                TextView txtGood = helper.getView(R.id.tv_good);
                ConstraintLayout goodLayout = helper.getView(R.id.cl_good);

                // This early selection is replaced by the evaluate_type check further down in the
                // same bind. The icons end up showing the user's own vote, not the counter value.
                imgGood.setSelected(item.evaluationok.equals("1") ? true : false);
                txtGood.setText(item.evaluationok);

                // Order of checks on a tap: locked posts only show a hint; otherwise an analytics
                // event is sent, then login, a fast-click guard, and the one-vote rule are checked
                // before the up vote is sent.
                goodLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.islock.equals("Y")) {
                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_like));
                        } else {

                            // The analytics event is recorded before the login check, so it is
                            // counted even when a user who isn't logged in taps.
                            HashMap<String, String> hashMap = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                            hashMap.put("item_id", item.trendid);
                            UmengMobClickAgent.getInstance().OnEvent("dynamic_give_a_like",hashMap);
                            if (UserLoginHelper.isLogin(mContext)){
                                if (ClickUtil.isFastClick()) {
                                    return;
                                }
                                // Any evaluate_type other than empty or "0" means this user already voted
                                // up or down. One vote per post is allowed, in either direction.
                                if (!StringUtil.isEmpty(item.evaluate_type) && !"0".equals(item.evaluate_type)) {

                                    ToastUtil.showShortToastCenter(mContext.getString(R.string.goo_bad_tip));
                                    return;
                                }
                                // The icon and counter change right away without waiting for the
                                // server. evaluateTrends only shows a toast on failure, so the
                                // local increment stays even if the request fails.
                                evaluateTrends(item.trendid, "Y");
                                imgGood.setSelected(true);
                                // Example: evaluationok "12" is parsed, becomes "13", and is
                                // stored back on the item so a rebind shows 13. Setting
                                // evaluate_type to "1" makes the vote check block both buttons
                                // from now on.
                                int evaluationOk = Integer.valueOf(item.evaluationok);
                                item.evaluationok = "" + (evaluationOk + 1);
                                item.evaluate_type = "1";
                                txtGood.setText(item.evaluationok);

                            }else {
                                return;
                            }
                        }
                    }
                });

                txtGood.setText(item.evaluationok);

                //踩
                LinearLayout nolikeLayout = helper.getView(R.id.ll_bad);
                ImageView imgNolike = helper.getView(R.id.iv_bad);
                TextView txtNolike = helper.getView(R.id.tv_bad);

                //留言
                LinearLayout loveMessageLayout = helper.getView(R.id.ll_message);

                // As with the up count, the evaluate_type block below decides the final icon
                // state.
                imgNolike.setSelected(item.evaluationno.equals("1") ? true : false);
                txtNolike.setText(String.valueOf(item.evaluationno));

                // Mirrors the up-vote handler: same lock, analytics, login, fast-click and
                // one-vote checks, but it sends "N" and counts a down vote.
                nolikeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.islock.equals("Y")) {
                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_nolike));
                        } else {
                            HashMap<String, String> hashMap = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                            hashMap.put("item_id", item.trendid);
                            UmengMobClickAgent.getInstance().OnEvent("dynamic_give_a_like",hashMap);
                            if (UserLoginHelper.isLogin(mContext)){
                                if (ClickUtil.isFastClick()) {
                                    return;
                                }
                                // The same evaluate_type check as the up button, so an earlier up
                                // vote also blocks a down vote.
                                if (!StringUtil.isEmpty(item.evaluate_type) && !"0".equals(item.evaluate_type)) {

                                    ToastUtil.showShortToastCenter(mContext.getString(R.string.goo_bad_tip));
                                    return;
                                }
                                evaluateTrends(item.trendid, "N");
                                imgNolike.setSelected(true);
                                int evaluationNo = Integer.valueOf(item.evaluationno);
                                item.evaluationno = "" + (evaluationNo + 1);
                                // "2" marks a down vote. The display code below treats every
                                // non-empty value other than "0" and "1" as down.
                                item.evaluate_type = "2";
                                txtNolike.setText(item.evaluationno);

                            }else {
                                return;
                            }
                        }
                    }
                });

                // Final icon state from the user's own vote: empty or "0" means no vote, "1" means
                // up, and any other value means down.
                if (StringUtil.isEmpty(item.evaluate_type) || item.evaluate_type.equals("0")){
                    imgGood.setSelected(false);
                    imgNolike.setSelected(false);
                }else if (item.evaluate_type.equals("1")){
                    imgGood.setSelected(true);
                    imgNolike.setSelected(false);
                }else {
                    imgGood.setSelected(false);
                    imgNolike.setSelected(true);
                }

                helper.setText(R.id.tv_message, item.comments);

                //留言
                loveMessageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserLoginHelper.isLogin(mContext)){
                            if (ClickUtil.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(mContext, TopicCommentActivity.class);
                            intent.putExtra("id", item.trendid);
                            // The absolute adapter position is passed along so the comment screen
                            // can tell which row the comment belongs to.
                            intent.putExtra("index", helper.getAbsoluteAdapterPosition());
                            mContext.startActivity(intent);
                        }else {
                            return;
                        }
                    }
                });

                helper.setText(R.id.tv_nickname, item.nickname);

                ImageView imgHeader = helper.getView(R.id.cirheadpho);
                ImageView imgAuthentication = helper.getView(R.id.item_trends_authentication);
                ImageView ageImage = helper.getView(R.id.item_trends_age_image);
                View ageBg = helper.getView(R.id.item_trends_age_bg);

                // Gender "2" selects the lady default avatar and age styling, and only there can
                // the verified badge show (verify "1"). Every other gender value gets the man
                // styling and no badge.
                if ("2".equals(item.gender)) {
                    GlideLoadUtil.getInstance().glideGirlDefault(mContext, item.smallheadpho, imgHeader);
                    if ("1".equals(item.verify)) {
                        imgAuthentication.setVisibility(View.VISIBLE);
                    } else if ("4".equals(item.verify)) {
                        imgAuthentication.setVisibility(View.GONE);
                    } else {
                        imgAuthentication.setVisibility(View.GONE);
                    }
                    ageImage.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(R.drawable.ranking_age_lady_icon));
                    ageBg.setBackground(MiChatApplication.getContext().getResources().getDrawable(R.drawable.lady_age_icon_bg_shape));

                } else {
                    ageBg.setBackground(MiChatApplication.getContext().getResources().getDrawable(R.drawable.man_age_icon_bg_shape));
                    ageImage.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(R.drawable.ranking_age_man_icon));
                    imgAuthentication.setVisibility(View.GONE);
                    GlideLoadUtil.getInstance().glideManDefault(mContext, item.smallheadpho, imgHeader);
                }
                // dateline holds seconds and is multiplied by 1000 for milliseconds. For example,
                // 90 becomes 90000 before the friendly time span is worked out.
                String timeWithStr = TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(item.dateline) * 1000);
                TextView textView = helper.getView(R.id.tv_title);
                // The title is followed by the relative time in small grey text, rendered through
                // Html.fromHtml.
                textView.setText(Html.fromHtml(item.title+"<small><font color='#999999'>   ("+timeWithStr+")</font></small>"));

                TextView ageView = helper.getView(R.id.item_trends_age);

                // An age of "0" hides the age text; any other string is shown as is.
                if ("0".equals(item.age)) {
                    ageView.setVisibility(View.GONE);
                } else {
                    ageView.setVisibility(View.VISIBLE);
                    ageView.setText(item.age);
                }
                imgHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores a snapshot built from this post only when no entry for the author
                        // exists yet. An existing entry is not overwritten.
                        if (OtherUserInfoDB.queryOtherUserInfo(item.userid) == null) {
                            OtherUserInfoDB.saveOtherUserInfo(item.userid, item.convertToOtherUserInfo());
                        }
                        HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid);
                    }
                });

                TextView tvShare = helper.getView(R.id.tv_share);
                tvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> hashMap = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                        hashMap.put("item_id", item.trendid);
                        UmengMobClickAgent.getInstance().OnEvent("dynamic_share",hashMap);
                        // The dialog gets the post's share payload as is.
                        BottomShareDialog bottomShareDialog = new BottomShareDialog(mContext, item.share);
                        bottomShareDialog.show();
                    }
                });

                View tvToChat = helper.getView(R.id.tv_to_chat);
                tvToChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserLoginHelper.isLogin(mContext)){
                            return;
                        }
                        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                        param.userid = item.userid;
                        // Asks for the unread data of this author with a null callback, then opens
                        // chat straight away without waiting for it.
                        GetUnReadListTopUtils.getInstance().getUnReadTop(item.userid,null);

                        // mContext must be an Activity here, or the cast throws.
                        ChatIntentManager.navToMiChatActivity((Activity) mContext, param);
                    }
                });

                ImageView ivSayHello = helper.getView(R.id.dcb_sayhellow);
                RelativeLayout rlMask = helper.getView(R.id.rl_mask);
                // Any value other than 0 counts as already greeted and shows the selected icon.
                if (item.is_say_hello_gift == 0) {
                    ivSayHello.setSelected(false);
                } else {
                    ivSayHello.setSelected(true);
                }

                // On the viewer's own posts, greeting, the lock mask and the more menu are hidden,
                // and delete plus the review status are shown instead.
                if (item.userid.equals(AppConstants.SELF_ID)) {

                    ivSayHello.setVisibility(View.INVISIBLE);
                    rlMask.setVisibility(View.GONE);

                    ImageView moreView = helper.getView(R.id.iv_more);
                    moreView.setVisibility(View.INVISIBLE);

                    ImageView deleteView = helper.getView(R.id.iv_delete);
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the tap happens, not at bind time, so it
                            // still points at this row if rows above were removed.
                            DeleteTrend(item, helper.getAdapterPosition());
                        }
                    });

                    TextView tv_reason = helper.getView(R.id.tv_reson);
                    // Status "0" shows the pending text, "2" shows the server's reason, and "1" or
                    // any other value hides the line while keeping its space.
                    if ("0".equals(item.status)) {
                        tv_reason.setVisibility(View.VISIBLE);
                        tv_reason.setText(MiChatApplication.getContext().getResources().getString(R.string.pending));
                    } else if ("1".equals(item.status)) {
                        tv_reason.setVisibility(View.INVISIBLE);
                    } else if ("2".equals(item.status)) {
                        tv_reason.setVisibility(View.VISIBLE);
                        tv_reason.setText(item.reason);
                    } else {
                        tv_reason.setVisibility(View.INVISIBLE);
                    }
                } else {

                    ivSayHello.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(userId) && userId.equals(item.userid)) {//如果在用户详情的动态中不显示帮讪按钮
                        ivSayHello.setVisibility(View.GONE);
                        helper.getView(R.id.tv_to_chat).setVisibility(View.GONE);
                    } else {
                        ivSayHello.setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_to_chat).setVisibility(View.VISIBLE);
                    }
                    TextView tv_reason = helper.getView(R.id.tv_reson);
                    tv_reason.setVisibility(View.INVISIBLE);
                    ImageView deleteview = helper.getView(R.id.iv_delete);
                    deleteview.setVisibility(View.GONE);

                    ImageView moreView = helper.getView(R.id.iv_more);
                    moreView.setVisibility(View.VISIBLE);
                    // Builds the action sheet afresh on each tap, so the follow or unfollow entry
                    // always matches the current isfollow value.
                    moreView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 添加ActionSheet menu
                            ActionSheetDialog.OnSheetItemClickListener listener = new ActionSheetDialog.OnSheetItemClickListener() {

                                @Override
                                public void onClick(int index) {
                                    // Sheet indexes start at 1 and follow the order items are
                                    // added below: 1 is follow/unfollow, 2 is report, 3 the extra
                                    // delete item added for verify "4".
                                    switch (index) {
                                        case 1:

                                            if (!UserLoginHelper.isLogin(mContext)){
                                                return;
                                            }
                                            // isfollow is read when the sheet item is chosen. "Y"
                                            // unfollows and anything else follows.
                                            if (item.isfollow.equals("Y")) {
                                                cancleFollowUser(item, helper.getAdapterPosition());
                                            } else {
                                                followUser(item, helper.getAdapterPosition());
                                            }
                                            break;
                                        case 2:

                                            if (!UserLoginHelper.isLogin(mContext)){
                                                return; }

                                            AccusationUser(item);
                                            break;
                                        // This entry exists only when PersonalFragment.VERIFY was
                                        // "4" when the sheet was built.
                                        case 3:
                                            DeleteTrend(item, helper.getAdapterPosition());
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            };
                            ActionSheetDialog ac = new ActionSheetDialog(mContext);
                            ac.builder().setCancelable(false)
                                    .setCanceledOnTouchOutside(true).setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel));

                            if (item.isfollow.equals("Y")) {
                                ac.addSheetItem("取消关注", ActionSheetDialog.SheetItemColor.Blue, listener);
                            } else {
                                ac.addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.follow), ActionSheetDialog.SheetItemColor.Blue, listener);
                            }
                            ac.addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.report), ActionSheetDialog.SheetItemColor.Blue, listener);
                            // VERIFY is read from a static field of PersonalFragment each time the
                            // menu opens.
                            if ("4".equals(PersonalFragment.VERIFY)) {
                                ac.addSheetItem(mContext.getString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue, listener);
                            }
                            ac.show();
                        }
                    });

                    //锁定动态的遮罩
                    if (item.islock.equals("Y")) {
                        // Sizes the lock mask to cover the picture grid. Example on a 1080 px wide
                        // screen at 3 px per dp: 72 px parent padding and 18 px item padding leave
                        // viewWidth = (1080-72-18)/3 = 330, padding = 9 and padding1 = 18. Four
                        // pictures then give a 669 px square, and three give 1008 by 330.
                        int totalParentPadding = DimenUtil.dp2px(mContext, 12f) * 2;
                        int itemPadding = DimenUtil.dp2px(mContext, 3f) * 2;
                        int screenWidth = DimenUtil.getScreenWidth(mContext);
                        int viewWidth = (screenWidth - totalParentPadding - itemPadding) / 3;
                        int padding = DimenUtil.dp2px(mContext, 3f);
                        int padding1 = DimenUtil.dp2px(mContext, 6f);
                        // Counts not listed here, such as 0 or more than 9, set no new size, so
                        // the mask keeps the layout params the recycled view already had.
                        if (item.pictures.size() == 1) {
                            rlMask.setLayoutParams(new RelativeLayout.LayoutParams(DimenUtil.dp2px(mContext, 180f), DimenUtil.dp2px(mContext, 180f)));
                        } else if (item.pictures.size() == 4) {
                            int itemWidth = viewWidth * 2 + padding;
                            rlMask.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
                        } else if (item.pictures.size() == 2) {
                            rlMask.setLayoutParams(new RelativeLayout.LayoutParams(viewWidth * 2 + padding, viewWidth));
                        } else if (item.pictures.size() == 3) {
                            rlMask.setLayoutParams(new RelativeLayout.LayoutParams(viewWidth * 3 + padding1, viewWidth));
                        } else if (item.pictures.size() == 5 || item.pictures.size() == 6) {
                            rlMask.setLayoutParams(new RelativeLayout.LayoutParams(viewWidth * 3 + padding1, viewWidth * 2 + padding));
                        } else if (item.pictures.size() == 7 || item.pictures.size() == 8 || item.pictures.size() == 9) {
                            int itemWidth = viewWidth * 3 + padding1;
                            rlMask.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
                        }

                        rlMask.setVisibility(View.VISIBLE);
                    } else {
                        rlMask.setVisibility(View.GONE);
                    }
                }

                // The play icon shows only on video posts that are not locked; locked ones rely on
                // the mask.
                if ("1".equals(item.isvideo) && !item.islock.equals("Y")) {
                    helper.getView(R.id.item_trends_video_play).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_trends_video_play).setVisibility(View.INVISIBLE);
                }
                // Uses a 1500 ms fast-click window. The analytics event is sent after sayHello has
                // opened its dialog or shown its toast, whether or not a greeting is then sent.
                ivSayHello.setOnClickListener(v->{
                    if (!UserLoginHelper.isLogin(mContext)){
                        return; }
                    if (FastClickUtil.isFastClick(1500)) {
                        return;
                    }

                    sayHello(item, ivSayHello);

                    HashMap<String, String> hashMap = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                    hashMap.put("item_id", item.trendid);
                    UmengMobClickAgent.getInstance().OnEvent("dynamic_say_hello",hashMap);
                });

                RoundButton mLockHint = helper.getView(R.id.rb_lockhint);
                // A non-empty lockhint shows the hint button with that text; otherwise the button
                // is removed from the layout.
                if (!StringUtil.isEmpty(item.lockhint)) {
                    mLockHint.setVisibility(View.VISIBLE);
                    mLockHint.setText(item.lockhint);
                } else {
                    mLockHint.setVisibility(View.GONE);
                }

                // The grid gets the lock flag, the self flag and the post id before its picture
                // list.
                MultiImageView nineGrid = helper.getView(R.id.nine);
                boolean isSelf = item.userid.equals(AppConstants.SELF_ID);
                nineGrid.setisLock(item.islock.equals("Y"));
                nineGrid.setisSelf(isSelf);
                nineGrid.setTrendid(item.trendid);
                nineGrid.setList(item.pictures);
                nineGrid.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // The viewer's own posts open directly, even if islock is "Y".
                        if (isSelf) {

                            if (item.pictures.get(pos).isvideo.equals("1")) {
                                // A tap on a video entry always plays the first picture's url and
                                // cover, whatever pos was tapped.
                                UserIntentManager.navToVideoPlayerActivity(mContext, item.pictures.get(0).url, item.pictures.get(0).converurl);
                            } else {
                                UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, pos, isSelf);
                            }

                        } else {

                            //跳转图片预览、视频播放
                            if (item.pictures.get(pos).isvideo.equals("1")) {

                                if (item.islock.equals("Y")) {

                                    // For a locked video, the unlock request runs first. On
                                    // success the item is marked unlocked and redrawn, other
                                    // screens are told through UnlockEvent, and then the player
                                    // opens. On failure the message goes to SendGiftUtil with mode
                                    // 0.
                                    mUserService.UnlockTrends(item.trendid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {

                                            item.islock = "N";
                                            // The position is read when the response arrives, so
                                            // it reflects any rows moved while the request was
                                            // pending.
                                            notifyItemChanged(helper.getAdapterPosition());
                                            EventBus.getDefault().post(new UnlockEvent(item.trendid, true));
                                            UserIntentManager.navToVideoPlayerActivity(mContext, item.pictures.get(0).url, item.pictures.get(0).converurl);
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {

                                            new SendGiftUtil().analysisGiftData(mContext, msg, 0);
                                        }
                                    });

                                } else {

                                    UserIntentManager.navToVideoPlayerActivity(mContext, item.pictures.get(0).url, item.pictures.get(0).converurl);
                                }
                            } else {

                                if (item.islock.equals("Y")) {

                                    // Same unlock flow as the video case, but on success the photo
                                    // preview opens at the tapped position.
                                    mUserService.UnlockTrends(item.trendid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {

                                            item.islock = "N";
                                            notifyItemChanged(helper.getAdapterPosition());
                                            EventBus.getDefault().post(new UnlockEvent(item.trendid, true));
                                            UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, pos, isSelf);
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {

                                            new SendGiftUtil().analysisGiftData(mContext, msg, 0);
                                        }
                                    });
                                } else {

                                    UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, pos, isSelf);
                                }
                            }
                        }
                    }
                });

                break;
            case 2:

                // A new RecommendAdapter and layout manager are created on every bind of this row.
                RecyclerView honorsRecyclerView = helper.getView(R.id.trends_recommend_recycler);
                honorsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                RecommendAdapter recommendAdapter = new RecommendAdapter(item.recomm_user);
                honorsRecyclerView.setAdapter(recommendAdapter);
                break;

            case 3:

                ImageView mImgBannerSmall = helper.getView(R.id.item_home_banner_small);
                GlideInstance.with(mContext)
                        .load(item.smallheadpho)
                        .centerCrop()
                        .into(mImgBannerSmall);
                break;

            case 4:

                // Starts one bitmap load per love story cover to record its width and height on
                // the Lover. Glide delivers bitmaps asynchronously, so the list posted below can
                // reach subscribers before those sizes are set.
                if (item.lovers!=null && item.lovers.size()!=0){
                    for (int i = 0; i < item.lovers.size(); i++) {
                        Lover lover = item.lovers.get(i);
                        GlideInstance.with(mContext)
                                .asBitmap()
                                .load(lover.getCover())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        lover.setImageWidth(resource.getWidth());
                                        lover.setImageHeight(resource.getHeight());
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }

                    // Posts the list object itself, so subscribers hold the same Lover instances
                    // that later receive their sizes.
                    EventBus.getDefault().post(item.lovers);

                }

                TopicAdapter topicAdapter;
                RecyclerView rcTopic = helper.getView(R.id.rc_topic);
                rcTopic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                topicAdapter = new TopicAdapter(item.topics);
                topicAdapter.setOnItemClickListener((adapter, view, position) -> {

                    String id = topicAdapter.getData().get(position).getId();

                    Intent intent;
                    // A topic whose id is "-1" opens the topic list screen. Any other id opens
                    // that topic's detail page with its id and title.
                    if ("-1".equals(id)) {
                        intent = new Intent(mContext, TopicActivity.class);
                    } else {
                        intent = new Intent(mContext, TopicDetailActivity.class);
                        intent.putExtra("topicId", id);
                        intent.putExtra("topicTag", topicAdapter.getData().get(position).getTitle());
                    }
                    mContext.startActivity(intent);
                });
                rcTopic.setAdapter(topicAdapter);

                helper.getView(R.id.ll_topic).setOnClickListener(v -> {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, TopicActivity.class);
                    mContext.startActivity(intent);
                });

                // Applies the "new" badge during a full bind too, so it is correct without waiting
                // for a payload update.
                changeTopicStatus(helper);
                break;
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        // Payloads must be Strings here; any other type makes this cast throw.
        String data = (String) payloads.get(0);
        if (data.equals("CHANGE_TOPIC_STATUS") && holder.getItemViewType() == 4) {
            changeTopicStatus(holder);
        }
    }

    /**
     * Guards against a null holder and a layout without iv_new, so calling it for a row without
     * the badge does nothing.
     */
    private void changeTopicStatus(BaseViewHolder holder) {
        if (holder == null) {
            return;
        }
        ImageView imageStatus = holder.getView(R.id.iv_new);
        if (imageStatus == null) {
            return;
        }
        // The badge shows only when TopicActivity reports exactly 1; any other value hides it.
        imageStatus.setVisibility(TopicActivity.Companion.getNew() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests a payload update of position 0. The badge changes only if the row at position 0 is
     * of type 4, because of the type check in onBindViewHolder.
     */
    public void changeTopicStatus() {
        notifyItemChanged(0, "CHANGE_TOPIC_STATUS");
    }

    /**
     * Shows a toast if this author was already greeted. Otherwise it opens a confirm dialog, and
     * confirming sends a greeting gift with the source "dynamic". Does nothing for a null item,
     * and needs mContext to be an AppCompatActivity for both the dialog and the gift animation.
     */
    private void sayHello(TrendsModel item, ImageView ivSayHello) {
        if (item != null) {
            if (item.is_say_hello_gift == 0) {
                MomoDialog momoDialog = new MomoDialog();
                momoDialog.setOnClickListener(() -> {
                    String toUserId = item.userid;
                    GiftsService.getInstance().giftSayHello(toUserId, "dynamic", new ReqCallback<SayHelloBean.DateBean>() {
                        @Override
                        public void onSuccess(SayHelloBean.DateBean result) {
                            // Setting the flag locally means later taps, and later binds of this
                            // row, take the already-greeted branch without another request.
                            item.is_say_hello_gift = 1;
                            ivSayHello.setSelected(true);
                            GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) mContext).getSupportFragmentManager(), result.gift_url,
                                    result.say_msg, toUserId, result.gift_id, result.gift_name);
                        }

                        @Override
                        public void onFail(int errCode, String msg) {
                            // Error code 104 is handed to SendGiftUtil with mode 2, using the
                            // application context if mContext is null. Any other code just shows
                            // the server message.
                            if (errCode == 104) {
                                if (mContext != null) {
                                    new SendGiftUtil().analysisGiftData(mContext, msg, 2);
                                } else {
                                    new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), msg, 2);
                                }
                            } else {
                                ToastUtil.showShortToastCenter(msg);
                            }
                        }
                    });

                });
                momoDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MomoDialog");
            } else {
                // The pronoun in the message depends on the viewer's own sex: "2" picks one form
                // and anything else the other.
                ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
            }
        }
    }

    /**
     * Sends the vote to the server, with ok "Y" for up and "N" for down. Success changes nothing
     * here because the caller has already updated the row; failure only shows the message.
     */
    private void evaluateTrends(String trendid, String ok) {

        mUserService.evaluationTrend(trendid, ok, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(int errCode, String msg) {
                ToastUtil.showToast(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On success, marks the item unfollowed, redraws the row at the index given when the menu item
     * was chosen, and posts a follow event with false so other lists can sync.
     */
    public void cancleFollowUser(TrendsModel item, int index) {
        new FriendshipService().cancelFollowUser(item.userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {

                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.have_cancelled));
                item.isfollow = "N";
                notifyItemChanged(index);
                EventBus.getDefault().post(new TrendEvent.followEvent(item.userid,false));
            }

            @Override
            public void onFail(int errCode, String msg) {

                ToastUtil.showToast(mContext, MiChatApplication.getContext().getResources().getString(R.string.unfollow_failed), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Shows a blocking progress dialog before the request, and closes it in both the success and
     * failure callbacks.
     */
    public void followUser(TrendsModel item, int index) {
        ProgressDialogUtils.showProgressDialog2(mContext, MiChatApplication.getContext().getResources().getString(R.string.loading));
        new FriendshipService().followUser(item.userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {

                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.followed));
                item.isfollow = "Y";
                notifyItemChanged(index);
                ProgressDialogUtils.closeProgressDialog();
                // Posted after the dialog closes, so subscribers see the same follow state that
                // was just stored on the item.
                EventBus.getDefault().post(new TrendEvent.followEvent(item.userid,true));
            }

            @Override
            public void onFail(int errCode, String msg) {

                ProgressDialogUtils.closeProgressDialog();
                ToastUtil.showToast(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 举报该动态
     */
    public void AccusationUser(TrendsModel item) {

        // Locked posts can't be reported; only the hint toast is shown.
        if (item.islock.equals("Y")) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_report));
        } else {

            // 调出对话框
            AccusationDialog dialog = new AccusationDialog(item.userid, "2", item.trendid);
            // Shown on the fragment manager given to the constructor, not on one taken from
            // mContext.
            dialog.show(mFragmentManager);
        }

    }

    /**
     * Asks for confirmation first. Only the positive button sends the delete, and on success the
     * row at the position captured when delete was tapped is removed and the whole list is
     * redrawn. The cancel button does nothing beyond closing the dialog.
     */
    public void DeleteTrend(TrendsModel item, int postion) {
        AlertDialog alertDialogR = new AlertDialog(mContext).builder();
        alertDialogR.setMsg(MiChatApplication.getContext().getResources().getString(R.string.delete_status));
        alertDialogR.setPositiveButton(MiChatApplication.getContext().getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserService.deleteTrend(item.trendid, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                        // remove updates the adapter's data, and notifyDataSetChanged then rebinds
                        // every row so positions captured in older listeners are refreshed.
                        remove(postion);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        ToastUtil.showToast(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        alertDialogR.setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The dialog can't be dismissed with back, so the user must pick one of the two buttons.
        alertDialogR.setCancelable(false);
        alertDialogR.show();
    }

    /**
     * Binds each topic card in the horizontal strip of the love story and topic row.
     */
    private class TopicAdapter extends BaseQuickAdapter<Topic, BaseViewHolder> {

        /**
         * Card background colors, picked in turn by position.
         */
        private String[] colorBg = new String[]{"#FBEEFF", "#FFEEF5", "#FFF5E4"};

        public TopicAdapter(List<Topic> data) {
            super(R.layout.item_topic, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Topic topic) {
            GlideUtils.loadImageView(mContext, topic.getIcon(), holder.getView(R.id.iv_avatar));

            holder.setText(R.id.tv_topic_title, topic.getTitle());
            holder.setText(R.id.tv_sub_topic_title, topic.getContent());
            CardView cvParent = holder.getView(R.id.cv_parent);
            // The color cycles through the three entries by position. For example, position 4
            // gives 4 % 3 = 1, the second color.
            cvParent.setCardBackgroundColor(Color.parseColor(colorBg[holder.getAbsoluteAdapterPosition() % 3]));
        }

    }

    /**
     * Binds the horizontal strip of recommended users, each showing an avatar and a nickname.
     */
    private class RecommendAdapter extends BaseQuickAdapter<UserTrendsReqParam.UserBean, BaseViewHolder> {

        public RecommendAdapter(List<UserTrendsReqParam.UserBean> data) {
            super(R.layout.item_man_honors_details_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UserTrendsReqParam.UserBean data) {

            ImageView imgHead = helper.getView(R.id.item_man_honors_image);
            //显示图片
            GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, data.headpho, imgHead);
            imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the post header tap, this opens the profile without saving a local
                    // snapshot of the user first.
                    HomeIntentManager.navToOtherUserInfoActivity(mContext, data.userid);
                }
            });

            TextView tvName = helper.getView(R.id.item_man_honors_name);
            tvName.setText(data.nickname);
        }
    }
}
