package com.torrovik.himogu.driver.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Clears the InputMethodManager's references to views of a finishing activity, which would
 * otherwise keep that activity from being collected.
 */
public class CleanLeakUtils {

    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        String[] viewArray = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        for (String fieldName : viewArray) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object fieldObj = field.get(inputMethodManager);
                if (fieldObj instanceof View) {
                    View fieldView = (View) fieldObj;
                    // Only views of the finishing activity are cleared; a view of another window
                    // is still in use and stops the search.
                    if (fieldView.getContext() == destContext) {
                        field.set(inputMethodManager, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable ignored) {
                // The field does not exist or is not accessible on this platform version.
            }
        }
    }
}
