/*
 * Maps the DTO to PushMessage, copying fields except for two changes: messageId gets a prefix and
 * sentAt is flattened to its millis.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

internal fun PushMessageDto.toPushMessage(serverId: String) = PushMessage(
    fullMessage = fullMessage,
    // Prefixed with `serverId`.
    messageId = "$serverId:$messageId",
    read = read,
    secured = secured,
    sentAt = sentAt.millis,
    sessionKey = sessionKey,
    shortMessage = shortMessage,
    pushAttributes = pushAttributes
)
