/*
 * Stores app settings in Android SharedPreferences: each typed value and its key are turned into
 * text and passed through EncryptUtil before being written, and read back by the reverse path.
 * getData and saveData choose a typed helper from the runtime class of the value or default.
 * saveObj and getObj add Java serialization and Base64 on top of that string path, and the list
 * methods wrap them and swallow any error. The static helpers fix which file each setting lives
 * in: the default-named file (empty name), "AppData", or the unencrypted "ApplicationVariable"
 * cookie file. Instances in mInstances are shared by file name, while most static helpers build a
 * fresh instance on each call.
 */
package com.ralnoren.seep.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * (SharedPreference相关封装 )
 */

public class SharedPreferencesUtils {
    /**
     * File used by the driver id, driver service state and device id helpers; its entries are
     * separate from the default-named file even when the key is the same.
     */
    public static final String SHARE_PREFERENCES_NAME = "AppData"; //SharedPreferences文件名
    public static final String FIELD_COOKIE = "cookie";
    public static final String FIELD_CUSTOMER_ID = "driverId"; //司机id
    public static final String FIELD_DEVICE_ID = "deviceId"; //设备id
    public static final String FIELD_LOGIN_TOKEN = "loginToken"; //登录token
    public static final String FIELD_IS_LOGIN = "isLogin"; //是否登录
    public static final String FIELD_DRIVER_SERVICE_STATE = "driverServiceState"; //司机服务状态
    /**
     * Holds the same string as FIELD_DRIVER_SERVICE_STATE, so both names address one entry within
     * a given file.
     */
    public static final String FIELD_COOKIE_DRIVER_SERVICE_STATE = "driverServiceState"; //司机服务状态Cookie key

    public static final String FIELD_FACE_AUTH_IS_PASS = "faceAuthIsPass"; //司机人脸认证是否通过
    public static final String FIELD_FACE_AUTH_IS_ONESELF = "faceAuthIsOneSelf"; //司机人脸认证是否本人
    public static final String FIELD_FACE_AUTH_PUBLIC_IS_PASS = "faceAuthPublicIsPass"; //公共人脸认证是否通过
    public static final String FIELD_FACE_AUTH_PUBLIC_IS_ONESELF = "faceAuthPublicIsOneSelf";//公共人脸认证是否本人

    public static final String FIELD_IS_OCR_TOKEN = "isOcrToken"; //是否获取Ocr token

    public static final String FIELD_FLOAT_WINDOW_OPEN = "float_window_open"; //悬浮窗是否打开
    public static final String FIELD_IS_ACCEPT_CONCEAL = "isAcceptConceal"; //是否接单隐身
    public static final String FIELD_GRAB_ORDER_LIST = "grabOrderList"; //订单列表每条数据
    public static final String FIELD_GRAB_ORDER_DELETE_LIST = "grabOrderDeleteList"; //已删除的订单列表
    public final static String FIELD_IS_APPLY_LOCATION_PERMISSION = "isApplyLocationPermission"; //是否申请定位权限


    /**
     * Fallback file name used whenever an empty or null name is given, and the only key that
     * getInstance(Context) caches under.
     */
    public static final String mPackageName = "com.torrovik.himogu.driver_preferences";

    /**
     * Cache of instances keyed by file name, filled lazily by the getInstance methods and never
     * cleared, so a cached instance lives as long as the class stays loaded.
     */
    public static Map<String, SharedPreferencesUtils> mInstances = new HashMap<>();
    public Context mContext;
    public SharedPreferences sharedPreferences;


    public SharedPreferencesUtils(Context context, String preferencesName) {
        // Keeps the application context rather than the caller's, so an instance held in the
        // static map does not keep an Activity alive.
        mContext = context.getApplicationContext();
        // An empty name, such as the "" passed by isLogin, maps to mPackageName.
        if (TextUtils.isEmpty(preferencesName)) {
            preferencesName = mPackageName;
        }
        sharedPreferences = mContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * Returns the instance for the default-named file, creating and caching it on first use; later
     * calls ignore the context passed in.
     */
    public static SharedPreferencesUtils getInstance(Context context) {
        if (mInstances.containsKey(mPackageName)) {
            return mInstances.get(mPackageName);
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, mPackageName);
        mInstances.put(mPackageName, sharedPreferencesUtils);
        return sharedPreferencesUtils;
    }

    /**
     * Same caching by name for any file, with an empty name deferring to the default instance; as
     * an instance method it needs an existing instance to be called on.
     */
    public SharedPreferencesUtils getInstance(Context context, String preferencesName) {
        if (TextUtils.isEmpty(preferencesName)) {
            return getInstance(context);
        }
        if (mInstances.containsKey(preferencesName)) {
            return mInstances.get(preferencesName);
        }

        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, preferencesName);
        mInstances.put(preferencesName, sharedPreferencesUtils);
        return sharedPreferencesUtils;
    }

