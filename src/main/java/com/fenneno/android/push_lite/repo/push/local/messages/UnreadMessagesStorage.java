package com.fenneno.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;

/**
 * Util class for store to shared preferences unread message ids.
 */
public class UnreadMessagesStorage extends MessagesStorage {

    public UnreadMessagesStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences, "UnreadMessageSet");
    }

}
