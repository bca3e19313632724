/*
 * Wraps a text message for the IM. One constructor wraps a received message, and the others build
 * an outgoing one from text alone or from text plus a JSON custom element. showMessage places a
 * plain TextView in the bubble, and the summary is the text from the text elements.
 */
package com.zallero.findmee.chat.entity;

import android.content.Context;
import android.widget.TextView;

import com.zallero.findmee.chat.adapter.ChatAdapter;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 文本消息. The text is element 0; a second, custom element tells how it was sent: MsgOper "1" is a
 * greeting sent to many (it lands in the other side's say-hi list unless is_important), "2" a
 * message of a conversation; MsgCheck asks the server to check it.
 */
public class TextMessage extends ChatMessage {

    /**
     * Wraps a received message as it is; no elements are added.
     */
    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * A plain text message: one text element and no custom element.
     */
    public TextMessage(String text) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    public TextMessage(String text, String msgOperation) {
        this(text, msgOperation, false, false);
    }

    /**
     * Text first, then the custom element, so the text stays at element 0; the extension is
     * {"MsgOper":…, "MsgCheck":…, "is_important":…} in UTF-8.
     */
    public TextMessage(String text, String msgOperation, boolean msgCheck, boolean isImportant) {
        this(text);
        try {
            JSONObject ext = new JSONObject();
            ext.put("MsgOper", msgOperation);
            ext.put("MsgCheck", msgCheck);
            ext.put("is_important", isImportant);
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(ext.toString().getBytes(StandardCharsets.UTF_8));
            message.addElement(elem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        // Empties the bubble first, because the holder may have shown a different message before.
        clearView(holder);
        TextView tv = new TextView(context);
        tv.setText(getSummary());
        getBubbleView(holder).addView(tv);
        showStatus(holder);
    }

    /** The text of the message's text elements. */
    @Override
    public String getSummary() {
        StringBuilder sb = new StringBuilder();
        // Walks every element and keeps only Text ones; the custom extension element adds nothing
        // to the summary.
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() == TIMElemType.Text) sb.append(((TIMTextElem) elem).getText());
        }
        return sb.toString();
    }

    /**
     * Nothing is saved for a text message.
     */
    @Override
    public void save() {
    }
}
