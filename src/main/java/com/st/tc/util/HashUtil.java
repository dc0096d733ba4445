/*
 * Computes MD5 digests of a string or of a file's contents and returns them as lowercase
 * hexadecimal, 32 characters for the 16-byte digest. Both public methods return null when MD5 is
 * unavailable; the file version also returns null on any read error.
 */
package com.st.tc.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5','6','7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    private static String convertToHexString(byte data[]) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (int index = 0; index < data.length; index++) {
            byte byte0 = data[index];
            // Masking before the shift avoids sign extension of negative bytes; for example, byte
            // 0xAF gives (0xAF & 0xF0) >>> 4 = 10, 'a', then 0xAF & 0xF = 15, 'f', so "af".
            sb.append(HEX_DIGITS[(byte0 & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[byte0 & 0xf]);
        }
        return sb.toString();
    }

    public static String getMD5String(String content) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // getBytes uses the platform default charset, so non-ASCII text hashes according to that
        // charset.
        digest.update(content.getBytes());
        return convertToHexString(digest.digest());
    }

    public static String getMD5String(File file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // Reads in 1024-byte chunks so the whole file is never held in memory at once.
        byte[] buffer = new byte[1024];
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            int len;
            // read returns -1 at end of file, which ends the loop.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            return convertToHexString(digest.digest());
        } catch (Exception e) {
            return null;
        } finally {
            // Once opened, the stream is closed on every path; a close failure is only printed and
            // does not change the result.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
