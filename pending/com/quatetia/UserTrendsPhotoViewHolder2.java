/*
 * Binds a mixed list of TrendsModel items into four row layouts, one per view type registered in
 * the constructor: a large banner image, a full trend card, a horizontal strip of recommended
 * users, and a small banner. Most of the logic is in the trend card (type 1), whose click handlers
 * call UserService, FriendshipService and GiftsService. On success those handlers change the bound
 * TrendsModel in place, then redraw the row with notifyItemChanged or post EventBus events
 * (UnlockEvent, TrendEvent.followEvent) for other screens. Because views are recycled, each bind
 * sets every visibility and listener again from the model's fields. The context passed in must be
 * an AppCompatActivity, since the chat and say-hello paths cast it.
 */
package com.quatetia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.zallero.findmee.personal.entity.Topic;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.TopicCommentActivity;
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
import com.tanmo.moqing.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Multi-type adapter for a trend feed. The row layout comes from the item's view type, and the
 * nested adapters render the recommended-user strip and a topic list.
 */
public class UserTrendsPhotoViewHolder2 extends BaseMultiItemQuickAdapter<TrendsModel, BaseViewHolder> {

    /**
     * Used for dialogs, navigation and image loading. The chat and say-hello paths cast it to
     * Activity and AppCompatActivity, so passing a plain Context breaks those taps.
     */
    Context mContext;
    private final int mMargin;
    private UserService mUserService;
    /**
     * Read only by AccusationUser, which shows the report dialog on this manager.
     */
    private FragmentManager mFragmentManager;
    /**
     * Private and only read in convert. While it stays empty, the check that hides say-hello and
     * chat for a matching user never matches.
     */
    private String userId = "";

    /**
     * Registers the four view types with their layouts: 0 is the large banner, 1 the trend card, 2
     * the recommended users, 3 the small banner. An item whose type is not registered has no
     * layout here.
     */
    public UserTrendsPhotoViewHolder2(List<TrendsModel> data, Context context, FragmentManager fragmentManager) {
        super(data);
        addItemType(0, R.layout.item_banner);//轮播图(大)
        addItemType(1, R.layout.item_trendslist_photo4);//四宫格
        addItemType(2, R.layout.item_otheruserinfohonorslist);//推荐人
        addItemType(3, R.layout.item_first_banner_small_big_pic);//轮播图(小)
        mContext = context;
        mMargin = DimenUtil.dp2px(context, 4);
        mUserService = new UserService();
        this.mData = data;
        this.mFragmentManager = fragmentManager;

    }

