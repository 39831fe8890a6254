// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): pages through the history, newest page first.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;
import java.util.List;

public interface MessageTracker {
    void getNextMessages(int limit, @NonNull GetMessagesCallback callback);

    void destroy();

    interface GetMessagesCallback {
        void receive(@NonNull List<? extends Message> messages);
    }
}
