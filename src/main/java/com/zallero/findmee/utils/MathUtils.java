/*
 * Splits a float into its integer and fractional parts by truncating toward zero.
 */
package com.zallero.findmee.utils;

public class MathUtils {

    /**
     *  获取浮点数整数部分
     * @param number
     * @return
     */
    public static int getInteger(float number) {
        Float f = Float.valueOf(number);
        return f.intValue();
    }


    /**
     * 获取一个浮点数的小数点部分
     */
    public static float getDecimal(float number) {
        // Truncation keeps the sign, so 2.75 gives 0.75 and -2.75 gives -0.75. Float rounding may
        // leave small errors in the result.
        return number - MathUtils.getInteger(number);
    }
}
