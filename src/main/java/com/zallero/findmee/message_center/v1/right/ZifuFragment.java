/*
 * Friend-list screen with four ViewPager pages, tied by list index to radioButton2 through
 * radioButton5. A page listener and a checked-change listener keep the pager and the buttons in
 * step. initView registers on EventBus and requests contacts. The result comes back over the bus
 * to OnEvent(ContactBean), which shows or hides the fifth button, and a sticky RedPointBean sets
 * or clears a red dot on the second button. onDestroyView ends the registration.
 */
package com.zallero.findmee.message_center.v1.right;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.MZBannerView;
import com.zallero.findmee.home.entity.RedPointBean;
import com.zallero.findmee.home.ui.fragment.FollowListRecommendFragment;
import com.zallero.findmee.home.ui.fragment.FriendListFragment;
import com.zallero.findmee.personal.entity.ContactBean;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZifuFragment extends MichatBaseFragment {


    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioButton radioButton3;
    RadioButton radioButton4;
    RadioButton radioButton5;

    RadioGroup radioGroup;
    ViewPager viewPager;

    /**
     * Index i here is pager page i: radioButton2 is page 0 and radioButton5 is page 3.
     * radioButton1 is not included, so it moves no page.
     */
    private List<RadioButton> buttonList;
    Unbinder unbinder;

    @Override
    protected int getContentView() {
        return R.layout.fragment_zifu;
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        buttonList = new ArrayList<>();
        buttonList.add(radioButton2);
        buttonList.add(radioButton3);
        buttonList.add(radioButton4);
        buttonList.add(radioButton5);

        // The contact tab stays hidden until a non-empty contact result arrives.
        radioButton5.setVisibility(View.GONE);

        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only the button at the page's index is checked here, and the group is relied on
                // to clear the rest; colors are set here for every button.
                for (int i = 0; i < buttonList.size(); i++) {
                    if (i == position) {
                        buttonList.get(i).setChecked(true);
                        buttonList.get(i).setTextColor(0xff6236ff);
                    } else {
                        buttonList.get(i).setTextColor(0xff9a9a9a);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // checkedId is looked up in buttonList, and only a button that is now checked moves
            // the pager to its index.
            for (int i = 0; i < buttonList.size(); i++) {
                final RadioButton radioButton = buttonList.get(i);
                if (radioButton.getId() == checkedId) {
                    if (radioButton.isChecked()) {
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        });
        radioButton2.setChecked(true);
        FriendshipService service = new FriendshipService();
        // The result is posted on EventBus, so OnEvent(ContactBean) applies it on the main thread
        // after its attach check; the registration above makes that delivery possible. A failure
        // shows the server message as a toast.
        service.contact("", "search", new ReqCallback<ContactBean>() {
            @Override
            public void onSuccess(ContactBean contactBean) {
                EventBus.getDefault().post(contactBean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });

    }


    /**
     * Sticky delivery hands over the last RedPointBean posted, even one posted before
     * registration, so the dot is correct as soon as the fragment registers. Only the friend key
     * is handled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void OnEvent(RedPointBean redPointBean) {

        if (redPointBean == null) return;

        if (!LifeCycleUtil.isAttach(ZifuFragment.this)) return;

        if (RedPointBean.RED_POINT_FRIEND.equals(redPointBean.getKey())) {
            // A count of 0 clears every compound drawable of the button, not only the dot.
            if (redPointBean.getValue() == 0) {
                radioButton2.setCompoundDrawables(null, null, null, null);
            } else {

                Drawable drawable = getResources().getDrawable(R.drawable.red_dot);
                // setBounds takes left, top, right and bottom, so the box starts at 12 dp and 4 dp
                // and is 8 dp square (the dot shape has no size of its own); the dot's drawn size
                // comes from this call.
                drawable.setBounds(MZBannerView.dpToPx(12), MZBannerView.dpToPx(4), MZBannerView.dpToPx(20), MZBannerView.dpToPx(12));
                // Top slot; setCompoundDrawables uses the bounds as they were set, unlike the
                // WithIntrinsicBounds variant.
                radioButton2.setCompoundDrawables(null, drawable, null, null);
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(ContactBean contactBean) {

        if (contactBean == null) return;

        if (!LifeCycleUtil.isAttach(ZifuFragment.this)) return;

        // An empty contact list hides the fifth button. If that button was checked, the pager goes
        // to page 0, whose selection then checks radioButton2.
        if (contactBean.is_empty()) {
            radioButton5.setVisibility(View.GONE);

            if (radioGroup.getCheckedRadioButtonId() == R.id.radio_button5) {

                viewPager.setCurrentItem(0);
            }

        } else {
            radioButton5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the registration made in initView, so no RedPointBean or ContactBean events reach a
        // fragment without views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds all four pages once in the constructor, and getItem returns these instances. Their
     * order must match buttonList: all, recommendations, follower, contact.
     */
    private static class PagerAdapter extends FragmentStatePagerAdapter {

        List<Fragment> list;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
            list = new ArrayList<>();

            list.add(FriendListFragment.FollowListFragment.newInstance("all"));
            list.add(new FollowListRecommendFragment());
            list.add(FriendListFragment.FollowListFragment.newInstance("follower"));
            list.add(FriendListFragment.FollowListFragment.newInstance("contact"));
        }

        @Override
        public Fragment getItem(int position) {

            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }


}
