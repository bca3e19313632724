/*
 * A plain mutable holder of two coordinates, read and written directly within the package.
 */
package com.zallero.findmee.utils;

/** 平面上的点, 供 Line 求直线 */
class Point {
    double x;
    double y;
}
