/*
 * Models what the security settings screen shows: either a list of setting blocks with a loading
 * flag, or an error with a message and two labelled button callbacks.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.security_settings

import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks.BlockItemUIModel
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiState {

    data class UI(
        val blocks: List<BlockItemUIModel> = listOf(),
        val isLoading: Boolean = true
    ) : UiState()

    /**
     * Because every field has a default, Error() alone shows the stock failure text with back and
     * repeat buttons whose actions do nothing until callbacks are supplied.
     */
    data class Error(
        val message: TextData = TextData.set(R.string.base_failed_message),
        val textLeftButton: TextData = TextData.set(R.string.back),
        val actionLeftButton: () -> Unit = {},
        val textRightButton: TextData = TextData.set(R.string.repeat_detail_info),
        val actionRightButton: () -> Unit = {}
    ) : UiState()
}
