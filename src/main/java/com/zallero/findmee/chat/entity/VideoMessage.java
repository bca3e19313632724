/*
 * Wraps a short video message for the IM. It is built either from a received message, reading the
 * length from the video info, or from local paths and a length for sending. Both media getters
 * read element 0, so the video element must be the message's first.
 */
package com.zallero.findmee.chat.entity;

import android.content.Context;
import android.widget.TextView;

import com.zallero.findmee.chat.adapter.ChatAdapter;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;

/** 小视频消息: a video file, its cover picture and its length in seconds. */
public class VideoMessage extends ChatMessage {
    /**
     * Seconds, cached at construction so it can be read without touching the element again.
     */
    private long duration;

    public VideoMessage(TIMMessage message) {
        this.message = message;
        TIMVideoElem elem = (TIMVideoElem) message.getElement(0);
        // A received element without video info leaves the duration at 0.
        if (elem.getVideoInfo() != null) duration = elem.getVideoInfo().getDuaration();
    }

    public VideoMessage(String videoPath, String coverPath, long duration) {
        message = new TIMMessage();
        TIMVideoElem elem = new TIMVideoElem();
        elem.setVideoPath(videoPath);
        elem.setSnapshotPath(coverPath);
        TIMVideo video = new TIMVideo();
        // setDuaration is the SDK's own spelling; the length also goes inside the TIMVideo so the
        // receiver can read it back.
        video.setDuaration(duration);
        elem.setVideo(video);
        message.addElement(elem);
        this.duration = duration;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        clearView(holder);
        TextView tv = new TextView(context);
        tv.setText(getSummary());
        getBubbleView(holder).addView(tv);
        showStatus(holder);
    }

    @Override
    public String getSummary() {
        // The list shows a fixed video label instead of any text from the message.
        return CustomMessage.SUMMARY_VIDEO_MESSAGE;
    }

    @Override
    public String getMediaLocalPath() {
        // Assumes element 0 is the video element, which holds for both constructors.
        return ((TIMVideoElem) message.getElement(0)).getVideoPath();
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void save() {
    }
}
