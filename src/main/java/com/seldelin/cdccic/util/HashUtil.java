package com.seldelin.cdccic.util;

import java.security.MessageDigest;

/**
 * hash(bytes) = SHA-256 of the bytes, as 64 lowercase hex characters.
 * Passwords are sent as CryptoUtil.encrypt(HashUtil.hash(password.getBytes())), i.e.
 * Base64(UTF-8 bytes of lowercase-hex(SHA-256(UTF-8 bytes of the password))); the server stand-in computes the same.
 */
public class HashUtil {
    public static String hash(byte[] bytes) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Each byte gives two hex digits, high nibble first. The & 0xF strips sign extension,
            // so byte -1 gives "ff" and byte 10 gives "0a". The output is always 64 characters.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
