/*
 * Single-method callback taking one int, usable as a lambda target.
 */
package com.torrovik.himogu.driver.utils;

public interface Consumer {
    void accept(int integer);
}
