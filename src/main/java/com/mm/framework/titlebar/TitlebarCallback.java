/*
 * The bar's owner implements this; TitleBarView itself calls only left_1_click, center_click and
 * right_1_click.
 */
package com.mm.framework.titlebar;

/** Clicks on the title bar's parts; left_1_click gets the bar's backable flag. */
public interface TitlebarCallback {
    void left_1_click(boolean isLeftFinsh);

    void left_2_click();

    void center_click();

    void right_1_click();

    void right_2_click();

    void right_3_click();
}
