/*
 * Passes RS/TLS chat session data straight to the view model's handleRsTlsSessionData and keeps no
 * state of its own.
 */
package ru.melsarel.brs2.feature_chat.feature.presenter

import ru.melsarel.brs2.feature_chat.feature.model.WebimSessionData

internal class ChatRsTlsSessionDataHandler(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(data: WebimSessionData) {
        viewModel.handleRsTlsSessionData(data)
    }
}
