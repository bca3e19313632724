/*
 * A full-screen picker for a chat background (type "1") or chat bubble (type "2"), tied to a
 * friend ID. initView reads both values from the arguments that getInstance stores, sets the
 * title, and asks UserService for the choices. The reply fills a GridView through AutumnAdapter,
 * and ticking a row stores that entry in currentInfo. The confirm button sends that entry's id to
 * the server. On success it saves the entry as JSON in the "autumnSetting" preferences, then after
 * 500 ms posts an AutumnChangeEvent and closes.
 */
package com.zallero.findmee.chat.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.event.AutumnChangeEvent;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.entity.AutumnInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ConvertUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

public class AutumnDialog extends BaseDialog{


    /**
     * Puts type and friend ID in the fragment arguments rather than fields, so they survive the
     * dialog being recreated.
     */
    public static AutumnDialog getInstance(String type, String friendID){
        AutumnDialog autumnDialog = new AutumnDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("friendID",friendID);
        autumnDialog.setArguments(bundle);
        return autumnDialog;
    }

    private String type;
    private String friendID;
    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }
    AutumnListener autumnListener;

    public void setAutumnListener(AutumnListener autumnListener) {
        this.autumnListener = autumnListener;
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_mid_autumn;
    }


    /**
     * Package-private so AutumnDialog_ViewBinding can assign these views directly.
     */
    @BindView(R.id.autumn_txt)
    TextView title;
    @BindView(R.id.autumn_list)
    GridView               gridView;
    @BindView(R.id.close_iv)
    ImageView close;
    @BindView(R.id.autumn_ready)
    TextView               ready;

    /**
     * Arguments must be read first, because both the title and the data request depend on type.
     */
    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if(arguments != null) {
            type = arguments.getString("type");
            friendID = arguments.getString("friendID");
        }
        initTitleBar();
        initData();
    }

    AutumnInfo response=null;

    private AutumnInfo autumnInfo;
    private AutumnInfo.Data currentInfo;
    /**
     * Each successful reply builds a new adapter over the whole response. A server error is shown
     * as a centred toast with its message.
     */
    private void initData(){
        try {
            UserService.getInstance().getAutumnInfo(friendID, type, new ReqCallback<AutumnInfo>() {
                @Override
                public void onSuccess(AutumnInfo response) {
                    autumnInfo = response;
                    // The adapter calls this only when a row becomes ticked, never when it is
                    // unticked. currentInfo therefore keeps the last ticked entry.
                    AutumnAdapter autumnAdapter = new AutumnAdapter(getContext(), autumnInfo, type, data -> {
                        if(data==null){
                            return;
                        }
                        currentInfo = data;
                    });
                    gridView.setAdapter(autumnAdapter);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtil.showShortToastCenter(errMsg);
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while issuing the request are shown to the user as a toast.
            e.printStackTrace();
            ToastUtil.showShortToastCenter(e.getMessage());
        }
    }


    @OnClick({R.id.close_iv, R.id.autumn_ready})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.autumn_ready:
                // Nothing ticked yet: type "1" gets the background prompt, and any other type gets
                // the bubble prompt. No request is sent.
                if(currentInfo==null){
                    if(type.equals("1")){
                        ToastUtil.showShortToastCenter("请选择一个背景");
                    }else{
                        ToastUtil.showShortToastCenter("请选择一个气泡");
                    }
                    return;
                }else{
                    // The loading dialog shown here is hidden on every callback path below.
                    LoadDialog.showLoadDialog(getParentFragmentManager(), "");
                }
                try {
                    // Sends the chosen entry's id, the friend ID and a fixed "1" to store the
                    // setting.
                    UserService.getInstance().getAutumnInfoSettingV1(currentInfo.id, friendID, "1", new ReqCallback<AutumnInfo>() {
                        @Override
                        public void onSuccess(AutumnInfo response) {
                            AutumnDialog.this.response = response;
                            // Success needs both a non-null reply and its isSuccess flag. Anything
                            // else falls to the else branch.
                            if (AutumnDialog.this.response != null && AutumnDialog.this.response.isSuccess()) {
                                switch (type){
                                    case "1":
                                        // A background is stored per friend and per user: friend
                                        // "42" and user "7" give key "autumnBg427".
                                        new SPUtil("autumnSetting").put("autumnBg" + friendID + UserSession.getUserid(), GsonUtils.toJson(currentInfo));
                                        break;
                                    case "2":
                                        // A bubble is keyed by user id alone, so one bubble
                                        // setting covers every chat.
                                        new SPUtil("autumnSetting").put("autumnQp" + UserSession.getUserid(), GsonUtils.toJson(currentInfo));
                                        break;
                                }
                                // The change event, hiding the loader and closing the dialog all
                                // happen together after a 500 ms delay.
                                ThreadManager.postDelayed(() -> {
                                    AutumnChangeEvent event = new AutumnChangeEvent(type);
                                    EventBus.getDefault().post(event);
                                    LoadDialog.hideLoadDialog();
                                    hideDialog();
                                },500);
                            } else {
                                // On a rejected reply, as on a failed request, the loader is
                                // hidden and the response is only logged. The dialog stays open
                                // for another try.
                                LoadDialog.hideLoadDialog();
                                KLog.d("fuyan", GsonUtils.toJson(response)+"///"+GsonUtils.toJson(currentInfo));
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            LoadDialog.hideLoadDialog();
                            KLog.d("fuyan", errMsg);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShortToastCenter(e.getMessage());
                }


                break;
            case R.id.close_iv:
                hideDialog();
                break;
        }
    }
    /**
     * Type values other than "1" and "2" leave the layout's title text unchanged.
     */
    private void initTitleBar() {
        switch (type){
            case "1":
                title.setText("选择聊天背景");
                break;
            case "2":
                title.setText("选择聊天气泡");
                break;
        }

    }


    public interface AutumnListener{
        void onClick(View view);
    }

    /**
     * Receives the entry of a row at the moment it becomes ticked.
     */
    public interface AutumnItemListener{
        void checkItem(AutumnInfo.Data data);
    }


    /**
     * Supplies one grid cell per entry in autumnInfo.data. Every newly inflated cell is kept in
     * viewList so a tap can untick all the others by hand, giving single choice.
     */
    public static class AutumnAdapter extends BaseAdapter{
        private Context context;
        private AutumnInfo autumnInfo;
        private View view;
        private boolean isCheck;
        private ExecutorService executors;
        private String type;
        /**
         * Inflated cells in creation order. Recycled cells are not added again, so each cell
         * appears once.
         */
        private List<View> viewList;
        private AutumnItemListener listener;

        public AutumnAdapter(Context context, AutumnInfo autumnInfo, String type,AutumnItemListener listener) {
            this.context = context;
            this.autumnInfo = autumnInfo;
            this.listener = listener;
            this.type = type;
            this.viewList = new ArrayList<>();
        }

        /**
         * A null response or null data list throws inside the try and is reported as 0 items.
         */
        @Override
        public int getCount() {
            try {
                return autumnInfo.data.size();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * Returns null when the position is out of range or the data is missing.
         */
        @Override
        public Object getItem(int position) {
            try {
                return autumnInfo.data.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(autumnInfo == null||autumnInfo.data == null){
                return null;
            }
            final ViewHolder holder;
            // Recycled rows keep the holder from the position they were first inflated for; its
            // data, status and text below are reset from the current position.
            if (convertView != null) {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            } else {
                // The cell's id is set to the position at which it was first inflated. The click
                // handler compares these ids to tell the tapped cell from the others.
                view = LayoutInflater.from(context).inflate(R.layout.item_autumn_list, null);
                view.setId(position);
                holder = new ViewHolder();
                holder.imageView = view.findViewById(R.id.img);
                holder.txt = view.findViewById(R.id.txt);
                holder.check = view.findViewById(R.id.check);
                holder.data = autumnInfo.data.get(position);
                view.setTag(holder);
                viewList.add(view);
            }

            // The current position's entry overwrites the holder's data, so a recycled cell's
            // clicks act on the item it now shows.
            AutumnInfo.Data data= autumnInfo.data.get(position);
            holder.data = data;

            RequestOptions options = new RequestOptions().transform(new RoundedCorners(ConvertUtil.dp2px(10)));

            // Status "1" marks an item the server reports as selected, and it is shown ticked.
            // This does not call the listener, so currentInfo stays null until the user taps a
            // row.
            if(data.status.equals("1")){
                holder.txt.setText("");
                holder.check.setVisibility(View.VISIBLE);
                holder.isCheck = true;
                isCheck = true;
            }else{
                holder.txt.setText("活动期间有效");
                holder.check.setVisibility(View.GONE);
                holder.isCheck = false;
            }
            // Image URLs containing "moren" load bundled drawables instead. Their label replaces
            // the text set above, even for a ticked row.
            if(data.img.contains("moren")){
                if(type.equals("1")){
                    GlideInstance.with(context).load(R.drawable.michat_bg).into(holder.imageView);
                    holder.txt.setText("默认背景");
                }else {
                    GlideInstance.with(context).load(R.drawable.chat_bubble_set_show).into(holder.imageView);
                    holder.txt.setText("默认气泡");
                }
            }else{
                // All other images are loaded from the URL with 10 dp rounded corners.
                GlideInstance.with(context).load(data.img).apply(options).into(holder.imageView);
            }

            // Every getView call re-posts this loop, which replaces the click listener on each
            // kept cell. Each cell thus ends with exactly one listener.
            ThreadManager.runOnUiThread(
                    () -> {

                        for (View v : viewList) {
                            v.setOnClickListener(v1 -> {

                                ViewHolder tag =(ViewHolder) v1.getTag();

                                if(tag == null)
                                    return;


                                if(tag.data == null){
                                    return;
                                }

                                // Tapping a ticked cell unticks it and restores its label. Tapping
                                // an unticked cell ticks it and reports its entry.
                                if (tag.isCheck) {

                                    if(tag.data.img.contains("moren")){
                                        if(type.equals("1")){
                                            tag.txt.setText("默认背景");
                                        }else {
                                            tag.txt.setText("默认气泡");
                                        }
                                    }else {
                                        tag.txt.setText("活动期间有效");
                                    }
                                    tag.check.setVisibility(View.GONE);
                                    tag.isCheck = false;
                                } else {
                                    tag.txt.setText("");
                                    tag.check.setVisibility(View.VISIBLE);
                                    tag.isCheck = true;
                                    if(listener!=null){
                                        listener.checkItem(tag.data);
                                    }
                                    isCheck = true;
                                }

                                // Every other kept cell is unticked and relabelled, so at most one
                                // cell shows a tick afterwards.
                                for (View v2 : viewList) {

                                    if (v2.getId() != v1.getId()) {
                                        ViewHolder tag2 =(ViewHolder) v2.getTag();
                                        if(tag2.data.img.contains("moren")){
                                            if(type.equals("1")){
                                                tag2.txt.setText("默认背景");
                                            }else {
                                                tag2.txt.setText("默认气泡");
                                            }
                                        }else {
                                            tag2.txt.setText("活动期间有效");
                                        }
                                        tag2.check.setVisibility(View.GONE);
                                        tag2.isCheck  = false;
                                    }
                                }

                            });
                        }



                    });
            return view;
        }

    }
    /**
     * Stored as each cell's tag. isCheck mirrors whether the check icon is visible.
     */
    public static class ViewHolder {
        ImageView imageView;
        TextView txt;
        ImageView check;
        AutumnInfo.Data data;
        boolean isCheck;
    }




}
