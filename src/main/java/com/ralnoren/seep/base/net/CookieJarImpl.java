/*
 * A cookie jar that keeps no cookies: each request is given an empty cookie list, and cookies from
 * responses are discarded.
 */
package com.ralnoren.seep.base.net;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

/**
 * @description: Cookie管理.
 */
public class CookieJarImpl implements CookieJar {
  @NotNull
  @Override
  public List<Cookie> loadForRequest(@NotNull HttpUrl httpUrl) {
    // Returns the shared immutable empty list, so no cookies are attached.
    return Collections.emptyList();
  }

  @Override
  public void saveFromResponse(@NotNull HttpUrl httpUrl, @NotNull List<Cookie> list) {

  }
}
