/*
 * Null maps to an empty string in both directions, and NO_WRAP keeps the encoded text on one line.
 */
package com.zallero.findmee.utils

import android.util.Base64

/**
 * 手机号在请求与响应中的编码: UTF-8 文本的 Base64; 不是这种编码的文本解码时原样返回
 */
class EncodeUtils {
    companion object {
        fun encrypt(text: String?): String =
            if (text == null) "" else Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

        fun decrypt(text: String?): String {
            if (text == null) return ""
            return try {
                val decoded = String(Base64.decode(text, Base64.NO_WRAP), Charsets.UTF_8)
                // Re-encoding guards against plain text that happens to be valid Base64: "abcd"
                // decodes to bytes that are not valid UTF-8, fails the round trip and is returned
                // as is.
                if (encrypt(decoded) == text) decoded else text
            } catch (e: IllegalArgumentException) {
                text
            }
        }
    }
}
