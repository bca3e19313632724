/*
 * Shows love stories in a two-column staggered grid, paged from HallService.loveStoryList ten at a
 * time, with a header built from the first page's info, cover, description and counts.
 * Pull-to-refresh and the first load go through firstPageData, which resets pagenum to 1, and the
 * adapter's load-more goes through onLoadMore, which raises it. As the app bar collapses, its
 * offset fades in the title and status-bar views and switches the status bar to dark icons. Like
 * events from EventBus update a row in place, using their index as the adapter position, the same
 * position this screen sends as "index" when it opens a story.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.NewTopicApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.service.HallService;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.LoveStoryLikeBean;
import com.zallero.findmee.personal.entity.LoveStoryLikeNoticeBean;
import com.zallero.findmee.personal.entity.LoveStoryListBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 甜蜜恋爱故事墙
 */
public class LoveStoryActivity extends MichatBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_layout)
    View title_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.statusbar_view)
    View statusView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.fragment_trends_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_publish_love_story)
    ImageView ivPublishLoveStory;
    @BindView(R.id.iv_love_story_bg)
    ImageView ivLoveStoryBg;
    @BindView(R.id.tv_love_story_des)
    TextView tvLoveStoryDes;
    @BindView(R.id.ll_heard)
    LinearLayout llHeard;
    @BindView(R.id.iv_heard_icon)
    ImageView ivHeardIcon;
    @BindView(R.id.tv_heard_count)
    TextView tvHeardCount;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.iv_my_love_story)
    ImageView ivMyLoveStory;

    private String userId;
    private boolean isShowTitle;
    private LoveStoryAdapter adapter;
    /**
     * One-based page number of the last requested page; firstPageData resets it to 1 and
     * onLoadMore raises it.
     */
    private int pagenum = 1;
    private UserService service = UserService.getInstance();
    /**
     * The adapter is built on this same list, and firstPageData clears and refills it on each
     * refresh.
     */
    private List<LoveStoryListBean.Data> list;
    private String title = "";

    @Override
    protected void initView() {
        super.initView();

        // Layout flags let the content draw under the status bar, which is why the title layout
        // and statusView are sized by hand with the status bar height below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 内容延伸到状态栏下方
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        int statusHeight = DimenUtil.getStatusBarHeight(this);

        // Pushes the title layout below the status bar, and gives statusView the status bar's
        // height so that it can act as the bar's background when it fades in.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.topMargin = statusHeight;
        title_layout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = statusHeight;
        statusView.setLayoutParams(params);

        mRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown at once for the first load; onSuccess and onFail in firstPageData
        // turn it off.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));
        list = new ArrayList<>();
        adapter = new LoveStoryAdapter(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, LoveStoryDetailActivity.class);
            // this.adapter is used because the lambda's own adapter parameter hides the field.
            // Image width and height are set on the item only after convert's bitmap load
            // finishes, so a quick tap can send whatever values the item held before.
            LoveStoryListBean.Data data = (LoveStoryListBean.Data) this.adapter.getData().get(position);
            intent.putExtra("user_id", data.getL_userid());
            intent.putExtra("id", data.getId());
            intent.putExtra("image_width", data.getImageWidth());
            intent.putExtra("image_height", data.getImageHeight());
            intent.putExtra("index", position);
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);

        // Two spans. The decoration below gives each item a 12dp top gap and chooses side gaps by
        // position parity.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        int offset = DimenUtil.dp2px(MiChatApplication.getContext(), 2.5f);// 设置Item 横向间距
        int offset2 = DimenUtil.dp2px(MiChatApplication.getContext(), 5f); // 设置Item 横向间距
        int offset3 = DimenUtil.dp2px(MiChatApplication.getContext(), 12f); // 设置Item 顶部间距

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions are treated as the left column and get 5dp on the left and 2.5dp
                // on the right, and odd positions get the reverse. Outer edges then get 5dp, and
                // the gap between columns is 2.5 + 2.5 = 5dp.
                int position = parent.getChildAdapterPosition(view);
                outRect.top = offset3;
                if (position % 2 == 0) {
                    outRect.left = offset2;
                    outRect.right = offset;
                } else {
                    outRect.left = offset;
                    outRect.right = offset2;
                }
            }
        });

        // The first page is requested before the load-more listener is set; onLoadMore then
        // continues from page 2.
        firstPageData();
        adapter.setOnLoadMoreListener(() -> onLoadMore(), recyclerView);

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout appBarLayout, int verticalOffset) -> {
            // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
            // collapses, so percent runs from 0 down towards -1. For example, -150 on a 300px bar
            // gives -0.5, which passes the -0.4 check and switches to dark status-bar icons and
            // the dark back icon.
            float percent = (float) verticalOffset / (float) appBarLayout.getHeight();
            Log.d("TAG", "initView: " + percent);
            if (percent < -0.4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
//                    修改状态栏字体为深色
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                backIv.setImageResource(R.mipmap.home_search_back_icon);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                backIv.setImageResource(R.mipmap.back_white);
            }

            // Flips the sign and doubles the value, so an offset fraction of -0.3 becomes 0.6. The
            // alpha is applied only above 0.2, that is, once the bar has collapsed more than 10%;
            // below that, both views are fully hidden.
            if (percent < 0)
                percent *= -2;

            if (percent > 0.2f) {
                statusView.setAlpha(percent);
                titleView.setAlpha(percent);
            } else {
                titleView.setAlpha(0);
                statusView.setAlpha(0);
            }

            // After doubling, 1.8 matches 90% collapse, so this is true until the bar is almost
            // fully collapsed.
            isShowTitle = percent < 1.8f;
        });

        ivPublishLoveStory.setOnClickListener(v -> {
            // When isLogin returns false, the tap does nothing else here.
            if (!UserLoginHelper.isLogin(this)) {
                return;
            }
            Intent intent = new Intent(this, WebActivity.class);
            Bundle bundle = new Bundle();
            // The web page to open is passed under the "URI" key and built for the current
            // MiChatApplication.HOST.
            bundle.putString("URI", NewTopicApi.getInstance().LOVE_STORY(MiChatApplication.HOST));
            intent.putExtras(bundle);
            startActivity(intent);
        });

        backIv.setOnClickListener(v -> finish());

        ivMyLoveStory.setOnClickListener(v -> {
            startActivity(new Intent(this, LoveStoryMyActivity.class));
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The check stops a second initData from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus no longer holds this activity once
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_love_story;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Runs on the main thread. The notice's index is used directly as a position in the adapter's
     * data. A like value that is not a number, or an index outside the list, throws, and the catch
     * below only logs it, leaving the row unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(LoveStoryLikeNoticeBean bean) {
        try {
            if (!TextUtils.isEmpty(bean.getLike()))
                adapter.getData().get(bean.getIndex()).setLike(Integer.parseInt(bean.getLike()));
            if (!TextUtils.isEmpty(bean.getGood()))
                adapter.getData().get(bean.getIndex()).setComments(bean.getGood());
            // Rebinds just the changed row so convert shows the new count and heart state.
            adapter.notifyItemChanged(bean.getIndex());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        firstPageData();
    }

    private void firstPageData() {
        // A refresh always starts again from page 1, so a later onLoadMore asks for page 2
        // whatever had been loaded before.
        pagenum = 1;
        new HallService().loveStoryList(pagenum, 10, new ReqCallback<LoveStoryListBean>() {
            @Override
            public void onSuccess(LoveStoryListBean bean) {
                // The spinner is stopped before the finishing check so it does not stay on if the
                // activity is on its way out.
                if (mRefreshLayout.isRefreshing()) mRefreshLayout.setRefreshing(false);
                if (LifeCycleUtil.isFinishing(LoveStoryActivity.this)) return;
                // A non-empty first page replaces every row. An empty one keeps the old rows and
                // tells the adapter there is nothing more to load.
                if (bean.getData().size() != 0) {
                    list.clear();
                    list.addAll(bean.getData());
                    adapter.replaceData(list);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                LoveStoryListBean.Info info = bean.getInfo();
                GlideUtils.loadImageView(LoveStoryActivity.this, info.getCover(), ivLoveStoryBg);
                tvLoveStoryDes.setText(info.getContent());
                // The header shows the story wall's total wishes and likes, separated by two tabs.
                tvHeardCount.setText(bean.getComments() + "祝福\t\t" + bean.getLike() + "点赞");
                ivHeardIcon.setSelected(bean.getLike() == 1);
            }

            @Override
            public void onFail(int code, String msg) {
                if (mRefreshLayout.isRefreshing()) mRefreshLayout.setRefreshing(false);
                if (LifeCycleUtil.isFinishing(LoveStoryActivity.this)) return;
                showShortToast(MiChatApplication.getContext().getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * The page number is raised before the request and lowered again on failure, so a retry asks
     * for the same page.
     */
    public void onLoadMore() {
        pagenum++;
        new HallService().loveStoryList(pagenum, 10, new ReqCallback<LoveStoryListBean>() {
            @Override
            public void onSuccess(LoveStoryListBean bean) {
                if (LifeCycleUtil.isFinishing(LoveStoryActivity.this)) return;
                if (bean.getData().size() != 0) {
                    // Each non-empty page is appended after the rows already shown; an empty page
                    // ends paging until the next refresh.
                    adapter.addData(bean.getData());
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                pagenum--;
                if (LifeCycleUtil.isFinishing(LoveStoryActivity.this)) return;
                adapter.loadMoreFail();
            }
        });
    }

    /**
     * Binds one story per grid cell from item_love_story_list: cover, text, both avatars and
     * names, the coloured wish and like counts, and a heart that sends a like request.
     */
    public static class LoveStoryAdapter extends BaseQuickAdapter<LoveStoryListBean.Data, BaseViewHolder> {

        public LoveStoryAdapter(List<LoveStoryListBean.Data> data) {
            super(R.layout.item_love_story_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final LoveStoryListBean.Data item) {

            // A second, bitmap-only load of the same cover records its pixel size on the item, and
            // the grid's click handler passes that size on as image_width and image_height. The
            // visible image is loaded separately below.
            GlideInstance.with(mContext).asBitmap()
                    .load(item.getCover()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    item.setImageWidth(width);
                    item.setImageHeight(height);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            GlideUtils.loadImageView(mContext, item.getCover(), helper.getView(R.id.iv_pic));
            TextView textView = helper.getView(R.id.tv_content);
            textView.setText(item.getContent());
            GlideUtils.loadImageView(mContext, item.getL_headpho(), helper.getView(R.id.iv_avatar_left));
            GlideUtils.loadImageView(mContext, item.getR_headpho(), helper.getView(R.id.iv_avatar_right));
            helper.setText(R.id.tv_name_man, item.getL_nickname());
            helper.setText(R.id.tv_name_lady, item.getR_nickname());
            ImageView view = helper.getView(R.id.iv_heard);
            // Only the numbers are wrapped in the coloured font tag, so the count shows in pink
            // before the plain label.
            String wish = "<a>" + "<font color='#FF1A5B'>" + item.getComments() + "</font></a>祝福";
            String like = "<a>" + "<font color='#FF1A5B'>" + item.getLike() + "</font></a>点赞";
            // From Android N, fromHtml takes a mode flag; older versions use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                helper.setText(R.id.tv_wish, Html.fromHtml(wish, Html.FROM_HTML_MODE_COMPACT));
                helper.setText(R.id.tv_like, Html.fromHtml(like, Html.FROM_HTML_MODE_COMPACT));
            } else {
                helper.setText(R.id.tv_wish, Html.fromHtml(wish));
                helper.setText(R.id.tv_like, Html.fromHtml(like));

            }
            view.setSelected(item.getLike() == 1);
            // The heart's selection is toggled only on a successful request; the item takes the
            // server's count, as the detail page's notice does, for the row's next binding.
            view.setOnClickListener(v -> {
                if (!UserLoginHelper.isLogin(mContext)) {
                    return;
                }
                new HallService().loveStoryLike(item.getId(), new ReqCallback<LoveStoryLikeBean>() {
                    @Override
                    public void onSuccess(LoveStoryLikeBean loveStoryLikeBean) {
                        v.setSelected(!v.isSelected());
                        item.setLike(loveStoryLikeBean.getCount());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the heart keeps its old state, and the message returned with
                        // the failure is shown as a toast.
                        ToastUtil.showShortToastCenter(msg);

                    }
                });
            });
        }
    }
}
