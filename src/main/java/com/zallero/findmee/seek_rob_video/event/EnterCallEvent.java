/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.zallero.findmee.seek_rob_video.event;

public class EnterCallEvent {
}
