/*
 * Lists the conversations held in ConversionDB and keeps the list in step with the store. initView
 * builds the adapter, the row-tap handling and the optional ad web view, and registers on
 * EventBus. initData reads every stored row, shows them, then asks UserSimpleInfoData for names
 * and avatars and writes back the ones that differ. onResume and the unread, message and take-back
 * events all call initData again, but only once the adapter exists. onViewClicked handles the
 * header entries and the notification-permission prompt.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.CancelMessageEvent;
import com.zallero.findmee.chat.event.ChatMessageEvent;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.event.RefreshUnReadEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.FriendListActivity;
import com.zallero.findmee.home.ui.activity.MyTrendMsgActivity;
import com.zallero.findmee.message_center.v4.data.ConversionTempBean;
import com.zallero.findmee.message_center.v4.data.UserSimpleInfoData;
import com.zallero.findmee.message_center.v4.left.OfficialMessageActivity;
import com.zallero.findmee.new_message_db.ConversionBean;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.personal.model.SysParamBean;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.widget.RoundButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 消息页的会话列表：本地会话库中的会话，顶部是动态/访客/密友/关注/粉丝入口和通知权限提示
 */
public class SessionListFragment extends BaseFragment {
    /**
     * These views are filled by ButterKnife in onCreateView and cleared again in onDestroyView.
     */
    RoundButton gotoSetting;
    TextView tvPersionhint;
    RelativeLayout noticeLayout;
    EasyRecyclerView recyclerView;
    WebView webview;
    LinearLayout llNet;
    TextView tvDynamic, tvVisitor, tvHoney, tvFollow, tvFans;
    private Unbinder unbinder;
    /**
     * Stays null until initView runs; the reload paths check it, so no reload runs before the list
     * exists.
     */
    private RecyclerArrayAdapter<ConversionBean> adapter;

    /**
     * "title" carries the menu entry whose adurl initView loads into the web view.
     */
    public static SessionListFragment newInstance(SysParamBean.MenuBean menu, SysParamBean params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("title", menu);
        bundle.putParcelable("sysParams", params);
        SessionListFragment fragment = new SessionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_session_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view the base class inflated from getContentView, so the ids must exist
        // in fragment_session_list.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Every row uses SessionViewHolder whatever the view type.
        adapter = new RecyclerArrayAdapter<ConversionBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SessionViewHolder(parent);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(position -> {
            ConversionBean bean = adapter.getItem(position);
            // The row is marked read in the store before anything opens, so the reload in onResume
            // shows it without a count when the user comes back.
            ConversionDB.updataConversonHasRead(bean.user_id);
            if ("111111".equals(bean.user_id)) { // the official account's notices have their own list (ChatMessageDB.queryOfficialRecord)
                startActivity(new Intent(getActivity(), OfficialMessageActivity.class).putExtra("headPic", bean.msg_ext3));
                return;
            }
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = bean.user_id;
            param.nickname = bean.user_nickname; // the chat's title
            param.headpho = bean.msg_ext3;
            // The chat receives the stored id, nickname and avatar of the row.
            ChatIntentManager.navToMiChatActivity(getActivity(), param);
        });
        // With no arguments, no menu entry or an empty adurl, the web view is hidden and nothing
        // loads.
        SysParamBean.MenuBean menu = getArguments() == null ? null : getArguments().getParcelable("title");
        webview.setVisibility(menu == null || TextUtils.isEmpty(menu.adurl) ? View.GONE : View.VISIBLE);
        // The view is visible only when menu and adurl were present, so menu is non-null here.
        if (webview.getVisibility() == View.VISIBLE) webview.loadUrl(menu.adurl);
        // EventBus throws when the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /** The stored conversations; the names and avatars they lack or that changed are asked for (the user brief) and kept with them. */
    @Override
    protected void initData() {
        // Stored rows are shown straight away, before the name refresh reports back.
        List<ConversionBean> rows = ConversionDB.queryAllRecord();
        show(rows);
        UserSimpleInfoData.getInstance().refresh(rows, named -> {
            boolean changed = false;
            for (ConversionTempBean t : named) {
                // Because && binds tighter than ||, a row is skipped when no nickname came back,
                // or when both nickname and avatar equal the stored ones. For example, stored "A"
                // with avatar x and returned "A" with avatar y is not skipped, so both values are
                // written.
                if (TextUtils.isEmpty(t.getUser_nick()) || TextUtils.equals(t.getUser_nick(), t.user_nickname) && TextUtils.equals(t.getHead_pic(), t.msg_ext3)) continue;
                OtherUserInfoReqParam info = new OtherUserInfoReqParam();
                info.userid = t.user_id;
                info.nickname = t.getUser_nick();
                info.headpho = t.getHead_pic();
                ConversionDB.updataConversionExt3(info);
                changed = true;
            }
            // The list is read from the store again only when at least one row was written.
            if (changed && adapter != null) show(ConversionDB.queryAllRecord());
        });
    }

    /**
     * Replaces the adapter's content as a whole, so rows gone from the store disappear too.
     */
    void show(List<ConversionBean> rows) {
        adapter.clear();
        adapter.addAll(rows);
    }

    /** Back from a chat the list shows what was read there. */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) initData();
        // The permission is checked again on each resume, so the prompt hides once notifications
        // are enabled in system settings and comes back while they stay off.
        noticeLayout.setVisibility(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshUnReadEvent event) {
        if (adapter != null) initData();
    }

