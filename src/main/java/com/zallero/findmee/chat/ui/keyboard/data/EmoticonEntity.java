/*
 * An immutable pair of picture reference and text, set once in the constructor and only read
 * afterwards.
 */
package com.zallero.findmee.chat.ui.keyboard.data;

/** One emoticon: its picture (a drawable name or uri) and the text it stands for. */
public class EmoticonEntity {
    private String iconUri;
    private String content;

    public EmoticonEntity(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }
}
