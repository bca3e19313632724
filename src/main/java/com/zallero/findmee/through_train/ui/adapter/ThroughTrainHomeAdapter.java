/*
 * Shows at most six users in a RecyclerView and reveals each row with a staggered entry animation.
 * Each row shows the user's avatar, name, id and online state and wires three actions. The like
 * area opens a greeting-gift dialog, the call area opens a voice or video choice, and the row
 * itself opens a private chat. onViewAttachedToWindow feeds a queue of hidden rows that show
 * drains one view per delayed task, and setList empties that queue. The context is cast to
 * Activity and AppCompatActivity, so it must be such an activity.
 */
package com.zallero.findmee.through_train.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.home.ui.widget.SelectCallDialog;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.through_train.bean.CarUserResult;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ThroughTrainHomeAdapter extends RecyclerView.Adapter<ThroughTrainHomeAdapter.Holder> {

    Context context;

    /**
     * Backing data; null means no rows.
     */
    private List<CarUserResult.DataBean.ListBean> list;
    /**
     * FIFO queue of attached row views that are hidden and waiting for show to reveal them.
     */
    private List<View> itemViews = new ArrayList<>();
    /**
     * True while one delayed reveal task is pending, so show never schedules a second chain at the
     * same time.
     */
    private volatile boolean isRun = false;

    public ThroughTrainHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Emptying the queue drops views from the old data, so a pending reveal task finds nothing and
     * stops.
     */
    public void setList(List<CarUserResult.DataBean.ListBean> list) {
        this.list = list;
        itemViews.clear();
        notifyDataSetChanged();
    }

    private Animation getAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.item_anim);
    }

    public void clearData() {
        list = null;
        notifyDataSetChanged();
    }

    /**
     * The view is hidden at once and stays invisible until its turn comes in show.
     */
    private void showAnimation(View itemView) {
        itemView.setVisibility(View.INVISIBLE);
        itemViews.add(itemView);
        show();
    }

    /**
     * Each task removes the head of the queue, makes it visible, starts its animation, clears
     * isRun and calls show again. For example, with three rows attached at once, the first call
     * posts a task and the other two return on isRun. The rows then appear one after another, each
     * after its own 120 delay.
     */
    private void show() {
        if (itemViews == null || itemViews.size() == 0) {
            return;
        }
        if (isRun) {
            return;
        }
        isRun = true;
        ThreadManager.postDelayed(() -> {
            // the queue may have been cleared by setList while waiting
            if (itemViews.isEmpty()) {
                isRun = false;
                return;
            }
            View view = itemViews.remove(0);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(getAnimation());
            // isRun is cleared before the recursive call; otherwise show would return early and
            // the rest of the queue would stay hidden.
            isRun = false;
            show();
        } , 120);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);
        showAnimation(holder.itemView);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_through_train_home_user, viewGroup, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        int position = holder.getAdapterPosition();
        CarUserResult.DataBean.ListBean data = list.get(position);

        GlideInstance.with(context).load(data.getHeadpho()).into(holder.userHeadCv);

        holder.nameTv.setText(data.getNickname());
        // An is_online value of 1 shows the label; any other value uses GONE, so the label takes
        // no space.
        holder.onlineStatusTv.setVisibility(data.getIs_online() == 1 ? View.VISIBLE : View.GONE);
        holder.userIdTv.setText("蜜蜜号：" + data.getUser_id());
        if (data.getIs_say_hello_gift() == 1) {
            //已打招呼
            holder.homeLikeIconIv.setImageResource(R.mipmap.home_small_like_icon_true);
        } else {
            //未打招呼
            holder.homeLikeIconIv.setImageResource(R.mipmap.home_small_like_icon_false);
        }
        // Listeners are set again on every bind, so a recycled holder acts on the entry it now
        // shows.
        holder.homeLikeIcon.setOnClickListener(v -> {
            // Clicks for which ClickUtil.isFastClick() returns true are dropped before they reach
            // sayHello.
            if (ClickUtil.isFastClick()) {
                return;
            }
            sayHello(data, holder.homeLikeIconIv);
        });
        holder.toVideo.setOnClickListener(view -> showCallDialog(data));
        holder.itemView.setOnClickListener(e -> {
            // 去私聊
            OtherUserInfoReqParam user = new OtherUserInfoReqParam();
            user.userid = data.getUser_id();
            GetUnReadListTopUtils.getInstance().getUnReadTop(user.userid, null);
            ChatIntentManager.navToMiChatActivity((Activity) context, user);
        });
    }

    private void showCallDialog(CarUserResult.DataBean.ListBean bean) {
        // Returns without showing a dialog when CallManager.isCallingAndShowToast() is true.
        if (CallManager.isCallingAndShowToast()) {
            return;
        }
        SelectCallDialog selectCallDialog = new SelectCallDialog();
        selectCallDialog.setOnClickListener(new SelectCallDialog.OnClickListener() {
            @Override
            public void callVideo() {
                // Each choice logs an analytics event keyed by the user id and then starts the
                // call through the MiChatActivity instance. Video passes 1000 and 2, and voice
                // passes 1001 and 1.
                UmengMobClickAgent.getInstance().OnEvent("details_video",
                        UmengMobClickAgent.newHashMap("obj_id", bean.getUser_id()));

                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo((AppCompatActivity) context, context,
                        1000, bean.getUser_id(), "userinfo", 2
                );
            }

            @Override
            public void callVoice() {
                UmengMobClickAgent.getInstance().OnEvent("details_voice",
                        UmengMobClickAgent.newHashMap("obj_id", bean.getUser_id()));

                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo((AppCompatActivity) context, context,
                        1001, bean.getUser_id(), "userinfo", 1
                );
            }
        });
        selectCallDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "SelectCallDialog");
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six: ten entries give 6 rows, four entries give 4, and a null list
        // gives none.
        return list == null ? 0 : Math.min(list.size(), 6);
    }

    /**
     * Its fields stay package-private so the generated binding in this package can fill them
     * during the constructor's ButterKnife.bind call.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView onlineStatusTv;
        CircleImageView userHeadCv;
        ImageView homeLikeIconIv;
        RelativeLayout homeLikeIcon;
        TextView nameTv;
        TextView userIdTv;
        LinearLayout toVideo;

        Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A null bean does nothing. A flag of 0 opens the greeting dialog, and confirming it sends the
     * greeting gift for this user with the source "index". Any other value shows an
     * already-greeted toast whose pronoun depends on AppConstants.SELF_SEX.
     */
    private void sayHello(CarUserResult.DataBean.ListBean bean, ImageView view) {
        if (bean != null) {
            if (bean.getIs_say_hello_gift() == 0) {
                MomoDialog momoDialog = new MomoDialog();
                momoDialog.setOnClickListener(() -> {
                    String otherId = bean.getUser_id();
                    GiftsService.getInstance().giftSayHello(otherId, "index",
                            new ReqCallback<SayHelloBean.DateBean>() {
                                @Override
                                public void onSuccess(SayHelloBean.DateBean dateBean) {
                                    // The flag and icon are updated in place, so later taps on
                                    // this row show the already-greeted toast without a rebind;
                                    // the gift animation then plays.
                                    bean.setIs_say_hello_gift(1);
                                    view.setImageResource(R.mipmap.home_small_like_icon_true);
                                    GiftsService.getInstance()
                                            .sendGiftAnimation(((AppCompatActivity) context).getSupportFragmentManager(), dateBean
                                                    .gift_url, dateBean.say_msg, otherId, dateBean.gift_id, dateBean.gift_name);
                                }

                                @Override
                                public void onFail(int errCode, String errMsg) {
                                    // Error code 104 passes the message to
                                    // SendGiftUtil.analysisGiftData, using the application context
                                    // when this adapter's context is null. Other errors are only
                                    // shown as a toast.
                                    if (104 == errCode) {
                                        if (context != null) {
                                            new SendGiftUtil().analysisGiftData(context, errMsg, 2);
                                        } else {
                                            new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), errMsg, 2);
                                        }
                                    } else {
                                        ToastUtil.showShortToastCenter(errMsg);
                                    }
                                }
                            });
                });
                momoDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "MomoDialog");
            } else {
                ToastUtil.showShortToastCenter("今天你已经搭讪过" +
                        ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
            }
        }
    }
}