    /** A message stored (received or sent) while the app runs: the list shows its conversation, last text and count. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatMessageEvent event) {
        if (adapter != null) initData();
    }

    /** A take-back (sent or received) stored: its row shows what the take-back left. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CancelMessageEvent event) {
        if (adapter != null) initData();
    }

    /**
     * tv_follow maps to "follow", tv_fans to "follower" and tv_visitor to "visitor"; any other id
     * reaching the last branch opens the friend list with "all".
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.goto_setting) {
            // The "package:" URI opens this app's own details page in system settings, where
            // notifications can be turned on.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().getPackageName())));
        } else if (id == R.id.tv_persionhint) {
            // Hidden only for now; the next onResume shows the prompt again if notifications are
            // still off.
            noticeLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_dynamic) {
            startActivity(new Intent(getActivity(), MyTrendMsgActivity.class));
        } else {
            String type = id == R.id.tv_follow ? "follow" : id == R.id.tv_fans ? "follower" : id == R.id.tv_visitor ? "visitor" : "all";
            startActivity(new Intent(getActivity(), FriendListActivity.class).putExtra("type", type));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The unbinder is null if onCreateView never bound, so nothing is unbound then.
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Java runs these field initialisers after the super constructor has inflated
     * item_session_info, so $ can find the views.
     */
    static class SessionViewHolder extends BaseViewHolder<ConversionBean> {
        ImageView head = $(R.id.riv_userheader);
        TextView name = $(R.id.tv_username), msg = $(R.id.tv_msg), time = $(R.id.tv_time), unread = $(R.id.tv_unreader);

        SessionViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_session_info);
        }

        @Override
        public void setData(ConversionBean data) {
            // If the avatar fails to load, head_default is shown instead.
            GlideInstance.with(getContext()).load(data.msg_ext3).error(R.drawable.head_default).into(head);
            name.setText(data.user_nickname);
            msg.setText(data.msg_summary);
            // msg_timestamp is multiplied by 1000 because DateFormat.format takes milliseconds.
            time.setText(android.text.format.DateFormat.format("MM-dd HH:mm", data.msg_timestamp * 1000));
            // The count is hidden at zero or below, while its text is still set.
            unread.setVisibility(data.un_read_num > 0 ? View.VISIBLE : View.GONE);
            unread.setText(String.valueOf(data.un_read_num));
        }
    }
}
