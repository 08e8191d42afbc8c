package com.zaltedex.paymax.stat;

import android.content.Context;
import android.content.pm.PackageManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Utils {

	/**
	 * When false, DeviceId reads no Wi-Fi MAC address.
	 */
	public static boolean LocationEnable = true;

	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean hasPermission(Context context, String permission) {
		try {
			return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * MD5 of the UTF-8 bytes of str as 32 lower-case hex digits; null for a null string.
	 */
	public static String md5(String str) {
		if (str == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuilder builder = new StringBuilder(32);
			for (byte b : digest) {
				builder.append(Character.forDigit((b >> 4) & 0xf, 16));
				builder.append(Character.forDigit(b & 0xf, 16));
			}
			return builder.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
