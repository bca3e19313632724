/*
 * Its ordinal is used directly as the child index in getRightView.
 */
package com.mm.framework.titlebar.barHelper;

/** Position of a view among the title bar's right views, first from the left. */
public enum BarOrder {
    First, Second, Third
}
