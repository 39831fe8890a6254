/*
 * Carries everything SessionFactory needs to build one Webim session for one chat location.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.model

import android.content.SharedPreferences
import ru.webim.android.sdk.FatalErrorHandler
import ru.webim.android.sdk.NotFatalErrorHandler

/**
 * The SDK error handlers are passed straight to the session builder.
 */
data class CreateSessionData(
    val webimAuth: WebimAuth,
    val pushToken: String,
    val location: WebimChatLocation,
    val sharedPreferences: SharedPreferences,
    val errorHandler: FatalErrorHandler,
    val notFatalErrorHandler: NotFatalErrorHandler,
    val isLogEnabled: Boolean,
)
