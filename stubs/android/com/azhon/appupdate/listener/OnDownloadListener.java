// Stand-in for the AppUpdate library's (com.azhon.appupdate) OnDownloadListener: not served by the
// registry; written from the app's callers. Callbacks arrive on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void error(Throwable e);
}
