/*
 * Immutable holder of three strings (picture address, name and price) set once in the constructor;
 * price stays a string, so any formatting or arithmetic is left to the caller.
 */
package com.zallero.findmee.concubine.ui.bean;

/**
 * One concubine title a girl can be given: its picture, name and price.
 */
public class ConcubineCreData {
    private final String imgUlr;
    private final String name;
    private final String price;

    public ConcubineCreData(String imgUlr, String name, String price) {
        this.imgUlr = imgUlr;
        this.name = name;
        this.price = price;
    }

    public String getImgUlr() {
        return imgUlr;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
