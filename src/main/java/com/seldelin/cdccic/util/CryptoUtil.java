package com.seldelin.cdccic.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * encrypt(text) = standard Base64 (RFC 4648 alphabet, with '=' padding, no line breaks) of the UTF-8 bytes of text.
 * Used on HashUtil.hash(...) results before a password goes into a request; the server stand-in decodes it the same way.
 */
public class CryptoUtil {
    public static String encrypt(String text) throws Exception {
        // Reversible: Base64.decode of the result gives the text back. NO_WRAP keeps it on one
        // line. text must not be null.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