    /**
     * Both key and value go through this before storage, so the stored entry names are EncryptUtil
     * output rather than the field constants, and a read finds a value only if the key converts to
     * the same text it did when saved.
     */
    public String encryptPreference(String orignalStr) {
        return EncryptUtil.getInstance(mContext).encrypt(orignalStr);
    }

    public String decryptPreference(String encryptedStr) {
        return EncryptUtil.getInstance(mContext).decrypt(encryptedStr);
    }

    /**
     * A missing or empty entry gives defaultValue; otherwise the decrypted text is parsed, so text
     * that decrypts to "42" yields 42, and text that is not a number throws NumberFormatException.
     */
    private int getInt(String key, int defaultValue) {
        String result = sharedPreferences.getString(encryptPreference(key), null);
        if (TextUtils.isEmpty(result)) {
            return defaultValue;
        }
        return Integer.parseInt(decryptPreference(result));
    }


    /**
     * Boolean.parseBoolean ignores case and never throws: "true" or "TRUE" gives true, any other
     * text gives false.
     */
    private boolean getBoolean(String key, boolean defaultValue) {
        String result = sharedPreferences.getString(encryptPreference(key), null);
        if (TextUtils.isEmpty(result)) {
            return defaultValue;
        }
        return Boolean.parseBoolean(decryptPreference(result));
    }


    /**
     * Reads a native boolean under the plain key, the format saveBooleanWithNoEncrypt writes, and
     * gives false when the entry is absent; the encrypted getters cannot see these entries, and
     * this method cannot see theirs.
     */
    private boolean getBooleanWithNOEncrypt(String key, boolean defaultValue) {
        boolean result = sharedPreferences.getBoolean(key, false);
        return result;
    }


    private float getFloat(String key, float defaultValue) {
        String result = sharedPreferences.getString(encryptPreference(key), null);
        if (TextUtils.isEmpty(result)) {
            return defaultValue;
        }
        return Float.parseFloat(decryptPreference(result));
    }

    private long getLong(String key, long defaultValue) {
        String result = sharedPreferences.getString(encryptPreference(key), null);
        if (TextUtils.isEmpty(result)) {
            return defaultValue;
        }
        return Long.parseLong(decryptPreference(result));
    }

    /**
     * Unlike the numeric getters there is no empty check here: the raw stored text, or null when
     * absent, goes straight to decryptPreference and its result is returned as is.
     */
    private String getString(String key, String defaultValue) {
        String result = sharedPreferences.getString(encryptPreference(key), null);
        return decryptPreference(result);
    }

    /**
     * Each save helper only stages a change on the caller's editor, and nothing is written until
     * saveData commits; numbers are stored as decimal text, so 7 becomes "7" before encryption.
     */
    private void saveInt(Editor editor, String key, int newValue) {
        editor.putString(encryptPreference(key), encryptPreference(String.valueOf(newValue)));
    }

    private void saveBoolean(Editor editor, String key, boolean newValue) {
        editor.putString(encryptPreference(key), encryptPreference(String.valueOf(newValue)));
    }

