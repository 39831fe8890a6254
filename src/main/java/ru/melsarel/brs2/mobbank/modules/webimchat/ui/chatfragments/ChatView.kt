/*
 * Contract the chat presenter drives: it supplies the chat location, then shows progress, errors
 * with close and optional retry actions, the started session, or exits.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments

import ru.webim.android.sdk.WebimSession

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation

interface ChatView {
    val location: WebimChatLocation

    fun showProgress()
    fun showError(message: String, closeAction: Action, retryAction: Action? = null)
    fun initSessionView(session: WebimSession)
    fun exitCanceled()
}
