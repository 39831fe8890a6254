// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): an error of a given kind with the server's text.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;

public interface WebimError<T extends Enum<T>> {
    @NonNull T getErrorType();
    @NonNull String getErrorString();
}
