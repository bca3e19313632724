package com.zallero.findmee.message;

//消息队列
public class MessageQueue {
}
