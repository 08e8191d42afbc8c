package com.zaltedex.paymax;

/**
 * Static logging helpers under one tag. Only the Exception overload writes output, by printing the
 * stack trace; it then passes the message to e(String).
 */
public class PayLog {
    public static final String TAG = "PaymaxSDK";

    public static void e(String message) {
    }

    public static void d(String message) {
    }

    public static void i(String message) {
    }

    public static void e(Exception exception) {
        exception.printStackTrace();
        e("Exception=" + exception.getMessage());
    }

}
