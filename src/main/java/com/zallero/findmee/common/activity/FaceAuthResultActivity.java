/*
 * Shows the result of a face verification, based on a boolean "isAuthOK" extra. On failure it
 * shows failure texts, a retry button and a cancel button, and a customer-service button when a
 * system user id is stored in preferences. On success it shows the success image and hides the
 * service button. Both branches list the customer-service WeChat ids from cached system parameters
 * in a three-column grid, and tapping an id copies it to the clipboard. onClick routes the button
 * ids to finishing, reopening face auth, posting CancelAuthFace, or opening a chat link with the
 * system user.
 */
package com.zallero.findmee.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.event.CancelAuthFace;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.widget.RoundButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaceAuthResultActivity extends MichatBaseActivity {

   ImageView img_result;
   TextView txt_result1,txt_result2,txt_result3;
   RoundButton btn_1,btn_2;
   RoundButton rbLianxikefu;
    /**
     * Defaults to false, so a missing extra shows the failure screen.
     */
    boolean isAuthOK=false;
     String systemUser;

    @Override
    protected int getLayoutResId() {
        return R.layout.face_auth_result;
    }

    @Override
    protected void getIntentData() {
       isAuthOK= getIntent().getBooleanExtra("isAuthOK",false);
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.verify_result);
    }


    @Override
    protected void initView() {
        // An empty string means no system user is stored. The customer-service button then stays
        // hidden and its chat link would carry an empty id.
        systemUser = new SPUtil("sys_setting").getString("systemuser", "");

        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        img_result= findViewById(R.id.img_result);
        txt_result1= findViewById(R.id.txt_result1);txt_result2= findViewById(R.id.txt_result2); txt_result3= findViewById(R.id.txt_result3);
        btn_1= findViewById(R.id.btn_1);
        btn_2= findViewById(R.id.btn_2);
        rbLianxikefu = findViewById(R.id.rb_lianxikefu);

        // Only the failure branch rewrites the texts and buttons. The success branch changes just
        // the image and the service button, and the layout defaults stay in place for everything
        // else.
        if(!isAuthOK){
            img_result.setImageDrawable( getResources().getDrawable(R.drawable.face_auth__failed));
            txt_result1.setText(getResourceString(R.string.verify_failed));
            txt_result2.setText(getResourceString(R.string.verify_not_identify));
            txt_result3.setText(getResourceString(R.string.verify_guide));

            btn_1.setText(getResourceString(R.string.reverify));
            btn_2.setVisibility(View.VISIBLE);
            btn_2.setText(getResourceString(R.string.cancel));

            //客服显示
            if (!StringUtil.isEmpty(systemUser)){
                rbLianxikefu.setVisibility(View.VISIBLE);
            }else {
                rbLianxikefu.setVisibility(View.GONE);
            }
        }else{
            img_result.setImageDrawable( getResources().getDrawable(R.drawable.face_auth_ok));
            rbLianxikefu.setVisibility(View.GONE);
        }
        RecyclerView recyclerView=findViewById(R.id.face_auth_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Reads the cached system-parameter JSON from the "michat_systemsetting" preferences under
        // the GET_SYS_PARAM key, with an empty string when it is absent.
        String sys_param_data = new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "");
        SysParamBean sysParamBean = SysParamBean.paseSysPamData(sys_param_data);
        // When parsing yields null, the method returns before any adapter or click listener is
        // set, so the grid stays empty.
        if(sysParamBean==null)return;
        AboutAdapter aboutAdapter=new AboutAdapter(sysParamBean.config.customer_service_wx);

        recyclerView.setAdapter(aboutAdapter);
        aboutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clicked item's String is copied as plain text. The data list holds the
                // WeChat ids the adapter was built with.
                ClipData clip = ClipData.newPlainText("text", (String) adapter.getData().get(position));
                cmb.setPrimaryClip(clip);
                Toast.makeText(FaceAuthResultActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Adapter that puts each String item into the item_wx_text view of an item_wx row.
     */
    public class AboutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public AboutAdapter(List<String> data) {
            super(R.layout.item_wx, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_wx_text, item);
        }
    }

    /**
     * On success, btn_1 only closes the screen. On failure, it reopens face auth with the static
     * FaceAuthActivity.temp_midleheadpho value and closes this screen. btn_2 posts CancelAuthFace
     * and closes in either state.
     */
    public void onClick(View v) {
     switch (v.getId()){
         case R.id.btn_1:
             if (isAuthOK){
                 finish();
             }else{

                 // 再次验证
                 UserIntentManager.navToFaceAuthActivity(FaceAuthResultActivity.this, FaceAuthActivity.temp_midleheadpho);
                 finish();
             }
             break;
         case R.id.btn_2:
             // 取消认证
             EventBus.getDefault().post(new CancelAuthFace());
             finish();
             break;

         case R.id.rb_lianxikefu:
             // 相当于跳去聊天页
             String tag = "in://sendmsg?userid=" + systemUser;
             PaseJsonData.parseWebViewTag(tag, this);
             break;
     }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
