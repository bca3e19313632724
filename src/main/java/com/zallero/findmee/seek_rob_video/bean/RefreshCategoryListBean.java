/*
 * Empty marker class; SeekChatFragment clears and reloads its category list when one is posted.
 */
package com.zallero.findmee.seek_rob_video.bean;

public class RefreshCategoryListBean {
}
