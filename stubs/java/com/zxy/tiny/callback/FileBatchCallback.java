// Stand-in for Tiny (not served): result of compressing several sources into files, in source order.
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}
