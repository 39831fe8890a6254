// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): a visitor's chat session.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;

public interface WebimSession {
    void resume();
    void pause();
    void destroy();
    /** Destroys the session and forgets the visitor, so the next session starts as a new one. */
    void destroyWithClearVisitorData();
    @NonNull MessageStream getStream();
}
