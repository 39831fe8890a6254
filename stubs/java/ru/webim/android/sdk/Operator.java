// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): the operator serving the chat.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Operator {
    @NonNull Id getId();
    @NonNull String getName();
    @Nullable String getAvatarUrl();

    interface Id {
    }
}
