/*
 * Shows one topic's detail screen, whose layout depends on the type field returned by the first
 * page request. Type "1" shows a cover header above a list of posts (TopicInfoAdapter) and hides
 * the comment bar. Any other type shows a two-sided vote header above a list of comments
 * (TopicPKAdapter). initView prepares the edge-to-edge window and the emoticon keyboard bar, and
 * initData reads the topic extras and loads page 1. Pull-to-refresh and a sent comment reload page
 * 1, and the adapters' load-more hooks fetch later pages of 10, sharing the pagenum and type
 * fields so each next-page request knows which page and which adapter to fill.
 */
package com.zallero.findmee.personal.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.chat.ui.emoticons.CommentEmoticonsKeyBoard;
import com.zallero.findmee.chat.ui.emoticons.Constants;
import com.zallero.findmee.chat.ui.emoticons.EmojiBean;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsUtil;
import com.zallero.findmee.chat.ui.emoticons.SimpleQqGridView;
import com.zallero.findmee.chat.ui.keyboard.data.EmoticonEntity;
import com.zallero.findmee.chat.ui.keyboard.interfaces.EmoticonClickListener;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.zallero.findmee.common.widget.ninegrid4.MultiImageView;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.service.HallService;
import com.zallero.findmee.home.ui.fragment.AccusationDialog;
import com.zallero.findmee.home.ui.fragment.PersonalFragment;
import com.zallero.findmee.home.ui.widget.BottomShareDialog;
import com.zallero.findmee.home.ui.widget.MomoDialog;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.TopicCommentNoticeBean;
import com.zallero.findmee.personal.entity.TopicInfoBean;
import com.zallero.findmee.personal.event.RefreshTopicEvent;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.actionsheet.AlertDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initView dereferences the view fields below without null checks, so they must already be bound
 * when it runs. The PK fields from clContent to ivBgRightUncheck are different: firstPageData
 * reassigns them on every non-"1" load to views inside a newly inflated header.
 */
