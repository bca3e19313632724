/*
 * Kinds of content a share can carry: TEXT, PICTURE, WEBPAG or MUSIC.
 */
package com.zallero.findmee.common.share.interfaces;

public enum  ContentType {TEXT,PICTURE,WEBPAG,MUSIC}
