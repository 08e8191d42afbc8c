package com.torrovik.himogu.driver.base;

import androidx.core.content.FileProvider;

/**
 * 自定义FileProvider
 */

public class MyFileProvider extends FileProvider {
}
