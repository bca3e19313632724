/*
 * Shows five round avatar views that pulse together and a checkbox whose state is saved under the
 * ROB_CHAT key of the sys_setting preferences. initView registers with EventBus, adds one scale
 * pair per avatar to a single shared AnimatorSet, starts it, restores the checkbox and asks
 * SeekRobService for a list whose first five entries' head images fill the avatars. A RobChatEvent
 * on the main thread either repeats that fetch when open or ends the animation when closed. The
 * EventBus registration made in initView is released in onDestroy.
 */
package com.zallero.findmee.seek_rob_video.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.bean.PayTipBean;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.seek_rob_video.SeekRobService;
import com.zallero.findmee.seek_rob_video.adapter.RobChatAdapter;
import com.zallero.findmee.seek_rob_video.bean.VieChatBean;
import com.zallero.findmee.seek_rob_video.event.RobChatEvent;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RobChatFragment extends MichatBaseFragment {
    @BindView(R.id.btnSwitch)
    CheckBox btnSwitch;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.civ_one)
    CircleImageView civOne;
    @BindView(R.id.civ_two)
    CircleImageView civTwo;
    @BindView(R.id.civ_three)
    CircleImageView civThree;
    @BindView(R.id.civ_four)
    CircleImageView civFour;
    @BindView(R.id.civ_five)
    CircleImageView civFive;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * One AnimatorSet shared by all five avatars; initView fills it through setAnim before
     * starting it, so the avatars pulse as one group.
     */
    AnimatorSet animatorSetsuofang = new AnimatorSet();
    private RobChatAdapter robChatAdapter;
    public static List<PayTipBean> list = new CopyOnWriteArrayList<>();
    private boolean isFirst = true;

    /**
     * Holds the isopen flag of the last RobChatEvent received; it starts as true before any event
     * arrives.
     */
    private boolean ableReceiveNotice = true;

    @Override
    protected int getContentView() {
        return R.layout.fragment_rob_chat;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setAnim(civOne);
        setAnim(civTwo);
        setAnim(civThree);
        setAnim(civFour);
        setAnim(civFive);

        // Starting only when not already started keeps a running pulse from being restarted from
        // its first frame.
        if (!animatorSetsuofang.isStarted()) {
            animatorSetsuofang.start();
        }

        // The checkbox shows the stored ROB_CHAT flag, checked when nothing was saved; initClick
        // attaches the listener afterwards, so this setChecked does not write the value back.
        SPUtil mSPUtils = new SPUtil("sys_setting");
        btnSwitch.setChecked(mSPUtils.getBoolean("ROB_CHAT", true));


        initClick();
        rvList.setTag(true);

        setFiveHead();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Requests the list with empty category, longitude and latitude, then loads the head images of
     * at most the first five entries into the avatars in order, passing head_default to the
     * loader; entries beyond the fifth match no case and are skipped.
     */
    private void setFiveHead() {
        SeekRobService.getInstance().getVieChat("", "", "", new ReqCallback<VieChatBean>() {
            @Override
            public void onSuccess(VieChatBean result) {

                // The loop index selects the view: i = 0 fills civOne and i = 4 fills civFive;
                // with only three entries, civFour and civFive keep whatever they showed before.
                for (int i = 0; i < result.getData().getList().size(); i++) {
                    switch (i) {
                        case 0:
                            GlideLoadUtil.getInstance().glideLoad(getActivity(), result.getData().getList().get(0).getHeadpho(), civOne, R.drawable.head_default);
                            break;
                        case 1:
                            GlideLoadUtil.getInstance().glideLoad(getActivity(), result.getData().getList().get(1).getHeadpho(), civTwo, R.drawable.head_default);
                            break;
                        case 2:
                            GlideLoadUtil.getInstance().glideLoad(getActivity(), result.getData().getList().get(2).getHeadpho(), civThree, R.drawable.head_default);
                            break;
                        case 3:
                            GlideLoadUtil.getInstance().glideLoad(getActivity(), result.getData().getList().get(3).getHeadpho(), civFour, R.drawable.head_default);
                            break;
                        case 4:
                            GlideLoadUtil.getInstance().glideLoad(getActivity(), result.getData().getList().get(4).getHeadpho(), civFive, R.drawable.head_default);
                            break;
                    }
                }

                // Restarts the pulse only when it is not running, for example after a closing
                // RobChatEvent ended it and a later opening event triggered this fetch.
                if (!animatorSetsuofang.isStarted()) {
                    animatorSetsuofang.start();
                }
            }

            // Failures are ignored: the avatars keep their current images and the animation state
            // is left as it was.
            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Each toggle writes the new checked state straight to ROB_CHAT in sys_setting, the same key
     * initView reads, so the choice survives the next time the view is built.
     */
    private void initClick() {
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SPUtil spUtil = new SPUtil("sys_setting");
                spUtil.put("ROB_CHAT", isChecked);
            }
        });

    }

    /**
     * 缩放动画
     */
    private void setAnim(View v) {
        // Each avatar grows from 0.8 to 1 and shrinks back to 0.8 on both axes, repeating without
        // end.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0.8f, 1f, 0.8f);//X轴拉伸
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0.8f, 1f, 0.8f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);//无限重复
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        // setDuration on the set applies 3000 ms to every child animator, so one grow-and-shrink
        // cycle lasts 3 s for each avatar.
        animatorSetsuofang.setDuration(3000);
        // play(...).with(...) starts the X and Y scales together; each call adds another pair to
        // the same set, so all avatars pulse in step.
        animatorSetsuofang.play(scaleX).with(scaleY);
    }

    /**
     * Delivered on the main thread, so views and the animator may be touched here; an open event
     * refetches the avatars, which may restart the pulse, and a closed one ends the set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RobChatEvent robChatEvent) {
        ableReceiveNotice = robChatEvent.isIsopen();
        if (robChatEvent.isIsopen()) {
            setFiveHead();
        } else {
            animatorSetsuofang.end();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so EventBus stops delivering RobChatEvent to
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
