// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): told when the connection failed but a new session may work.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;

public interface NotFatalErrorHandler {
    void onNotFatalError(@NonNull WebimError<NotFatalErrorType> error);

    enum NotFatalErrorType { NO_NETWORK_CONNECTION, SOCKET_TIMEOUT_EXPIRED }
}
