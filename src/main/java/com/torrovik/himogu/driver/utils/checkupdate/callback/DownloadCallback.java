/*
 * Receives a download's progress as a count out of a total, its finished file, or an error
 * message.
 */
package com.torrovik.himogu.driver.utils.checkupdate.callback;

import java.io.File;

public interface DownloadCallback {
    void onProgress(long progress, long total);
    void onDownloadSuccess(File file);
    void onDownloadFailure(String error);
}
