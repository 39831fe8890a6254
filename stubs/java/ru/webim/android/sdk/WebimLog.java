// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): receives the session's log lines (SessionBuilder.setLogger).
package ru.webim.android.sdk;

public interface WebimLog {
    void log(String log);
}
