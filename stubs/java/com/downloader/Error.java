// Stand-in for PRDownloader (com.mindorks.android:prdownloader, served by no registry here):
// only the members the PDF viewer calls; the bytes come through the configured HttpClient.
package com.downloader;

/** Why a download failed: the server answered with a non-2xx code, or the connection broke. */
public final class Error {
    private final boolean serverError;
    private final boolean connectionError;

    public Error(boolean serverError, boolean connectionError) {
        this.serverError = serverError;
        this.connectionError = connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }
}
