// Stands in for Luban's OnCompressListener (package top.zibin.luban), which is not served.
package top.zibin.luban;

import java.io.File;

/**
 * Called on the main thread: onStart when compression begins, then onSuccess with the resulting
 * file or onError.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
