/*
 * Event object with one public type string, set once by its constructor.
 */
package com.zallero.findmee.chat.event;

/**
 * 切换秋天主题的事件
 */
public class AutumnChangeEvent {
    public String type;
    public AutumnChangeEvent(String type){
        this.type =type;
    }
}
