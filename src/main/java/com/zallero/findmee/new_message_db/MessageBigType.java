/*
 * Holds the fixed strings written to and matched against the msg_type column; since they are
 * stored in rows, changing a value stops older rows from matching it.
 */
package com.zallero.findmee.new_message_db;

/**
 * Kinds stored in the msg_type column: the IM element type names, plus the app's own custom kinds.
 */
public class MessageBigType {
    public static final String messageText = "Text";
    public static final String messageImage = "Image";
    public static final String messageSound = "Sound";
    public static final String messageVideo = "Video";
    public static final String messageFile = "File";
    public static final String messageGroupTips = "GroupTips";
    public static final String messageGroupSystem = "GroupSystem";
    /**
     * Custom, CustomExt, CustomVoice and CustomVideo are separate values; a prefix test on Custom
     * would match all four.
     */
    public static final String messageCustom = "Custom";
    public static final String messageCustomExt = "CustomExt";
    public static final String messageCustomVoice = "CustomVoice";
    public static final String messageCustomVideo = "CustomVideo";
}
