// Stand-in for the AppUpdate library's (com.azhon.appupdate) DownloadManager: not served by the
// registry; written from the app's callers. Downloads the apk url with OkHttp on a background thread
// into the app's cache dir (external if present) and reports to the listener on the main thread.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private UpdateConfiguration configuration;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is ignored in this stub, which posts no notification; the library uses it as the
     * small icon of its download notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final String url = apkUrl;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File target = new File(dir, apkName);
        post(listener, l -> l.start());
        new Thread(() -> {
            try {
                fetch(url, target, listener);
                post(listener, l -> l.done(target));
            } catch (Throwable e) {
                target.delete();
                post(listener, l -> l.error(e));
            }
        }, "apk-download").start();
    }

    private void fetch(String url, File target, OnDownloadListener listener) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
            final int max = (int) Math.max(body.contentLength(), 0);
            int done = 0;
            int lastStep = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // report each percent, or each 64 KB when the length is unknown
                    int step = max > 0 ? (int) (done * 100L / max) : done >> 16;
                    if (step != lastStep) {
                        lastStep = step;
                        final int progress = done;
                        post(listener, l -> l.downloading(max, progress));
                    }
                }
            }
        }
    }

    private interface Event {
        void on(OnDownloadListener l);
    }

    private void post(final OnDownloadListener listener, final Event event) {
        main.post(() -> event.on(listener));
    }
}
