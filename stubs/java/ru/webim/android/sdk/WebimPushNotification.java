// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): only the push notification fields the app reads.
package ru.webim.android.sdk;

import java.util.List;

public interface WebimPushNotification {
    /** Notification type as sent by the chat server, e.g. "P.OM" for an operator message. */
    String getType();

    /** "add" or "del". */
    String getEvent();

    List<String> getParams();
}
