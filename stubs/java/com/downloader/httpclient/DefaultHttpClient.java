// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry here):
// only the members the PDF viewer calls; the bytes come through the configured HttpClient.
package com.downloader.httpclient;

import android.content.Context;

import com.downloader.request.DownloadRequest;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The client used when none is configured: a GET through OkHttp. */
public class DefaultHttpClient implements HttpClient {
    private static final OkHttpClient OK_HTTP = new OkHttpClient();
    private Response response;

    @Override
    public HttpClient clone() {
        return new DefaultHttpClient();
    }

    @Override
    public void connect(Context context, DownloadRequest request) throws IOException {
        response = OK_HTTP.newCall(new Request.Builder().url(request.getUrl()).build()).execute();
    }

    @Override
    public int getResponseCode() {
        return response.code();
    }

    @Override
    public InputStream getInputStream() {
        return response.body().byteStream();
    }

    @Override
    public void close() {
        if (response != null) {
            response.close();
        }
    }
}
