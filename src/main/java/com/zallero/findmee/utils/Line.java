/*
 * Represents a plane line as xCoefficient*x + constant - yCoefficient*y = 0. It is built from two
 * points and then used to test which side of the line a point falls on.
 */
package com.zallero.findmee.utils;

class Line {
    double xCoefficient;
    double constant;
    double yCoefficient;

    Line(double xCoefficient, double constant, double yCoefficient) {
        this.xCoefficient = xCoefficient;
        this.constant = constant;
        this.yCoefficient = yCoefficient;
    }

    /**
     * 根据点平面中的两个点计算该两点构成的直线
     * @param p1 平面内的点
     * @param p2 平面内的点
     * @return 由点p1和p2确定的直线
     */
    static Line getLine(Point p1, Point p2) {
        double xCoefficient, constant, yCoefficient;
        // Identical points give 0/0, which is NaN, and throw. Equal x with different y gives an
        // infinite slope, so the vertical line x - p1.x = 0 is built. For p1(0,1) and p2(2,5): k =
        // -4/-2 = 2 and constant = (0*5 - 2*1)/(0 - 2) = 1, giving y = 2x + 1.
        double k = (p1.y - p2.y) / (p1.x - p2.x);
        if (Double.isNaN(k)) {
            throw new NumberFormatException("输入的两点有重合");
        } else if (Double.isInfinite(k)) {
            xCoefficient = 1;
            constant = -p1.x;
            yCoefficient = 0;
        } else {
            xCoefficient = k;
            constant = (p1.x * p2.y - p2.x * p1.y) / (p1.x - p2.x);
            yCoefficient = 1;
        }
        return new Line(xCoefficient, constant, yCoefficient);
    }

    /**
     *  获取输入的点，代入到直线方程中的值
     * @param line  直线
     * @param point 需要验证的点
     * @return  验证值
     */
    static double getValue(Line line, Point point) {
        // Zero means the point lies on the line, and the sign tells the side. With y = 2x + 1,
        // point (1,3) gives 0 and (1,4) gives -1.
        return line.xCoefficient * point.x + line.constant - line.yCoefficient * point.y;
    }
}
