// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry here):
// only the members the PDF viewer calls; the bytes come through the configured HttpClient.
package com.downloader.httpclient;

import android.content.Context;

import com.downloader.request.DownloadRequest;

import java.io.IOException;
import java.io.InputStream;

/** One connection per download: the configured client is cloned for every request. */
public interface HttpClient extends Cloneable {
    HttpClient clone();

    void connect(Context context, DownloadRequest request) throws IOException;

    int getResponseCode() throws IOException;

    InputStream getInputStream() throws IOException;

    void close();
}
