/*
 * Shows call records as two pages, of types "1" and "2", in a ViewPager kept in step with a
 * two-button RadioGroup. Choosing a page checks and colours the matching button and posts a
 * RefreshCallRecordEvent for that page's type on the default EventBus. Checking a button moves the
 * pager to the page at the same index. The view fields are set by the ButterKnife binding in
 * onCreateView and cleared in onDestroyView.
 */
package com.zallero.findmee.message_center.v4.right;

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
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.message_center.v4.event.RefreshCallRecordEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CallRecordsFragment extends MichatBaseFragment {

    Unbinder unbinder;
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioGroup radioGroup;
    ViewPager viewPager;

    /**
     * Index i of this list must match pager position i, since both listeners map one to the other
     * by index.
     */
    private List<RadioButton> buttonList;

    @Override
    protected int getContentView() {
        return R.layout.fragment_call_records;
    }

    @Override
    protected void initView() {
        buttonList = new ArrayList<>();
        buttonList.add(radioButton1);
        buttonList.add(radioButton2);
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected button is checked explicitly; the RadioGroup unchecks the
                // other one, and this loop only dims its text.
                for (int i = 0; i < buttonList.size(); i++) {
                    if (i == position) {
                        // Checking here fires the RadioGroup listener, which asks for the page
                        // that is already current.
                        buttonList.get(i).setChecked(true);
                        buttonList.get(i).setTextColor(0xFF6236FF);
                    } else {
                        buttonList.get(i).setTextColor(0xFF9A9A9A);
                    }
                }

                // These type strings are the same ones the adapter gives its pages, so position 0
                // refreshes type "1" and position 1 refreshes type "2".
                if (position == 0) {
                    EventBus.getDefault().post(new RefreshCallRecordEvent("1"));
                } else if (position == 1) {
                    EventBus.getDefault().post(new RefreshCallRecordEvent("2"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < buttonList.size(); i++) {
                RadioButton button = buttonList.get(i);
                // The group also reports the id of a button that is being unchecked, and -1 when
                // cleared, so this checks isChecked and matches nothing in those cases.
                if (button.getId() == checkedId && button.isChecked()) {
                    viewPager.setCurrentItem(i);
                }
            }
        });

        // Starts on the first tab by going through the group listener, which moves the pager to
        // index 0.
        radioButton1.setChecked(true);
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills radioButton1, radioButton2, radioGroup and viewPager from the inflated root, and
        // keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second unbind without a new bind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Builds both page fragments once, in the constructor, so getItem returns the same instances
     * each time and getCount is always 2.
     */
    private static class PagerAdapter extends FragmentStatePagerAdapter {

        List<Fragment> list = new ArrayList<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
            list.add(CallRecordItemFragment.newInstance("1"));
            list.add(CallRecordItemFragment.newInstance("2"));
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
