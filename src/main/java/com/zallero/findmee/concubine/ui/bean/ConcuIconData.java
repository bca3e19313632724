/*
 * Holds an image URL, name and description as public fields filled by the constructor.
 */
package com.zallero.findmee.concubine.ui.bean;

public class ConcuIconData{
    public String imgUrl;
    public String name;
    public String desc;

    public ConcuIconData(String imgUrl, String name, String desc) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.desc = desc;
    }
}
