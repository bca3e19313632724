/*
 * Holds the single emoji string that one emoticon cell shows and hands to the click listener.
 */
package com.zallero.findmee.chat.ui.emoticons;

/** One emoji of the emoticon pages: the emoji text itself. */
public class EmojiBean {
    public String emoji;

    public EmojiBean(String emoji) {
        this.emoji = emoji;
    }
}
