/*
 * Stand-in for the outside client library com.ca.testingtools, which can't be had: a small
 * replacement with only the members this project calls. See stubs/ in the README.
 */
package com.ca.testingtools.common;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the password for the wire. The stand-in server checks it by encoding its own copy.
 */
public class HexUtil {

    /**
     * @return the password's bytes, each XORed with the user id's bytes in turn, as hex
     */
    public static String encryptPassword(String user, String password) {
        byte[] key = user.getBytes(StandardCharsets.UTF_8);
        byte[] data = password.getBytes(StandardCharsets.UTF_8);
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            hex.append(String.format("%02X", (data[i] ^ key[i % key.length]) & 0xFF));
        }
        return hex.toString();
    }
}
