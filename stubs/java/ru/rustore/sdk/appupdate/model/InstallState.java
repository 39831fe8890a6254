// Stand-in for the store SDK's InstallState (ru.rustore.sdk:appupdate, served by no registry here).
// Java, so that the Kotlin-internal name InstallStateHolder calls keeps its form.
package ru.rustore.sdk.appupdate.model;

public final class InstallState {
    public static final Companion Companion = new Companion();

    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installStatus;

    public InstallState(long bytesDownloaded, long totalBytesToDownload, int installStatus) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installStatus = installStatus;
    }

    public static final class Companion {
        /** Nothing downloaded, status unknown (0). */
        public InstallState empty$sdk_public_appupdate_release() {
            return new InstallState(0L, 0L, 0);
        }
    }
}
