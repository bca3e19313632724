/*
 * Binds a user's trend feed, where each TrendsModel's view type picks a large banner (0), a full
 * trend card (1), a horizontal row of recommended users (2) or a small banner (3). A trend card
 * wires like, dislike, comment, share, delete and media-preview handlers that read and change the
 * bound TrendsModel directly, so counts and evaluate_type set by a tap stay on the item and are
 * shown again on rebind. Network calls go through one UserService: evaluateTrends sends likes and
 * dislikes, DeleteTrend asks for confirmation and then removes the row, and media taps on another
 * user's locked trend call UnlockTrends before opening the viewer.
 */
package com.zallero.findmee.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.widget.ninegrid.preview.UnlockEvent;
import com.zallero.findmee.common.widget.ninegrid4.MultiImageView;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.home.ui.widget.BottomShareDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.PersonListActivity;
import com.zallero.findmee.personal.ui.activity.TopicCommentActivity;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.widget.RoundButton;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTrendsHolder extends BaseMultiItemQuickAdapter<TrendsModel, BaseViewHolder> {
    /**
     * Declared here, this field hides the base adapter's own mContext within this class, so every
     * use below reads the context given to the constructor.
     */
    private Context mContext;
    private final int mMargin;
    private UserService mUserService;
    private FragmentManager mFragmentManager;

    public MyTrendsHolder(List<TrendsModel> data, Context context, FragmentManager manager) {
        super(data);
        addItemType(0, R.layout.item_banner);
        addItemType(1, R.layout.item_my_trend);
        addItemType(2, R.layout.item_otheruserinfohonorslist);
        addItemType(3, R.layout.item_first_banner_small_big_pic);

        mContext = context;
        mMargin = DimenUtil.dp2px(mContext, 4);
        mUserService = new UserService();

        mData = data;
        mFragmentManager = manager;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendsModel item) {

        // Case order differs from the type numbers; each case only touches views from the layout
        // registered for that type.
        switch (helper.getItemViewType()) {
            case 0:
                ImageView bannerImageView = helper.getView(R.id.item_home_banner);
                // Large banners get a placeholder while loading, unlike the small banner in type
                // 3.
                GlideInstance.with(mContext).load(item.smallheadpho).placeholder(R.drawable.no_premission).centerCrop().into(bannerImageView);
                break;
            case 1:
                // The tag view is only ever made visible here, never hidden; its text is always
                // set, with a purple "#" drawn in front through HTML.
                if (!item.tag.isEmpty()) {
                    helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_tag, Html.fromHtml("<font color=\"#B460FF\">#</font>" + item.tag));
                ImageView iv_good = helper.getView(R.id.iv_good);
                TextView tv_good = helper.getView(R.id.tv_good);
                ConstraintLayout cl_good = helper.getView(R.id.cl_good);

                // These first states from the counts are replaced further down by the
                // evaluate_type block, which runs later in the same bind.
                iv_good.setSelected(item.evaluationok.equals("1"));
                tv_good.setText(item.evaluationok);


                cl_good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A locked trend only shows a hint toast; nothing is sent and no count
                        // changes.
                        if (item.islock.equals("Y")) {
                            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_like));
                            return;
                        }
                        // The analytics event is sent for every tap on an unlocked trend, before
                        // the login and fast-click checks.
                        HashMap<String, String> map = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                        map.put("item_id", item.trendid);
                        UmengMobClickAgent.getInstance().OnEvent("dynamic_give_a_like", map);
                        if (UserLoginHelper.isLogin(mContext)) {
                            if (ClickUtil.isFastClick()) return;
                            // Only an item not yet rated (empty or "0") can be liked. The count is
                            // raised locally without waiting for the server, so a failed request
                            // leaves the higher count showing.
                            if (StringUtil.isEmpty(item.evaluate_type) || "0".equals(item.evaluate_type)) {
                                evaluateTrends(item.trendid, "Y");
                                item.evaluate_type = "1";
                                // A count of "10" becomes "11"; a value that is not a whole number
                                // makes Integer.valueOf throw NumberFormatException inside the
                                // click.
                                int i = Integer.valueOf(item.evaluationok);
                                i = i + 1;
                                item.evaluationok = i + "";
                                // Disabling the button at once blocks a second like before the row
                                // is rebound.
                                helper.getView(R.id.cl_good).setEnabled(false);
                                helper.getView(R.id.iv_good).setSelected(true);
                                helper.setText(R.id.tv_good, item.evaluationok);
                            }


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

                // Same flow as the like button, but it sends "N" and records evaluate_type "2".
                ll_bad.setOnClickListener(v -> {
                    if (item.islock.equals("Y")) {
                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.unlock_like));
                        return;
                    }
                    HashMap<String, String> map = UmengMobClickAgent.newHashMap("obj_id", item.userid);
                    map.put("item_id", item.trendid);
                    UmengMobClickAgent.getInstance().OnEvent("dynamic_give_a_like", map);
                    if (UserLoginHelper.isLogin(mContext)) {
                        if (ClickUtil.isFastClick()) return;
                        // The same not-yet-rated check as likes, so one trend can take a like or a
                        // dislike but not both.
                        if (StringUtil.isEmpty(item.evaluate_type) || "0".equals(item.evaluate_type)) {
                            evaluateTrends(item.trendid, "N");
                            iv_bad.setSelected(true);
                            // Builds the text by adding 1 to the parsed count and then appending
                            // "", so "3" becomes "4", not "31".
                            item.evaluationno = Integer.valueOf(item.evaluationno) + 1 + "";
                            item.evaluate_type = "2";
                            tv_bad.setText(item.evaluationno);
                        }
                    }
                });

                // Empty or "0" means not rated and both buttons stay usable; once rated both are
                // disabled, "1" lights the like icon and any other value the dislike icon.
                if (StringUtil.isEmpty(item.evaluate_type) || item.evaluate_type.equals("0")) {
                    iv_good.setSelected(false);
                    cl_good.setEnabled(true);
                    iv_bad.setSelected(false);
                    ll_bad.setEnabled(true);
                } else {
                    cl_good.setEnabled(false);
                    ll_bad.setEnabled(false);
                    if (item.evaluate_type.equals("1")) {
                        iv_good.setSelected(true);
                        iv_bad.setSelected(false);
                    } else {
                        iv_good.setSelected(false);
                        iv_bad.setSelected(true);
                    }
                }

                helper.setText(R.id.tv_message, item.comments);
                ll_message.setOnClickListener(v -> {
                    if (!UserLoginHelper.isLogin(mContext)) {
                        return;
                    }
                    if (ClickUtil.isFastClick()) return;
                    Intent topicCommentIntent = new Intent(mContext, TopicCommentActivity.class);
                    topicCommentIntent.putExtra("id", item.trendid);
                    // The absolute position is handed to the comment screen as "index" alongside
                    // the trend id.
                    topicCommentIntent.putExtra("index", helper.getAbsoluteAdapterPosition());
                    mContext.startActivity(topicCommentIntent);
                });

                TextView tv_title = helper.getView(R.id.tv_title);
                tv_title.setText("那时你说：" + item.title);
                // dateline is taken as seconds since the epoch, so it is scaled to milliseconds; a
                // null or non-numeric value makes parseLong throw during binding.
                long time = Long.parseLong(item.dateline);
                String friendlyTime = TimeUtil.getFriendlyTimeSpanByNow(time * 1000);

                TextView tv_publish_time = helper.getView(R.id.tv_publish_time);
                tv_publish_time.setText("(" + friendlyTime + ")");

                ImageView iv_trend_type = helper.getView(R.id.iv_trend_type);

                // "1" shows the secret icon, "2" and "3" the person icon, and every other value
                // hides the icon.
                switch (item.limit_status) {
                    case "1":
                        iv_trend_type.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.trend_secret_icon));
                        iv_trend_type.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                    case "3":
                        iv_trend_type.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.trend_person_icon));
                        iv_trend_type.setVisibility(View.VISIBLE);
                        break;
                    default:
                        iv_trend_type.setVisibility(View.GONE);
                        break;
                }
                //跳转相应列表
                iv_trend_type.setOnClickListener(v -> {
                    // The secret status opens nothing; for "2" or "3" the status number itself
                    // becomes type_level1 of the person list. A GONE icon takes no taps, so other
                    // values never get here.
                    if (item.limit_status.equals("1")) return;
                    Intent intent = new Intent(mContext, PersonListActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("type_level1", Integer.valueOf(item.limit_status));
                    intent.putExtra("content", item.trendid);
                    ActivityUtils.startActivity(intent);
                });

                //each item share
                TextView tv_share = helper.getView(R.id.tv_share);
                tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new share dialog from the trend's share data.
                        new BottomShareDialog(mContext, item.share).show();
                    }
                });

                // The mask is hidden on every bind of this layout.
                helper.getView(R.id.rl_mask).setVisibility(View.GONE);

                TextView tverror = helper.getView(R.id.tv_reson);
                // "0" shows the pending text, "2" shows the server's reason, and "1" or any other
                // value hides the line.
                if ("0".equals(item.status)) {
                    tverror.setVisibility(View.VISIBLE);
                    tverror.setText(MiChatApplication.getContext().getResources().getString(R.string.pending));

                } else if ("1".equals(item.status)) {
                    tverror.setVisibility(View.GONE);
                } else if ("2".equals(item.status)) {
                    tverror.setVisibility(View.VISIBLE);
                    tverror.setText(item.reason);
                } else {
                    tverror.setVisibility(View.GONE);
                }

                helper.getView(R.id.my_trend_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the delete button is tapped, not when the row
                        // was bound.
                        DeleteTrend(item, helper.getAdapterPosition());
                    }
                });

                // The play overlay shows only for an unlocked video trend; INVISIBLE keeps its
                // place in the layout.
                if (("1").equals(item.isvideo) && !item.islock.equals("Y")) {
                    helper.getView(R.id.item_trends_video_play).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_trends_video_play).setVisibility(View.INVISIBLE);
                }

                RoundButton lockhintrb = helper.getView(R.id.rb_lockhint);
                // The lock hint shows only when the server sends non-empty text.
                if (!StringUtil.isEmpty(item.lockhint)) {
                    lockhintrb.setVisibility(View.VISIBLE);
                    lockhintrb.setText(item.lockhint);
                } else {
                    lockhintrb.setVisibility(View.GONE);
                }
                MultiImageView nineGrid = helper.getView(R.id.nine);
                // Compares the trend's owner with the signed-in user's id; the grid and the tap
                // handler below both use this flag.
                boolean isSelf = item.userid.equals(AppConstants.SELF_ID);
                nineGrid.setisLock(item.islock.equals("Y"));
                nineGrid.setisSelf(isSelf);
                nineGrid.setTrendid(item.trendid);
                nineGrid.setList(item.pictures);
                nineGrid.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Own trends open straight away; another user's locked trend is first
                        // unlocked on the server, then the item is set to "N", its row is redrawn,
                        // an UnlockEvent is posted for other listeners, and only then does the
                        // viewer open.
                        if (isSelf) {
                            if (item.pictures.get(position).isvideo.equals("1")) {
                                // For a video the player gets the first picture's url and cover,
                                // whatever position was tapped.
                                UserIntentManager.navToVideoPlayerActivity(mContext,item.pictures.get(0).url,item.pictures.get(0).converurl);
                            }else
                                UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, position, isSelf);
                        } else {
                            if (item.pictures.get(position).isvideo.equals("1")) {
                                if (item.islock.equals("Y")) {
                                    mUserService.UnlockTrends(item.trendid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            item.islock = "N";
                                            notifyItemChanged(helper.getAdapterPosition());
                                            EventBus.getDefault().post(new UnlockEvent(item.trendid, true));
                                            UserIntentManager.navToVideoPlayerActivity(mContext,item.pictures.get(0).url,item.pictures.get(0).converurl);

                                        }

                                        @Override
                                        public void onFail(int errorCode, String errorMsg) {
                                            if (UserLoginHelper.isLogin(mContext)) {
                                                // A failed unlock hands the server's message to
                                                // SendGiftUtil, but only while the user is still
                                                // logged in.
                                                new SendGiftUtil().analysisGiftData(mContext, errorMsg, 0);
                                            }
                                        }
                                    });
                                } else
                                    UserIntentManager.navToVideoPlayerActivity(mContext,item.pictures.get(0).url,item.pictures.get(0).converurl);

                            } else {
                                if (item.islock.equals("Y")) {
                                    mUserService.UnlockTrends(item.trendid, new ReqCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            item.islock = "N";
                                            notifyItemChanged(helper.getAdapterPosition());
                                            EventBus.getDefault().post(new UnlockEvent(item.trendid, true));
                                            UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.pictures, position, isSelf);
                                        }

                                        @Override
                                        public void onFail(int errorCode, String errorMsg) {
                                            if (UserLoginHelper.isLogin(mContext)) {
                                                new SendGiftUtil().analysisGiftData(mContext, errorMsg, 0);
                                            }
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
            case 3:
                ImageView bannerSmallImageView = helper.getView(R.id.item_home_banner_small);
                // The small banner loads with centerCrop and no placeholder.
                GlideInstance.with(mContext).load(item.smallheadpho).centerCrop().into(bannerSmallImageView);
                break;
            case 2:
                RecyclerView recommendRecyclerView = helper.getView(R.id.trends_recommend_recycler);
                // Each bind makes a new horizontal layout manager and adapter for this row's
                // recomm_user list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                recommendRecyclerView.setLayoutManager(linearLayoutManager);
                RecommendAdapter recommendAdapter = new RecommendAdapter(item.recomm_user);
                recommendRecyclerView.setAdapter(recommendAdapter);
                break;
        }
    }

    /**
     * Callers pass "Y" for a like and "N" for a dislike; success does nothing more because the
     * card has already been updated, and failure shows the server message as a toast.
     */
    private void evaluateTrends(String trendid, String value) {
        mUserService.evaluationTrend(trendid, value, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a confirm dialog that cannot be cancelled, so it closes through one of its two
     * buttons; only a successful server delete removes the row at the given position, and then
     * notifyDataSetChanged rebinds every row.
     */
    public void DeleteTrend(TrendsModel bean, int position) {
        AlertDialog builder = new AlertDialog(mContext).builder();
        builder.setMsg(MiChatApplication.getContext().getResources().getString(R.string.delete_status));
        builder.setPositiveButton(MiChatApplication.getContext().getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserService.deleteTrend(bean.trendid, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtil.showToast(mContext, errorMsg, Toast.LENGTH_SHORT).show();

                    }
                });

            }
        });
        builder.setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Lists recommended users as avatar and nickname cells; tapping an avatar opens that user's
     * profile.
     */
    private class RecommendAdapter extends BaseQuickAdapter<UserTrendsReqParam.UserBean, BaseViewHolder> {

        public RecommendAdapter(List<UserTrendsReqParam.UserBean> data) {
            super(R.layout.item_man_honors_details_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserTrendsReqParam.UserBean item) {
            ImageView imageView = helper.getView(R.id.item_man_honors_image);
            // Inside this inner adapter, mContext names the field it inherits from its own base
            // adapter, not the outer class's field.
            GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, item.headpho, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeIntentManager.navToOtherUserInfoActivity(mContext, item.userid);
                }
            });
            TextView info = helper.getView(R.id.item_man_honors_name);
            info.setText(item.nickname);

        }
    }
}
