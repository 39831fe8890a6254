/*
 * Maps a domain push message to its view model, turning a null id or null text into empty strings.
 */
@file:JvmName("MfmsPushMessageViewModelKt")

package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.model

import ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage

fun MfmsPushMessage.toViewModel(): MfmsPushMessageViewModel = MfmsPushMessageViewModel(
    messageId ?: "",
    sentAt,
    shortMessage ?: "",
    fullMessage ?: "",
    isRead
)
