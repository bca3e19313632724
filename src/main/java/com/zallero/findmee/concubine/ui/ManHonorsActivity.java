/*
 * Shows a user's harem ranks as a vertical list of medals, each with a horizontal row of the users
 * holding that rank, plus a horizontal cold-palace list. The user id comes from the "userid"
 * extra, and getBarTitle compares it with AppConstants.SELF_ID to set isSelf. initView and both
 * adapters then read isSelf, so the title has to be built before initView runs. initData creates
 * the medal adapter over an empty list, then fills it from UserService and fills the cold list
 * from HomeService, both asynchronously. On one's own page, each medal's user list gets a
 * placeholder at position 0 that opens ConcubinageActivity, and onRestart reloads everything.
 */
package com.zallero.findmee.concubine.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.ColdRecyclerAdapter;
import com.zallero.findmee.home.entity.ColdBean;
import com.zallero.findmee.home.entity.ManHonorsBean;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.home.ui.activity.ColdPalaceActivity;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class ManHonorsActivity extends MichatBaseActivity implements View.OnClickListener {


    private LinearLayout intentcold;
    private RecyclerView my_coldlist;
    private ManHonorsHolder mAdapter;
    private List<ManHonorsBean.DataBean.MedalBean> mMedalBeanList;
    private String mUserId;
    private boolean isSelf;
    private TextView honors_text;
    private LinearLayout honors_lin;
    /**
     * Rank images indexed by medal position; only the first seven medals get one, matching mNames.
     */
    private int[] mImages = new int[]{
            R.drawable.concubinage_huanghou,
            R.drawable.concubinage_guifei,
            R.drawable.concubinage_fei,
            R.drawable.concubinage_ping,
            R.drawable.concubinage_guiren,
            R.drawable.concubinage_changzai,
            R.drawable.concubinage_daying
    };
    /**
     * Rank names at the same indexes as mImages, used as the placeholder's medal name on one's own
     * page.
     */
    private String[] mNames = new String[]{
            "皇后", "贵妃", "妃", "嫔", "贵人", "常在", "答应"
    };

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        mUserId = getIntent().getStringExtra("userid");
    }

    @Override
    protected String getBarTitle() {
        // Sets isSelf as a side effect of building the title; initView and both adapters depend on
        // it.
        if (AppConstants.SELF_ID.equals(mUserId)) {
            isSelf = true;
            return "我的后宫";
        } else {
            isSelf = false;
            return "TA的后宫";
        }
    }

    @Override
    protected void initView() {
        intentcold = findViewById(R.id.intentcold);

        intentcold.setOnClickListener(this);


        my_coldlist = findViewById(R.id.my_coldlist);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        my_coldlist.setLayoutManager(linearLayoutManager1);
        honors_text = findViewById(R.id.honors_text);
        honors_lin = findViewById(R.id.honors_lin);


        // The honors text and row are shown only on one's own page.
        if (isSelf) {
            honors_text.setVisibility(View.VISIBLE);
            honors_lin.setVisibility(View.VISIBLE);
        } else {
            honors_text.setVisibility(View.GONE);
            honors_lin.setVisibility(View.GONE);
        }


        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);

    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter starts over an empty list, so the screen renders before the request returns.
        RecyclerView recyclerView = findViewById(R.id.man_honors_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMedalBeanList = new ArrayList<>();
        mAdapter = new ManHonorsHolder(mMedalBeanList);
        recyclerView.setAdapter(mAdapter);

        UserService service = new UserService();
        service.getManHonors(mUserId, new ReqCallback<ManHonorsBean>() {
            @Override
            public void onSuccess(ManHonorsBean manHonorsBean) {
                // Each medal gets mImages[i] by position, so medal 0 takes the first image; with
                // isSelf, a placeholder UserListBean carrying only mNames[i] is inserted at index
                // 0 of that medal's user list.
                for (int i = 0; i < manHonorsBean.getData().getMedal().size(); i++) {
                    if (i >= mImages.length) {
                        return;
                    }
                    manHonorsBean.getData().getMedal().get(i).setImage(mImages[i]);
                    if (isSelf) {
                        ManHonorsBean.DataBean.MedalBean.UserListBean userListBean = new ManHonorsBean.DataBean.MedalBean.UserListBean();
                        userListBean.setMedal_name(mNames[i]);
                        manHonorsBean.getData().getMedal().get(i).getUserList().add(0, userListBean);
                    }
                }
                // replaceData swaps in the response's list, which already contains the
                // placeholders added above.
                mMedalBeanList = manHonorsBean.getData().getMedal();
                mAdapter.replaceData(mMedalBeanList);
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserSession.getUserid().equals(mUserId);
            }
        });


        HomeService homeService = new HomeService();
        // Each success builds a fresh ColdRecyclerAdapter for the cold-palace row, while a failure
        // leaves the row as it was.
        homeService.getcold(new ReqCallback<ColdBean>() {
            @Override
            public void onSuccess(ColdBean coldBean) {
                List<ColdBean.DataBean.cold_palace_list> cold_palace_list = coldBean.getData().getCold_palace_list();
                ColdRecyclerAdapter coldRecyclerAdapter = new ColdRecyclerAdapter(ManHonorsActivity.this, cold_palace_list);
                my_coldlist.setAdapter(coldRecyclerAdapter);

            }

            @Override
            public void onFail(int i, String s) {

            }
        });


    }


    /**
     * 后宫适配器
     */
    class ManHonorsHolder extends BaseQuickAdapter<ManHonorsBean.DataBean.MedalBean, BaseViewHolder> {

        public ManHonorsHolder(List<ManHonorsBean.DataBean.MedalBean> data) {
            super(R.layout.item_man_honors_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManHonorsBean.DataBean.MedalBean item) {
            ImageView background = helper.getView(R.id.item_man_honors_image_bg);
            TextView noPerson = helper.getView(R.id.item_man_honors_text);
            TextView choiceText = helper.getView(R.id.item_man_honors_item_text);
            choiceText.setText("挑选自己的" + item.getMedal_name() + "吧");
            noPerson.setText(item.getMedal_name() + "暂时空缺");
            // The thresholds differ by one because one's own lists always start with the
            // placeholder: an own list of size 1 has no real holder, so the pick prompt shows, and
            // size 3 hides both texts; on others' pages, size 0 shows the vacancy text.
            if (isSelf) {
                if (item.getUserList().size() > 1) {
                    noPerson.setVisibility(View.GONE);
                    choiceText.setVisibility(View.GONE);
                } else {
                    choiceText.setVisibility(View.VISIBLE);
                    noPerson.setVisibility(View.GONE);
                }


            } else {
                if (item.getUserList().size() > 0) {
                    noPerson.setVisibility(View.GONE);
                    choiceText.setVisibility(View.GONE);
                } else {
                    noPerson.setVisibility(View.VISIBLE);
                    choiceText.setVisibility(View.GONE);
                }

            }

            // item.getImage() is the resource id assigned from mImages in onSuccess.
            Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(item.getImage());
            background.setImageDrawable(drawable);


            RecyclerView recyclerView = helper.getView(R.id.item_man_honors_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManHonorsActivity.this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // A new layout manager and a new PersonHolder are built on every bind, each over that
            // medal's own user list.
            PersonHolder holder = new PersonHolder(item.getUserList());
            holder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps do nothing on other users' pages; on one's own page, position 0 is the
                    // placeholder and opens ConcubinageActivity, and any other position opens that
                    // holder's profile by user_id.
                    if (isSelf) {
                        if (position == 0) {
                            startActivity(new Intent(ManHonorsActivity.this, ConcubinageActivity.class));
                        } else {
                            HomeIntentManager.navToOtherUserInfoActivity(ManHonorsActivity.this,
                                    ((ManHonorsBean.DataBean.MedalBean.UserListBean) adapter.getData().get(position)).getUser_id());
                        }
                    }

                }
            });
            recyclerView.setAdapter(holder);


            TextView name = helper.getView(R.id.item_man_honors_name);
            name.setText(item.getMedal_name());
        }

    }


    @Override
    public void onClick(View view) {
        // Only the cold-palace entry is handled, and it opens ColdPalaceActivity.
        switch (view.getId()) {
            case R.id.intentcold:
                startActivity(new Intent(ManHonorsActivity.this, ColdPalaceActivity.class));
                break;

        }
    }

    /**
     * 个人适配器
     */
    class PersonHolder extends BaseQuickAdapter<ManHonorsBean.DataBean.MedalBean.UserListBean, BaseViewHolder> {


        public PersonHolder(List<ManHonorsBean.DataBean.MedalBean.UserListBean> data) {
            super(R.layout.item_man_honors_details_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManHonorsBean.DataBean.MedalBean.UserListBean item) {
            ImageView image = helper.getView(R.id.item_man_honors_image);
            TextView name = helper.getView(R.id.item_man_honors_name);
            // A 3dp inset for real avatars; the placeholder icon gets none.
            int padding = DimenUtil.dp2px(ManHonorsActivity.this, 3);


            // On one's own page position 0 is the placeholder, showing "选" plus the rank name.
            // Other users' pages have no placeholder, so position 0 there is a real user.
            if (isSelf && helper.getAdapterPosition()==0){
                name.setText("选"+item.getMedal_name());
            }else {
                name.setText(item.getNickname());
            }

            if (isSelf && helper.getAdapterPosition() == 0) {
                Drawable drawable = MiChatApplication.getContext().getResources().getDrawable(R.drawable.concubinage_add);
                image.setImageDrawable(drawable);
                name.setVisibility(View.VISIBLE);
                image.setPadding(0, 0, 0, 0);
            } else {
                // Real holders load their avatar from item.getImg() through Glide.
                GlideLoadUtil.getInstance().glideLoadNoDefaultActivity(ManHonorsActivity.this, item.getImg(), image);
                name.setVisibility(View.VISIBLE);
                image.setPadding(padding, padding, padding, padding);
            }

        }

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Running initData again creates new adapters and repeats both requests, so changes made
        // while away, such as in ConcubinageActivity, appear after returning.
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_man_honors;
    }
}
