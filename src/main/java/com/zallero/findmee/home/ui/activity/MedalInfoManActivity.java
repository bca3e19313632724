/*
 * Shows a user's medals as a grid grouped by medal series, under a collapsing app bar whose title
 * changes as you scroll. initData reads the user id and getData fetches the medals through
 * UserService. The callback sets the page title and earned count, then setData flattens the series
 * into the shared list behind MedalInfoManAdapter. Both the span lookup and the item decoration
 * use the adapter's view type: 1 is a series header, 2 is a separator and 3 is a medal. The app
 * bar offset listener sets isShowTitle, and setTitle reads it to choose between the page title and
 * the current series name.
 */
package com.zallero.findmee.home.ui.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.adapter.MedalInfoManAdapter;
import com.zallero.findmee.home.entity.MedalInfoManBean;
import com.zallero.findmee.home.entity.MedalInfoMultiManBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MedalInfoManActivity extends MichatBaseActivity {

    private UserService service = UserService.getInstance();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Flat adapter backing list of headers, separators and medals, filled in place by setData;
     * setTitle also reads series names from it.
     */
    private List<MedalInfoMultiManBean> list;
    private MedalInfoManAdapter adapter;
    @BindView(R.id.title_layout)
    View title_layout;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.statusbar_view)
    View statusView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * Page title built from the loaded user info; it stays empty until the first successful load.
     */
    private String title = "";
    @BindView(R.id.tv_cup_num)
    TextView cupNumTv;


    /**
     * Written only by the app bar offset listener; when false, setTitle may replace the page title
     * with a series name.
     */
    private boolean isShowTitle;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_medal_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // The content is laid out under a transparent status bar with dark icons, so the title bar
        // and status spacer are sized by hand below.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //android6.0以后可以对状态栏文字颜色和图标进行修改
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        //获取状态栏的高度
        int statusHeight = DimenUtil.getStatusBarHeight(this);

        //给出距离statusView 的边距
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) title_layout.getLayoutParams();
        // Pushes the title row down by the status bar height so it does not sit under the system
        // icons.
        layoutParams.topMargin = statusHeight;
        title_layout.setLayoutParams(layoutParams);

        //给状态栏的高度
        ViewGroup.LayoutParams layoutParams2 = statusView.getLayoutParams();
        // The spacer view is exactly as tall as the status bar, so fading its alpha tints only
        // that strip.
        layoutParams2.height = statusHeight;
        statusView.setLayoutParams(layoutParams2);

        // The adapter holds this same list instance, which is why setData can refill it and just
        // notify.
        list = new ArrayList<>();
        adapter = new MedalInfoManAdapter(list);
        recyclerView.setAdapter(adapter);
        // Three columns: each medal takes one cell, while headers and separators span all three,
        // so a full row holds three medals.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // section headers (1) and separators (2) take the full row
                if (adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == 2)
                    return 3;
                else
                    return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // Spacing per view type: medals 20dp above, headers 12dp above, separators 30dp above and
        // 22dp on each side.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int type = adapter.getItemViewType(position);
                switch (type) {
                    case 3:
                        outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 20);
                        break;
                    case 1:
                        outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 12);
                        break;
                    case 2:
                        outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 30);
                        outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 22);
                        outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 22);
                        break;
                    default:
                }
                // Extra bottom space on the very last item, whatever its type.
                if (adapter.getItemCount() - 1 == position)
                    outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 50);
            }
        });


        // verticalOffset is 0 when the bar is fully expanded and negative while it collapses, so
        // the scale starts at 0 and grows as you scroll.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {

            // Example: height 600 and offset -300 give -0.5, which doubles to 1.0 and sets both
            // alphas to 1.0; offset -60 gives 0.2, which is not above 0.2, so both views stay
            // transparent.
            float scale = (float) verticalOffset / appBarLayout.getHeight();
            if (scale < 0) {
                scale = (scale * (-2));
            }
            if (scale > 0.2f) {
                statusView.setAlpha(scale);
                titleView.setAlpha(scale);
            } else {
                titleView.setAlpha(0);
                statusView.setAlpha(0);
            }

            // Example: with height 600, offset -570 gives a scale of 1.9, so isShowTitle becomes
            // false and the visible series name replaces the page title.
            isShowTitle = scale < 1.8f;

            if (isShowTitle)
                title_tv.setText(title);
            else
                setTitle();
        });

        // Each scroll of the grid updates the series title; setTitle leaves the text alone while
        // isShowTitle is true.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTitle();
            }
        });

        // A tapped medal's URL is handed to PaseJsonData.parseWebViewTag along with this activity.
        adapter.setOnClickListener(bean -> {
            PaseJsonData.parseWebViewTag(bean.getUrl(), MedalInfoManActivity.this);
        });
    }


    /**
     * Shows the name of the series near the top of the grid, but only while the app bar is far
     * enough collapsed (isShowTitle false).
     */
    private void setTitle() {
        try {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();
            if (position < list.size() && !isShowTitle ) {
                // Looks two items ahead of the first visible one when that index is inside the
                // list, and otherwise uses the first visible item itself.
                if (position + 2 < list.size())
                    title_tv.setText(list.get(position + 2).itemTitle);
                else
                    title_tv.setText(list.get(position).itemTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here falls back to the page title.
            title_tv.setText(title);
        }
    }


    private String userId;

    @Override
    protected void initData() {
        super.initData();
        // The user id comes from the "userId" intent extra and is sent to the medal request.
        userId = getIntent().getStringExtra("userId");
        getData();
    }


    /**
     * Shows a loading dialog, then fills in the title, the earned count and the grid. It relies on
     * list and adapter having been created in initView.
     */
    private void getData() {
        ProgressDialogUtils.showProgressDialog2(this, getResourceString(R.string.loading));
        service.getManMedals(userId, new ReqCallback<MedalInfoManBean>() {
            @Override
            public void onSuccess(MedalInfoManBean result) {
                // If the activity is already finishing, the result is dropped without touching any
                // views.
                if (LifeCycleUtil.isFinishing(MedalInfoManActivity.this))
                    return;
                ProgressDialogUtils.closeProgressDialog();
                MedalInfoManBean.DataBean.UserInfoBean bean = result.getData().getUser_info();
                // The title reads "my medals" when the user id matches the logged-in user's
                // AppConstants.SELF_ID, and otherwise puts the nickname before the medals suffix.
                if (AppConstants.SELF_ID.equals(bean.getUser_id())) {
                    title = "我的勋章";
                } else {
                    title = bean.getNickname() + "的勋章";
                }
                title_tv.setText(title);
                String lastText = "已获得：" + bean.getHave_total_num() + "枚勋章";
                cupNumTv.setText(lastText);
                setData(result.getData().getMedal());
            }

            @Override
            public void onFail(int code, String error) {
                if (LifeCycleUtil.isFinishing(MedalInfoManActivity.this))
                    return;
                ProgressDialogUtils.closeProgressDialog();
                ToastUtil.showShortToastCenter(error);
            }
        });
    }

    /**
     * Flattens the series into list. Example: series A with 2 medals and series B with 1 medal
     * give [header A, medal, medal, separator B, header B, medal]. Every entry carries its series
     * name so setTitle can read it from any position.
     */
    private void setData(List<MedalInfoManBean.DataBean.MedalBean> medalBeanList) {
        // A null or empty result leaves the current list and grid unchanged.
        if (medalBeanList != null && medalBeanList.size() != 0) {
            list.clear();
            for (MedalInfoManBean.DataBean.MedalBean medalBean : medalBeanList) {
                String title = medalBean.getName();
                // A separator comes before every series except the first one.
                if (list.size() > 0) {
                    MedalInfoMultiManBean bean1 = new MedalInfoMultiManBean(2);
                    bean1.itemTitle = title;
                    list.add(bean1);
                }
                MedalInfoMultiManBean bean2 = new MedalInfoMultiManBean(1);
                bean2.itemTitle = title;
                // The earned and total counts are stored as strings on the header entry.
                bean2.have_total  = String.valueOf(medalBean.getHave_total());
                bean2.medal_total = String.valueOf(medalBean.getMedal_total());
                list.add(bean2);

                for (MedalInfoManBean.DataBean.MedalBean.ListBean bean3 : medalBean.getList()) {
                    MedalInfoMultiManBean bean = new MedalInfoMultiManBean(3);
                    bean.medalBean = bean3;
                    bean.itemTitle = title;
                    list.add(bean);
                }
            }
            // One full refresh after the rebuild, since the list is cleared and refilled in place.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Wired to the back icon by the generated view binding.
     */
    @OnClick(R.id.back_iv)
    public void OnBack() {
        onBackPressed();
    }

}
