/*
 * Shows a list of incoming chat requests (PayTipBean items) laid over the current screen. The
 * first item can arrive as JSON in the launch intent. Later items come through RobChatMessageEvent
 * on the main thread; each event either appends a request, deduplicated by man_id and only while
 * one of three screens is on top, or removes one. The adapter is built over this same list
 * instance, so every add or remove is followed by a matching adapter notify call. A visible row is
 * removed by sliding it out and deleting its entry when the animation ends.
 */
package com.zallero.findmee.seek_rob_video.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.chat.bean.PayTipBean;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.douyin.OtherUserInfoActivity;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.seek_rob_video.SeekRobService;
import com.zallero.findmee.seek_rob_video.adapter.RobChatListAdapter2;
import com.zallero.findmee.seek_rob_video.event.RobChatMessageEvent;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RobChatListActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rvList;


    private RobChatListAdapter2 robChatAdapter;

    /**
     * Shared with the adapter by reference and changed by the event handler and animation
     * callbacks on the main thread. The copy-on-write type gives each iteration a snapshot, so a
     * removal does not disturb a loop already walking the list.
     */
    private List<PayTipBean> list = new CopyOnWriteArrayList<>();
    /**
     * True until the first request arrives through onMessage. After that the slide-in entrance
     * never replays, even if the list empties and fills again.
     */
    private boolean isFirst=true;

    @Override
    public int layoutRes() {
        return R.layout.activity_rob_chat_list;

    }

    @Override
    public void initV() {
        // A failure while parsing the extra or setting up the list is printed and swallowed,
        // leaving the activity open with whatever setup had finished.
        try {

            // Stretches the window to full width and height so the list can overlay the whole
            // screen.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            String json = getIntent().getStringExtra("payTipBean");
            // getStringExtra returns null when the extra is absent; the list then starts empty.
            if (json != null && !json.isEmpty()) {
                list.add(new Gson().fromJson(json, PayTipBean.class));
            }

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setData() {
        robChatAdapter = new RobChatListAdapter2(this, list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(robChatAdapter);
        // Default item animations are turned off so they don't run alongside the custom slide-in
        // and slide-out animations.
        rvList.setItemAnimator(null);
        robChatAdapter.setOnItemClickListener(new RobChatListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Claims the tapped request by its record id and man id. The server's reply
                // content, or its error message, is shown as a toast.
                SeekRobService.getInstance().getVieChatRequest(list.get(position).getRecord_id(),list.get(position).getMan_id(),new ReqCallback<BaseResultBean>(){
                    @Override
                    public void onSuccess(BaseResultBean data) {
                        ToastUtil.showShortToastCenter(data.getContent());

                    }
                    @Override
                    public void onFail(int errCode, String errMessage) {
                        ToastUtil.showShortToastCenter(errMessage);
                    }
                });

            }
        });

        robChatAdapter.setOnItemChildClickListener(new RobChatListAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_close:
                        // On the last row the activity is told to finish, but the slide-out still
                        // runs, because finish() does not stop the rest of this method.
                        if (list.size() <= 1){
                            finish();
                        }
                        View item = rvList.getLayoutManager().findViewByPosition(position);
                        RobChatListActivity.this.removeAnim(item, position);
                        break;
                }
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RobChatMessageEvent event) {
        // The ROB_CHAT flag in sys_setting gates every update; when it was never written it counts
        // as on.
        boolean isRobChat = new SPUtil("sys_setting").getBoolean("ROB_CHAT",true);
        if (isRobChat) {
            PayTipBean payTipBean = event.getPayTipBean();

            if (payTipBean != null) {
                if (payTipBean.isIs_delete()){
                    // Scans from the end and removes only the first match found. A row off screen
                    // has no view, so it is dropped at once; a visible row is slid out and dropped
                    // when its animation ends.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).getMan_id().equals(payTipBean.getMan_id())) {
                            if (list.size() <= 1){
                                finish();
                            }
                            View view = rvList.getLayoutManager().findViewByPosition(i);
                            if (view == null) {
                                list.remove(i);
                                robChatAdapter.notifyItemRemoved(i);
                            } else {
                                removeAnim(view, i);
                            }
                            break;
                        }
                    }

                }else{
                    // only show new requests while one of these pages is on top
                    String className = ((ActivityManager) MiChatApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName();
                    boolean isResume=false;
                    if(OtherUserInfoActivity.class.getName().equals(className)|| MiChatActivity.class.getName().equals(className)){
                        isResume=true;
                    }
                    if(HomeActivity2.class.getName().equals(className)){
                        isResume=true;
                    }
                    if(isResume){
                        // A request whose man_id is already listed is ignored, so this path never
                        // adds a second row for the same man_id.
                        if(list!=null && list.size()>0){
                            for(int j=0;j<list.size();j++){
                                if(list.get(j).getMan_id().equals(payTipBean.getMan_id())){
                                    return;
                                }
                            }
                        }
                        list.add(payTipBean);
                        int position = list.size() - 1;
                        // Example: with an empty list and isFirst true, the request lands at
                        // position 0, so the list is hidden, fully refreshed and slid in. A later
                        // request, such as one at position 1, only refreshes that row and scrolls
                        // to the end.
                        if(isFirst && position==0){
                            rvList.setVisibility(View.INVISIBLE);
                            robChatAdapter.notifyDataSetChanged();
                            addAnim();
                            isFirst=false;
                            robChatAdapter.setFirst(false);
                        }else{
                            robChatAdapter.notifyItemChanged(position);
                            rvList.scrollToPosition(robChatAdapter.getItemCount() - 1);
                        }
                    }
                }
            }
        }
    }

    private void addAnim() {


        // Starts one list-width to the left and slides to its resting place in 500 ms; a 1080 px
        // wide list begins at x = -1080.
        TranslateAnimation animation = new TranslateAnimation(-rvList.getWidth(),0, 0, 0);


        animation.setDuration(500);

        rvList.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // The list was made INVISIBLE before the full refresh, so it reappears only once
                // the slide begins.
                rvList.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                rvList.setVisibility(View.VISIBLE);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.start();
    }

    private void removeAnim(View v, final int position) {
        // The bean is captured now so its entry can be found again when the animation ends.
        final PayTipBean bean = list.get(position);
        // Slides the row right by its own width, out of view, over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(0, v.getWidth(), 0, 0);
        animation.setDuration(500);
        v.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
                // The row's current index is looked up at animation end, since overlapping
                // removals can shift it.
                int index = list.indexOf(bean);
                if (index >= 0) {
                    list.remove(index);
                    robChatAdapter.notifyItemRemoved(index);
                }


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.start();
    }

}
