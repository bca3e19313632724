/*
 * Binds a mixed feed of TrendsModel rows in a RecyclerView, where each row's view type picks one
 * of the layouts registered in the constructor and one branch of convert. Type 1 is a full post
 * card. Its click handlers call UserService, FriendshipService and GiftsService, then change
 * fields on the same TrendsModel in place and either refresh widgets directly or rebind the row
 * with notifyItemChanged. The other types show a banner image, a horizontal strip of recommended
 * users, a strip of recent visitors, or a single follow-suggestion card with its own follow
 * toggle. Follow changes and unlocks are also posted on EventBus so other screens holding the same
 * user or post can update. Several handlers cast mContext to Activity or AppCompatActivity, so the
 * adapter must be built with an activity context.
 */
package com.zallero.findmee.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.zallero.findmee.common.widget.ninegrid.preview.UnlockEvent;
import com.zallero.findmee.common.widget.ninegrid4.MultiImageView;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.FollowRecommendUserBean;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.entity.UserVisitBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.AccusationDialog;
import com.zallero.findmee.home.ui.fragment.PersonalFragment;
import com.zallero.findmee.home.ui.widget.BottomShareDialog;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.TopicCommentActivity;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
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
 * Rows get their view type from the TrendsModel item type that BaseMultiItemQuickAdapter reads, so
 * each item's type must be one of the keys registered in the constructor.
 */
public class UserTrendsPhotoFollowViewHolder2 extends BaseMultiItemQuickAdapter<TrendsModel, BaseViewHolder> {

