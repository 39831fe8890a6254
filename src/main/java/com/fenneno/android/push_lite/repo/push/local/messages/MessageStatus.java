package com.fenneno.android.push_lite.repo.push.local.messages;

/**
 * Helper enum for selecting UnreadMessagesStorage or ReceivedMessagesStorage.
 */
public enum MessageStatus {
    UNREAD,
    RECEIVED
}
