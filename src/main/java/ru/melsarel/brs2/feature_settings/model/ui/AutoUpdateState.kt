/*
 * Holds the auto-update setting flags and derives a label from the network choice.
 */
package ru.melsarel.brs2.feature_settings.model.ui

import ru.melsarel.brs2.feature_settings.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

data class AutoUpdateState(
    val isAvailable: Boolean = true,
    val onlyWiFi: Boolean = true
) {
    /**
     * Computed on each read from onlyWiFi, so it is not part of copy or equality.
     */
    val updateMethod: TextData
        get() = (if (onlyWiFi) R.string.app_update_method_wifi else R.string.app_update_method_all).toTextData()
}