    /**
     * Writes at once with commit, storing a native boolean under the plain key; it pairs only with
     * getBooleanWithNOEncrypt.
     */
    public void saveBooleanWithNoEncrypt(String key, boolean newValue) {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, newValue);
        editor.commit();
    }


    private void saveFloat(Editor editor, String key, float newValue) {
        editor.putString(encryptPreference(key), encryptPreference(String.valueOf(newValue)));
    }

    private void saveLong(Editor editor, String key, long newValue) {
        editor.putString(encryptPreference(key), encryptPreference(String.valueOf(newValue)));
    }

    private void saveString(Editor editor, String key, String newValue) {
        editor.putString(encryptPreference(key), encryptPreference(newValue));
    }


    /**
     * Dispatches on the simple class name of defaultObject, so the default also decides which
     * stored type is read: getData(k, 0L) goes to getLong. Any other type returns null, and a null
     * default throws NullPointerException at getClass.
     */
    public Object getData(String key, Object defaultObject) {
        switch (defaultObject.getClass().getSimpleName()) {
            case "String":
                return getString(key, (String) defaultObject);
            case "Integer":
                return getInt(key, (Integer) defaultObject);
            case "Boolean":
                return getBoolean(key, (Boolean) defaultObject);
            case "Float":
                return getFloat(key, (Float) defaultObject);
            case "Long":
                return getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * A null value returns early, so this cannot remove an entry; a value outside the five handled
     * types leaves the editor empty, and the commit writes nothing new.
     */
    public void saveData(String key, Object object) {
        if (object == null) {
            return;
        }
        // A primitive argument arrives autoboxed, so a boolean reports "Boolean" and an int
        // reports "Integer".
        String type = object.getClass().getSimpleName();
        SharedPreferences.Editor editor = sharedPreferences.edit();

        switch (type) {
            case "String":
                saveString(editor, key, (String) object);
                break;
            case "Integer":
                saveInt(editor, key, (Integer) object);
                break;
            case "Boolean":
                saveBoolean(editor, key, (Boolean) object);
                break;
            case "Float":
                saveFloat(editor, key, (Float) object);
                break;
            case "Long":
                saveLong(editor, key, (Long) object);
                break;
        }
        // commit writes synchronously on the calling thread, and its success flag is discarded.
        editor.commit();
    }

    /**
     * The object and everything it references must be Serializable, or writeObject throws
     * NotSerializableException; the bytes become Base64 text with DEFAULT flags, line breaks
     * included, and are then stored through saveData as an encrypted String.
     */
    public void saveObj(String key, Object object) throws IOException {
        if (object == null) {
            return;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
        objectOutputStream.writeObject(object);
        String objectVal = new String(Base64.encode(outputStream.toByteArray(), Base64.DEFAULT));
        outputStream.close();
        objectOutputStream.close();
        saveData(key, objectVal);
    }

    /**
     * Reverses saveObj: the "" default sends getData down the String path, and an empty result
     * gives null. Base64 and stream errors propagate, and ClassNotFoundException is thrown when
     * the stored class cannot be loaded.
     */
    public Object getObj(String key) throws IOException, ClassNotFoundException {
        String productBase64 = (String) getData(key, "");
        if (TextUtils.isEmpty(productBase64)) {
            return null;
        }

        // read the base64 string stored in preferences
        byte[] imageAsBytes = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(imageAsBytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object obj = ois.readObject();
        bais.close();
        ois.close();
        return obj;
    }

    /**
     * Any failure, including a non-serializable element, is printed and dropped, so the caller
     * cannot tell that the save failed.
     */
    public void putList(String key, List<? extends Serializable> objList) {
        try {
            saveObj(key, objList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cast only checks that the object is a List, because element types are erased; returns
     * null when nothing is stored or reading fails.
     */
    public <E extends Serializable> List<E> getList(String key) {
        List<E> list = null;
        try {
            list = (List<E>) getObj(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Stored as a serialized CopyOnWriteArrayList, so getCopyList can restore that exact class.
     */
    public void putCopyList(String key, CopyOnWriteArrayList<? extends Serializable> objList) {
        try {
            saveObj(key, objList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the entry was saved by putList with another List class, the cast fails, the exception is
     * printed and null is returned.
     */
    public <E extends Serializable> CopyOnWriteArrayList<E> getCopyList(String key) {
        CopyOnWriteArrayList<E> list = null;
        try {
            list = (CopyOnWriteArrayList<E>) getObj(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 是否登录
     */
    public static boolean isLogin(Context context) {
        if (context == null) {
            return false;
        }
        // The empty name selects the default-named file, the same file getInstance uses.
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        return (boolean) sharedPreferencesUtils.getData(FIELD_IS_LOGIN, false);
    }

    /**
     * 保存是否登录
     */
    public static void saveLogin(Context context, boolean isLogin) {
        if (context == null) {
            return;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        // The boolean autoboxes to Boolean, so saveData stores the encrypted text "true" or
        // "false".
        sharedPreferencesUtils.saveData(FIELD_IS_LOGIN, isLogin);
    }

    /**
     * 获取司机id
     */
    public static String getDriverId(Context context) {
        if (context == null) {
            return null;
        }
        // Reads from "AppData", not from the default-named file that the login helpers use.
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, SHARE_PREFERENCES_NAME);
        return (String) sharedPreferencesUtils.getData(FIELD_CUSTOMER_ID, "");
    }

    /**
     * 保存司机Id
     */
    public static void saveDriverId(Context context, String driverId) {
        if (context == null) {
            return;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, SHARE_PREFERENCES_NAME);
        sharedPreferencesUtils.saveData(FIELD_CUSTOMER_ID, driverId);
    }

    /**
     * 司机服务状态
     */
    public static String getDriverServiceState(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, SHARE_PREFERENCES_NAME);
        return (String) sharedPreferencesUtils.getData(FIELD_DRIVER_SERVICE_STATE, "");
    }

    /**
     * 保存司机服务状态
     */
    public static void saveDriverServiceState(Context context, String driverServiceState) {
        if (context == null) {
            return;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, SHARE_PREFERENCES_NAME);
        sharedPreferencesUtils.saveData(FIELD_DRIVER_SERVICE_STATE, driverServiceState);
    }

    /**
     * 获取cookie
     */
    public static String getCookie(Context context) {
        // Reads the unencrypted cookie from its own file and appends the service state from the
        // default-named file; stored "cookieDeviceId=d1;a=b" with state "2" yields
        // "cookieDeviceId=d1;a=bcookieDriverServiceState=2".
        SharedPreferences sharedPreferences = context.getSharedPreferences("ApplicationVariable", Context.MODE_PRIVATE);
        return sharedPreferences.getString(FIELD_COOKIE, "") + "cookieDriverServiceState=" + getCookieDriverServiceState(context);
    }

    /**
     * 保存Cookie信息
     */
    public static void saveCookieInfo(Context context, String cookie) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ApplicationVariable", Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        // The prefix takes the device id saved in "AppData", so saveDeviceId must run first for it
        // to be filled; apply writes asynchronously, unlike the commit used by saveData.
        editor.putString(FIELD_COOKIE, "cookieDeviceId=" + getDeviceId(context) + ";" + cookie);
        editor.apply();
    }

    /**
     * 获取司机服务状态
     */
    public static String getCookieDriverServiceState(Context context) {
        if (context == null) {
            return null;
        }
        // Reads the default-named file, while getDriverServiceState reads "AppData", so the two
        // hold independent copies of this key.
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        return (String) sharedPreferencesUtils.getData(FIELD_DRIVER_SERVICE_STATE, "");
    }

    /**
     * 获取deviceId
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, SHARE_PREFERENCES_NAME);
        return (String) sharedPreferencesUtils.getData(FIELD_DEVICE_ID, "");
    }

    /**
     * 保存deviceId
     */
    public static void saveDeviceId(Context context, String deviceId) {
        if (context == null) {
            return;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, SHARE_PREFERENCES_NAME);
        sharedPreferencesUtils.saveData(FIELD_DEVICE_ID, deviceId);
    }

    /**
     * 获取LoginToken
     */
    public static String getLoginToken(Context context) {
        // Requires a non-null context, since the constructor calls getApplicationContext on it.
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        return (String) sharedPreferencesUtils.getData(FIELD_LOGIN_TOKEN, "");
    }

    /**
     * 保存LoginToken
     */
    public static void saveLoginToken(Context context, String loginToken) {
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        sharedPreferencesUtils.saveData(FIELD_LOGIN_TOKEN, loginToken);
    }

    /**
     * 浮动窗口是否打开
     */
    public static boolean isFloatWindowOpen(Context context) {
        if (context == null) {
            return false;
        }
        // Uses the cached default instance, which reads the same file as the helpers that pass an
        // empty name.
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        return (boolean) sharedPreferencesUtils.getData(FIELD_FLOAT_WINDOW_OPEN, false);
    }

    /**
     * 保存浮动窗口是否打开
     */
    public static void saveIsFloatWindowOpen(Context context, boolean isOpen) {
        if (context == null) {
            return;
        }
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        sharedPreferencesUtils.saveData(FIELD_FLOAT_WINDOW_OPEN, isOpen);
    }

    /**
     * 是否接单隐身
     */
    public static boolean isAcceptConceal(Context context) {
        if (context == null) {
            return false;
        }
        // Stored as a plain boolean rather than through the encrypted string path.
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        return sharedPreferencesUtils.getBooleanWithNOEncrypt(FIELD_IS_ACCEPT_CONCEAL, false);
    }

    /**
     * 保存接单隐身状态
     */
    public static void saveIsAcceptConceal(Context context, boolean isAcceptConceal) {
        if (context == null) {
            return;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        sharedPreferencesUtils.saveBooleanWithNoEncrypt(FIELD_IS_ACCEPT_CONCEAL, isAcceptConceal);
    }

    /**
     * 是否申请了定位权限
     */
    public static boolean isApplyLocationPermission(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        return (boolean) sharedPreferencesUtils.getData(FIELD_IS_APPLY_LOCATION_PERMISSION, false);
    }

    /**
     * 保存是否申请了定位权限
     */
    public static void saveIsApplyLocationPermission(Context context, boolean isApplyLocationPermission) {
        if (context == null) {
            return;
        }
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        sharedPreferencesUtils.saveData(FIELD_IS_APPLY_LOCATION_PERMISSION, isApplyLocationPermission);
    }

    /**
     * 判断是否接到订单标签
     */
    public static boolean getOrderSetting(Context context, String key) {
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, "");
        // Any key can be read this way; when no entry exists the result is true.
        return (boolean) sharedPreferencesUtils.getData(key, true);
    }
}
