package com.zallero.findmee.home.event;

/**
 * 通话界面打开时发出，通知其他界面
 */
public class CallINfoBean {
}
