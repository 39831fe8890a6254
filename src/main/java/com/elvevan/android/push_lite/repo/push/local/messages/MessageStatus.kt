package com.elvevan.android.push_lite.repo.push.local.messages

import androidx.annotation.RestrictTo

/**
 * Possible statuses of received messages
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal enum class MessageStatus {
    UNREAD,
    RECEIVED
}
