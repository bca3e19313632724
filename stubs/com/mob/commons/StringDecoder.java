// Stands in for MobSDK's string decoder (com.mob.commons, not served): it decodes nothing and returns the text as
// given, so no hidden string becomes plain text.
package com.mob.commons;

public class StringDecoder {
    public static String decode(String encoded) {
        return encoded;
    }
}
