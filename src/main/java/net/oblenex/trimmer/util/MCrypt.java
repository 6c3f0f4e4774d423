/*
 * Encrypts text with AES under a key built from PaymentGateWay.SECRET_KEYB, and renders byte
 * arrays as lowercase hex.
 */
package net.oblenex.trimmer.util;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MCrypt {

    private final SecretKeySpec keySpec;

    public MCrypt() {
        // AES takes a 16-byte key: the secret is padded or cut to that size.
        keySpec = new SecretKeySpec(Arrays.copyOf(
                PaymentGateWay.SECRET_KEYB.getBytes(), 16), "AES");
    }

    public byte[] encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        // PKCS5 padding always adds at least one byte, so 5 bytes of text give 16 bytes out and 16
        // bytes give 32.
        return cipher.doFinal(text.getBytes("UTF-8"));
    }

    public static String bytesToHex(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xff makes a negative byte print as two digits, -1 as ff.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

}
