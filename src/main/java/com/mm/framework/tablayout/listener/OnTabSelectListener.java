/*
 * Receives tab taps: onTabSelect for a newly chosen tab, onTabReselect otherwise.
 */
package com.mm.framework.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
