/*
 * Gives each data-binding variable name a fixed integer id, from _all at 0 through walletDetail at
 * 18, with the names after _all in alphabetical order.
 */
package com.torrovik.himogu.driver;

public class BR {
  /**
   * An id of 0 stands for all variables at once when a binding refresh is requested.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int address = 2;

  public static final int canUpdate = 3;

  public static final int click = 4;

  public static final int content = 5;

  public static final int dialog = 6;

  public static final int editenable = 7;

  public static final int fragment = 8;

  public static final int info = 9;

  public static final int isEdit = 10;

  public static final int message = 11;

  public static final int presenter = 12;

  public static final int register = 13;

  public static final int titleName = 14;

  public static final int view = 15;

  public static final int visibility = 16;

  public static final int wallet = 17;

  public static final int walletDetail = 18;
}
