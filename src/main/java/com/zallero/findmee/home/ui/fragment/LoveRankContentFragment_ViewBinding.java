/*
 * Binds the fragment's tab layout and view pager to the views with matching ids in the given
 * source, and ButterKnife fails if either view is missing or has the wrong type. The target is
 * kept until unbind clears its fields, and a second unbind throws IllegalStateException.
 */
package com.zallero.findmee.home.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.tablayout.CommonTabLayout;

public class LoveRankContentFragment_ViewBinding<T extends LoveRankContentFragment> implements Unbinder {
    protected T target;

    public LoveRankContentFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.commonTabLayout = finder.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commonTabLayout = null;
        target.viewPager = null;

        this.target = null;
    }
}
