// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): receives changes of the message history.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MessageListener {
    void messageAdded(@Nullable Message before, @NonNull Message message);
    void messageRemoved(@NonNull Message message);
    void messageChanged(@NonNull Message from, @NonNull Message to);
    void allMessagesRemoved();
}
