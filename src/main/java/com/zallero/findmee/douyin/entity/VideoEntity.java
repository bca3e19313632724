/*
 * Holds only a cover picture address for one banner item.
 */
package com.zallero.findmee.douyin.entity;

/** A video shown in a banner by its cover picture. */
public class VideoEntity {
    public String coverUrl;
}
