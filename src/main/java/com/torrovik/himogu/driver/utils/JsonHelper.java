/*
 * Builds org.json objects used as message payloads. An instance collects string key/value pairs
 * through putParamter. The static factories build fixed field sets: driverId with a send time, a
 * heartbeat, and client registration details. A JSONException from put is printed, and the partly
 * filled object is still returned.
 */
package com.torrovik.himogu.driver.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    /**
     * One static object shared by every caller; each constructor and create call replaces it, and
     * putParamter writes into the object created by its own constructor.
     */
    public static JSONObject mJSONObject;

    private final JSONObject mObject;

    public JsonHelper(){
        mObject = new JSONObject();
        mJSONObject = mObject;
    }

    /**
     * Returns the same object on each call, so calls can be chained, and a later put with an
     * existing key replaces the earlier value.
     */
    public JSONObject putParamter(String key, String value) {
        try {
            mObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mObject;
    }

    /**
     * nowDate is stored as the long given, with no unit conversion.
     */
    public static JSONObject createJsonString(String registrationId, long nowDate){
        mJSONObject = new JSONObject();
        try {
            mJSONObject.put("sendTime", nowDate);
            mJSONObject.put("driverId", registrationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJSONObject;
    }
    
    public static JSONObject createHeartJson(){
        mJSONObject = new JSONObject();
        try {
            // The heartbeat carries one fixed key and value; no caller data goes into it.
            mJSONObject.put("beatHeart", "心跳");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJSONObject;
    }

    public static JSONObject createRegisterJson(String clientChannel, String clientDeviceId, String clientVersion, String driverId) {
        mJSONObject = new JSONObject();
        try {
            mJSONObject.put("clientChannel", clientChannel);
            mJSONObject.put("clientDeviceId", clientDeviceId);
            mJSONObject.put("clientVersion", clientVersion);
            mJSONObject.put("driverId", driverId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJSONObject;
    }
}