public class TopicDetailActivity extends MichatBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout mRefreshLayout;
    TextView title_tv;
    View titleView;
    View title_layout;
    View statusView;
    AppBarLayout appBarLayout;
    ConstraintLayout clHead;
    ImageView ivLoveStoryBg;
    TextView tvTitle;
    TextView tvNumber;
    TextView tvDes;
    ImageView ivPublishLoveStory;
    ImageView backIv;
    CommentEmoticonsKeyBoard ekBar;
    ConstraintLayout clContent;
    CircleImageView ivIconPk;
    TextView tvTopicName;
    ImageView ivIconOfficialAccount;
    TextView tvTopicContent;
    TextView tvJoinCount;
    TextView tvLeftPoint;
    TextView tvRightPoint;
    TextView tvRightCount;
    TextView tvRightPointContent;
    TextView tvLeftCount;
    TextView tvLeftPointContent;
    TextView tvTime;
    ImageView ivBgLeftUncheck;
    ImageView ivBgRightUncheck;
    /**
     * Any touch on this view calls ekBar.reset(), and the listener returns false so the touch is
     * not consumed.
     */
    View view;

    /**
     * Only the PK branch of firstPageData makes this view visible; the type "1" branch leaves its
     * visibility unchanged.
     */
    View viewEmpty;
    /**
     * Created once and reused across refreshes. Each non-"1" first-page load replaces its data and
     * swaps in a fresh header view.
     */
    TopicPKAdapter topicPKAdapter=new TopicPKAdapter();

    /**
     * The page that was last requested. firstPageData resets it to 1, and onLoadMore raises it by
     * one before each request.
     */
    private int pagenum = 1;
    private String topicId = "";
    private String topicTag = "";
     /**
      * Holds the type of the last successful first-page response, or "" before any. onLoadMore
      * compares it with "1" to decide whether results go to infoAdapter (getData) or to
      * topicPKAdapter (getInfo).
      */
     String type="";
    /**
     * Used only when the type is "1". OnEvent updates rows in it no matter which type is showing.
     */
    TopicInfoAdapter infoAdapter=new TopicInfoAdapter();
    /**
     * Set only in the PK branch of firstPageData. The vote click handlers read this field when
     * they are clicked, not when they are created, so they see the header from the latest load.
     */
    TopicInfoBean.Header header;
    /**
     * Sets up the window to draw under a transparent status bar, then pads the title bar and sizes
     * a spacer view by the status bar height so nothing sits beneath the system icons. It also
     * wires refresh, publish, back and keyboard handlers, and it starts the refresh spinner before
     * any request exists.
     */
    @Override
    protected void initView() {
        super.initView();
        // The transparent colour needs API 21 and the layout flags need API 23. On API 21–22 the
        // colour is set, but the layout does not extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The same height is used twice: as the title bar's top margin and as the spacer's height.
        // For example, a 72px status bar puts the title 72px down and gives statusView a height of
        // 72px.
        int statusBarHeight = DimenUtil.getStatusBarHeight(this);
        // The cast requires title_layout's parent to be a CoordinatorLayout; any other parent
        // throws ClassCastException here.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_layout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams statusLayout = (ViewGroup.LayoutParams) statusView.getLayoutParams();
        statusLayout.height = statusBarHeight;
        statusView.setLayoutParams(statusLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown for the load that initData starts. The onSuccess and onFail
        // callbacks in firstPageData turn it off again.
        mRefreshLayout.setRefreshing(true);
        recyclerView.setNestedScrollingEnabled(true);
        // With no item animator, the notifyItemChanged calls from OnEvent and the follow callbacks
        // rebind rows without an animation.
        recyclerView.setItemAnimator(null);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources()
                .getColor(R.color.them_color));
        // Opens the add-post screen pre-filled with this topic's id and tag. The tap does nothing
        // unless UserLoginHelper.isLogin returns true.
        ivPublishLoveStory.setOnClickListener(v -> {
            if (!UserLoginHelper.isLogin(this)) return;
            UserIntentManager.navToAddTrendsActivity(this,topicId,topicTag);
        });
        // The whole title layout acts as the back button and closes the activity.
        title_layout.setOnClickListener(view1 -> finish());
        initEmoticonsKeyBoardBar();

        view.setOnTouchListener((v, event) -> {
            ekBar.reset();
            return false;
        });
    }

    /**
     * topicId and topicTag must be read before firstPageData, because the request sends topicId.
     * If the extras are absent, getStringExtra returns null and the "" defaults are overwritten.
     */
    @Override
    protected void initData() {
        super.initData();
        topicId=getIntent().getStringExtra("topicId");
        topicTag=getIntent().getStringExtra("topicTag");
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        firstPageData();
    }

    /**
     * Unregistering here stops events from reaching the adapters after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets the comment count of the post at info.getIndex() and rebinds that row. The index is
     * used both as a data index and as an adapter position, which works because infoAdapter never
     * gets a header view. An index past the end of infoAdapter's data throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(TopicCommentNoticeBean  info) {
        infoAdapter.getData().get(info.getIndex()).setComments(String.valueOf(info.getCount()));
        infoAdapter.notifyItemChanged(info.getIndex());
    }

    /**
     * Pull-to-refresh always reloads from page 1 and replaces the list rather than appending to
     * it.
     */
    @Override
    public void onRefresh() {
        firstPageData();
    }

    /**
     * Loads page 1 (10 items) and rebuilds the screen for whatever type comes back. The spinner is
     * cleared before the finishing check, so it stops even when the callback then returns early.
     */
    private void firstPageData(){
        pagenum=1;
        new HallService().topicInfo(topicId, pagenum, 10,new ReqCallback<TopicInfoBean>(){
            @Override
            public void onSuccess(TopicInfoBean info) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }

                if (LifeCycleUtil.isFinishing(TopicDetailActivity.this)) {
                    return;
                }

                // This value is stored before the type test so that later onLoadMore calls route
                // their pages to the same adapter.
                type=info.getType();
                if(info.getType().equals("1")){
                    // The listener fades the title bar in as the app bar collapses. offset runs
                    // from 0 down to -height. For example, with height 600 and offset -300, alpha
                    // is -0.5; that is below -0.4, so the dark-icon status bar flag is set, and
                    // alpha then becomes 1.0. With offset -60, alpha is -0.1; the stable flag is
                    // kept and alpha becomes 0.2, which is not above 0.2, so both views stay fully
                    // transparent.
                    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
                        float alpha = offset / (float) (appBarLayout.getHeight());
                        if (alpha < -0.4) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                View decor = getWindow().getDecorView();
                                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                View decor = getWindow().getDecorView();
                                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                            }
                        }
                        // Doubling the magnitude makes the title reach alpha 1.0 at half collapse
                        // instead of full collapse.
                        if (alpha < 0) {
                            alpha = -alpha * 2;
                        }
                        if (alpha > 0.2F) {
                            statusView.setAlpha(alpha);
                            titleView.setAlpha(alpha);
                        } else {
                            titleView.setAlpha(0);
                            statusView.setAlpha(0);
                        }
                    });
                    // When the first page of posts is empty, only loadMoreEnd is called. The
                    // adapter, layout manager and load-more hook are attached only in the
                    // non-empty case.
                    if(info.getData().size()==0){
                        infoAdapter.loadMoreEnd();
                    }else {
                        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
                        });
                        recyclerView.setAdapter(infoAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(TopicDetailActivity.this));
                        // The load-more hook is bound to recyclerView and calls onLoadMore when
                        // the end of the list is reached.
                        infoAdapter.setOnLoadMoreListener(() -> onLoadMore(), recyclerView);
                        // replaceData discards any earlier pages, which matches pagenum having
                        // been reset to 1.
                        infoAdapter.replaceData(info.getData());
                        infoAdapter.loadMoreComplete();

                    }

                    clHead.setVisibility(View.VISIBLE);
                    ekBar.setVisibility(View.GONE);
                    // This local variable hides the header field, so type "1" leaves the field
                    // untouched. Cover, title, the getSham text and content are read from it.
                    TopicInfoBean.Header header = info.getHeader();
                    GlideUtils.loadImageView(TopicDetailActivity.this,header.getCover(),ivLoveStoryBg);
                    tvTitle.setText(header.getTitle());
                    tvNumber.setText(header.getSham());
                    tvDes.setText(header.getContent());
                }else {
                    // A new header is inflated on every PK load, and the PK view fields are
                    // re-pointed into it, so older headers are no longer referenced here.
                    View headView= LayoutInflater.from(TopicDetailActivity.this).inflate(R.layout.layout_topic_pk,null);
                    clContent=headView.findViewById(R.id.cl_content);
                    ivIconPk=headView.findViewById(R.id.iv_icon_pk);
                    tvTopicName=headView.findViewById(R.id.tv_topic_name);
                    ivIconOfficialAccount=headView.findViewById(R.id.iv_icon_official_account);
                    tvTopicContent=headView.findViewById(R.id.tv_topic_content);
                    tvJoinCount=headView.findViewById(R.id.tv_join_count);
                    tvLeftPoint=headView.findViewById(R.id.tv_left_point);
                    tvRightPoint=headView.findViewById(R.id.tv_right_point);
                    tvRightCount=headView.findViewById(R.id.tv_right_count);
                    tvRightPointContent=headView.findViewById(R.id.tv_right_point_content);
                    tvLeftCount=headView.findViewById(R.id.tv_left_count);
                    tvLeftPointContent=headView.findViewById(R.id.tv_left_point_content);
                    tvTime=headView.findViewById(R.id.tv_time);
                    ivBgLeftUncheck=headView.findViewById(R.id.iv_bg_left_uncheck);
                    ivBgRightUncheck=headView.findViewById(R.id.iv_bg_right_uncheck);
                    // Voting for the left side sends support value "1". On success, both sides are
                    // locked, the left image is marked as checked, and the counters are redrawn
                    // from the header's totals plus one instead of being fetched again.
                    ivBgLeftUncheck.setOnClickListener(v -> new HallService().topicSupport(header.getId(), "1", new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ivBgLeftUncheck.setImageResource(R.drawable.bg_left_checked);
                            ivBgLeftUncheck.setEnabled(false);
                            ivBgRightUncheck.setEnabled(false);
                            // For example, a header total_join of 41 shows 42 after the vote, and
                            // the left total goes up by one in the same way. A later refresh shows
                            // the server's numbers instead.
                            tvJoinCount.setText((header.getTotal_join()+1) + "人参与了此话题");
                            tvLeftCount.setText("蓝方观点" + (header.getSupport_1_total()+1) + "人");
                            // This activity has no subscriber for RefreshTopicEvent; the event is
                            // only sent out to other subscribers.
                            EventBus.getDefault().post(new RefreshTopicEvent());
                        }

                        @Override
                        public void onFail(int code, String message) {
                            ToastUtil.showShortToastCenter(message);
                        }
                    }));
                    // The right side is the mirror of the left side: it sends support value "2"
                    // and raises only the right side's count and the join count.
                    ivBgRightUncheck.setOnClickListener(v -> new HallService().topicSupport(header.getId(), "2", new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ivBgRightUncheck.setImageResource(R.drawable.bg_right_checked);
                            ivBgLeftUncheck.setEnabled(false);
                            ivBgRightUncheck.setEnabled(false);
                            tvJoinCount.setText((header.getTotal_join()+1) + "人参与了此话题");
                            tvRightCount.setText("红方观点" + (header.getSupport_2_total()+1) + "人");
                            EventBus.getDefault().post(new RefreshTopicEvent());
                        }

                        @Override
                        public void onFail(int code, String message) {
                            ToastUtil.showShortToastCenter(message);
                        }
                    }));
                    // Removing the previous header first keeps exactly one header on the adapter,
                    // even when the screen is refreshed many times.
                    topicPKAdapter.removeAllHeaderView();
                    topicPKAdapter.addHeaderView(headView);
                    // The PK layout always uses dark status bar icons and does not attach the
                    // collapsing listener that type "1" uses.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        View decor = getWindow().getDecorView();
                        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    viewEmpty.setVisibility(View.VISIBLE);

                    // Unlike type "1", an empty first page still attaches the adapter, so the
                    // header added above is shown even when no comment came back.
                    if(info.getInfo().size()==0){
                        recyclerView.setAdapter(topicPKAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(TopicDetailActivity.this));
                        topicPKAdapter.replaceData(info.getInfo());
                        topicPKAdapter.loadMoreEnd();
                    }else {
                        // The item click listener is empty, so tapping a row does nothing. Rows
                        // act only through the child views wired in convert.
                        topicPKAdapter.setOnItemClickListener((adapter, view, position) -> {
                        });
                        recyclerView.setAdapter(topicPKAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(TopicDetailActivity.this));
                        topicPKAdapter.setOnLoadMoreListener(() -> onLoadMore(), recyclerView);
                        topicPKAdapter.replaceData(info.getInfo());
                        topicPKAdapter.loadMoreComplete();

                    }


                    // The PK screen hides the publish button, shows the vote content, and reserves
                    // 50dp of bottom padding (converted to pixels by dp2px) on the refresh layout.
                    ivPublishLoveStory.setVisibility(View.GONE);
                    clContent.setVisibility(View.VISIBLE);
                    mRefreshLayout.setPadding(0,0,0,DimenUtil.dp2px(TopicDetailActivity.this,50));
                    // The field is assigned here, after the click handlers were created, but
                    // before any click can happen, because those handlers read it at click time.
                    header=info.getHeader();
                    // is_support 0 means this user has not voted, so both sides stay clickable. 1
                    // marks the left side as checked, and any other non-zero value marks the right
                    // side. In both voted cases, voting is disabled.
                    if(header.is_support()!=0){
                        ivBgLeftUncheck.setEnabled(false);
                        ivBgRightUncheck.setEnabled(false);
                        if(header.is_support()==1){
                            ivBgLeftUncheck.setImageResource(R.drawable.bg_left_checked);
                        }else {
                            ivBgRightUncheck.setImageResource(R.drawable.bg_right_checked);
                        }
                    }

                    // The remaining header values are copied straight into the inflated views. The
                    // join and side counts are wrapped in fixed text, and the creation time is put
                    // in parentheses.
                    GlideUtils.loadImageView(TopicDetailActivity.this,header.getIcon(),ivIconPk);
                    tvTopicName.setText(header.getTitle());
                    GlideUtils.loadImageView(TopicDetailActivity.this,header.getLittle_icon(),ivIconOfficialAccount);
                    tvTopicContent.setText(header.getContent());
                    tvJoinCount.setText(header.getTotal_join() + "人参与了此话题");
                    tvLeftPoint.setText(header.getSupport_1());
                    tvRightPoint.setText(header.getSupport_2());
                    tvRightCount.setText("红方观点" + header.getSupport_2_total() + "人");
                    tvRightPointContent.setText(header.getView_2());
                    tvLeftCount.setText("蓝方观点" + header.getSupport_1_total() + "人");
                    tvLeftPointContent.setText(header.getView_1());
                    tvTime.setText("(" + header.getCreate_time() + ")");

                }


            }

            // On failure the spinner is stopped and the server message is shown, and the current
            // list is kept.
            @Override
            public void onFail(int code, String message) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }

                if (LifeCycleUtil.isFinishing(TopicDetailActivity.this)) {
                    return;
                }
                showShortToast(message);
            }
        });
    }

    /**
     * Requests the next page of 10 for the adapter chosen by the last first-page load. pagenum is
     * raised before the request and rolled back on failure, so a retry after a failure asks for the
     * same page again.
     */
    public void onLoadMore(){
        pagenum=pagenum+1;
        new HallService().topicInfo(topicId, pagenum, 10, new ReqCallback<TopicInfoBean>() {
            @Override
            public void onSuccess(TopicInfoBean info) {
                if (LifeCycleUtil.isFinishing(TopicDetailActivity.this)) {
                    return;
                }
                // The stored type, not the response's own type, decides which adapter receives the
                // page. An empty page calls loadMoreEnd, which ends paging for that adapter.
                if(type.equals("1")){
                    if(info.getData().size()==0){
                        infoAdapter.loadMoreEnd();
                    }else {
                        infoAdapter.addData(info.getData());
                        infoAdapter.loadMoreComplete();
                    }
                }else {
                    if(info.getInfo().size()==0){
                        topicPKAdapter.loadMoreEnd();
                    }else {
                        topicPKAdapter.addData(info.getInfo());
                        topicPKAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                pagenum--;
                if (LifeCycleUtil.isFinishing(TopicDetailActivity.this)) {
                    return;
                }
                if(type.equals("1")){
                    infoAdapter.loadMoreFail();
                }else {
                    topicPKAdapter.loadMoreFail();
                }

            }
        });
    }


    /**
     * Sets the hint, prepares the edit text for emoticons, and attaches the emoticon pager and the
     * extra function view to the bar. It then wires the send button to post a comment on this
     * topic.
     */
    private void initEmoticonsKeyBoardBar() {
        ekBar.setHint("谈谈你的看法");

        QqEmoticonsUtil.initEmoticonsEditText(ekBar.getEtChat());

        ekBar.setAdapter(QqEmoticonsUtil.getCommonAdapter(TopicDetailActivity.this, emoticonClickListener));
        ekBar.addFuncView(1, new SimpleQqGridView(this));


        ekBar.getBtnSend().setOnClickListener(v -> {
            if (!UserLoginHelper.isLogin(this)) {
                return;
            }
            // The text is trimmed, so input made only of spaces counts as empty and sends nothing.
            String reMessage = ekBar.getEtChat().getText().toString().trim();
            if (TextUtils.isEmpty(reMessage)) return;

            new HallService().topicAddComment(topicId,reMessage,new ReqCallback<String>(){
                @Override
                public void onSuccess(String result) {
                    // On success, page 1 is reloaded so the new comment appears, and then the
                    // input is cleared and the bar reset. Failures leave the typed text in place.
                    onRefresh();
                    ekBar.getEtChat().setText("");
                    ekBar.reset();
                }
                @Override
                public void onFail(int code, String message) {
                }


            });
        });
    }

    /**
     * Delete clicks remove text through QqEmoticonsUtil. Clicks with a null item, and big-image
     * clicks, do nothing. Other clicks insert the emoji or emoticon content at the cursor.
     */
    private EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {

        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {

            if (isDelBtn) {
                QqEmoticonsUtil.delClick(ekBar.getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                if (actionType == Constants.EMOTICON_CLICK_BIGIMAGE) {
                } else {
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }

                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    // The content is inserted at the selection start, so it goes where the cursor
                    // is and not at the end of the text.
                    int index = ekBar.getEtChat().getSelectionStart();
                    Editable editable = ekBar.getEtChat().getText();
                    editable.insert(index, content);
                }
            }
        }
    };

    /**
     * Resetting the bar on pause means it does not reopen in an expanded state when the activity
     * comes back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ekBar.reset();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }
    /**
     * Binds one topic post per row. Like, dislike, say-hello and follow change the bound item in
     * place, so a rebind shows the new state without a reload.
     */
    static class TopicInfoAdapter extends BaseQuickAdapter<TopicInfoBean.Data, BaseViewHolder> {
        public TopicInfoAdapter() {
            super(R.layout.item_trendslist_photo3);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TopicInfoBean.Data item) {
            CircleImageView cir_avatar = helper.getView(R.id.cir_avatar);
            TextView tv_nickname = helper.getView(R.id.tv_nickname);
            View v_sex_bg = helper.getView(R.id.v_sex_bg);
            ImageView iv_sex = helper.getView(R.id.iv_sex);
            TextView tv_age = helper.getView(R.id.tv_age);
            TextView tv_content = helper.getView(R.id.tv_content);
            MultiImageView miv_pic = helper.getView(R.id.miv_pic);
            ImageView iv_play = helper.getView(R.id.iv_play);
            TextView tv_tag = helper.getView(R.id.tv_tag);
            TextView tv_time = helper.getView(R.id.tv_time);
            LinearLayout ll_good = helper.getView(R.id.ll_good);
            ImageView iv_good = helper.getView(R.id.iv_good);
            TextView tv_good = helper.getView(R.id.tv_good);
            LinearLayout ll_bad = helper.getView(R.id.ll_bad);
            ImageView iv_bad = helper.getView(R.id.iv_bad);
            TextView tv_bad = helper.getView(R.id.tv_bad);
            LinearLayout ll_message = helper.getView(R.id.ll_message);
            TextView tv_message = helper.getView(R.id.tv_message);

            ImageView iv_more = helper.getView(R.id.iv_more);
            TextView tv_reason = helper.getView(R.id.tv_reason);


            //加载头像
            GlideLoadUtil.getInstance().glideGirlDefault(mContext, item.getHeadpho(), cir_avatar);
            // Tapping the avatar opens that user's profile page, using the post's user id.
            cir_avatar.setOnClickListener(v -> HomeIntentManager.navToOtherUserInfoActivity(mContext, item.getUserid()));
            ImageView authentication = helper.getView(R.id.item_trends_authentication);
            //加载性别
            if ("2".equals(item.getGender())) {
                if ("1".equals(item.getVerify())) {
                    authentication.setVisibility(View.VISIBLE);
                } else if ("4".equals(item.getVerify())) {
                    authentication.setVisibility(View.GONE);
                } else {
                    authentication.setVisibility(View.GONE);
                }
                iv_sex.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(R.drawable.ranking_age_lady_icon));
                v_sex_bg.setBackground(MiChatApplication.getContext().getResources().getDrawable(R.drawable.lady_age_icon_bg_shape));
            } else {
                authentication.setVisibility(View.GONE);
                iv_sex.setImageDrawable(MiChatApplication.getContext().getResources().getDrawable(R.drawable.ranking_age_man_icon));
                v_sex_bg.setBackground(MiChatApplication.getContext().getResources().getDrawable(R.drawable.man_age_icon_bg_shape));
            }
            tv_age.setText(item.getAge());


            tv_content.setText(item.getContent());
            tv_nickname.setText(item.getNickname());
            // substring(1) drops the tag's first character and puts a purple "#" in its place. For
            // example, "#summer" is shown as a purple "#" followed by "summer", and an empty tag
            // shows nothing. A non-empty tag therefore needs a leading character to drop.
            tv_tag.setText(Html.fromHtml(item.getTag().isEmpty() ? "" : "<font color=\"#B460FF\">#</font>" + item.getTag().substring(1)));
            tv_time.setText(item.getDateline());


            // A non-empty status is shown in parentheses next to the post; an empty one hides the
            // reason view.
            if (TextUtils.isEmpty(item.getStatus())) {
                tv_reason.setVisibility(View.GONE);
            } else {
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText("(" + item.getStatus() + ")");
            }

            iv_good.setSelected(item.getLike().equals("1") ? true : false);
            tv_good.setText(String.valueOf(item.getPraise()));
            tv_message.setText(item.getComments());
            // A like is refused with a tip when the item is already liked or disliked, so a post
            // can get only one reaction. Otherwise the request is sent, and the count and flag are
            // raised locally straight away.
            ll_good.setOnClickListener(v -> {
                if (UserLoginHelper.isLogin(mContext)) {

                    if (ClickUtil.isFastClick()) return;

                    if ("1".equals(item.getLike()) || "1".equals(item.getDisagree())) {
                        ToastUtil.showShortToastCenter(mContext.getString(R.string.goo_bad_tip));
                        return;
                    }
                    // The local count is raised without waiting for the server. evaluateTrends
                    // only shows a toast on failure, so the raised count and flag stay as they
                    // are.
                    evaluateTrends(item.getId(), "Y", item.getPraise());
                    iv_good.setSelected(true);
                    item.setPraise(item.getPraise() + 1);
                    item.setLike("1");
                    tv_good.setText(String.valueOf(item.getPraise()));
                }
            });

            iv_bad.setSelected(item.getDisagree().equals("1") ? true : false);
            tv_bad.setText(String.valueOf(item.getEgg()));
            // The dislike button follows the same rules as the like button: one reaction per post.
            // It sends "N" and raises the egg count.
            ll_bad.setOnClickListener(v -> {
                if (UserLoginHelper.isLogin(mContext)) {


                    if (ClickUtil.isFastClick()) return;

                    if ("1".equals(item.getLike()) || "1".equals(item.getDisagree())) {
                        ToastUtil.showShortToastCenter(mContext.getString(R.string.goo_bad_tip));
                        return;
                    }

                    evaluateTrends(item.getId(), "N", item.getEgg());
                    iv_bad.setSelected(true);
                    item.setEgg(item.getEgg() + 1);
                    item.setDisagree("1");
                    tv_bad.setText(String.valueOf(item.getEgg()));
                }
            });


            // These blocks set the final selected and enabled state for this bind. A reacted
            // button is disabled, so its click listener cannot fire again for this row.
            if ("1".equals(item.getLike())) {
                iv_good.setSelected(true);
                ll_good.setEnabled(false);
            } else {
                iv_good.setSelected(false);
                ll_good.setEnabled(true);
            }
            if ("1".equals(item.getDisagree())) {
                iv_bad.setSelected(true);
                ll_bad.setEnabled(false);
            } else {
                iv_bad.setSelected(false);
                ll_bad.setEnabled(true);
            }

            //评论
            ll_message.setOnClickListener(v -> {
                if (UserLoginHelper.isLogin(mContext)) {

                    if (ClickUtil.isFastClick()) return;
                    // The comment screen gets the post id and the row's absolute adapter position
                    // as "index". That position matches the index OnEvent later uses to update the
                    // comment count.
                    Intent intent = new Intent(mContext, TopicCommentActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("index", helper.getAbsoluteAdapterPosition());
                    mContext.startActivity(intent);
                }

            });

            // Builds an action sheet: follow or unfollow first, report second, and delete third
            // only when PersonalFragment.VERIFY is "4". Positions are read from the holder when an
            // item is picked, not when the sheet opens.
            iv_more.setOnClickListener(v -> {
                if (UserLoginHelper.isLogin(mContext)) {

                    if (ClickUtil.isFastClick()) return;
                    ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The sheet items are numbered from 1 in the order they were added: 1
                            // follow or unfollow, 2 report, 3 the delete item added for verify
                            // "4".
                            switch (which) {
                                case 1:
                                    if (UserLoginHelper.isLogin(mContext)) {
                                        if (item.is_follow() == 1) {
                                            cancleFollowUser(item, helper.getAdapterPosition());
                                        } else {
                                            followUser(item, helper.getAdapterPosition());
                                        }
                                    }


                                    break;
                                case 2: {
                                    if (UserLoginHelper.isLogin(mContext)) {
                                        AccusationUser(item);
                                    }
                                }
                                break;
                                case 3:
                                    DeleteTrend(item, helper.getAdapterPosition());
                                    break;
                            }
                        }
                    };

                    ActionSheetDialog dialog = new ActionSheetDialog(mContext);
                    dialog.builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .setCancelText(MiChatApplication.getContext().getResources().getString(R.string.cancel));
                    // The first item's label depends on is_follow, and the same flag decides in
                    // onClick whether item 1 calls cancleFollowUser or followUser.
                    if (item.is_follow() == 1) {
                        dialog.addSheetItem("取消关注", ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener);
                    } else {
                        dialog.addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.follow), ActionSheetDialog.SheetItemColor.Blue,
                                onSheetItemClickListener);
                    }
                    dialog.addSheetItem(MiChatApplication.getContext().getResources().getString(R.string.report), ActionSheetDialog.SheetItemColor.Blue,
                                    onSheetItemClickListener);
                    if("4".equals(PersonalFragment.VERIFY)){
                        dialog.addSheetItem(mContext.getString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue,
                                onSheetItemClickListener);
                    }
                            dialog.show();

                }
            });


            // The play icon is INVISIBLE rather than GONE when the type is not "1", so the layout
            // space it takes is kept.
            if (!"1".equals(item.getType())) {
                iv_play.setVisibility(View.INVISIBLE);
            } else {
                iv_play.setVisibility(View.VISIBLE);
            }



            // isself is true when the post's user id equals AppConstants.SELF_ID; the picture grid
            // receives it together with the post id.
            boolean isself = item.getUserid().equals(AppConstants.SELF_ID) ? true : false;
            miv_pic.setisSelf(isself);
            miv_pic.setTrendid(item.getId());
            miv_pic.setList(item.getPictures());
            miv_pic.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A tapped entry marked isvideo "1" opens the video player. Any other entry
                    // opens the photo preview at the tapped position.
                    if(item.getPictures().get(position).isvideo.equals("1")){
                        UserIntentManager.navToVideoPlayerActivity(mContext, item.getPictures().get(0).url, item.getPictures().get(0).converurl);
                    }else {
                        UserIntentManager.navToTrendPhoPrevierActivity(mContext, item.getPictures(), position,isself);
                    }
                }
            });

            // The selected state of the say-hello button shows whether a say-hello gift has
            // already been sent for this post's user.
            ImageView hiBtn = helper.getView(R.id.dcb_sayhellow);
            if (item.is_say_hello_gift() == 0) {
                hiBtn.setSelected(false);
            } else {
                hiBtn.setSelected(true);
            }
            // The analytics event is logged after sayHello is called, so it is recorded whether or
            // not the gift dialog goes on to succeed.
            hiBtn.setOnClickListener(v -> {
                if (!UserLoginHelper.isLogin(mContext)) return;
                if (ClickUtil.isFastClick()) return;
                sayHello(item, hiBtn);
                HashMap<String,String> map = UmengMobClickAgent.newHashMap("obj_id",item.getUserid());
                map.put("item_id",item.getUserid());
                UmengMobClickAgent.getInstance().OnEvent("dynamic_say_hello",map);
            });

            helper.getView(R.id.tv_to_chat).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Both the unread-list call and the chat screen get the post's user id. The
                    // cast requires the adapter's context to be an Activity.
                    if (!UserLoginHelper.isLogin(mContext)) return;
                    OtherUserInfoReqParam param=new OtherUserInfoReqParam();
                    param.userid=item.getUserid();
                    GetUnReadListTopUtils.getInstance().getUnReadTop(item.getUserid(),null);
                    ChatIntentManager.navToMiChatActivity((Activity) mContext, param);

                }
            });


            helper.getView(R.id.ll_share).setOnClickListener(v -> {

                // The share event is logged before the null check, so taps on posts with no share
                // data are still counted.
                HashMap<String,String> map = UmengMobClickAgent.newHashMap("obj_id",item.getUserid());
                map.put("item_id",item.getUserid());
                UmengMobClickAgent.getInstance().OnEvent("dynamic_share",map);

                if (item.getShare() == null) return;
                new BottomShareDialog(mContext,item.getShare()).show();
            });


        }

        /**
         * 打招呼
         * @param data
         */
        private void sayHello(TopicInfoBean.Data data, ImageView hiBtn) {
            // When no gift has been sent, this shows a confirmation dialog whose confirm sends a
            // say-hello gift with source "dynamic". On success it plays the gift animation and
            // marks the item and button as sent. When a gift has already been sent, it only shows
            // a toast. The AppCompatActivity casts require the adapter's context to be one.
            if (data != null) {
                if (data.is_say_hello_gift() == 0) {
                    MomoDialog momoDialog = new MomoDialog();
                    // 送礼物接口
                    momoDialog.setOnClickListener(() -> GiftsService.getInstance().giftSayHello(data.getUserid(), "dynamic",
                            new ReqCallback<SayHelloBean.DateBean>() {
                                @Override
                                public void onSuccess(SayHelloBean.DateBean bean) {
                                    GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) mContext).getSupportFragmentManager(),
                                            bean.gift_url, bean.say_msg, data.getUserid(), bean.gift_id, bean.gift_name);
                                    data.set_say_hello_gift(1);
                                    hiBtn.setSelected(true);
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    // Failure code 104 is passed with its message to
                                    // SendGiftUtil.analysisGiftData, falling back to the
                                    // application context if mContext is null. Any other code just
                                    // shows the message.
                                    if (code == 104) {
                                        if (mContext != null) {
                                            new SendGiftUtil().analysisGiftData(mContext, msg,2);
                                        } else {
                                            new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), msg,2);
                                        }
                                    } else {
                                        ToastUtil.showShortToastCenter(msg);
                                    }
                                }
                            }));
                    momoDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MomoDialog");
                } else {
                    // The pronoun depends on the user's own sex: SELF_SEX "2" gives "他" and any
                    // other value gives "她".
                    String userName = "";
                    if ("2".equals(AppConstants.SELF_SEX)) {
                        userName = "他";
                    }else {
                        userName = "她";
                    }
                    ToastUtil.showShortToastCenter("今天你已经搭讪过" + userName + "了哦");
                }
            }
        }


        /**
         * Asks for confirmation, then deletes the post on the server. position is the adapter
         * position captured when the sheet item was picked. If rows moved before the server
         * replied, a different row would be removed.
         */
        public void DeleteTrend(TopicInfoBean.Data data, int position) {
            AlertDialog dialog = new AlertDialog(mContext).builder();
            dialog.setMsg(MiChatApplication.getContext().getResources().getString(R.string.delete_status));
            dialog.setPositiveButton(MiChatApplication.getContext().getResources().getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserService userService = new UserService();
                    userService.deleteTrend(data.getId(), new ReqCallback<String>() {

                        @Override
                        public void onSuccess(String result) {

                            // The row is removed from the adapter's data only after the server
                            // confirms the delete, and then the whole list is redrawn.
                            remove(position);
                            notifyDataSetChanged();

                        }
                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            ToastUtil.showToast(mContext, errorMsg, 0).show();
                        }

                    });
                }
            });
            dialog.setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialog.setCancelable(false);
            dialog.show();
        }
        /**
         * 点赞，点踩
         *
         * @param followeeid 动态id
         * @param isNice     Y：点赞，N：点踩
         */
        private void evaluateTrends(String followeeid, String isNice, int praise_num) {
            // praise_num is passed in but not sent. Only the post id and the "Y" or "N" flag go to
            // the server, and on success nothing else changes.
            UserService userService = new UserService();
            userService.evaluationTrend(followeeid, isNice, new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {

                }
                @Override
                public void onFail(int errorCode, String errorMsg) {
                    ToastUtil.showToast(mContext, errorMsg, 0).show();
                }
            });
        }


        /**
         * On success this sets is_follow to 0 and rebinds the row, so the next action sheet shows
         * the follow label. On failure it shows a fixed failure message.
         */
        public void cancleFollowUser(TopicInfoBean.Data data, int position) {
            FriendshipService friendshipService = new FriendshipService();
            friendshipService.cancelFollowUser(data.getUserid(), new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.have_cancelled));
                    ProgressDialogUtils.closeProgressDialog();
                    data.set_follow(0);
                    notifyItemChanged(position);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    ToastUtil.showToast(mContext,
                            MiChatApplication.getContext().getResources().getString(R.string.unfollow_failed), 0).show();
                }
            });

        }

        /**
         * Shows a loading dialog that is closed in both callbacks. On success it sets is_follow to
         * 1 and rebinds the row, so the sheet then offers unfollow.
         */
        public void followUser(TopicInfoBean.Data data, int position) {
            ProgressDialogUtils.showProgressDialog2(mContext, MiChatApplication.getContext().getResources().getString(R.string.loading));
            FriendshipService friendshipService = new FriendshipService();
            friendshipService.followUser(data.getUserid(), new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.followed));
                    ProgressDialogUtils.closeProgressDialog();
                    data.set_follow(1);
                    notifyItemChanged(position);

                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    ProgressDialogUtils.closeProgressDialog();
                    ToastUtil.showToast(mContext, errorMsg, 0).show();
                }

            });

        }


        /**
         * 举报
         */
        public void AccusationUser(TopicInfoBean.Data data) {
            // The report dialog receives the post's user id, the fixed category "2" and the post
            // id. The cast requires the adapter's context to be a FragmentActivity.
            AccusationDialog accusationDialog = new AccusationDialog(data.getUserid(), "2",data.getId());
            accusationDialog.show(((FragmentActivity) mContext).getSupportFragmentManager());

        }

    }
    /**
     * Binds the comments under a PK topic: avatar (tap opens the profile), name, an optional
     * status in parentheses, time, and the comment text with emoticons.
     */
    static class TopicPKAdapter extends BaseQuickAdapter<TopicInfoBean.CommentsItem, BaseViewHolder> {
        public TopicPKAdapter() {
            super(R.layout.item_topic_pk_comment);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TopicInfoBean.CommentsItem item) {

            GlideUtils.loadImageView(mContext,item.getHeadpho(),helper.getView(R.id.iv_avatar));
            helper.getView(R.id.iv_avatar).setOnClickListener(v -> HomeIntentManager.navToOtherUserInfoActivity(mContext, item.getUserid()));
            helper.setText(R.id.tv_name,item.getNickname());
            TextView tvReason = helper.getView(R.id.tv_reason);
            if (TextUtils.isEmpty(item.getStatus())) {
                tvReason.setVisibility(View.GONE);
            } else {
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText("(" + item.getStatus() + ")");
            }
            helper.setText(R.id.tv_time,item.getCreate_time());
            // tv_comment must be an AlxUrlTextView, because setEmoticonsContent takes that type.
            setEmoticonsContent(helper.getView(R.id.tv_comment),item.getContent());
        }

        /**
         * 设置表情与内容，如果内容中包含链接，则只显示内容，不显示表情。
         * @param tv_content
         * @param content
         */
        private void setEmoticonsContent(AlxUrlTextView tv_content, String content) {
            // content must not be null, because contains is called on it directly.
            if (content.contains("<a href=")) {
                //如果内容中包含链接出现,则不识别表情。
                tv_content.setText(content);
            } else {
                QqEmoticonsUtil.spannableEmoticonFilter(tv_content, content);
            }
        }

    }
}
