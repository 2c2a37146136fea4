/*
 * Turns hex-encoded AES/CBC ciphertext into plaintext bytes. decrypt parses the hex with
 * hexToBytes and feeds the bytes to one shared Cipher. The key and IV specs are built once per
 * instance, and the Cipher is re-initialised on every call, so each decrypt starts again from the
 * same IV.
 */
package app.speed.com.ui;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    private Cipher cipher;
    private String keyString = "<AES_KEY>";
    private String ivString = "81d92c4a7bf0e653";
    /**
     * getBytes() uses the platform default charset; these 16 characters give the 16-byte IV that
     * AES in CBC mode requires.
     */
    private IvParameterSpec ivSpec = new IvParameterSpec(ivString.getBytes());
    /**
     * The default-charset encoding of keyString must be 16, 24 or 32 bytes long, or cipher.init
     * rejects the key.
     */
    private SecretKeySpec keySpec = new SecretKeySpec(keyString.getBytes(), "AES");


    public AesDecryptor() {
        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    public static byte[] hexToBytes(String hexString) {
        if (hexString == null) {
            return null;
        }
        if (hexString.length() < 2) {
            return null;
        }
        // Two hex digits make one byte, and an odd trailing digit is dropped: "0aff" gives {0x0a,
        // (byte) 0xff = -1}, and "0af" gives {0x0a}. A non-hex character throws
        // NumberFormatException.
        int byteCount = hexString.length() / 2;
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public byte[] decrypt(String cipherText) throws Exception {
        if (cipherText == null || cipherText.length() == 0) {
            throw new Exception("Empty string");
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // With NoPadding the input must be a whole number of 16-byte blocks, that is 32 hex
            // characters each. The result includes every decrypted byte, with no padding removed.
            return cipher.doFinal(hexToBytes(cipherText));
        } catch (Exception e) {
            // Any failure is rethrown as a plain Exception, including a null array from hexToBytes
            // for one-character input. The original exception type is not kept, only its message.
            throw new Exception("[decrypt] " + e.getMessage());
        }
    }
}
