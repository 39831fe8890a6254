// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): a visitor's chat session.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;

public interface WebimSession {
    void resume();
    void pause();
    void destroy();
    @NonNull MessageStream getStream();
}
