// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): told when the session can no longer be used.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;

public interface FatalErrorHandler {
    void onError(@NonNull WebimError<FatalErrorType> error);

    enum FatalErrorType { ACCOUNT_BLOCKED, PROVIDED_VISITOR_EXPIRED, UNKNOWN, VISITOR_BANNED, WRONG_PROVIDED_VISITOR_HASH }
}
