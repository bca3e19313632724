/*
 * Builds fixed sample lists of eight rooms or eight priced items, and converts a colour string
 * into an opaque colour int.
 */
package com.zallero.findmee.concubine.ui.test;

import android.app.Activity;
import android.graphics.Color;

import com.zallero.findmee.concubine.ui.bean.ConcubineCreData;
import com.zallero.findmee.concubine.ui.bean.ConcubineRoomData;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:测试数据类
 */
public class TestBean {
    public static List<ConcubineRoomData> getTest() {
        List<ConcubineRoomData> dataList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Each room ID is the index followed by four zeros, so i = 3 gives "30000"; every room
            // shares user ID "0000".
            dataList.add(new ConcubineRoomData("https://www.img-host.example/img/guaishou.png", "123的房间", "10",i+"0000","0000"));
        }
        return dataList;
    }

    public static List<ConcubineCreData> getTest(int i, Activity activity) {
        List<ConcubineCreData> dataList = new ArrayList<>();
        for (int j = 0; j < 8; j++) {
            // i + j is added as numbers before the text is appended, so i = 2 and j = 3 give the
            // price "5金币" and the name "3ff".
            dataList.add(new ConcubineCreData("https://www.img-host.example/img/xuanfei.png", j + "ff", i + j + "金币"));
        }
        return dataList;
    }

    /**
     * 将0x代替#的颜色代号转换，转换成我们需要的东西
     */
    public static int parseColor(String s) {
        // Integer.decode accepts a 0x, 0X or # prefix. It throws NumberFormatException on
        // malformed text or on anything above Integer.MAX_VALUE, such as 0xFF102030.
        int decode = Integer.decode(s);
        int green = (decode >> 8) & 0xFF;
        int red = (decode >> 16) & 0xFF;
        int blue = decode & 0xFF;

        int green1 = green & 0xFF;
        int red1 = red & 0xFF;
        int blue1 = blue & 0xFF;

        // This packs the three channel bytes into an opaque colour int, for example 0x102030 gives
        // 0xFF102030.
        return Color.rgb(red1, green1, blue1);

    }
}
