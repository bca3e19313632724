/*
 * Holds two mutable static int codes, 1 and 2, for kinds of emoticon click.
 */
package com.zallero.findmee.chat.ui.emoticons;

public class Constants {
    public static int EMOTICON_CLICK_TEXT = 1;
    public static int EMOTICON_CLICK_BIGIMAGE = 2;
}