    /**
     * One static instance is shared by every recent-visitor strip. That lets bindCentent remove
     * and re-add the exact same object on recycled rows. It gives each child 15dp on the right and
     * 17dp on top, and the first child also gets 15dp on the left, so the strip starts and gaps
     * evenly. At density 3 that is 45px right, 51px top, and 45px left on the first child only.
     */
    private static RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 15);
            outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 17);
            // During removal animations this can return NO_POSITION (-1), which falls into the
            // else branch and gets no left inset.
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == 0) {
                outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 15);
            } else {
                outRect.left = 0;
            }
        }
    };
    /**
     * Used for image loading, dialogs and navigation. It is also cast to Activity for chat and to
     * AppCompatActivity for the greeting dialog, so a non-activity context would fail there with a
     * ClassCastException.
     */
    Context mContext;
    private UserService mUserService;
    /**
     * Used only by the follow-suggestion card's toggle and the toast-only overloads. The post
     * card's follow menu creates a new FriendshipService for each call instead.
     */
    private FriendshipService friendshipService = new FriendshipService();
    /**
     * Used only to show the report dialog. The greeting dialog takes the activity's own fragment
     * manager instead.
     */
    private FragmentManager mFragmentManager;

    public UserTrendsPhotoFollowViewHolder2(List<TrendsModel> data, Context context, FragmentManager fragmentManager) {
        super(data);
        // Each key here must equal the item type of the rows it is meant to draw. Keys 0, 1, 2, 3,
        // 18 and 19 have a matching case in convert.
        addItemType(0, R.layout.item_banner);//广告位
        addItemType(1, R.layout.item_trendslist_photo2);//我的动态
        addItemType(2, R.layout.item_otheruserinfohonorslist);//推荐的用户
        addItemType(3, R.layout.item_first_banner_small_big_pic);
        addItemType(18, R.layout.item_recent_browse_user);//近期浏览
        addItemType(19, R.layout.item_recommend_to_you_item);//没有关注列表
        addItemType(20, R.layout.item_recommend_to_you);//没有关注列表
        addItemType(21, R.layout.layout_no_follow_list);//没有关注列表
        this.mContext = context;
        this.mUserService = new UserService();
        // Points mData at the caller's list, so remove() in DeleteTrend and any change the caller
        // makes to its list act on one shared list.
        this.mData = data;
        this.mFragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TrendsModel item) {
        // The view type was fixed when the holder was created, so each case only looks up views
        // that exist in that layout.
        switch (helper.getItemViewType()) {
            case 0: //轮播广告位
                ImageView ivConvenientLoop = helper.getView(R.id.item_home_banner);
                // The banner image URL is carried in smallheadpho. The placeholder shows until
                // Glide finishes or if the load fails.
                RequestBuilder<Drawable> b = GlideInstance.with(mContext)
                        .load(item.smallheadpho)
                        .placeholder(R.drawable.no_premission);
                b.centerCrop().into(ivConvenientLoop);
                break;
            case 1: //我的动态
                final ImageView iv_good = helper.getView(R.id.iv_good);
                final TextView tv_good = helper.getView(R.id.tv_good);
                final ConstraintLayout cl_good = helper.getView(R.id.cl_good);
                // This selection and the count text are only provisional. The evaluate_type block
                // further down runs in the same bind and sets the final selected and enabled state
                // of both vote buttons.
                iv_good.setSelected(item.evaluationok.equals("1"));
                tv_good.setText(item.evaluationok);
                // Guards run in a fixed order. A locked post only shows a toast. The analytics
                // event is recorded before the login check, so taps by guests are counted too.
                // Then login, the fast-click debounce and the already-rated check can each stop
                // the vote.
                cl_good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.islock.equals("Y")) {
                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_like));
                        } else {
                            HashMap<String, String> params = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                            params.put("item_id", item.trendid);
                            UmengMobClickAgent.getInstance().OnEvent("dynamic_give_a_like", params);
                            if (!UserLoginHelper.isLogin(mContext)) {
                                return;
                            }
                            if (ClickUtil.isFastClick()) {
                                return;
                            }
                            // Only an empty, null or "0" evaluate_type may vote, as the display
                            // check below draws such a row as not yet rated.
                            if (!StringUtil.isEmpty(item.evaluate_type) && !"0".equals(item.evaluate_type)) {  //已经点击了，点击了好评和差评的一个也不能点击了
                                ToastUtil.showShortToastCenter(mContext.getString(R.string.goo_bad_tip));
                                return;
                            }
                            // The server request is sent first, and then the local count and flag
                            // are changed at once without waiting for the reply. evaluateTrends
                            // only shows a toast on failure, so the local change stays even if the
                            // server rejects the vote.
                            evaluateTrends(item.trendid, "Y");
                            item.evaluate_type = "1"; //设置为了好评
                            // The count is kept as a string, so it is parsed and written back. For
                            // example, "12" becomes "13". A non-numeric value throws
                            // NumberFormatException here.
                            int v = Integer.valueOf(item.evaluationok);
                            item.evaluationok = (v + 1) + "";
                            // Disabling the button blocks a second tap before any rebind happens.
                            // A later rebind reaches the same state through evaluate_type "1".
                            helper.getView(R.id.cl_good).setEnabled(false);
                            helper.getView(R.id.iv_good).setSelected(true);
                            helper.setText(R.id.tv_good, item.evaluationok);
                        }
                    }
                });
                tv_good.setText(item.evaluationok);
                final LinearLayout ll_bad = helper.getView(R.id.ll_bad);
                final ImageView iv_bad = helper.getView(R.id.iv_bad);
                final TextView tv_bad = helper.getView(R.id.tv_bad);
                LinearLayout ll_message = helper.getView(R.id.ll_message);
                iv_bad.setSelected(item.evaluationno.equals("1"));
                tv_bad.setText(String.valueOf(item.evaluationno));
                // Mirrors the like handler but sends "N" and marks evaluate_type "2". It logs the
                // same analytics event name. Unlike the like handler it does not disable the
                // button; the evaluate_type check blocks any repeat tap.
                ll_bad.setOnClickListener(v -> {
                    if (item.islock.equals("Y")) {
                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_like));
                    } else {
                        HashMap<String, String> params = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                        params.put("item_id", item.trendid);
                        UmengMobClickAgent.getInstance().OnEvent("dynamic_give_a_like", params);
                        if (!UserLoginHelper.isLogin(mContext)) {
                            return;
                        }
                        if (ClickUtil.isFastClick()) {
                            return;
                        }
                        if (!StringUtil.isEmpty(item.evaluate_type) && !"0".equals(item.evaluate_type)) {
                            ToastUtil.showShortToastCenter(mContext.getString(R.string.goo_bad_tip));
                            return;
                        }
                        evaluateTrends(item.trendid, "N");
                        iv_bad.setSelected(true);
                        item.evaluationno = (Integer.valueOf(item.evaluationno) + 1) + "";
                        item.evaluate_type = "2"; //设置为了差评
                        tv_bad.setText(item.evaluationno);
                    }
                });
                // This block decides the vote UI on every bind. An empty or "0" evaluate_type
                // leaves both buttons enabled and unselected. "1" selects like. Any other
                // non-empty value, such as "2", disables both buttons and selects dislike.
                if (StringUtil.isEmpty(item.evaluate_type) || item.evaluate_type.equals("0")) {   //说明未评价
                    iv_good.setSelected(false);
                    cl_good.setEnabled(true);
                    iv_bad.setSelected(false);
                    ll_bad.setEnabled(true);
                } else {
                    cl_good.setEnabled(false);
                    ll_bad.setEnabled(false);
                    if (item.evaluate_type.equals("1")) {   //说明已好评
                        iv_good.setSelected(true);
                        iv_bad.setSelected(false);
                    } else {   //说明已差评
                        iv_good.setSelected(false);
                        iv_bad.setSelected(true);
                    }
                }
                //处理评论数量
                helper.setText(R.id.tv_message, item.comments);
                // Opens the comment screen with the post id and the row's absolute adapter
                // position as "index". The position is read at tap time and can be NO_POSITION
                // (-1) if the row is being removed.
                ll_message.setOnClickListener(v -> {
                    if (UserLoginHelper.isLogin(mContext)) {
                        if (ClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(mContext, TopicCommentActivity.class);
                        intent.putExtra("id", item.trendid);
                        intent.putExtra("index", helper.getAbsoluteAdapterPosition());
                        mContext.startActivity(intent);
                    }
                });
                //处理用户昵称
                helper.setText(R.id.tv_nickname, item.nickname);
                //处理用户头像
                ImageView ivUserHead = helper.getView(R.id.cirheadpho);
                ImageView itemTrendsAuthentication = helper.getView(R.id.item_trends_authentication);
                ImageView itemTrendsAgeImage = helper.getView(R.id.item_trends_age_image);
                View itemTrendsAgeBg = helper.getView(R.id.item_trends_age_bg);
                // Only gender "2" gets the female placeholder and lady age badge. Within it, only
                // verify "1" shows the authentication mark; "4" and every other value hide it. All
                // other genders always hide the mark.
                if ("2".equals(item.gender)) {
                    GlideLoadUtil.getInstance().glideGirlDefault(mContext, item.smallheadpho, ivUserHead);
                    if ("1".equals(item.verify)) {  //证件认证
                        itemTrendsAuthentication.setVisibility(View.VISIBLE);
                    } else if ("4".equals(item.verify)) { //展示认证
                        itemTrendsAuthentication.setVisibility(View.GONE);
                    } else {  //未认证
                        itemTrendsAuthentication.setVisibility(View.GONE);
                    }
                    itemTrendsAgeImage.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(R.drawable.ranking_age_lady_icon));
                    itemTrendsAgeBg.setBackground(MiChatApplication.getContext().getResources().getDrawable(R.drawable.lady_age_icon_bg_shape));
                } else {
                    itemTrendsAgeBg.setBackground(MiChatApplication.getContext().getResources().getDrawable(R.drawable.man_age_icon_bg_shape));
                    itemTrendsAgeImage.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(R.drawable.ranking_age_man_icon));
                    itemTrendsAuthentication.setVisibility(View.GONE);
                    GlideLoadUtil.getInstance().glideManDefault(mContext, item.smallheadpho, ivUserHead);
                }
                //处理发布动态的时间
                String timeSpan = TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(item.dateline) * 1000L);
                TextView tv_title = helper.getView(R.id.tv_title);
                // The time is appended as a small gray HTML span. The title is joined in raw, so
                // any markup inside it is also read by Html.fromHtml.
                String appendInfo = "<small>" + "<font color='#999999'>" + "   (" + timeSpan + ")" + "</font>" + "</small>";
                tv_title.setText(Html.fromHtml(item.title + appendInfo));
                //处理年龄
                TextView item_trends_age = helper.getView(R.id.item_trends_age);
                // An age of "0" hides the age label entirely; any other value is shown as it is.
                if ("0".equals(item.age)) {
                    item_trends_age.setVisibility(View.GONE);
                } else {
                    item_trends_age.setVisibility(View.VISIBLE);
                    item_trends_age.setText(item.age);
                }
                ivUserHead.setOnClickListener(v -> {
                    // The post's own user fields are converted and stored in OtherUserInfoDB only
                    // when no record exists yet, so an existing cached profile is never
                    // overwritten. Then the profile screen opens.
                    if (OtherUserInfoDB.queryOtherUserInfo(item.userid) == null) { //没有查询到用户信息，则先将模型转换一下
                        OtherUserInfoDB.saveOtherUserInfo(item.userid, item.convertToOtherUserInfo());
                    }
                    HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid);
                });
                //分享动态
                helper.getView(R.id.tv_share).setOnClickListener(v -> {
                    HashMap<String, String> params = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                    params.put("item_id", item.trendid);
                    UmengMobClickAgent.getInstance().OnEvent("dynamic_share", params);
                    new BottomShareDialog(mContext, item.share).show();
                });
                // Guests are stopped here. For logged-in users, the unread-top lookup is started
                // with a null callback, and then chat opens. The cast means mContext must be an
                // Activity.
                helper.getView(R.id.tv_to_chat).setOnClickListener(v -> {
                    if (!UserLoginHelper.isLogin(mContext)) {
                        return;
                    }
                        OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                        otherUserInfoReqParam.userid = item.userid;
                        GetUnReadListTopUtils.getInstance().getUnReadTop(item.userid, null);
                        ChatIntentManager.navToMiChatActivity((Activity) mContext, otherUserInfoReqParam);
                });
                //处理打招呼
                ImageView dcb_sayhellow = helper.getView(R.id.dcb_sayhellow);
                // Any nonzero is_say_hello_gift marks the greeting as already sent for this row.
                if (item.is_say_hello_gift == 0) {
                    dcb_sayhellow.setSelected(false);
                } else {
                    dcb_sayhellow.setSelected(true);
                }
                RelativeLayout relativeLayout = helper.getView(R.id.rl_mask);
                // Own posts hide the greeting button, the lock mask and the more menu, and show
                // delete plus the review status. Status "0" shows the pending text, "2" shows the
                // server's reason, and "1" or any other value hides the label.
                if (item.userid.equals(AppConstants.SELF_ID)) {  //自己
                    dcb_sayhellow.setVisibility(View.INVISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                    ImageView iv_more = helper.getView(R.id.iv_more);
                    iv_more.setVisibility(View.INVISIBLE);
                    //删除动态
                    ImageView iv_delete = helper.getView(R.id.iv_delete);
                    iv_delete.setVisibility(View.VISIBLE);
                    iv_delete.setOnClickListener(v -> {
                        // The position is read when delete is tapped, not at bind time, so it
                        // follows any shifts in the list since the row was drawn.
                        DeleteTrend(item, helper.getAdapterPosition());
                    });
                    //处理审核失败原因
                    TextView tv_reson = helper.getView(R.id.tv_reson);
                    if ("0".equals(item.status)) {
                        tv_reson.setVisibility(View.VISIBLE);
                        tv_reson.setText(MiChatApplication.getContext().getResources().getString(R.string.pending));
                    } else if ("1".equals(item.status)) {
                        tv_reson.setVisibility(View.INVISIBLE);
                    } else if ("2".equals(item.status)) {
                        tv_reson.setVisibility(View.VISIBLE);
                        tv_reson.setText(item.reason);
                    } else {
                        tv_reson.setVisibility(View.INVISIBLE);
                    }
                } else {     //他人
                    dcb_sayhellow.setVisibility(View.VISIBLE);
                    TextView tv_reson = helper.getView(R.id.tv_reson);
                    tv_reson.setVisibility(View.INVISIBLE);
                    ImageView iv_delete = helper.getView(R.id.iv_delete);
                    iv_delete.setVisibility(View.GONE);
                    ImageView iv_more = helper.getView(R.id.iv_more);
                    iv_more.setVisibility(View.VISIBLE);
                    // The menu labels are built fresh on each tap from the current isfollow value,
                    // so they always match the state the listener reads.
                    iv_more.setOnClickListener(v -> {
                        // The listener is shared by every sheet item. Item 1 is follow or
                        // unfollow, and item 2 is report. The optional delete entry comes third.
                        ActionSheetDialog.OnSheetItemClickListener listener = which -> {
                            switch (which) {
                                case 1:
                                    //关注、取关某用户
                                    if (!UserLoginHelper.isLogin(mContext)) {
                                        return;
                                    }
                                    // isfollow is read again at click time. "Y" unfollows, and any
                                    // other value follows. Either success rebinds the row so the
                                    // next menu shows the other label.
                                    if (item.isfollow.equals("Y")) {
                                        cancleFollowUser(item, helper.getAdapterPosition());
                                    } else {
                                        followUser(item, helper.getAdapterPosition());
                                    }
                                    break;
                                case 2:
                                    //举报某用户
                                    if (!UserLoginHelper.isLogin(mContext)) {
                                        return;
                                    }
                                    AccusationUser(item);
                                    break;
                                // Only reachable when the delete entry was added below, because
                                // that entry is always third.
                                case 3:
                                    DeleteTrend(item, helper.getAdapterPosition());
                                    break;
                            }
                        };
                        ActionSheetDialog dialog = new ActionSheetDialog(mContext);
                        dialog.builder()
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(true)
                                .setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel));
                        if (item.isfollow.equals("Y")) {
                            dialog.addSheetItem("取消关注", ActionSheetDialog.SheetItemColor.Blue, listener);
                        } else {
                            dialog.addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.follow), ActionSheetDialog.SheetItemColor.Blue, listener);
                        }
                        dialog.addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.report), ActionSheetDialog.SheetItemColor.Blue, listener);
                        // Reads the static PersonalFragment.VERIFY. When it is "4", a delete entry
                        // is offered even on other users' posts.
                        if ("4".equals(PersonalFragment.VERIFY)) {
                            dialog.addSheetItem(mContext.getString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue, listener);
                        }
                        dialog.show();
                    });
                    // The lock mask is sized to cover the nine-grid. With a 1080px screen at
                    // density 3: p12=36, padding=9, doublePadding=18, and
                    // itemWidth=(1080-72-18)/3=330. That gives 540x540 for one picture, 669x669
                    // for four, 669x330 for two, 1008x330 for three, 1008x669 for five or six, and
                    // 1008x1008 for seven to nine. Other counts keep whatever size the recycled
                    // view already had.
                    if (item.islock.equals("Y")) {
                        int screenWidth = DimenUtil.getScreenWidth(mContext);
                        int p12 = DimenUtil.dp2px(mContext, 12f);
                        int padding = DimenUtil.dp2px(mContext, 3f);
                        int doublePadding = DimenUtil.dp2px(mContext, 6f);
                        int itemWidth = (screenWidth - 2 * p12 - 2 * padding) / 3;
                        if (item.pictures.size() == 1) {
                            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(DimenUtil.dp2px(mContext, 180f), DimenUtil.dp2px(mContext, 180f)));
                        } else if (item.pictures.size() == 4) {
                            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(2 * itemWidth + padding, 2 * itemWidth + padding));
                        } else if (item.pictures.size() == 2) {
                            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(2 * itemWidth + padding, itemWidth));
                        } else if (item.pictures.size() == 3) {
                            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(3 * itemWidth + doublePadding, itemWidth));
                        } else if (item.pictures.size() == 5 || item.pictures.size() == 6) {
                            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(3 * itemWidth + doublePadding, 2 * itemWidth + padding));
                        } else if (item.pictures.size() == 7 || item.pictures.size() == 8 || item.pictures.size() == 9) {
                            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(3 * itemWidth + doublePadding, 3 * itemWidth + doublePadding));
                        }
                        relativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                }
                // The play overlay shows only for video posts that are not locked, on both own and
                // others' posts.
                if ("1".equals(item.isvideo) && !item.islock.equals("Y")) { //录播视频动态且是支付过的话显示播放按钮
                    helper.getView(R.id.item_trends_video_play).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_trends_video_play).setVisibility(View.INVISIBLE);
                }
                dcb_sayhellow.setOnClickListener(v -> {
                    if (!UserLoginHelper.isLogin(mContext)) {
                        return;
                    }
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    sayHello(item, dcb_sayhellow);
                });
                RoundButton roundButton = helper.getView(R.id.rb_lockhint);
                // A non-empty lockhint is shown on the round button; an empty or null one hides
                // it.
                if (!StringUtil.isEmpty(item.lockhint)) {
                    roundButton.setVisibility(View.VISIBLE);
                    roundButton.setText(item.lockhint);
                } else {
                    roundButton.setVisibility(View.GONE);
                }
                // The grid gets the lock flag, the self flag and the post id, and then the picture
                // list.
                MultiImageView nine = helper.getView(R.id.nine);
                boolean isSelf = item.userid.equals(AppConstants.SELF_ID);  //判断是否是自己的动态
                nine.setisLock(item.islock.equals("Y"));
                nine.setisSelf(isSelf);
                nine.setTrendid(item.trendid);
                nine.setList(item.pictures);
                // Own posts open directly. A video tap plays the first picture's URL and cover
                // whatever cell was tapped; a photo tap opens the preview at the tapped position
                // with the self flag true. Others' locked posts first call UnlockTrends. On
                // success the item is marked "N", the row is rebound, an UnlockEvent is posted,
                // and then the same navigation runs.
                nine.setOnItemClickListener((view, position) -> {
                    if (isSelf) {  //看自己
                        if (item.pictures.get(position).isvideo.equals("1")) {
                            UserIntentManager.navToVideoPlayerActivity(mContext, item.pictures.get(0).url, item.pictures.get(0).converurl);
                        } else {
                            UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, position, true);
                        }
                    } else {   //看别人
                        if (item.pictures.get(position).isvideo.equals("1")) {  //点击的是视频
                            if (item.islock.equals("Y")) {
                                mUserService.UnlockTrends(item.trendid, new ReqCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        item.islock = "N";
                                        notifyItemChanged(helper.getAdapterPosition());
                                        EventBus.getDefault().post(new UnlockEvent(item.trendid, true));//更新首页的解锁状态
                                        UserIntentManager.navToVideoPlayerActivity(mContext, item.pictures.get(0).url, item.pictures.get(0).converurl);
                                    }

                                    @Override
                                    public void onFail(int code, String message) {
                                        // A failed unlock shows nothing for guests. For logged-in
                                        // users, the server message goes to SendGiftUtil with mode
                                        // 0.
                                        if (!UserLoginHelper.isLogin(mContext)) {
                                            return;
                                        }
                                        new SendGiftUtil().analysisGiftData(mContext, message, 0);
                                    }
                                });
                            } else {
                                UserIntentManager.navToVideoPlayerActivity(mContext, item.pictures.get(0).url, item.pictures.get(0).converurl);
                            }
                        } else {  //点击的是图片的
                            if (item.islock.equals("Y")) {
                                mUserService.UnlockTrends(item.trendid, new ReqCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        item.islock = "N";
                                        notifyItemChanged(helper.getAdapterPosition());
                                        EventBus.getDefault().post(new UnlockEvent(item.trendid, true));//更新首页的解锁状态
                                        UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, position, false);
                                    }

                                    @Override
                                    public void onFail(int code, String message) {
                                        if (!UserLoginHelper.isLogin(mContext)) {
                                            return;
                                        }
                                        new SendGiftUtil().analysisGiftData(mContext, message, 0);
                                    }
                                });
                            } else {
                                UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, position, false);
                            }
                        }
                    }
                });
                break;
            case 2: //推荐的用户
                // A new layout manager and RecommendAdapter are built on every bind, so the strip
                // always reflects the current recomm_user list.
                RecyclerView trends_recommend_recycler = helper.getView(R.id.trends_recommend_recycler);
                trends_recommend_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                RecommendAdapter adapter = new RecommendAdapter(item.recomm_user);
                trends_recommend_recycler.setAdapter(adapter);
                break;
            case 3:  //第一个banner
                // Like type 0, this uses smallheadpho as the image URL, but without a placeholder.
                ImageView view = helper.getView(R.id.item_home_banner_small);
                RequestBuilder<Drawable> c = GlideInstance.with(mContext)
                        .load(item.smallheadpho);
                c.centerCrop().into(view);
                break;
            case 18:  //用户近期浏览
                // Types 18 and 19 take their data from separate beans on the TrendsModel, not from
                // its post fields.
                bindCentent(helper, item.userVisitBean);
                break;
            case 19: //没有关注的用户列表
                bindBottom(helper, item.followRecommendUserBean);
                break;
        }
    }

    /**
     * 没有关注的列表
     */
    private void bindBottom(BaseViewHolder helper, FollowRecommendUserBean.DataBean item) {
        // The card width leaves 60dp of total spacing and splits the rest into thirds. For
        // example, a 1080px screen at density 3 gives (1080-180)/3 = 300px. The cast below
        // requires the row to be a direct child of a RecyclerView.
        float itemWidth = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) -
                DimenUtil.dp2px(MiChatApplication.getContext(), 60)) / 3f;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.width = (int) itemWidth;
        helper.itemView.setLayoutParams(layoutParams);
        ImageView user_head_iv = helper.getView(R.id.user_head_iv);
        TextView nickName = helper.getView(R.id.user_nick_tv);
        TextView follow_tv = helper.getView(R.id.follow_tv);
        nickName.setText(item.getNickname());
        // The avatar is cached in memory and on disk, and falls back to head_default if the load
        // fails.
        GlideInstance.with(mContext).asBitmap().load(item.getHeadpho()).skipMemoryCache(false).
                diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.head_default).into(user_head_iv);
        // follow() decides both the label and the style: a filled white-text button when already
        // followed, and an orange outlined one otherwise.
        if (item.follow()) {
            follow_tv.setText("已关注");
            follow_tv.setTextColor(Color.WHITE);
            follow_tv.setBackgroundResource(R.drawable.recent_browse_bt_true_shape);
        } else {
            follow_tv.setText("关注");
            follow_tv.setTextColor(0xffff5e2c);
            follow_tv.setBackgroundResource(R.drawable.recent_browse_bt_false_shape);
        }
        // Uses the position overloads, which on success flip the bean's follow flag and rebind
        // this card so the label changes.
        follow_tv.setOnClickListener(v -> {
            if (!UserLoginHelper.isLogin(mContext)) {
                return;
            }
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (item.follow()) {
                cancelFollow(item, helper.getAdapterPosition());
            } else {
                follow(item, helper.getAdapterPosition());
            }
        });
        // Tapping the avatar opens chat with that user, not a profile, using the same unread
        // lookup as the post card's chat button.
        user_head_iv.setOnClickListener(v -> {
            if (!UserLoginHelper.isLogin(mContext)) {
                return;
            }
                OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                otherUserInfoReqParam.userid = item.getUserid();
                GetUnReadListTopUtils.getInstance().getUnReadTop(item.getUserid(), null);
                ChatIntentManager.navToMiChatActivity((Activity) mContext, otherUserInfoReqParam);
        });
    }

    /**
     * 近期浏览列表
     */
    private void bindCentent(BaseViewHolder helper, UserVisitBean item) {
        // A fresh adapter and layout manager are set on every bind. The shared decoration is
        // removed before it is added, so a recycled strip never holds it twice, which would double
        // the offsets.
        RecyclerView recycler = helper.getView(R.id.recent_browse_recycler_view);
        RecentBrowseAdapter recentBrowseAdapter = new RecentBrowseAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(recentBrowseAdapter);
        recycler.removeItemDecoration(itemDecoration);
        recycler.addItemDecoration(itemDecoration);
        List<UserVisitBean.DataBean> list = item.getData();
        recentBrowseAdapter.addList(list);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // A null or empty visitor list shrinks the row to 0x0 instead of removing it, so the item
        // stays in the adapter at its position.
        if (list == null || list.size() == 0) {
            layoutParams.width = 0;
            layoutParams.height = 0;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        helper.itemView.setLayoutParams(layoutParams);
    }

    /**
     * 关注好友
     */
    private void follow(String userId) {
        friendshipService.followUserNoEvent(userId, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter("关注成功");
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * 取消关注好友
     */
    private void cancelFollow(String userId) {
        // Like follow(String), this only shows a toast and leaves every row unchanged.
        friendshipService.cancelFollowUserNoEvent(userId, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter("取消关注成功");
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * 关注好友
     */
    private void follow(FollowRecommendUserBean.DataBean dataBean, int position) {
        // The position is captured at tap time. On success the bean becomes "Y" and that row is
        // rebound, which shows the followed label.
        friendshipService.followUserNoEvent(dataBean.getUserid(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter("关注成功");
                dataBean.setIsFollow("Y");
                notifyItemChanged(position);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * 取消关注好友
     */
    private void cancelFollow(FollowRecommendUserBean.DataBean dataBean, int position) {
        // On success the bean becomes "N" and the card at the captured position is rebound with
        // the follow label.
        friendshipService.cancelFollowUserNoEvent(dataBean.getUserid(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter("取消关注成功");
                dataBean.setIsFollow("N");
                notifyItemChanged(position);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * A null item does nothing. If no greeting has been sent, a confirm dialog opens, and
     * confirming sends a greeting gift with source "dynamic". Success sets is_say_hello_gift to 1,
     * selects the icon and plays the gift animation. If a greeting was already sent, a toast is
     * shown instead, with the pronoun chosen by SELF_SEX: "2" uses 他, anything else 她.
     */
    private void sayHello(TrendsModel item, ImageView dcb_sayhellow) {
        if (item != null) {
            if (item.is_say_hello_gift == 0) {  //未打招呼
                MomoDialog dialog = new MomoDialog();
                dialog.setOnClickListener(() -> {
                    String userid = item.userid;
                    GiftsService.getInstance().giftSayHello(userid, "dynamic", new ReqCallback<SayHelloBean.DateBean>() {
                        @Override
                        public void onSuccess(SayHelloBean.DateBean result) {
                            item.is_say_hello_gift = 1;
                            dcb_sayhellow.setSelected(true);
                            GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) mContext).getSupportFragmentManager(), result.gift_url, result.say_msg, userid,result.gift_id,result.gift_name);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            // Failure code 104 is passed to SendGiftUtil with mode 2; any other
                            // code only shows the server message.
                            if (code == 104) {
                                // Falls back to the application context if mContext is null.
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
                dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MomoDialog");
            } else { // 已经打招呼
                ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
            }
        }
    }

    /**
     * 评价动态
     */
    private void evaluateTrends(String id, String evaluate) {
        // A successful reply is ignored, because callers have already updated the row. A failure
        // only shows the server message and does not undo the local vote.
        mUserService.evaluationTrend(id, evaluate, new ReqCallback<String>() {

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On success the post's isfollow becomes "N", the row is rebound, and a followEvent with false
     * is posted so other views of this user can update. Unlike followUser, no progress dialog is
     * shown.
     */
    private void cancleFollowUser(TrendsModel data, int position) {
        new FriendshipService().cancelFollowUser(data.userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.have_cancelled));
                data.isfollow = "N";
                notifyItemChanged(position);
                EventBus.getDefault().post(new TrendEvent.followEvent(data.userid, false));
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * The progress dialog opens before the request, and both callbacks close it. On success
     * isfollow becomes "Y", the row is rebound, and a followEvent with true is posted.
     */
    public void followUser(TrendsModel data, int position) {
        ProgressDialogUtils.showProgressDialog2(mContext, MiChatApplication.getContext().getResources().getString(R.string.loading));
        new FriendshipService().followUser(data.userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.followed));
                data.isfollow = "Y";
                notifyItemChanged(position);
                ProgressDialogUtils.closeProgressDialog();
                EventBus.getDefault().post(new TrendEvent.followEvent(data.userid, true));
            }

            @Override
            public void onFail(int code, String message) {
                ProgressDialogUtils.closeProgressDialog();
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * Locked posts cannot be reported and only show a toast. Otherwise the report dialog gets the
     * user id, the kind "2" and the post id.
     */
    private void AccusationUser(TrendsModel data) {
        if (data.islock.equals("Y")) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_report));
        } else {
            new AccusationDialog(data.userid, "2", data.trendid).show(mFragmentManager);
        }
    }

    /**
     * Nothing is sent until OK is pressed. On success the row at the position read when delete was
     * tapped is removed, and then the whole list is redrawn. On failure the row stays and the
     * server message is shown.
     */
    private void DeleteTrend(TrendsModel item, int position) {
        AlertDialog dialog = new AlertDialog(mContext).builder();
        dialog.setMsg(MiChatApplication.getContext().getResources().getString(R.string.delete_status));
        dialog.setPositiveButton(MiChatApplication.getContext().getResources().getString(R.string.ok), v -> {
            mUserService.deleteTrend(item.trendid, new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    remove(position);
                    notifyDataSetChanged();
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.showToast(mContext, message, Toast.LENGTH_SHORT).show();
                }
            });
        });
        dialog.setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), v -> {
        });
        // Only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * An inner class, so it reuses the outer mContext. Each recommended user shows an avatar and
     * nickname, and tapping the avatar opens that user's profile.
     */
    private class RecommendAdapter extends BaseQuickAdapter<UserTrendsReqParam.UserBean, BaseViewHolder> {

        RecommendAdapter(List<UserTrendsReqParam.UserBean> data) {
            super(R.layout.item_man_honors_details_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final UserTrendsReqParam.UserBean item) {
            ImageView icon = helper.getView(R.id.item_man_honors_image);
            // The avatar is loaded through the no-default loader and has no gender-specific
            // placeholder.
            GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, item.headpho, icon);
            icon.setOnClickListener(v -> HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid));
            TextView nickName = helper.getView(R.id.item_man_honors_name);
            nickName.setText(item.nickname);
        }

    }


}
