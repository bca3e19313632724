/*
 * Immutable EventBus message; the two stages differ only by the event string, so both sides must
 * use the same literals.
 */
package com.zallero.findmee.app;

/**
 * 启动初始化事件: "event_init" 请求初始化, "event_init_success" 初始化完成
 */
public class InitEvent {

    private final String event;

    public InitEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
