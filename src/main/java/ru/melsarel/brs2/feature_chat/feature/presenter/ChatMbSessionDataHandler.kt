/*
 * Passes MB chat session data straight to the view model's handleMbSessionData and keeps no state
 * of its own.
 */
package ru.melsarel.brs2.feature_chat.feature.presenter

import ru.melsarel.brs2.feature_chat.feature.model.WebimSessionData

internal class ChatMbSessionDataHandler(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(data: WebimSessionData) {
        viewModel.handleMbSessionData(data)
    }
}
