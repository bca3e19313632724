/*
 * Full-screen, dialog-style list of missed calls, built from the app-wide
 * MiChatApplication.missCallRecordBeanList. Each record is copied (user id, call type, time and
 * count) into tempList, the copy goes through MissCallUtils.getNewMissCallList, and it becomes the
 * backing list of ListViewMissCallAdapter. The activity is also the adapter's MissCallOnClick, so
 * a row's call action comes back to call(). While registered on EventBus, a MissCallEvent rebuilds
 * the copy and the header count on the main thread. Closing, placing a call and destruction all
 * run resetData, which empties both the shared list and the copy.
 */
package com.zallero.findmee.home.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.adapter.ListViewMissCallAdapter;
import com.zallero.findmee.chat.event.MissCallEvent;
import com.zallero.findmee.chat.event.MissCallOnClick;
import com.zallero.findmee.chat.model.MissCallRecordBean;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.utils.MissCallUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MissCallActivity extends MichatBaseActivity implements MissCallOnClick {
    String TAG = MissCallActivity.class.getSimpleName();
    @BindView(R.id.listview_miss_call)
    ListView listview_miss_call;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.txt_miss_call_num_tips)
    TextView txt_miss_call_num_tips;
    /**
     * Stays null when the shared list was null at initView, and in that case no rows are shown.
     */
    ListViewMissCallAdapter mListViewAdapter = null;
    /**
     * Sum of each record's num, recomputed by show_total_miss_call_num.
     */
    int miss_call_num = 0;
    /**
     * Backing list of the adapter, refilled in place so a notify is enough to redraw.
     */
    List<MissCallRecordBean> tempList = new ArrayList<MissCallRecordBean>();

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.miss_call_dialog;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // Full-screen with no title bar; requestWindowFeature has to run before the content view
        // is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void initView() {
        Log.i(TAG, "initView");
        // The registration check prevents a double register, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered((this))) {
            EventBus.getDefault().register((this));
        }

        listview_miss_call = findViewById(R.id.listview_miss_call);
        listview_miss_call.setVerticalScrollBarEnabled(false);
        listview_miss_call.setFastScrollEnabled(false);

        txt_miss_call_num_tips = findViewById(R.id.txt_miss_call_num_tips);
        // The header count is set before the list is built and is refreshed again on each
        // MissCallEvent.
        show_total_miss_call_num();

        close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                resetData();
                finish();
            }
        });

        // Copies each shared record field by field instead of showing the shared beans directly.
        if (MiChatApplication.missCallRecordBeanList != null) {
            for (int i = 0; i < MiChatApplication.missCallRecordBeanList.size(); i++) {
                MissCallRecordBean temBean = new MissCallRecordBean();
                temBean.setUserId(MiChatApplication.missCallRecordBeanList.get(i).getUserId());
                temBean.setCallType(MiChatApplication.missCallRecordBeanList.get(i).getCallType());
                temBean.setTime(MiChatApplication.missCallRecordBeanList.get(i).getTime());
                temBean.setNum(MiChatApplication.missCallRecordBeanList.get(i).getNum());
                tempList.add(temBean);
            }

            MissCallUtils.getNewMissCallList(tempList);

            mListViewAdapter = new ListViewMissCallAdapter(this, tempList, this);
            listview_miss_call.setAdapter(mListViewAdapter);
        }

        listview_miss_call.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Starts an audio or video call back to the row's user through MiChatActivity's instance, then
     * clears the records and closes this screen.
     */
    @Override
    public void call(MissCallRecordBean bean) {
        // call type 1000 is a video call
        int from = bean.getCallType() == 1000 ? 2 : 1;
        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(this, bean.getCallType(),
                bean.getUserId(), "fast", from);
        resetData();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MissCallEvent event) {
        try {
            // isDestroyed exists only from API 17, so older versions check nothing here before
            // touching views.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
            }
            // A null or empty shared list returns early, which leaves the current rows and count
            // on screen as they are.
            if (MiChatApplication.missCallRecordBeanList == null) {
                return;
            }
            if (MiChatApplication.missCallRecordBeanList.size() == 0) {
                return;
            }

            // tempList is cleared and refilled rather than replaced, because the adapter holds
            // this same instance.
            if (tempList != null) {
                tempList.clear();
            }

            for (int i = 0; i < MiChatApplication.missCallRecordBeanList.size(); i++) {
                MissCallRecordBean temBean = new MissCallRecordBean();
                temBean.setUserId(MiChatApplication.missCallRecordBeanList.get(i).getUserId());
                temBean.setCallType(MiChatApplication.missCallRecordBeanList.get(i).getCallType());
                temBean.setTime(MiChatApplication.missCallRecordBeanList.get(i).getTime());
                temBean.setNum(MiChatApplication.missCallRecordBeanList.get(i).getNum());
                tempList.add(temBean);
            }

            MissCallUtils.getNewMissCallList(tempList);

            Log.i(TAG, "onEventBus size = " + MiChatApplication.missCallRecordBeanList.size());
            if (mListViewAdapter != null) {
                mListViewAdapter.notifyDataSetChanged();
            }

            show_total_miss_call_num();

        } catch (Exception e) {
            // Any failure during the refresh is only printed; the screen keeps whatever state it
            // had reached.
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent");
        // Replaces the stored intent so later getIntent calls see the new one; the list is not
        // rebuilt here.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        // Unregisters first so that no event arrives after resetData has emptied the lists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Destroying the screen, however that happens, also discards every recorded missed call
        // app-wide.
        resetData();
        super.onDestroy();
    }

    /**
     * The text shows the number of records (size), not the summed counts. Example: two records
     * with num 3 and 1 set miss_call_num to 4, but the format receives 2.
     */
    void show_total_miss_call_num() {
        miss_call_num = 0;
        String tips = getResources().getString(R.string.miss_call_tips);
        int size = 0;
        if (MiChatApplication.missCallRecordBeanList != null) {
            for (int j = 0; j < MiChatApplication.missCallRecordBeanList.size(); j++) {
                miss_call_num += MiChatApplication.missCallRecordBeanList.get(j).getNum();
            }
            size = MiChatApplication.missCallRecordBeanList.size();
        }
        txt_miss_call_num_tips.setText(String.format(tips, size));
    }

    /**
     * clear
     */
    void resetData() {
        // Empties the shared list that other code fills, not only this screen's copy.
        if (MiChatApplication.missCallRecordBeanList != null) {
            MiChatApplication.missCallRecordBeanList.clear();
        }

        if (tempList != null) {
            tempList.clear();
        }
    }
}
