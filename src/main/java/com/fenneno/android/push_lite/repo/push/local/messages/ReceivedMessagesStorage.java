package com.fenneno.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

/**
 * Util class for store to shared preferences received message ids.
 */
public class ReceivedMessagesStorage extends MessagesStorage {

    public ReceivedMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, "ReceivedMessageSet");
    }

}
