/*
 * Event with one public type string set by its constructor.
 */
package com.zallero.findmee.chat.event;

/**
 * 当支付成功后
 */
public class PayIsSuccessEvent {
    public String type;
    public PayIsSuccessEvent(String type){
        this.type = type;
    }
}
