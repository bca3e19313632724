/*
 * Lists gifts as pages of ChooseGiftGridFragment in a ViewPager and offers a name search over
 * every loaded gift. When a grid reports a pick through SendMessageValue, it opens
 * ChooseGiftCountDialog with the userid, immode and timetype from the launching intent. initView
 * sends those extras, plus giftmode, fromuserid and sendGifType, to getGiftsListByMode2. A success
 * hides the error view, shows the balance and builds the pages; a failure shows the error view.
 */
package com.zallero.findmee.home.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.tablayout.SlidingTabLayout;
import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.findmee.home.ui.fragment.ChooseGiftGridFragment;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.utils.LifeCycleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物商城：按分类列出礼物，选中后选择数量送给 userid
 */
public class GiftShopActivity extends MichatBaseActivity implements ChooseGiftGridFragment.CallBackValue {

    SlidingTabLayout slidingTabLayout;
    TextView tvMoney;
    RoundButton rbPay;
    RelativeLayout llMoneyinfo;
    ViewPager vpGiftshop;
    LinearLayout llError;
    EditText etSearch;
    LinearLayout llSearch;
    ImageView ivSearch;
    EasyRecyclerView searchRectcleview;

    /**
     * These three are read once in initView and reused each time a gift is picked.
     */
    private String userid;
    private String immode;
    private String timetype;
    /**
     * Flat union of every received page in page order. The search reads it but never changes it.
     */
    private final List<GiftsListsInfo.GiftBean> allGifts = new ArrayList<>();

    @Override
    protected String getBarTitle() {
        return "礼物商城";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_giftshop;
    }

    @Override
    protected void initView() {
        userid = getIntent().getStringExtra("userid");
        immode = getIntent().getStringExtra("immode");
        timetype = getIntent().getStringExtra("timetype");
        GiftsService.getInstance().getGiftsListByMode2(timetype, getIntent().getStringExtra("giftmode"), userid,
                getIntent().getStringExtra("fromuserid"), getIntent().getStringExtra("sendGifType"), new ReqCallback<GiftsListsInfo>() {
                    @Override
                    public void onSuccess(GiftsListsInfo info) {
                        if (LifeCycleUtil.isFinishing(GiftShopActivity.this)) return;
                        llError.setVisibility(View.GONE);
                        tvMoney.setText(info.money);
                        List<List<GiftsListsInfo.GiftBean>> pages = new ArrayList<>();
                        // The grouped allgifts wins, and each map value becomes one page in the
                        // map's iteration order. Only when allgifts is null or empty does the flat
                        // GiftsLists become a single page. If both are missing, no pages are built
                        // and the pager gets an empty adapter.
                        if (info.allgifts != null && !info.allgifts.isEmpty()) {
                            pages.addAll(info.allgifts.values());
                        } else if (info.GiftsLists != null) {
                            pages.add(info.GiftsLists);
                        }
                        for (List<GiftsListsInfo.GiftBean> page : pages) allGifts.addAll(page);
                        showPages(pages);
                    }

                    @Override
                    public void onFail(int errno, String msg) {
                        if (LifeCycleUtil.isFinishing(GiftShopActivity.this)) return;
                        llError.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Each call replaces the pager adapter with fresh fragments, one per page, and each fragment
     * gets its own copy of its page list.
     */
    private void showPages(List<List<GiftsListsInfo.GiftBean>> pages) {
        List<Fragment> fragments = new ArrayList<>();
        for (List<GiftsListsInfo.GiftBean> page : pages) {
            fragments.add(ChooseGiftGridFragment.newInstance(new ArrayList<>(page)));
        }
        vpGiftshop.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rb_pay) {
            UserIntentManager.navToPayMoneyActivity(this);
        } else if (view.getId() == R.id.iv_search) {
            String key = etSearch.getText().toString().trim();
            // The first tap on the search icon only reveals the search row, and a tap with a blank
            // key only keeps it shown. A search runs only once the row is visible and the trimmed
            // key is not empty.
            if (llSearch.getVisibility() != View.VISIBLE || TextUtils.isEmpty(key)) {
                llSearch.setVisibility(View.VISIBLE);
                return;
            }
            // 按名称搜索礼物，结果单独成一页
            List<GiftsListsInfo.GiftBean> found = new ArrayList<>();
            // Matching is a case-sensitive substring test on the name: for key "rose", "red rose"
            // matches but "Rose" does not. Gifts with a null name are skipped, and no matches
            // still yields one empty page.
            for (GiftsListsInfo.GiftBean gift : allGifts) {
                if (gift.name != null && gift.name.contains(key)) found.add(gift);
            }
            List<List<GiftsListsInfo.GiftBean>> pages = new ArrayList<>();
            pages.add(found);
            showPages(pages);
        }
    }

    @Override
    public void SendMessageValue(GiftsListsInfo.GiftBean giftBean) {
        new ChooseGiftCountDialog(this, giftBean, userid, immode, timetype).show(getSupportFragmentManager(), "ChooseGiftCountDialog");
    }
}
