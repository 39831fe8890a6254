package ru.melsarel.brs2.feature_chat.feature.presenter

import ru.melsarel.brs2.feature_chat.feature.model.ChatLocation
import ru.melsarel.brs2.feature_chat.feature.model.VisitorFieldsJsons

/**
 * Handles received visitor fields.
 *
 * Stores `visitorFieldsJsons`, then initSession(MB) and start+setChatRead if MB chat is open.
 * If RS/TLS jsons present: init RS/TLS session, then start+setChatRead if MB chat is not open.
 */
internal class ChatVisitorFieldsHandler(
    private val viewModel: ChatViewModel,
) {
    /**
     * Stored before any session setup, so the jsons are kept even if initSession throws.
     */
    suspend operator fun invoke(jsons: VisitorFieldsJsons) {
        viewModel.visitorFieldsJsons = jsons
        viewModel.mbSessionRepository.initSession(
            webimInfo = jsons.mb,
            location = ChatLocation.MB.value,
            chatPreferences = viewModel.mbSharedPref,
            chatNotificationStateFlow = viewModel.mbChatNotificationStateFlow,
            segment = jsons.mbSegment
        )

        val uiState = viewModel.uiState.value
        // Reads the UI state after the MB session is initialised; the MB chat is started and
        // marked read only while it is open.
        if (uiState.isMbOpen) {
            viewModel.mbSessionRepository.startChat()
            viewModel.mbSessionRepository.setChatRead()
        }

        // Without RS/TLS jsons the RS/TLS chat flag is disabled, the default chat location is
        // cleared and no RS/TLS session is created.
        if (jsons.rstls == null) {
            viewModel.prefsManager.setRsTlsChatEnable(false)
            viewModel.prefsManager.setDefaultChatLocation("")
            return
        }

        // Marks the RS/TLS chat as present before its session is initialised.
        viewModel.updateUI { it.copy(hasRsTlsChat = true) }
        viewModel.prefsManager.setRsTlsChatEnable(true)
        viewModel.rsTlsSessionRepository.initSession(
            webimInfo = jsons.rstls,
            location = ChatLocation.RSTLS.value,
            chatPreferences = viewModel.rsTlsSharedPref,
            chatNotificationStateFlow = viewModel.rsTlsChatNotificationStateFlow,
            segment = jsons.rstlsSegment
        )

        // The state is read again after the update above; the RS/TLS chat is started and marked
        // read only while it is the open one.
        val currentUiState = viewModel.uiState.value
        if (!currentUiState.isMbOpen) {
            viewModel.rsTlsSessionRepository.startChat()
            viewModel.rsTlsSessionRepository.setChatRead()
        }
    }
}
