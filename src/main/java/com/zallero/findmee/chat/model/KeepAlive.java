package com.zallero.findmee.chat.model;

/**
 *  服务保活
 */
public class KeepAlive {
}
