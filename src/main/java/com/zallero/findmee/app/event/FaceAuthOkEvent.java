package com.zallero.findmee.app.event;

public class FaceAuthOkEvent {
}
