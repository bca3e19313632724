/*
 * Read by CommonTabLayout for each tab; icons are drawn above the title.
 */
package com.mm.framework.tablayout.listener;

/** A tab's title and its icons (0 for none) when selected and when not. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
