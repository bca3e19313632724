/*
 * Shows a pageable list of official records read from ChatMessageDB and opens their linked content
 * when tapped. getList builds each page for a given timestamp, using 0 for the first page and the
 * last row's msg_timestamp for the next, and parses each record's JSON description into display
 * fields. isAddData applies the page to the adapter after a 50 ms delay, clearing the old rows
 * first when a pull-to-refresh is active. isErr stops further load-more requests once an empty
 * page arrives. A tap checks for an upgrade prompt, then opens a web link from the record's JSON
 * or HTML, or an image preview.
 */
package com.zallero.findmee.message_center.v4;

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
import com.zallero.findmee.message_center.v4.adapter.HotEventsAdapter;
import com.zallero.findmee.message_center.v4.bean.NowMessageBean;
import com.zallero.findmee.message_center.v4.left.SimpleLoadMoreView2;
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

public class HotEventsActivity extends BaseActivity {

    View view;
    ImageView ivBack;
    RecyclerView rvList;
    SwipeRefreshLayout swipeRefresh;

    private List<NowMessageBean> list = new ArrayList<>();
    private HotEventsAdapter hotEventsAdapter;

    /**
     * True while more pages may exist: set false by an empty page and back to true by a refresh or
     * a non-empty page.
     */
    private Boolean isErr = true;