    @Override
    protected void convert(BaseViewHolder helper, TrendsModel item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The banner image comes from the item's smallheadpho field, the same field the
                // trend card uses for the avatar. The placeholder shows until the image loads or
                // if it fails.
                ImageView banner = helper.getView(R.id.item_home_banner);
                GlideInstance.with(mContext)
                        .load(item.smallheadpho)
                        .placeholder(R.drawable.no_premission)
                        .centerCrop()
                        .into(banner);
                break;
            case 1:
                ImageView iv_good = helper.getView(R.id.iv_good);
                TextView tv_good = helper.getView(R.id.tv_good);
                ConstraintLayout cl_good = helper.getView(R.id.cl_good);
                // Set back to enabled on every bind, because a successful like disables this view.
                cl_good.setEnabled(true);
                // A first guess only: the evaluate_type block further down overwrites the
                // selection of both icons.
                iv_good.setSelected(item.evaluationok.equals("1"));
                tv_good.setText(item.evaluationok);
                // Like flow: a locked trend only shows a toast. Otherwise the analytics event is
                // recorded before the login and fast-click checks, so it is logged even when the
                // tap is then ignored.
                cl_good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (item.islock.equals("Y")) {
                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_like));
                        } else {
                            HashMap<String, String> hashMap = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                            hashMap.put("item_id", item.trendid);
                            UmengMobClickAgent.getInstance().OnEvent("dynamic_give_a_like", hashMap);

                            if (!UserLoginHelper.isLogin(mContext)
                                    || ClickUtil.isFastClick()) {
                                return;
                            }

                            // A trend can be rated only once. Any evaluate_type other than empty
                            // or "0" means this user has already rated it up or down.
                            if (!StringUtil.isEmpty(item.evaluate_type) && !"0".equals(item.evaluate_type)) {
                                ToastUtil.showShortToastCenter(mContext.getString(R.string.goo_bad_tip));
                                return;
                            }

                            // The request result is not awaited. The count and evaluate_type
                            // change locally right away, and they stay changed if the request
                            // fails, because evaluateTrends only shows a toast then.
                            evaluateTrends(item.trendid, "Y");
                            item.evaluate_type = "1";
                            // evaluationok must be a decimal string, or Integer.valueOf throws.
                            // For example, "12" becomes "13".
                            int recomm = Integer.valueOf(item.evaluationok);
                            item.evaluationok = (recomm + 1) + "";
                            // Disabling the button stops a second like on this bound view. The
                            // next bind enables it again, so a recycled view takes likes for its
                            // new trend.
                            helper.getView(R.id.cl_good).setEnabled(false);
                            // Goes through the holder rather than the captured locals, so the
                            // update lands on whichever views this holder owns at click time.
                            helper.getView(R.id.iv_good).setSelected(true);
                            helper.setText(R.id.tv_good, item.evaluationok);
                        }
                    }
                });

                tv_good.setText(item.evaluationok);
                LinearLayout ll_bad = helper.getView(R.id.ll_bad);
                ImageView iv_bad = helper.getView(R.id.iv_bad);
                TextView tv_bad = helper.getView(R.id.tv_bad);

                LinearLayout ll_message = helper.getView(R.id.ll_message);
                iv_bad.setSelected(item.evaluationno.equals("1"));
                tv_bad.setText(String.valueOf(item.evaluationno));

                // Mirrors the like flow but sends "N" and sets evaluate_type to "2". ll_bad is
                // never disabled, so a repeat tap is stopped only by the evaluate_type check.
                ll_bad.setOnClickListener(v -> {
                    if (item.islock.equals("Y")) {
                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_like));
                    } else {
                        HashMap<String, String> hashMap = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                        hashMap.put("item_id", item.trendid);
                        UmengMobClickAgent.getInstance().OnEvent("dynamic_give_a_like", hashMap);

                        if (!UserLoginHelper.isLogin(mContext)
                                || ClickUtil.isFastClick()) {
                            return;
                        }

                        if (!StringUtil.isEmpty(item.evaluate_type) && !"0".equals(item.evaluate_type)) {
                            ToastUtil.showShortToastCenter(mContext.getString(R.string.goo_bad_tip));
                            return;
                        }
                        evaluateTrends(item.trendid, "N");
                        iv_bad.setSelected(true);
                        // evaluationno must parse as an integer. For example, "0" becomes "1".
                        int views = Integer.valueOf(item.evaluationno) + 1;
                        item.evaluationno = views + "";
                        item.evaluate_type = "2";
                        tv_bad.setText(item.evaluationno);
                    }
                });

                //评价类型（0-没评价 1-好评 2-差评）
                if (!StringUtil.isEmpty(item.evaluate_type) && !item.evaluate_type.equals("0")) {
                    if (item.evaluate_type.equals("1")) {
                        iv_good.setSelected(true);
                        iv_bad.setSelected(false);
                    } else {
                        iv_good.setSelected(false);
                        iv_bad.setSelected(true);
                    }
                } else {
                    iv_good.setSelected(false);
                    iv_bad.setSelected(false);
                }


                helper.setText(R.id.tv_message, item.comments);

                // Opening comments needs login and a non-fast click. The trend id and this row's
                // absolute adapter position are passed as intent extras.
                ll_message.setOnClickListener(v -> {
                    if (!UserLoginHelper.isLogin(mContext)
                            || ClickUtil.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, TopicCommentActivity.class);
                    intent.putExtra("id", item.trendid);
                    intent.putExtra("index", helper.getAbsoluteAdapterPosition());
                    mContext.startActivity(intent);
                });

                //用户名
                helper.setText(cn.smssdk.gui.R.id.tv_nickname, item.nickname);
                //头像
                ImageView cirheadpho = helper.getView(R.id.cirheadpho);
                //头像认证
                ImageView verify = helper.getView(R.id.item_trends_authentication);

                //年龄图标
                ImageView ageImage = helper.getView(R.id.item_trends_age_image);
                View ageImage_bg = helper.getView(R.id.item_trends_age_bg);

                // Gender "2" gets the girl default avatar and the lady age styling, and the
                // verification badge shows only when verify is "1". Any other gender gets the man
                // styling, and the badge is always hidden.
                if ("2".equals(item.gender)) {
                    GlideLoadUtil.getInstance().glideGirlDefault(mContext, item.smallheadpho, cirheadpho);
                    if ("1".equals(item.verify)) {
                        verify.setVisibility(View.VISIBLE);
                    } else if ("4".equals(item.verify)) {
                        verify.setVisibility(View.GONE);
                    } else {
                        verify.setVisibility(View.GONE);
                    }

                    ageImage.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(R.drawable.ranking_age_lady_icon));
                    ageImage_bg.setBackground(MiChatApplication.getContext().getResources().getDrawable(R.drawable.lady_age_icon_bg_shape));

                } else {


                    ageImage_bg.setBackground(MiChatApplication.getContext().getResources().getDrawable(R.drawable.man_age_icon_bg_shape));

                    ageImage.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(R.drawable.ranking_age_man_icon));

                    verify.setVisibility(View.GONE);

                    GlideLoadUtil.getInstance().glideManDefault(mContext, item.smallheadpho, cirheadpho);

                }


                // dateline is taken as seconds and multiplied into the milliseconds that TimeUtil
                // receives. For example, "90" gives 90000. Long.parseLong throws if dateline is
                // null or not numeric.
                String pulishStr = TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(item.dateline) * 1000);
                TextView tv_title = helper.getView(cn.smssdk.gui.R.id.tv_title);
                // The title is followed by the relative publish time, rendered as small gray HTML
                // text in brackets.
                tv_title.setText(Html.fromHtml(item.title + "<small><font color='#999999'>   (" + pulishStr + ")</font></small>"));

                TextView turst_age = helper.getView(R.id.item_trends_age);
                // An age of "0" hides the age label. Any other value is shown as it is.
                if ("0".equals(item.age)) {
                    turst_age.setVisibility(View.GONE);
                } else {
                    turst_age.setVisibility(View.VISIBLE);
                    turst_age.setText(item.age);
                }

                // Before opening the profile, the avatar click saves the user's info from this
                // trend into OtherUserInfoDB, but only if no cached record exists yet. An existing
                // record is never overwritten here.
                cirheadpho.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 进入其他用户空间
                         */
                        if (OtherUserInfoDB.queryOtherUserInfo(item.userid) == null) {
                            OtherUserInfoDB.saveOtherUserInfo(item.userid, item.convertToOtherUserInfo());
                        }
                        HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid);

                    }
                });

                helper.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> hashMap = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                        hashMap.put("item_id", item.trendid);
                        UmengMobClickAgent.getInstance().OnEvent("dynamic_share", hashMap);
                        // Records a share analytics event, then opens the share sheet built from
                        // the item's share field.
                        new BottomShareDialog(mContext, item.share).show();
                    }
                });

                helper.getView(R.id.tv_to_chat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Chat needs login. The request parameter carries only the user id, and
                        // getUnReadTop is called for that user before opening the chat screen from
                        // the Activity-cast context.
                        if (!UserLoginHelper.isLogin(mContext)) {
                            return;
                        } else {
                            /**
                             * 进入聊天界面
                             */
                            OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                            otherUserInfoReqParam.userid = item.userid;
                            GetUnReadListTopUtils.getInstance().getUnReadTop(item.userid, null);
                            ChatIntentManager.navToMiChatActivity((Activity) mContext, otherUserInfoReqParam);

                        }
                    }
                });

                //点击打招呼
                ImageView sayhellow = helper.getView(R.id.dcb_sayhellow);
                RelativeLayout rl_mask = helper.getView(R.id.rl_mask);
                // An is_say_hello_gift of 0 leaves the greet icon unselected. Any other value
                // marks it as already greeted.
                if (item.is_say_hello_gift == 0) {
                    sayhellow.setSelected(false);
                } else {
                    sayhellow.setSelected(true);
                }
                // Own trend: say-hello and the lock mask are hidden, the more menu is replaced by
                // a delete button, and the review status label is shown.
                if (item.userid.equals(AppConstants.SELF_ID)) {
                    sayhellow.setVisibility(View.INVISIBLE);
                    rl_mask.setVisibility(View.GONE);

                    ImageView iv_more = helper.getView(R.id.iv_more);
                    iv_more.setVisibility(View.INVISIBLE);

                    ImageView iv_delete = helper.getView(R.id.iv_delete);
                    iv_delete.setVisibility(View.VISIBLE);
                    iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DeleteTrend(item, helper.getAdapterPosition());
                        }
                    });

                    TextView tv_reson = helper.getView(R.id.tv_reson);
                    // Status "0" shows the pending text, "2" shows the server's reason, and "1" or
                    // any other value hides the label while keeping its space.
                    if ("0".equals(item.status)) {
                        //待审核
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
                } else {
                    // Someone else's trend: the delete button and status label are hidden, and the
                    // more menu and lock mask are handled below.
                    sayhellow.setVisibility(View.VISIBLE);
                    // When userId is set and matches this trend's author, both say-hello and chat
                    // are removed from the row.
                    if (!TextUtils.isEmpty(userId) && userId.equals(item.userid)) {
                        sayhellow.setVisibility(View.GONE);
                        helper.getView(R.id.tv_to_chat).setVisibility(View.GONE);
                    } else {
                        sayhellow.setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_to_chat).setVisibility(View.VISIBLE);
                    }
                    TextView tv_reson = helper.getView(R.id.tv_reson);
                    tv_reson.setVisibility(View.INVISIBLE);

                    ImageView iv_delete = helper.getView(R.id.iv_delete);
                    iv_delete.setVisibility(View.GONE);

                    ImageView iv_more = helper.getView(R.id.iv_more);
                    iv_more.setVisibility(View.VISIBLE);
                    // Builds a fresh action sheet on each tap. Its items depend on the current
                    // follow state and on PersonalFragment.VERIFY.
                    iv_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActionSheetDialog.OnSheetItemClickListener listener = new ActionSheetDialog.OnSheetItemClickListener() {

                                @Override
                                public void onClick(int which) {
                                    // The indexes match the order in which items are added below:
                                    // 1 is follow or unfollow, 2 is report, and 3 is the delete item
                                    // added for verify "4".
                                    switch (which) {
                                        case 1:
                                            /**
                                             * 关注
                                             */
                                            if (!UserLoginHelper.isLogin(mContext)) {
                                                return;
                                            } else {
                                                if (item.isfollow.equals("Y")) {
                                                    // getAdapterPosition is read when the sheet item is
                                                    // tapped, not at bind time. RecyclerView returns
                                                    // NO_POSITION (-1) if the row is no longer bound.
                                                    cancleFollowUser(item, helper.getAdapterPosition());

                                                } else {
                                                    followUser(item, helper.getAdapterPosition());

                                                }
                                            }

                                            break;
                                        case 2:
                                            /**
                                             * 举报
                                             */
                                            if (!UserLoginHelper.isLogin(mContext)) {
                                                return;
                                            } else {
                                                AccusationUser(item);
                                            }
                                            break;
                                        case 3:
                                            DeleteTrend(item, helper.getAdapterPosition());
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            };

                            ActionSheetDialog sheetDialog = new ActionSheetDialog(mContext);

                            sheetDialog.builder()
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(true)
                                    .setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel));

                            // Only the label depends on isfollow. Either way this is the first
                            // item, so it maps to index 1.
                            if (item.isfollow.equals("Y")) {
                                sheetDialog.addSheetItem("取消关注", ActionSheetDialog.SheetItemColor.Blue, listener);
                            } else {
                                sheetDialog.addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.follow), ActionSheetDialog.SheetItemColor.Blue,
                                        listener);
                            }

                            sheetDialog.addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.report), ActionSheetDialog.SheetItemColor.Blue,
                                    listener);
                            // The delete item is added only when the static VERIFY equals "4".
                            // Index 3 can reach the listener only in that case.
                            if ("4".equals(PersonalFragment.VERIFY)) {
                                sheetDialog.addSheetItem(mContext.getString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue,
                                        listener);
                            }
                            sheetDialog.show();

                        }
                    });

                    // The mask is sized to cover the picture grid. One cell is (screen width −
                    // 2×12dp padding − 2×3dp gaps) / 3. At 1080 px with 3 px per dp this is (1080
                    // − 72 − 18) / 3 = 330, with margin 9 and mar 18.
                    if (item.islock.equals("Y")) {
                        int width = (DimenUtil.getScreenWidth(mContext) - DimenUtil.dp2px(mContext, 12) * 2 - DimenUtil.dp2px(mContext, 3) * 2) / 3;
                        int margin = DimenUtil.dp2px(mContext, 3);
                        int mar = DimenUtil.dp2px(mContext, 6);
                        // With the 330 px example: 1 picture gives a fixed 180dp square, 2 give
                        // 669×330, 3 give 1008×330, 4 give a 669×669 2×2 block, 5–6 give 1008×669,
                        // and 7–9 give 1008×1008. Any other count keeps whatever layout params the
                        // view already had.
                        if (item.pictures.size() == 1) {
                            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(DimenUtil.dp2px(mContext, 180), DimenUtil.dp2px(mContext, 180));
                            rl_mask.setLayoutParams(layoutParams1);
                        } else if (item.pictures.size() == 4) {
                            // 4张是2*2 排列
                            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width * 2 + margin, width * 2 + margin);
                            rl_mask.setLayoutParams(layoutParams2);
                        } else if (item.pictures.size() == 2) {
                            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(width * 2 + margin, width);
                            rl_mask.setLayoutParams(layoutParams3);
                        } else if (item.pictures.size() == 3) {
                            RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(width * 3 + mar, width);
                            rl_mask.setLayoutParams(layoutParams4);
                        } else if (item.pictures.size() == 5 || item.pictures.size() == 6) {
                            RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(width * 3 + mar, width * 2 + margin);
                            rl_mask.setLayoutParams(layoutParams5);
                        } else if (item.pictures.size() == 7 || item.pictures.size() == 8 || item.pictures.size() == 9) {
                            RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(width * 3 + mar, width * 3 + mar);
                            rl_mask.setLayoutParams(layoutParams6);
                        }
                        rl_mask.setVisibility(View.VISIBLE);
                    } else {
                        rl_mask.setVisibility(View.GONE);
                    }
                }
                // The play icon shows only for a video trend that is not locked. It is made
                // invisible, not gone, so the layout keeps its space.
                if ("1".equals(item.isvideo) && !item.islock.equals("Y")) {
                    helper.getView(R.id.item_trends_video_play).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_trends_video_play).setVisibility(View.INVISIBLE);

                }
                // Say-hello needs login and at least 1500 ms between taps. The analytics event is
                // recorded after sayHello is called, whether or not a greeting is then sent.
                sayhellow.setOnClickListener(v -> {
                    if (!UserLoginHelper.isLogin(mContext)) {
                        return;
                    }
                    if (FastClickUtil.isFastClick(1500)) {
                        return;
                    }
                    sayHello(item, sayhellow);

                    HashMap<String, String> hashMap = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                    hashMap.put("item_id", item.trendid);
                    UmengMobClickAgent.getInstance().OnEvent("dynamic_say_hello", hashMap);
                });
                RoundButton lockhint = helper.getView(R.id.rb_lockhint);
                // The lock hint button shows only when the server sent a non-empty hint.
                if (!StringUtil.isEmpty(item.lockhint)) {
                    lockhint.setVisibility(View.VISIBLE);
                    lockhint.setText(item.lockhint);
                } else {
                    lockhint.setVisibility(View.GONE);
                }
                MultiImageView mImage = helper.getView(R.id.nine);
                // Final so that the image click listener below can capture it. It matches the self
                // check made earlier for the action buttons.
                final boolean isSelf = item.userid.equals(AppConstants.SELF_ID);
                // The image grid gets the lock flag, the self flag and the trend id along with the
                // picture list.
                mImage.setisLock(item.islock.equals("Y"));
                mImage.setisSelf(isSelf);
                mImage.setTrendid(item.trendid);
                mImage.setList(item.pictures);
                // Tap on a picture or video. Your own trend opens directly. For someone else's
                // trend, a locked item first calls UnlockTrends, and only on success is it marked
                // unlocked, its row redrawn, an UnlockEvent posted and the viewer opened. A
                // failure's message goes to SendGiftUtil with mode 0.
                mImage.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        /**
                         *
                         * 判断是不是自己
                         */
                        if (isSelf) {
                            if (item.pictures.get(position).isvideo.equals("1")) {

                                // The video player always gets the first picture's url and cover,
                                // whichever position was tapped.
                                UserIntentManager.navToVideoPlayerActivity(mContext, item.pictures.get(0).url, item.pictures.get(0).converurl);

                            } else {
                                UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, position, isSelf);
                            }
                        } else {
                            /**
                             * 不是自己解锁动态
                             */
                            if (item.pictures.get(position).isvideo.equals("1")) {
                                if (item.islock.equals("Y")) {
                                    /**
                                     * 解锁动态
                                     */
                                    mUserService.UnlockTrends(item.trendid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            // The flag is cleared before notifyItemChanged, so the
                                            // rebind hides the lock mask and shows the play icon.
                                            item.islock = "N";
                                            notifyItemChanged(helper.getAdapterPosition());
                                            EventBus.getDefault().post(new UnlockEvent(item.trendid, true));
                                            UserIntentManager.navToVideoPlayerActivity(mContext, item.pictures.get(0).url, item.pictures.get(0).converurl);
                                        }

                                        @Override
                                        public void onFail(int errorCode, String errorMessage) {
                                            new SendGiftUtil().analysisGiftData(mContext, errorMessage, 0);
                                        }
                                    });
                                } else {
                                    UserIntentManager.navToVideoPlayerActivity(mContext, item.pictures.get(0).url, item.pictures.get(0).converurl);
                                }
                            } else {
                                if (item.islock.equals("Y")) {
                                    /**
                                     * 解锁动态
                                     */
                                    mUserService.UnlockTrends(item.trendid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            /**
                                             * 刷新列表解锁刷新动态
                                             */
                                            item.islock = "N";
                                            notifyItemChanged(helper.getAdapterPosition());
                                            EventBus.getDefault().post(new UnlockEvent(item.trendid, true));
                                            // The photo preview opens at the tapped position, with
                                            // the full picture list and the self flag.
                                            UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, position, isSelf);
                                        }

                                        @Override
                                        public void onFail(int errorCode, String errorMessage) {
                                            new SendGiftUtil().analysisGiftData(mContext, errorMessage, 0);
                                        }
                                    });
                                } else {
                                    UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, position, isSelf);
                                }

                            }
                        }
                    }
                });
                break;
            case 2:
                // A new horizontal layout manager and RecommendAdapter are created on every bind
                // of this row, from the item's recomm_user list.
                RecyclerView recommendRecycler = helper.getView(R.id.trends_recommend_recycler);
                recommendRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                recommendRecycler.setAdapter(new RecommendAdapter(item.recomm_user));
                break;
            case 3:
                // Like the large banner but without a placeholder, so a failed load leaves the
                // view empty.
                ImageView smallBanner = helper.getView(R.id.item_home_banner_small);
                GlideInstance.with(mContext)
                        .load(item.smallheadpho)
                        .centerCrop()
                        .into(smallBanner);


                break;
            default:
        }
    }

    /**
     * Greets the trend's author once. When is_say_hello_gift is 0, a MomoDialog asks for
     * confirmation, then sends giftSayHello with source "dynamic". Success marks the model and the
     * icon as greeted and plays the gift animation. Error code 104 goes to SendGiftUtil with mode
     * 2, and any other error is shown as a toast. A null item does nothing.
     */
    private void sayHello(TrendsModel item, ImageView sayhellow) {
        if (item != null) {
            if (item.is_say_hello_gift == 0) {
                MomoDialog momoDialog = new MomoDialog();
                momoDialog.setOnClickListener(() -> {
                    String userid = item.userid;
                    /**
                     * 打招呼
                     */
                    GiftsService.getInstance().giftSayHello(userid, "dynamic", new ReqCallback<SayHelloBean.DateBean>() {
                        @Override
                        public void onSuccess(SayHelloBean.DateBean result) {
                            // The model is updated too, so a later rebind keeps the icon selected
                            // and the next tap shows the already-greeted toast.
                            item.is_say_hello_gift = 1;
                            sayhellow.setSelected(true);
                            /**
                             * 礼物显示
                             */
                            GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) mContext).getSupportFragmentManager(), result.gift_url, result.say_msg, userid, result.gift_id, result.gift_name);
                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage) {
                            if (errorCode == 104) {
                                // Falls back to the application context when mContext is null.
                                if (mContext != null) {
                                    new SendGiftUtil().analysisGiftData(mContext, errorMessage, 2);
                                } else {
                                    new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), errorMessage, 2);
                                }
                            } else {
                                ToastUtil.showShortToastCenter(errorMessage);
                            }
                        }
                    });
                });
                // The dialog and the gift animation both use the activity's fragment manager, so
                // mContext must be an AppCompatActivity here.
                momoDialog.show((((AppCompatActivity) mContext)).getSupportFragmentManager(), "MomoDialog");


            } else {
                // The pronoun in the already-greeted toast depends on whether SELF_SEX is "2".
                ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
            }
        }
    }

    /**
     * Sends a rating for the trend. Callers pass "Y" for a like and "N" for a dislike. Success is
     * ignored, and a failure only shows the server message.
     */
    private void evaluateTrends(String id, String type) {
        mUserService.evaluationTrend(id, type, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                ToastUtil.showToast(mContext, errorMessage, 0).show();
            }
        });
    }

    /**
     * Unfollows without a progress dialog. On success it sets isfollow to "N", redraws the given
     * position and posts a followEvent with false so other screens can update.
     */
    public void cancleFollowUser(TrendsModel item, int position) {
        //取消关注
        new FriendshipService().cancelFollowUser(item.userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.have_cancelled));
                item.isfollow = "N";
                // The position is the one read when the sheet item was tapped.
                notifyItemChanged(position);

                EventBus.getDefault().post(new TrendEvent.followEvent(item.userid, false));
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                ToastUtil.showToast(mContext, MiChatApplication.getContext().getResources().getString(R.string.unfollow_failed), 0).show();

            }
        });
    }

    /**
     * Shows a progress dialog that is closed in both callbacks. On success it sets isfollow to
     * "Y", redraws the row and posts a followEvent with true.
     */
    public void followUser(TrendsModel item, int postion) {
        //关注
        ProgressDialogUtils.showProgressDialog2(mContext, MiChatApplication.getContext().getResources().getString(com.mm.framework.R.string.loading));
        new FriendshipService().followUser(item.userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.followed));
                item.isfollow = "Y";
                notifyItemChanged(postion);

                ProgressDialogUtils.closeProgressDialog();

                /**
                 * 通知其他
                 */
                EventBus.getDefault().post(new TrendEvent.followEvent(item.userid, true));

            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                ProgressDialogUtils.closeProgressDialog();
                ToastUtil.showToast(mContext, errorMessage, 0).show();

            }
        });
    }

    /**
     * Reporting is refused while the trend is locked. Otherwise AccusationDialog gets the author
     * id, the fixed type "2" and the trend id.
     */
    public void AccusationUser(TrendsModel item) {
        if (item.islock.equals("Y")) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_report));
        } else {
            //举报
            final AccusationDialog accusationDialog = new AccusationDialog(item.userid, "2", item.trendid);
            accusationDialog.show(mFragmentManager);
        }
    }

    /**
     * Asks for confirmation, then calls deleteTrend. Only after the server succeeds is the row at
     * the given position removed and the whole list redrawn. The position is the one captured when
     * delete was tapped.
     */
    public void DeleteTrend(TrendsModel item, int postion) {
        final AlertDialog dialog = new AlertDialog(mContext).builder();
        dialog.setMsg(MiChatApplication.getContext().getResources().getString(R.string.delete_status));
        dialog.setPositiveButton(MiChatApplication.getContext().getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserService.deleteTrend(item.trendid, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // remove works by index, so if rows shifted between the tap and the reply,
                        // a different row is removed.
                        remove(postion);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        ToastUtil.showToast(mContext, errorMessage, 0).show();
                    }
                });
            }
        });
        // The cancel button has an empty handler. The dialog's own buttons dismiss it.
        dialog.setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Not cancelable, so back or an outside touch cannot close the dialog. Only the two
        // buttons can.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Renders topics as cards with an icon, a title and content text. The background color cycles
     * through three pastel shades by row position.
     */
    private class TopicAdapter extends BaseQuickAdapter<Topic, BaseViewHolder> {
        private String[] colorBg = {"#FBEEFF", "#FFEEF5", "#FFF5E4"};

        public TopicAdapter(List<Topic> data) {
            super(R.layout.item_topic, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Topic item) {
            GlideUtils.loadImageView(mContext, item.getIcon(), holder.getView(cn.smssdk.gui.R.id.iv_avatar));
            holder.setText(R.id.tv_topic_title, item.getTitle());
            holder.setText(R.id.tv_sub_topic_title, item.getContent());
            CardView cardView = holder.getView(R.id.cv_parent);
            // The position modulo 3 picks the color. For example, position 4 gives index 1,
            // "#FFEEF5".
            cardView.setCardBackgroundColor(Color.parseColor(colorBg[holder.getAbsoluteAdapterPosition() % 3]));
        }
    }

    /**
     * Horizontal recommended-user cells showing an avatar and a nickname. Tapping the avatar opens
     * that user's profile.
     */
    private class RecommendAdapter extends BaseQuickAdapter<UserTrendsReqParam.UserBean, BaseViewHolder> {
        public RecommendAdapter(List<UserTrendsReqParam.UserBean> data) {
            super(R.layout.item_man_honors_details_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, UserTrendsReqParam.UserBean item) {
            ImageView imageView = holder.getView(R.id.item_man_honors_image);
            // Loads the avatar without a default image, so a failed load leaves the view blank.
            GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, item.headpho, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid);
                }
            });
            TextView tv_honors_name = holder.getView(R.id.item_man_honors_name);
            tv_honors_name.setText(item.nickname);
        }
    }
}
