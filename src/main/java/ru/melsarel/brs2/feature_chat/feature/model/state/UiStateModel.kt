/*
 * Holds chat UI state as a data class: two chat models, an avatar image, the current location (MB
 * by default) and a flag for the RsTls chat.
 */
package ru.melsarel.brs2.feature_chat.feature.model.state

import ru.melsarel.brs2.feature_chat.R
import ru.melsarel.brs2.feature_chat.feature.model.ChatLocation
import ru.melsarel.brs2.utils.help_data.ImageData

data class UiStateModel(
    val mbChat: ChatModel = ChatModel(),
    val rstlsChat: ChatModel = ChatModel(),
    val userAvatar: ImageData = ImageData.set(R.drawable.ic_user_chat),
    val currentLocation: ChatLocation = ChatLocation.MB,
    val hasRsTlsChat: Boolean = false
) {
    /**
     * Computed on each read, so it always matches currentLocation after copy(); any location other
     * than MB yields false.
     */
    val isMbOpen: Boolean get() = currentLocation == ChatLocation.MB
}
