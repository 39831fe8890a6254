/*
 * Pairs a built session with its auth and location; the location is private.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.model

import ru.webim.android.sdk.WebimSession

data class WebimSessionData(
    val session: WebimSession,
    val auth: WebimAuth,
    private val location: WebimChatLocation,
)
