/*
 * Fetches one URL into a file with OkHttp's asynchronous enqueue. The body is read on OkHttp's
 * worker thread, and every callback is posted through mHandler to the main looper. download and
 * stopDownload share mStopped and mCall, and each posted task checks mStopped again when it runs,
 * so a stop drops callbacks that are already queued. An instance runs one download at a time: a
 * second download call overwrites mCall and resets mStopped.
 */
package com.torrovik.himogu.driver.utils.checkupdate.http;

import android.os.Handler;
import android.os.Looper;

import com.torrovik.himogu.driver.utils.checkupdate.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file (the update package) in the background and reports progress, success and
 * failure to a DownloadCallback on the main thread.
 */
public class HttpRequest {

    public OkHttpClient mClient = new OkHttpClient();
    public Call mCall;
    /**
     * volatile because stopDownload writes it on the caller's thread while the copy loop reads it
     * on OkHttp's thread.
     */
    public volatile boolean mStopped;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread called
     * download.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Writes the body to dir/fileName through a temporary file, so a cut-short download never
     * leaves a file under the final name. onProgress is reported for each new whole percent and
     * only when the size is known.
     */
    public void download(String url, String dir, String fileName, final DownloadCallback callback) {
        // Reset before enqueue, so an instance stopped earlier can download again.
        mStopped = false;
        final File target = new File(dir, fileName);
        Request request;
        try {
            // Request.Builder.url throws for a malformed URL or a scheme other than http or https;
            // that becomes a posted failure rather than an exception thrown to the caller.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            postFailure(callback, "Bad url: " + url);
            return;
        }
        mCall = mClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This also runs after cancel(), but by then mStopped is true, so the posted
                // failure is dropped.
                postFailure(callback, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early returns.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        postFailure(callback, "HTTP " + response.code());
                        return;
                    }
                    File parent = target.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        postFailure(callback, "Cannot create " + parent);
                        return;
                    }
                    File tmp = new File(target.getPath() + ".tmp");
                    // contentLength is -1 when the server sends no length, which turns progress
                    // reporting off below.
                    final long total = body.contentLength();
                    long progress = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            // Checked once per chunk. cancel() can also make read throw, which
                            // ends in the IOException branch.
                            if (mStopped) {
                                break;
                            }
                            out.write(buffer, 0, len);
                            progress += len;
                            if (total > 0) {
                                // For example, with total 1,000,000 and 106,496 bytes read,
                                // percent is 10. A post is made only when percent changes, so
                                // there are at most 101 progress posts.
                                int percent = (int) (progress * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    // Copied into a final local because the lambda cannot capture
                                    // progress, which keeps changing.
                                    final long current = progress;
                                    mHandler.post(() -> {
                                        if (!mStopped) {
                                            callback.onProgress(current, total);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    // A stopped download deletes its partial temporary file and reports nothing.
                    if (mStopped) {
                        tmp.delete();
                        return;
                    }
                    // Any earlier file is deleted first, so the rename can take its name.
                    if (target.exists()) {
                        target.delete();
                    }
                    if (!tmp.renameTo(target)) {
                        postFailure(callback, "Cannot write " + target);
                        return;
                    }
                    mHandler.post(() -> {
                        if (!mStopped) {
                            callback.onDownloadSuccess(target);
                        }
                    });
                } catch (IOException e) {
                    postFailure(callback, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * Cancels the running download; no callback follows.
     */
    public void stopDownload() {
        // Set before cancel, so the IOException that cancel causes on the reading thread ends in a
        // failure post that is dropped.
        mStopped = true;
        if (mCall != null) {
            mCall.cancel();
        }
        // A null token removes every pending progress, success and failure task of this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * mStopped is read on the main thread when the task runs, not when it is posted.
     */
    private void postFailure(final DownloadCallback callback, final String error) {
        mHandler.post(() -> {
            if (!mStopped) {
                callback.onDownloadFailure(error);
            }
        });
    }
}
