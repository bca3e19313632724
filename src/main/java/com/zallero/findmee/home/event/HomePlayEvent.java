/*
 * true pauses and false resumes; the no-argument constructor leaves stop false.
 */
package com.zallero.findmee.home.event;

/**
 * 首页视频列表暂停/继续播放
 */
public class HomePlayEvent {
    public boolean stop;
    public HomePlayEvent() { }
    public HomePlayEvent(boolean stop) { this.stop = stop; }
    public boolean isStop() { return stop; }
}
