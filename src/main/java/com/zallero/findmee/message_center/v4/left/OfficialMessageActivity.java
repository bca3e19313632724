/*
 * Shows the official message history in a paged list with pull-to-refresh and turns taps on
 * messages into web pages, permission prompts, upgrade dialogs or image previews. Each page is
 * read from ChatMessageDB by getList and handed to isAddData, which applies it after a short
 * delay. When a refresh is pending, isAddData clears the old rows first, and it records in isErr
 * whether more pages may follow. A tap goes through messageClick, which runs upgradeCheck and
 * then, by message type and summary, builds a URL from the message JSON or pulls a link from its
 * HTML before parseWebView opens it.
 */
package com.zallero.findmee.message_center.v4.left;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.message_center.v4.adapter.OfficialMessageAdapter;
import com.zallero.findmee.new_message_db.ChatMessageDB;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageBigType;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.fragment.UpGradeDialog;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class OfficialMessageActivity extends BaseActivity {

    /**
     * Spacer at the top of the layout, sized in initV to the status bar height so content sits
     * below the transparent status bar.
     */
    View view;
    ImageView ivBack;
    RecyclerView rvList;
    SwipeRefreshLayout swipeRefresh;
    private OfficialMessageAdapter officialMessageAdapter;
    /**
     * Backing list given to the adapter when it is created and cleared on refresh.
     */
    private List<MessageBean> list = new ArrayList<>();
    /**
     * True while more pages may exist; an empty page sets it false, and load-more then queries
     * nothing until a refresh returns rows.
     */
    private Boolean isErr = true;

    @Override
    public int layoutRes() {
        return R.layout.activity_official_message;
    }

    @Override
    public void initV() {

        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The cast assumes the spacer sits in a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams.height = DimenUtil.getStatusBarHeight(this);
        view.setLayoutParams(linearParams);

        ivBack.setOnClickListener(v -> {
            finish();
        });

        // The headPic extra goes to the adapter and is null if the starting intent did not supply
        // it.
        officialMessageAdapter = new OfficialMessageAdapter(list, getIntent().getStringExtra("headPic"));

        officialMessageAdapter.setLoadMoreView(new SimpleLoadMoreView2());

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(officialMessageAdapter);

        // For the first page, 0 is passed as the starting timestamp cursor.
        isAddData(getList(0L));

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(() -> {
            // isAddData checks this refreshing state to decide whether to clear the old rows, so
            // it must be set before the result is applied.
            swipeRefresh.setRefreshing(true);
            isAddData(getList(0L));
        });

        officialMessageAdapter.setOnLoadMoreListener(() -> {
            if (isErr) {
                // The next page uses the msg_timestamp of the last loaded row as its cursor.
                isAddData(getList(officialMessageAdapter.getData().get(officialMessageAdapter.getData().size() - 1).msg_timestamp));
            }

        }, rvList);

        officialMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // Taps are ignored while a refresh is pending, because the rows are about to be
                // cleared and replaced.
                if (swipeRefresh.isRefreshing()) {
                    return;
                }

                messageClick(officialMessageAdapter.getData().get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The query has already run when the caller evaluated getList, and its result is applied 50 ms
     * later. Example: a refresh returning 0 rows clears the rows, calls loadMoreEnd, sets isErr
     * false and shows the empty view, while a load-more returning 20 rows appends them, calls
     * loadMoreComplete and keeps isErr true.
     */
    private void isAddData(List<MessageBean> list) {
        ThreadManager.postDelayed(() -> {
            // Only a pending refresh clears existing rows, so a load-more page is appended and a
            // refresh page replaces the list.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
                this.list.clear();
                officialMessageAdapter.getData().clear();
                isErr = true;
            }
            if (list.size() == 0) {
                officialMessageAdapter.loadMoreEnd();
                isErr = false;

            } else {
                officialMessageAdapter.addData(list);
                officialMessageAdapter.loadMoreComplete();
                isErr = true;
            }
            // The empty-state view is inflated again each time the adapter ends up with no rows.
            if (officialMessageAdapter.getData().size() == 0) {
                View view = getLayoutInflater().inflate(R.layout.empty_official_message_no_data, null);
                officialMessageAdapter.setEmptyView(view);
            }
            officialMessageAdapter.notifyDataSetChanged();
        }, 50);

    }

    /**
     * Reads official records from ChatMessageDB starting at msgTimeStamp, synchronously on the
     * calling thread.
     */
    private List<MessageBean> getList(long msgTimeStamp) {
        return ChatMessageDB.queryOfficialRecord(true, msgTimeStamp);
    }

    /**
     * Every tap first runs upgradeCheck and then dispatches on message type: custom messages open
     * a link and image messages open a preview.
     */
    public void messageClick(MessageBean messageItem) {

        upgradeCheck(messageItem);
        if (messageItem.getMsg_type().equals(MessageBigType.messageCustom)) {

            if (messageItem.getSummary().equals(CustomMessage.SUMMARY_HOTHEART)) { //红心的
                String emnJsonStr = messageItem.getDesrc();

                try {
                    JSONObject object = new JSONObject(emnJsonStr);
                    // getString throws JSONException when webViewUrl is absent, which shows the
                    // error toast; an empty URL opens nothing.
                    String urlStr = object.getString("webViewUrl");

                    if (!urlStr.isEmpty()) {

                        if (urlStr.contains("#")) {
                            String[] strings = urlStr.split("#");
                            // A '#' separates the page from a video id, so "page#42" with user_id
                            // 7 becomes "page?to_user=7&isH5Pay=isH5Pay&video_id=42", and any text
                            // after a second '#' is dropped.
                            String tempUrl = strings[0] + "?to_user=" + messageItem.user_id + "&isH5Pay=isH5Pay&video_id=" + strings[1];
                            parseWebView(tempUrl);
                        } else {
                            // Without a '#', only the user and pay parameters are added, so "page"
                            // becomes "page?to_user=7&isH5Pay=isH5Pay".
                            String tempUrl = urlStr + "?to_user=" + messageItem.user_id + "&isH5Pay=isH5Pay";
                            parseWebView(tempUrl);
                        }
                    }
                } catch (JSONException e) {
                    ToastUtil.showShortToastCenter(this, "error goto url");
                    e.printStackTrace();
                }

            } else if (messageItem.getSummary().equals(CustomMessage.SUMMARY_SYSTEM_MSG)) {

                // System messages and every other custom summary both take their target from the
                // first link in the message's HTML action text.
                msgHtmlClickTo(messageItem);
            } else {
                msgHtmlClickTo(messageItem);

            }

        }
        if (messageItem.getMsg_type().equals(MessageBigType.messageImage)) {
            // Messages this user sent (isSelf == 1) preview the local image path, and received
            // ones use the large image path.
            if (messageItem.getIsSelf() == 1) {
                UserIntentManager.navToSingleHeadphoPreviewActivity(this, messageItem.getImagelocal_path());
            } else {
                UserIntentManager.navToSingleHeadphoPreviewActivity(this, messageItem.getImage_large_path());
            }
        }
    }

    /**
     * When the action text is upgrade info, asks SettingService for the latest upgrade and stores
     * the result in AppConstants.upgrade, even when it is null. A non-null result opens
     * UpGradeDialog, and a null result or a failure shows the no-new-version toast.
     */
    private void upgradeCheck(MessageBean messageItem) {
        if (CheckValidUtil.isUpgradeInfo(JsonParse.jsonParseActionText(messageItem.getDesrc()))) {
            SettingService settingService = new SettingService();
            settingService.upGradeInfo(new ReqCallback<Upgrade>() {
                @Override
                public void onSuccess(Upgrade bean) {
                    AppConstants.upgrade = bean;
                    if (bean != null) {
                        new UpGradeDialog(bean).show(OfficialMessageActivity.this.getSupportFragmentManager());
                    } else {
                        ToastUtil.showShortToastCenter(OfficialMessageActivity.this, MiChatApplication.getContext().getResources().getString(R.string.no_upversion));
                    }
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    KLog.d(msg);
                    ToastUtil.showShortToastCenter(OfficialMessageActivity.this, MiChatApplication.getContext().getResources().getString(R.string.no_upversion));
                }
            });
        }
    }


    /**
     * URLs containing fate_invitation_call need camera, microphone and phone-state permissions
     * before PaseJsonData opens them, and refusing or closing the prompt does nothing. Every other
     * URL is handed over at once.
     */
    private void parseWebView(String url) {
        if (url.contains("fate_invitation_call")) {

            List<String> newPermissionList = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
            newPermissionList.add(Manifest.permission.RECORD_AUDIO);
            newPermissionList.add(Manifest.permission.READ_PHONE_STATE);
            PermissionUtil.requestPermission(newPermissionList, OfficialMessageActivity.this, "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能", "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                @Override
                public void OnOpen() {
                    PaseJsonData.parseWebViewTag(url, OfficialMessageActivity.this);

                }

                @Override
                public void OnCancel() {
                }

                @Override
                public void OnClose() {
                }
            });
        } else {
            PaseJsonData.parseWebViewTag(url, OfficialMessageActivity.this);

        }
    }

    /**
     * Uses only the first <a href="..."> in the action text, and the lazy group stops at the first
     * closing quote. Example: <a href="page?id=3">Go</a> matches <a href="page?id=3", and
     * stripping the prefix and quotes leaves page?id=3. With no match nothing opens, and any
     * exception is printed and ignored.
     */
    private void msgHtmlClickTo(MessageBean messageItem) {
        try {
            String emnJsonStr = JsonParse.jsonParseActionText(messageItem.getDesrc());
            //提取出html标签
            Pattern pattern = Pattern.compile("<a href=\"(.+?)\"", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(emnJsonStr);
            if (matcher.find()) {
                String htmlHrefStr = matcher.group();
                String url = htmlHrefStr.replace("<a href=", "").replaceAll("\"", "");

                parseWebView(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
