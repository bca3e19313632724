/*
 * Shows a full-screen panel about another user, with the avatar, nickname, an ID line and medal
 * badges. The actions are follow or unfollow, block or unblock, share, two AutumnDialog launchers,
 * and several items forwarded to a listener. initView reads the factory arguments into fields and
 * fills views that MiChatMoreInfoDialog_ViewBinding has already assigned. The follow and block
 * toggles call FriendshipService. Only on success do they flip the local flag, update the icon or
 * label, and post MiChatMoreInfoEvent so other screens can sync. Follow changes also write
 * OtherUserInfoDB and post RefreshUserFollowEvent. A RefreshNicknameEvent subscriber keeps the
 * nickname current.
 */
package com.zallero.findmee.chat.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.chat.event.MiChatMoreInfoEvent;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.entity.ShareInfo;
import com.zallero.findmee.common.share.ShareBottomDialog;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.event.RefreshNicknameEvent;
import com.zallero.findmee.home.event.RefreshUserFollowEvent;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiChatMoreInfoDialog extends BaseDialog {

    /**
     * These fields are package-private so the generated binding can assign them on bind and null
     * them on unbind.
     */
    View statusView;
    CircleImageView userHead;
    TextView userNick;
    TextView userInfo;
    TextView item4;
    ImageView followIv;
    LinearLayout vipLayout;

    /**
     * These mirror the follow and block state for this user. They start from the arguments, change
     * only in success callbacks, and decide which request the next click sends.
     */
    private boolean isFollow = false, isBlack = false;

    private String userId;
    private String nickName;
    private String headPhoto;
    private ShareInfo shareInfo;
    /**
     * This is an image URL. It is shown as a badge only when it contains "http" and
     * AppConstants.SELF_SEX equals "1".
     */
    private String chat_freely;
    /**
     * Each entry is an image URL that becomes one 18dp medal icon.
     */
    private String[] show_medals;

    /**
     * The keys written here must match the ones initView reads; note that the medals use
     * "show_medal".
     */
    public static MiChatMoreInfoDialog getInstance(String nickName, String headPhoto, boolean isFollow, String userId,
                                                   boolean isBlack, ShareInfo shareInfo, String freely, String[] medals) {
        MiChatMoreInfoDialog miChatMoreInfoDialog = new MiChatMoreInfoDialog();
        Bundle args = new Bundle();
        args.putBoolean("isFollow", isFollow);
        args.putBoolean("isBlack", isBlack);
        args.putString("userId", userId);
        args.putString("nickName", nickName);
        args.putString("headPhoto", headPhoto);
        args.putParcelable("shareInfo", shareInfo);
        args.putString("chat_freely", freely);
        args.putStringArray("show_medal", medals);
        ExceptionLogUtil.log();
        miChatMoreInfoDialog.setArguments(args);
        return miChatMoreInfoDialog;
    }


    /**
     * Adds one 18x18dp icon per medal URL, with a 4dp left gap on every icon after the first. It
     * then optionally appends a 36x18dp chat_freely badge. For example, two medals plus the badge
     * give three children with left margins of 0, 4 and 4 dp.
     */
    private void setMedal() {
        //设置勋章
        if (show_medals != null && show_medals.length > 0) {
            vipLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < show_medals.length; i++) {
                // This is an effectively final copy of the loop index for the lambda below.
                int finalI = i;
                ImageView imageView = new ImageView(getActivity());
                // 设置布局参数
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(MiChatApplication.getContext(), 18),
                        DimenUtil.dp2px(MiChatApplication.getContext(), 18));
                if (i > 0) {
                    // 设置左边距
                    params.leftMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 4);
                }
                vipLayout.addView(imageView, params);
                // The load is posted to the layout's message queue, so it starts after the current
                // main-thread work finishes.
                vipLayout.post(() -> GlideInstance.with(getActivity()).load(show_medals[finalI]).into(imageView));
            }
        }
        if (chat_freely != null && chat_freely.contains("http")) {
            if ("1".equals(AppConstants.SELF_SEX)) {
                vipLayout.setVisibility(View.VISIBLE);
                ImageView imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dp2px(MiChatApplication.getContext(), 36),
                        DimenUtil.dp2px(MiChatApplication.getContext(), 18));
                // The gap is based on the existing child count, not an index, because the badge
                // may be the first child when there are no medals.
                if (vipLayout.getChildCount() > 0) {
                    // 设置左边距
                    params.leftMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 4);
                }
                vipLayout.addView(imageView, params);
                vipLayout.post(() -> GlideInstance.with(getActivity()).load(chat_freely).into(imageView));
            }
        }
    }


    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_michat_more_info;
    }

    @Override
    public void initView() {
        // Without arguments, both flags stay false and the strings stay null. A null userId makes
        // the follow and block handlers send nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFollow = bundle.getBoolean("isFollow", false);
            isBlack = bundle.getBoolean("isBlack", false);
            userId = bundle.getString("userId");
            nickName = bundle.getString("nickName");
            headPhoto = bundle.getString("headPhoto");
            shareInfo = bundle.getParcelable("shareInfo");
            chat_freely = bundle.getString("chat_freely");
            show_medals = bundle.getStringArray("show_medal");

            GlideUtils.loadImageView(this, headPhoto, userHead);
            userNick.setText(nickName);
            userInfo.setText(MessageFormat.format("蜜蜜号：{0}", userId));
        }

        // When already following, the icon is follow_bt_icon_false; otherwise it is
        // follow_bt_icon. The success callbacks use the same pairing.
        if (isFollow) {
            followIv.setImageResource(R.drawable.follow_bt_icon_false);
        } else {
            followIv.setImageResource(R.drawable.follow_bt_icon);
        }

        if (isBlack) {
            item4.setText("取消黑名单");
        } else {
            item4.setText("加入黑名单");
        }

        // This runs last because it needs show_medals and chat_freely read from the arguments
        // above.
        setMedal();

    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams params) {
        // Requests a full-screen window, replacing the width and height of whatever params
        // BaseDialog supplies.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    /**
     * The binding calls this through debounced click listeners for every clickable view. Follow
     * and block do nothing unless UserLoginHelper.isLogin passes. item1 to item3 and
     * user_info_view are forwarded to the listener only when one is set. item5 shares only when
     * shareInfo was supplied.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.autumn_bg:
                // The two launchers pass different type strings and use different fragment tags,
                // so each gets its own AutumnDialog instance.
                AutumnDialog.getInstance("1", userId).showDialog(getActivity().getSupportFragmentManager(), "AutumnDialog1");
                break;
            case R.id.autumn_qp:
                AutumnDialog.getInstance("2", userId).showDialog(getActivity().getSupportFragmentManager(), "AutumnDialog2");
                break;
            case R.id.close_iv:
                hideDialog();
                break;
            case R.id.follow_iv:
                if (!UserLoginHelper.isLogin(getActivity())){
                    return;
                }
                // An empty or null userId sends no follow request. The current isFollow value
                // picks unfollow or follow.
                if (!TextUtils.isEmpty(userId)) {
                    if (isFollow) {
                        unFollowFriend(userId);
                    } else {
                        followFriend(userId);
                    }
                }
                break;
            case R.id.item1:
            case R.id.item2:
            case R.id.item3:
            case R.id.user_info_view:
                if (onClickDialogListener != null) {
                    onClickDialogListener.onViewClicked(view);
                }
                break;
            case R.id.item4:
                if (!UserLoginHelper.isLogin(getActivity())){
                    return;
                }
                if (isBlack) {
                    unBlack(userId);
                } else {
                    joinBlack(userId);
                }

                break;
            case R.id.item5:
                if (shareInfo != null)
                    new ShareBottomDialog(getActivity(), shareInfo).show(getChildFragmentManager());
                break;
        }
    }


    /**
     * Asks the server to lift the block. On success it clears isBlack, broadcasts the new state,
     * switches item4 back to the "add" label and shows a toast. On failure it changes nothing
     * except showing a toast.
     */
    private void unBlack(String otherUserId) {
        if (otherUserId == null) {
            return;
        }
        FriendshipService mFriendshipService = new FriendshipService();
        mFriendshipService.revertDenial(otherUserId, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                isBlack = false;
                MiChatMoreInfoEvent miChatMoreInfoEvent = new MiChatMoreInfoEvent();
                miChatMoreInfoEvent.setBlack(isBlack);
                EventBus.getDefault().post(miChatMoreInfoEvent);
                item4.setText("加入黑名单");
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources()
                        .getString(R.string.have_cancelled));
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources()
                        .getString(R.string.have_failed));
            }
        });
    }

    /**
     * The mirror of unBlack. On success it sets isBlack, broadcasts, switches item4 to the
     * "remove" label and logs the server result. On failure it shows a toast and logs the error
     * text.
     */
    private void joinBlack(String otherUserId) {
        if (otherUserId == null) {
            return;
        }
        FriendshipService mFriendshipService = new FriendshipService();
        mFriendshipService.denialUser(otherUserId, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                isBlack = true;
                MiChatMoreInfoEvent miChatMoreInfoEvent = new MiChatMoreInfoEvent();
                miChatMoreInfoEvent.setBlack(isBlack);
                EventBus.getDefault().post(miChatMoreInfoEvent);
                item4.setText("取消黑名单");
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources()
                        .getString(R.string.put_black_succeed));
                KLog.d(result);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources()
                        .getString(R.string.put_black_failed));
                KLog.d(errorInfo);
            }
        });
    }

    /**
     * On success it writes "N" to the cached user info, clears isFollow, restores the follow icon,
     * and posts both a MiChatMoreInfoEvent and a RefreshUserFollowEvent with "N".
     */
    private void unFollowFriend(String otherUserId) {
        if (otherUserId == null) {
            return;
        }

        FriendshipService mFriendshipService = new FriendshipService();

        mFriendshipService.cancelFollowUser(otherUserId, new ReqCallback<String>() {

            @Override
            public void onSuccess(String o) {
                OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(otherUserId, "N");
                isFollow = false;
                followIv.setImageResource(R.drawable.follow_bt_icon);
                MiChatMoreInfoEvent miChatMoreInfoEvent = new MiChatMoreInfoEvent();
                miChatMoreInfoEvent.setFollow(isFollow);
                EventBus.getDefault().post(miChatMoreInfoEvent);
                EventBus.getDefault().post(new RefreshUserFollowEvent(otherUserId, "N"));
                ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.unfollowed));

            }

            @Override
            public void onFail(int i, String s) {
                ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.unfollow_failed));
            }
        });
    }

    /**
     * The same as unFollowFriend but with "Y" and isFollow set to true. On failure it shows the
     * server's message s rather than a fixed string.
     */
    private void followFriend(String otherUserId) {
        if (otherUserId == null) {
            return;
        }
        FriendshipService mFriendshipService = new FriendshipService();
        mFriendshipService.followUser(otherUserId, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {

                OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(otherUserId, "Y");
                isFollow = true;
                followIv.setImageResource(R.drawable.follow_bt_icon_false);
                MiChatMoreInfoEvent miChatMoreInfoEvent = new MiChatMoreInfoEvent();
                miChatMoreInfoEvent.setFollow(isFollow);
                EventBus.getDefault().post(miChatMoreInfoEvent);
                EventBus.getDefault().post(new RefreshUserFollowEvent(otherUserId, "Y"));
                ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.followed));
            }

            @Override
            public void onFail(int i, String s) {
                ToastUtil.showShortToastCenter(s);
            }
        });
    }


    /**
     * ThreadMode.MAIN delivers this event on the UI thread, so setting userNick here is allowed.
     * The activity check is wrapped in an SDK guard because isDestroyed is unavailable on older
     * versions, where the check is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshNicknameEvent refreshNicknameEvent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
        }

        // A null event or an empty nickname is ignored, so the label is never blanked.
        if (refreshNicknameEvent != null && !StringUtil.isEmpty(refreshNicknameEvent.getNickname())) {
            nickName = refreshNicknameEvent.getNickname();
            userNick.setText(nickName);
        }

    }


    /**
     * This listener is optional; while it is null, clicks on item1 to item3 and user_info_view are
     * dropped.
     */
    onClickDialogListener onClickDialogListener;

    public void setOnClickDialogListener(onClickDialogListener onClickDialogListener) {
        this.onClickDialogListener = onClickDialogListener;
    }

    /**
     * The host implements this to handle the forwarded clicks; it receives the clicked view, so it
     * can switch on the view's ID.
     */
    public interface onClickDialogListener {
        void onViewClicked(View view);
    }

}
