/*
 * Holds fixed strings: two prefixes that end in "=" and have no host, which callers complete by
 * appending an id, and absolute addresses of static web pages.
 */
package com.torrovik.himogu.driver.api;

import com.ralnoren.seep.base.net.Api;

public class MyApi extends Api {


    /**
     * The driver id is appended directly after "=", so it must already be URL-safe.
     */
    public final static String orderReceiverForQR = "callCar?driverId=";
    public final static String payForQR = "scavengingPayment?orderId=";
    public final static String HTML_TERMS_OF_SERVICE = "https://text.driver-app.example/static_page/driver/serviceItem.html";
    public final static String HTML_CONCEAL = "https://text.driver-app.example/static_page/driver/driverPrivacyPolicy.html";
    public final static String HTML_OFFICIAL_WEBSITE = "http://www.driver-app.example";
    public final static String HTML_DRIVER_USER_DESC = "https://text.driver-app.example/static_page/driver/driverPhoneSetting.html";

}
