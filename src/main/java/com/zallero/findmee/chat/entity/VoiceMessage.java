/*
 * Wraps a voice message for the IM. It is built either from a received message or from a recorded
 * file and its length. The sound element is always element 0, and path and duration are read from
 * it on each call.
 */
package com.zallero.findmee.chat.entity;

import android.content.Context;
import android.widget.TextView;

import com.zallero.findmee.chat.adapter.ChatAdapter;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

/** 语音消息: a recorded sound file and its length in seconds. */
public class VoiceMessage extends ChatMessage {

    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * duration is in seconds, as MiChatActivity.stopRecord passes it.
     */
    public VoiceMessage(long duration, String filePath, String desc) {
        message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(filePath);
        elem.setDuration(duration);
        message.addElement(elem);
        // A null desc leaves the inherited desc unchanged.
        if (desc != null) this.desc = desc;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        clearView(holder);
        TextView tv = new TextView(context);
        // Shows the length with a quote mark, so 5 seconds reads 5".
        tv.setText(getDuration() + "\"");
        getBubbleView(holder).addView(tv);
        showStatus(holder);
    }

    @Override
    public String getSummary() {
        return CustomMessage.SUMMARY_VOICE;
    }

    @Override
    public String getMediaLocalPath() {
        // The local file path stored on element 0 when the message was built.
        return ((TIMSoundElem) message.getElement(0)).getPath();
    }

    @Override
    public long getDuration() {
        // Read from the element each time rather than cached, unlike VideoMessage.
        return ((TIMSoundElem) message.getElement(0)).getDuration();
    }

    @Override
    public void save() {
    }
}
