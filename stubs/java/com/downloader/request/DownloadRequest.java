// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry here):
// only the members the PDF viewer calls; the bytes come through the configured HttpClient.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.httpclient.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads on a background thread into dirPath/fileName (through a ".temp" file, renamed when
 * complete) and reports to the listener on the main thread.
 */
public final class DownloadRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    /** Returns the download id (derived from url, directory and file name). */
    public int start(final OnDownloadListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            HttpClient client = PRDownloader.getConfig().getHttpClient().clone();
            File temp = new File(dirPath, fileName + ".temp");
            try {
                client.connect(PRDownloader.getContext(), this);
                int code = client.getResponseCode();
                if (code < 200 || code > 299) {
                    mainHandler.post(() -> listener.onError(new Error(true, false)));
                    return;
                }
                new File(dirPath).mkdirs();
                try (InputStream in = client.getInputStream();
                     OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                if (!temp.renameTo(new File(dirPath, fileName))) {
                    throw new IOException("Cannot rename " + temp);
                }
                mainHandler.post(listener::onDownloadComplete);
            } catch (IOException e) {
                temp.delete();
                mainHandler.post(() -> listener.onError(new Error(false, true)));
            } finally {
                client.close();
            }
        });
        return (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }
}
