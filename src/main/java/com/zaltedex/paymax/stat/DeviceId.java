/*
 * Builds and keeps a device identifier, and collects phone, SIM, MAC and Android ids. getDeviceId
 * caches what getStoredId returns. getStoredId reads candidates from shared preferences, from
 * hidden files in directories under the filesystem root, and from a file on external storage. It
 * picks one by format, or else generates one from an md5 of IMEI, MAC and Android ID. It then
 * writes the chosen id back to every store whose value differs. The static block picks the
 * DeviceIdApi implementation before any method runs, and init fills telephonyManager lazily.
 */
package com.zaltedex.paymax.stat;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class DeviceId {

		/**
		 * Filled by the first getDeviceId call and returned unchanged after that for the life of
		 * the process.
		 */
		public static String cachedDeviceId = null;

		public static final String SAVED_DEVICE_ID_KEY = "swwx.deviceid.key";

		/**
		 * A leading digit 0 to 3, then 24 to 32 lowercase hex digits; used only in the looser
		 * second pass of getStoredId.
		 */
		public static final Pattern DEV_ID_PATTERN = Pattern.compile("[0-3][0-9a-f]{24,32}");

		/**
		 * Same leading digit but exactly 32 hex digits; a candidate matching this is preferred
		 * over all others.
		 */
		public static final Pattern DEV_ID_STRICT_PATTERN = Pattern.compile("[0-3][0-9a-f]{32}");

		public static TelephonyManager telephonyManager = null;

		public static final String ID_FILE = ".swwxid";

		/**
		 * Expects upper-case hex pairs, which is why getMacAddress upper-cases before matching.
		 */
		public static final Pattern MAC_PATTERN = Pattern.compile( "^([0-9A-F]{2}:){5}([0-9A-F]{2})$" );

		public static final String INVALID_MAC = "00:00:00:00:00:00";

		/**
		 * Set by the static block at the end of the class; the serial number, storage check and
		 * file writing go through it.
		 */
		public static DeviceIdApi api;

		/**
		 * Cached result of getSensorsDigest, which becomes part of the external-storage and root
		 * file names.
		 */
		public static String sensorDigest = null;

		public final static String getSerialNo() {
			return api.getSerialNo();
		}

		public static String getAndroidId(Context context) {
			String androidId = null;
			try {
			    androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			} catch (Throwable t)  {
				t.printStackTrace();
			}
			return androidId;
		}

		public static void init(Context context) {
			telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		}
		/**
		 * Synchronized so that concurrent first calls run getStoredId once and share one cached
		 * id.
		 */
		public static synchronized String getDeviceId(Context context)
		{
			if (cachedDeviceId == null)
			{
				cachedDeviceId = getStoredId(context);
			}
			return cachedDeviceId;
		}

		public static String getStoredId(Context context)
		{
			// Candidates are checked in the order preference, root files, external storage, so a
			// valid preference value wins over equally valid others.
			String deviceIdFromPref = getDeviceIdFromPref(context);
			String deviceIdFromRoot = getDeviceIdFromRoot();
			boolean isSdInternal = isSdInternal();
			String deviceIdFromSD = getDeviceIdFromSD(context, isSdInternal);
			String deviceId = null;

			// 优先选取符合严格格式的id
			String[] ids_not_different = {deviceIdFromPref, deviceIdFromRoot, deviceIdFromSD};
			for (int i = 0; i < ids_not_different.length; i++) {
				String id = ids_not_different[i];

				if (!Utils.isEmpty(id) && DEV_ID_STRICT_PATTERN.matcher(id).matches()) {
					// found one
					deviceId = id;
					break;
				}
			}

			// 其次选取符合宽松格式的id（仅当偏好中已有id时）
			if (Utils.isEmpty(deviceId) && !Utils.isEmpty(deviceIdFromPref) && Math.random() < .99) {

				String[] ids_different = {deviceIdFromPref, deviceIdFromRoot, deviceIdFromSD};

				for (int i = 0; i < ids_different.length; i++) {
					String id = ids_different[i];

					if (!Utils.isEmpty(id) && DEV_ID_PATTERN.matcher(id).matches()) {
						// found one
						deviceId = id;
						break;
					}
				}
			}

			// 重新获取id
			if (Utils.isEmpty(deviceId)) {
				deviceId = generateDevId(context);
			}


			// equals returns false for a null store value, so any store without an id receives the
			// chosen one. Unmounted external storage yields "", which also differs.
			if (!deviceId.equals(deviceIdFromPref))
			{
				saveDeviceIdToPref(context, deviceId);
			}
			if (!deviceId.equals(deviceIdFromSD))
			{
				saveDeviceIdToSD(context, deviceId, isSdInternal);
			}

			if (!deviceId.equals(deviceIdFromRoot))
			{
				saveDeviceIdToRoot(context, deviceId);
			}
			return deviceId;
		}

		public static String getIMEI(Context context) {
			try
			{
				// Without READ_PHONE_STATE the method returns null without touching the telephony
				// service.
				if (Utils.hasPermission(context, Manifest.permission.READ_PHONE_STATE))
				{
					if (telephonyManager == null)
						init(context);
					JSONArray simInfo = NetworkProfile.tryGetDoubleSimInfo(context);
					String imei = null;
					// When the dual-SIM lookup returns exactly two entries, the second entry's
					// "imei" is used. Otherwise, or if that read fails, the telephony manager's
					// device id is returned.
					if (simInfo != null && simInfo.length() == 2)
					{
						try
						{
							imei = simInfo.getJSONObject(1).getString("imei");
						} catch (Exception e)
						{
							e.printStackTrace();
						}
					}

					return imei == null ? telephonyManager.getDeviceId() : imei;
				}
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}

			return null;
		}
		public static String getIMSI(Context context)
		{
			try
			{
				if (Utils.hasPermission(context, Manifest.permission.READ_PHONE_STATE))
				{
					if (telephonyManager == null)
						init(context);
					return telephonyManager.getSubscriberId();
				}
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}
			return null;
		}
		public static String getSimId(Context context)
		{
			try
			{
				if (Utils.hasPermission(context, Manifest.permission.READ_PHONE_STATE))
				{
					if (telephonyManager == null)
						init(context);
					return telephonyManager.getSimSerialNumber();
				}
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}
			return null;
		}
		/**
		 * Null parts are appended as the text "null"; for example, no permission and Wi-Fi off
		 * give "null-null-" followed by the Android ID.
		 */
		public static String getDeviceSignature(Context context)
		{
			// summary current environment for the device
			StringBuilder builder = new StringBuilder();
			String devId = getIMEI(context);
			builder.append(devId); // IMEI
			builder.append("-");
			builder.append(getMacAddress(context)); // MAC
			builder.append("-");
			builder.append(getAndroidId(context)); // android id

			return builder.toString();
		}

		public static String generateDevId(Context context) {
			// generate id
			String devId = getDeviceSignature(context);
			// Adding the char '3' to the string concatenates. The digit lies in the 0 to 3 range
			// both patterns require as the first character.
			return '3'+Utils.md5(devId);
	}

		public static boolean isSdInternal()
		{
			return api.isSdInternal();
		}

		public static String getDeviceIdFromPref(Context context)
		{
			// The "tdid" preference file is read first. The default preferences, which
			// saveDeviceIdToPref writes, are the fallback.
			String id = PreferenceUtil.getPrefAsString(context, "tdid", SAVED_DEVICE_ID_KEY, null);
			if (Utils.isEmpty(id)) {
				// from default
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				id = prefs.getString(SAVED_DEVICE_ID_KEY, null);
			}
			return id;
		}
		public static void saveDeviceIdToPref(Context context, String devId)
		{
			try
			{
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				if (prefs != null)
				{
					final SharedPreferences.Editor editor = prefs.edit();
					editor.putString(SAVED_DEVICE_ID_KEY, devId);
					editor.commit();
				}
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}
		}

		public static String getDeviceIdFromSD(Context context, boolean isSdInternal)
		{
			String deviceId = null;
			// When storage is not mounted this returns "" rather than null.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			{
				// Non-removable storage uses the plain ID_FILE name. Otherwise the sensor digest
				// is appended to the name, the same rule saveDeviceIdToSD follows.
				File targetFile = new File(Environment.getExternalStorageDirectory(),
						isSdInternal ? ID_FILE : ID_FILE+getSensorsDigest(context));
				deviceId = getIdFromFile(targetFile);
				// Falls back to a second file named ".sid" plus the sensor digest.
				if (Utils.isEmpty(deviceId)) {
					deviceId = getIdFromFile(new File(Environment.getExternalStorageDirectory(),
							".sid" + getSensorsDigest(context))
					);
				}
			}
			else
			{
				deviceId = "";
			}

			return deviceId;
		}

		public static String getDeviceIdFromRoot()
		{
			String deviceId = null;

			File root = new File("/");

			File[] files = root.listFiles();

			for (File file : files)
			{
				// The /sdcard entry itself is skipped.
				if (file.isDirectory() && "/sdcard".equals(file.getAbsolutePath()))
				{
					continue;
				}
				// A writable top-level directory is checked for ID_FILE, and a hit there breaks
				// out of the loop and is returned.
				if (file.isDirectory() && file.canWrite()) {
					File idf = new File(file, ID_FILE);
					deviceId = getIdFromFile(idf);
					if (!Utils.isEmpty(deviceId))
						break;
				}
				if (file.listFiles() == null)
					continue;
				// Child directories of each top-level entry are checked without a write check, and
				// the first non-empty id is returned at once.
				for (File fileChild : file.listFiles()) {
					if (fileChild.isDirectory()) {
						File idf = new File(fileChild, ID_FILE);
						deviceId = getIdFromFile(idf);
						if (!Utils.isEmpty(deviceId))
							return deviceId;
					}
				}
			}
			return deviceId;
		}
		public static String getIdFromFile(File file)
		{
			try
			{
				if (file.exists() && file.canRead())
				{
					FileInputStream fis = new FileInputStream(file);
					// Reads at most 128 bytes in a single read call and decodes them with the
					// default charset. Any exception yields null.
					byte[] buffer = new byte[128];
					int read = fis.read(buffer);
					fis.close();
					String deviceIdFromSD = new String(buffer, 0, read);
					return deviceIdFromSD;
				}
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}
			return null;
		}

		public static String getSensorsDigest(Context context) {
		// 读取传感器信息
		if (sensorDigest == null) {
			SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
			final List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ALL);
			// One slot per sensor type 0 to 63. Types outside that range are dropped, and a later
			// sensor of the same type replaces an earlier one. The text therefore follows type
			// order, not list order.
			Sensor[] sensors = new Sensor[0x40];
			for (int i = 0, size = list.size(); i < size; i++) {
				Sensor sensor = list.get(i);
				if (sensor.getType() < sensors.length && sensor.getType() >= 0)
					sensors[sensor.getType()] = sensor;
			}
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < sensors.length; i++) {
				if (sensors[i] == null)
					continue;
				// A sensor of type 1 with vendor V, name N and version 2 adds the line "1.V-N-2"
				// and a newline.
				buf.append(i);
				buf.append('.');
				buf.append(sensors[i].getVendor());
				buf.append('-');
				buf.append(sensors[i].getName());
				buf.append('-');
				buf.append(sensors[i].getVersion());
				buf.append('\n');
			}
			// The digest is the decimal String.hashCode of the whole text, so it may begin with a
			// minus sign.
			sensorDigest = String.valueOf(buf.toString().hashCode());
			return sensorDigest;
		} else {
			return sensorDigest;
		}
	}

		/**
		 *
		 * 获取mac地址, 需要用到权限:
		 * <uses-permission android:name="android.permission.ACCESS_WIFI_STATE"/>
		 */
		public static String getMacAddress(Context context) {
			// Returns null whenever Utils.LocationEnable is false, before any permission check.
			if (Utils.LocationEnable == false)
				return null;

			String mac = null;
			try
			{
				if (Utils.hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE))
				{
					WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					// The address is read only while Wi-Fi is enabled; otherwise the result is
					// null.
					if (wifiMgr.isWifiEnabled())
					{
						WifiInfo info = wifiMgr.getConnectionInfo();
						if (info == null)
							return null;
						mac = info.getMacAddress();
						if (mac == null)
							return null;

						mac = mac.toUpperCase().trim();
						// After upper-casing and trimming, an all-zero address, or one not made of
						// six colon-separated pairs, is rejected.
						if (!INVALID_MAC.equals(mac) && MAC_PATTERN.matcher(mac).matches())
						{
							return mac;
						}
					}
				}
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
			return null;
		}

		public static final String getIdList(Context context)
		{
			String mac = getMacAddress(context);
			if (!TextUtils.isEmpty(mac))
				mac = String.valueOf(Long.parseLong(mac.replaceAll(":", ""), 16));
			// Fields are joined with "|" after a leading "2", and any null part appears as "null".
			return "2|"
					+ mac
					+ "|" + getAndroidId(context)
					+ "|" + getIMEI(context)
					+ "|" + getIMSI(context)
					+ "|" + getSimId(context)
					+ "|" + getDeviceId(context)
					+ "|" + getSerialNo();
		}

		public static void saveIdToFile(File file, String id) {
			api.saveIdToFile(file, id);
		}

		public static void saveDeviceIdToSD(Context context, String deviceId, boolean isSdInternal) {
			File targetFile = new File(Environment.getExternalStorageDirectory(),
					isSdInternal ? ID_FILE : ID_FILE+getSensorsDigest(context));
			saveIdToFile(targetFile, deviceId);
		}

		public static void saveDeviceIdToRoot(Context context, String deviceId) {
			File root = new File("/");

			File[] files = root.listFiles();

			for (File file : files)
			{
				if (file.isDirectory() && "/sdcard".equals(file.getAbsolutePath()))
				{
					continue;
				}
				if (file.isDirectory() && file.canWrite()) {
					// A writable directory gets ID_FILE written unless a file named ID_FILE plus
					// the sensor digest already exists there. Writable child directories below
					// follow the same rule.
					File idf = new File(file, ID_FILE + getSensorsDigest(context));
					if (!idf.exists())
						saveIdToFile(new File(file, ID_FILE), deviceId);
				}
				if (file.listFiles() == null)
					continue;
				for (File fileChild : file.listFiles()) {
					if (fileChild.isDirectory() && fileChild.canWrite()) {
						File idf = new File(fileChild, ID_FILE+getSensorsDigest(context));
						if (!idf.exists())
							saveIdToFile(new File(fileChild, ID_FILE), deviceId);
					}
				}
			}
		}

		static {
			// Uses DeviceIdApi9 on SDK 9 and later; older levels get the base class.
			if (Build.VERSION.SDK_INT >= 9)
				api = new DeviceIdApi9();
			else
				api = new DeviceIdApi();
		}

	}
