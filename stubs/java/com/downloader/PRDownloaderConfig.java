// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry here):
// only the members the PDF viewer calls; the bytes come through the configured HttpClient.
package com.downloader;

import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.httpclient.HttpClient;

public final class PRDownloaderConfig {
    private HttpClient httpClient;

    private PRDownloaderConfig(Builder builder) {
        this.httpClient = builder.httpClient;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public void setHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        HttpClient httpClient = new DefaultHttpClient();

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
