/*
 * Holds base URLs and push host settings as constants. It also maps each of three type ids to its
 * base URL in a SparseArray, so callers can look up a base URL by type.
 */
package com.ralnoren.seep.base.net;

import android.util.SparseArray;

/**
 * @description: API接口地址管理类.
 */
public class Api {
  public static final int URL_HTTP = 0x0001;
  public static final int URL_LOCATION = 0x0002;
  public static final int URL_BAI_DU_BCE = 0x0003;

  public static final String BASE_URL = "https://api.example/";
  public static final String BASE_URL_PUSH_HOST = "push.example";
  public static final int BASE_URL_PUSH_PORT = 9226;
  public static final String BASE_URL_PAY = "https://pay.example/";
  /**
   * The order receiver shares the pay base URL.
   */
  public static final String BASE_URL_ORDER_RECEIVER = BASE_URL_PAY;
  public static final String URL_ORDER_RECEIVER_QR_PART = "callCar";
  public static final String BASE_URL_LOCATION = "https://location.example/";
  public static final String BASE_URL_BAI_DU_BCE = "https://aip.baidubce.com/";

  /**
   * Filled once in the static block below; its capacity of 3 matches the three entries.
   */
  public static final SparseArray<String> urlsByType = new SparseArray<>(3);

  static {
    urlsByType.put(URL_HTTP, BASE_URL);
    urlsByType.put(URL_LOCATION, BASE_URL_LOCATION);
    urlsByType.put(URL_BAI_DU_BCE, BASE_URL_BAI_DU_BCE);
  }

}
