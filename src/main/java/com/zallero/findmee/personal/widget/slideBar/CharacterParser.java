/*
 * Converts a string to pinyin character by character with one shared format, lower case and
 * toneless, appending the first reading of each character.
 */
package com.zallero.findmee.personal.widget.slideBar;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Spells a nickname in pinyin (lower case, no tones) so the people list can be sorted and indexed
 * by letter; characters that are not Chinese stay as they are.
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        StringBuilder out = new StringBuilder();
        // Null input is read as empty and yields an empty string.
        for (char c : (chs == null ? "" : chs).toCharArray()) {
            String[] py = null;
            try {
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception ignored) {
            }
            // With no reading, whether null, empty or a thrown exception, the character itself is
            // kept; a character with several readings gives only its first.
            out.append(py != null && py.length > 0 ? py[0] : String.valueOf(c));
        }
        return out.toString();
    }
}
