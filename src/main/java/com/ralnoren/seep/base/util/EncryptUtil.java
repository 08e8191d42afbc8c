package com.ralnoren.seep.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 描述：AES加解密，用于SharedPreferences的键和值
 */
public class EncryptUtil {

    public static EncryptUtil mInstance;

    public final SecretKeySpec mKey;
    public final IvParameterSpec mIv;

    /**
     * Key and IV are derived from the package name. The IV is fixed, so the same text always
     * encrypts to the same string, which lets an encrypted key find its entry again.
     */
    public EncryptUtil(Context context) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256")
                    .digest(context.getPackageName().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        mKey = new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES");
        mIv = new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32));
    }

    public static synchronized EncryptUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new EncryptUtil(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Null stays null; anything else becomes Base64 text without line breaks.
     */
    public String encrypt(String str) {
        if (str == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, mKey, mIv);
            byte[] bytes = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A missing entry (null or empty) and text that does not decrypt both give "".
     */
    public String decrypt(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKey, mIv);
            byte[] bytes = cipher.doFinal(Base64.decode(str, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
