/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.torrovik.himogu.driver.adapter;

public class OrderSettingAdapter {
}