    /**
     * 获取布局资源
     *
     * @return 布局资源
     */
    @Override
    public int layoutRes() {
        return R.layout.activity_hot_events;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initV() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The spacer view is resized to the status bar height so content sits below the
        // transparent status bar; the cast requires its parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = DimenUtil.getStatusBarHeight(HotEventsActivity.this);
        view.setLayoutParams(layoutParams);

        ivBack.setOnClickListener(v -> finish());

        // 设置RecyclerView
        rvList.setLayoutManager(new LinearLayoutManager(this));

        hotEventsAdapter = new HotEventsAdapter(list);
        hotEventsAdapter.setLoadMoreView(new SimpleLoadMoreView2());
        rvList.setAdapter(hotEventsAdapter);

        // The first page is requested with time 0.
        isAddData(getList(0));


        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(() -> {
            swipeRefresh.setRefreshing(true);

            // Refresh also requests time 0; the refreshing state tells isAddData to clear the old
            // rows before adding the new page.
            isAddData(getList(0));
        });

        hotEventsAdapter.setOnLoadMoreListener(() -> {

            if (isErr) {
                // Pages by the msg_timestamp of the last row shown; no request is made after an
                // empty page has set isErr to false.
                isAddData(getList(hotEventsAdapter.getData().get(hotEventsAdapter.getData().size() - 1).msg_timestamp));
            }

        }, rvList);

        hotEventsAdapter.setOnItemClickListener((adapter, view, position) -> {

            try {
                // Taps are ignored while a refresh is running, since the rows are about to be
                // cleared; any exception from handling the tap is printed and swallowed.
                if (swipeRefresh.isRefreshing()) return;
                messageClick(hotEventsAdapter.getData().get(position));

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * 处理数据是否刷新
     *
     * @param list
     */
    private void isAddData(List<NowMessageBean> list) {
        // The page is built before this call; only applying it to the adapter is deferred 50 ms
        // through ThreadManager.
        ThreadManager.postDelayed(() -> {

            // An active refresh means the new page replaces the old one: both this.list and the
            // adapter's data are cleared, and paging is enabled again.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
                this.list.clear();
                hotEventsAdapter.getData().clear();
                isErr = true;

            }


            // An empty page ends load-more and blocks further loads; a non-empty page is appended
            // and load-more may fire again.
            if (list.size() == 0) {
                hotEventsAdapter.loadMoreEnd();

                isErr = false;
            } else {
                hotEventsAdapter.addData(list);
                hotEventsAdapter.loadMoreComplete();
                isErr = true;
            }


            // The empty-state layout is set only when no rows are left at all after this page.
            if (hotEventsAdapter.getData().size() == 0) {

                View view = getLayoutInflater().inflate(R.layout.empty_hot_events_no_data, null);
                hotEventsAdapter.setEmptyView(view);
            }


            hotEventsAdapter.notifyDataSetChanged();

        }, 50);
    }

    /**
     * 获取数据
     *
     * @return 数据
     */
    private List<NowMessageBean> getList(long time) {
        // Each record becomes a NowMessageBean that copies its core fields. If the description is
        // not valid JSON, the extra fields stay unset but the row is still added.
        List<MessageBean> messages = ChatMessageDB.queryOfficialRecord(false, time);
        List<NowMessageBean> list = new ArrayList<>();

        for (MessageBean bean : messages) {

            NowMessageBean nowBean = new NowMessageBean();
            nowBean.desrc = bean.desrc;
            nowBean.msg_timestamp = bean.msg_timestamp;
            nowBean.msg_type = bean.msg_type;
            nowBean.summary = bean.summary;
            nowBean.user_id = bean.user_id;

            nowBean.isSelf = bean.isSelf;
            try {


                JSONObject object = new JSONObject(bean.desrc);

                // Ext picks the row type: "ext_trailer" gives TEXT, "ext_HotHeart" gives TEXT_IMG,
                // and any other value leaves the type unchanged.
                if (object.has("Ext")) {
                    String desc = object.getString("Ext");
                    if ("ext_trailer".equals(desc)) {
                        nowBean.setType(NowMessageBean.TEXT);
                    }

                    if ("ext_HotHeart".equals(desc)) {
                        nowBean.setType(NowMessageBean.TEXT_IMG);
                    }
                }
                if (object.has("heartInfo")) nowBean.setHeartInfo(object.getString("heartInfo"));
                if (object.has("text")) nowBean.setText(object.getString("text"));
                if (object.has("imgUrl")) nowBean.setImgUrl(object.getString("imgUrl"));

            } catch (JSONException e) {
                e.printStackTrace();
            }


            list.add(nowBean);
        }


        return list;
    }

    /**
     * Runs the upgrade check on every tap, then acts by message type: custom messages open a link,
     * image messages open a preview. Own images use the local path; others use the large image
     * path.
     */
    public void messageClick(MessageBean messageBean) {
        upgradeCheck(messageBean);

        if (messageBean.getMsg_type().equals(MessageBigType.messageCustom)) {

            if (messageBean.getSummary().equals(CustomMessage.SUMMARY_HOTHEART) || messageBean.getSummary().equals(CustomMessage.SUMMARY_TRAILER)) {

                try {

                    String desrc = messageBean.getDesrc();
                    JSONObject jsonObject = new JSONObject(desrc);
                    // getString throws when webViewUrl is missing, which leads to the error toast
                    // below; an empty URL does nothing.
                    String webViewUrl = jsonObject.getString("webViewUrl");
                    if (!webViewUrl.isEmpty()) {
                        // A '#' splits the URL into a page and a video id. For example, "page#42"
                        // for user 7 becomes "page?to_user=7&isH5Pay=isH5Pay&video_id=42". Without
                        // '#', only to_user and isH5Pay are appended.
                        if (webViewUrl.contains("#")) {
                            String[] split = webViewUrl.split("#");
                            parseWebView(split[0] + "?to_user=" + messageBean.user_id + "&isH5Pay=isH5Pay&video_id=" + split[1]);
                        } else {
                            parseWebView(webViewUrl + "?to_user=" + messageBean.user_id + "&isH5Pay=isH5Pay");
                        }
                    }


                } catch (JSONException e) {

                    ToastUtil.showShortToastCenter(HotEventsActivity.this, "error goto url");
                    e.printStackTrace();
                }
            } else if (messageBean.getSummary().equals(CustomMessage.SUMMARY_SYSTEM_MSG)) {
                // System messages and every other custom summary take the same HTML-link path.
                msgHtmlClickTo(messageBean);
            } else {
                msgHtmlClickTo(messageBean);

            }
        }
        if (messageBean.getMsg_type().equals(MessageBigType.messageImage)) {
            if (messageBean.getIsSelf() == 1) {
                UserIntentManager.navToSingleHeadphoPreviewActivity(this, messageBean.getImagelocal_path());
            } else {
                UserIntentManager.navToSingleHeadphoPreviewActivity(this, messageBean.getImage_large_path());
            }
        }
    }


    /**
     * 检测处理跳转至升级提示页
     */
    private void upgradeCheck(MessageBean messageBean) {
        // Only action text that CheckValidUtil recognises as upgrade info triggers the request.
        // The result is stored in AppConstants.upgrade even when null, then shown as a dialog or
        // as a "no update" toast.
        String txt = JsonParse.jsonParseActionText(messageBean.getDesrc());
        boolean flag = CheckValidUtil.isUpgradeInfo(txt);
        if (flag) {
            SettingService service = new SettingService();
            service.upGradeInfo(new ReqCallback<Upgrade>() {
                @Override
                public void onSuccess(Upgrade data) {
                    AppConstants.upgrade = data;
                    if (null != data) {
                        new UpGradeDialog(data).show(getSupportFragmentManager());
                    } else {
                        ToastUtil.showShortToastCenter(HotEventsActivity.this, MiChatApplication.getContext().getResources().getString(R.string.no_upversion));
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    KLog.d(errMsg);
                    ToastUtil.showShortToastCenter(HotEventsActivity.this, MiChatApplication.getContext().getResources().getString(R.string.no_upversion));
                }
            });

        }
    }

    private void parseWebView(final String destr) {
        // Links containing "fate_invitation_call" first request camera, audio and phone-state
        // permissions and are opened only from OnOpen. Cancel and close do nothing.
        if (destr.contains("fate_invitation_call")) {
            List<String> permissionList = PermissionUtil.newPermissionList("android.permission.CAMERA");
            permissionList.add("android.permission.RECORD_AUDIO");
            permissionList.add("android.permission.READ_PHONE_STATE");
            PermissionUtil.requestPermission(permissionList, HotEventsActivity.this, "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能", "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                @Override
                public void OnOpen() {
                    PaseJsonData.parseWebViewTag(destr, HotEventsActivity.this);
                }

                @Override
                public void OnCancel() {

                }

                @Override
                public void OnClose() {
                }
            });
        } else {
            PaseJsonData.parseWebViewTag(destr, HotEventsActivity.this);
        }
    }

    /**
     * 解析 系统消息来源带超级链接的消息
     */
    private void msgHtmlClickTo(MessageBean chat) {
        try {
            String txt2 = JsonParse.jsonParseActionText(chat.getDesrc());
            // Finds the first href, ignoring case. For example, '<a href="page"' matches; the
            // prefix is removed and the quotes are stripped, leaving page. No match does nothing.
            Pattern p = Pattern.compile("<a href=\"(.+?)\"", Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(txt2);
            if (m.find()) {
                String str = m.group();
                str = str.replace("<a href=", "");
                parseWebView(str.replaceAll("\"", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
