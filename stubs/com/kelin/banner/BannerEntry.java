// Stands in for kelin BannerView (com.kelin.banner, not served): one page of a banner.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerEntry<T> {
    View onCreateView(ViewGroup parent);

    CharSequence getSubTitle();

    T getValue();

    boolean same(BannerEntry<?> newEntry);
}
