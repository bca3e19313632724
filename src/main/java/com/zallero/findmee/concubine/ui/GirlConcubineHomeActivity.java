/*
 * Shows a grid of ConcubineRoomData from TestBean under a transparent title bar. Two test views
 * open ConcuCreateRoomActivity. The view fields and the test views' click listeners come from
 * ButterKnife.bind in initData through GirlConcubineHomeActivity_ViewBinding, and initV reads
 * titleBarView, which is assigned only by that bind call.
 */
package com.zallero.findmee.concubine.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.concubine.ui.adpater.ConcubineGridAdapter;
import com.zallero.findmee.concubine.ui.bean.ConcubineRoomData;
import com.zallero.findmee.concubine.ui.test.TestBean;
import com.mm.framework.titlebar.TitleBarView;
import com.mm.framework.titlebar.TitlebarCallback;
import com.tencent.trtc.TRTCCloud;

import java.util.List;

public class GirlConcubineHomeActivity extends BaseActivity {
    GridView recyclerView;
    TextView man;
    TextView lady;
    TitleBarView titleBarView;

    private TRTCCloud                           mTRTCCloud;
    private ConcubineGridAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        // Binding must come before recyclerView is used on the next lines; before it, the field is
        // null.
        ButterKnife.bind(this);
        List<ConcubineRoomData> list = TestBean.getTest();
        adapter = new ConcubineGridAdapter(this,list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initV() {
        titleBarView.setCenterText("在线选妃");
        titleBarView.setLeftImage(R.drawable.back_icon_tv);
        titleBarView.setBackgroundColor(Color.TRANSPARENT);
        titleBarView.setBackable(true);
        titleBarView.setTitleBarCall(new TitlebarCallback() {
            @Override
            public void left_1_click(boolean isDoubleClick) {
                // Goes back only when the title bar reports a double click; a single click on the
                // left image does nothing in this callback.
                if (isDoubleClick) {
                    onBackPressed();
                }
            }

            @Override
            public void left_2_click() {

            }

            @Override
            public void center_click() {

            }

            @Override
            public void right_1_click() {

            }

            @Override
            public void right_2_click() {

            }

            @Override
            public void right_3_click() {

            }
        });
    }

    /**
     * Not registered in this class. The ViewBinding forwards clicks from both test views here, and
     * both open the same screen.
     */
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.concubine_test_man:
            case R.id.concubine_test_lady:
                startActivity(new Intent(this,ConcuCreateRoomActivity.class));
                break;
        }
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_concubine_girl_home;
    }
}
