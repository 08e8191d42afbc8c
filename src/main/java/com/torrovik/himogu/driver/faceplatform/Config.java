/*
 * Holds two public, mutable static credential strings that any code can read or reassign.
 */
package com.torrovik.himogu.driver.faceplatform;

public class Config {
    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";
}
