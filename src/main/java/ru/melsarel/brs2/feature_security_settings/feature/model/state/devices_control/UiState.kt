/*
 * Screen states for devices control: loading, an error with a message and two labelled button
 * actions, or a list of items.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.devices_control

import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.model.devices_control.DevicesControlIUItem
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.TextData.Companion.set

sealed class UiState {

    object Loading : UiState()

    /**
     * Each field has a default string resource or a no-op action, so callers override only what
     * differs.
     */
    data class Error(
        val message: TextData = set(R.string.base_failed_message),

        val textLeftButton: TextData = set(R.string.back),
        val actionLeftButton: () -> Unit = {},

        val textRightButton: TextData = set(R.string.repeat_detail_info),
        val actionRightButton: () -> Unit = {}
    ) : UiState()

    data class UI(val list: List<DevicesControlIUItem>) : UiState()
}
