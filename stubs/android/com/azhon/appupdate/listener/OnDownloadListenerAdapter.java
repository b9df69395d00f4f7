// Stand-in for the AppUpdate library's (com.azhon.appupdate) OnDownloadListenerAdapter: not served by
// the registry; an OnDownloadListener with empty methods, to override what is needed.
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class OnDownloadListenerAdapter implements OnDownloadListener {
    @Override
    public void start() {
    }

    @Override
    public void downloading(int max, int progress) {
    }

    @Override
    public void done(File apk) {
    }

    @Override
    public void error(Throwable e) {
    }
}
