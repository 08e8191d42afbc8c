/*
 * Supplies the app's label, version code, version name and package name from a Context. The two
 * version getters share one static PackageInfo. loadPackageInfo fills it on first use, and later
 * calls reuse it. Each getter catches any Throwable and returns a fallback instead of throwing.
 */
package com.zaltedex.paymax.stat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppProfile {
	public static PackageManager packageManager = null;
	public static PackageInfo packageInfo = null;

	/**
	 * Fetches with GET_SIGNATURES. On failure only the trace is printed and packageInfo keeps its
	 * previous value.
	 */
	public static void loadPackageInfo(Context context){
		packageManager = context.getPackageManager();
		try {
			packageInfo = packageManager.getPackageInfo(
				context.getPackageName(), PackageManager.GET_SIGNATURES);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static String getAppName(Context context)
	{
		try
		{
			return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			return null;
		}
	}

	public static int getAppVersionCode(Context context) {
		try
		{
			// If loading failed, packageInfo is still null, the next line throws, and the catch
			// turns that into -1.
			if (packageInfo == null)
				loadPackageInfo(context);
			return packageInfo.versionCode;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			return -1;
		}
	}

	public static String getAppVersionName(Context context) {
		try
		{
			if (packageInfo == null)
				loadPackageInfo(context);
			return packageInfo.versionName;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			return "unknown";
		}
	}

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}
}
