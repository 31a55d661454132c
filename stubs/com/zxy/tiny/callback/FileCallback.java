// Stands in for com.zxy.tiny.callback.FileCallback of Tiny 1.1.0 (not served).
package com.zxy.tiny.callback;

/** Told on the main thread whether the compression succeeded and where the JPEG was written. */
public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
