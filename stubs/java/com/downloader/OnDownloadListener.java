// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry here):
// only the members the PDF viewer calls; the bytes come through the configured HttpClient.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
