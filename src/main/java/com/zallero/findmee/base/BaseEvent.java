package com.zallero.findmee.base;

/**
 * 弹窗通用事件
 */
public class BaseEvent {
}
