// Stand-in for Tiny (not served): result of compressing one source into a file.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
