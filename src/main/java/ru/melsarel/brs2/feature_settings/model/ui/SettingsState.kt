/*
 * Settings cards and loading flag; getDefault starts empty with loading already true.
 */
package ru.melsarel.brs2.feature_settings.model.ui

import ru.melsarel.brs2.feature_settings.model.SettingsCard

data class SettingsState(
    val settings: List<SettingsCard>,
    val isLoading: Boolean
) {
    companion object {
        fun getDefault(): SettingsState {
            return SettingsState(emptyList(), true)
        }
    }
}
