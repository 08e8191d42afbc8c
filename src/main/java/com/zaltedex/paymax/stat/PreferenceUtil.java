package com.zaltedex.paymax.stat;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

	/**
	 * The String stored under key in the preferences file prefName, or defValue when there is none
	 * or it cannot be read.
	 */
	public static String getPrefAsString(Context context, String prefName, String key, String defValue) {
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
			return prefs.getString(key, defValue);
		} catch (Throwable t) {
			t.printStackTrace();
			return defValue;
		}
	}
}
