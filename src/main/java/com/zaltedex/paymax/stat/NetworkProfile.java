package com.zaltedex.paymax.stat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetworkProfile {

	/**
	 * One object per SIM slot with its "imei", for devices with two slots; null on a single-slot
	 * device or when the ids cannot be read (no permission, or a platform that withholds them).
	 */
	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static JSONArray tryGetDoubleSimInfo(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return null;
		}
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm == null || tm.getPhoneCount() < 2) {
				return null;
			}
			JSONArray slots = new JSONArray();
			for (int slot = 0; slot < tm.getPhoneCount(); slot++) {
				String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei(slot) : tm.getDeviceId(slot);
				if (imei == null) {
					return null;
				}
				JSONObject info = new JSONObject();
				info.put("slot", slot);
				info.put("imei", imei);
				slots.put(info);
			}
			return slots;
		} catch (Throwable t) {
			return null;
		}
	}
}
