/*
 * Sealed set of settings-screen events: each subtype is either a singleton with no payload or a
 * data class carrying what it needs, so a when over SettingsUiEvents can be checked for
 * exhaustiveness.
 */
package ru.melsarel.brs2.feature_settings.model.ui

import ru.melsarel.brs2.feature_settings.model.SelectColorItem
import ru.melsarel.brs2.feature_settings.model.SelectThemeItem
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class SettingsUiEvents {
    object None : SettingsUiEvents()
    data class Toast(val message: TextData) : SettingsUiEvents()
    data class Dialog(val dialog: DialogData) : SettingsUiEvents()
    object RestartAppEvent : SettingsUiEvents()
    data class ThemeSelector(val items: List<SelectThemeItem>) : SettingsUiEvents()
    data class ThemeColorSelector(val colors: List<SelectColorItem>) : SettingsUiEvents()
    /**
     * Pairs a NetworkOTP with an Otp so both arrive together in a single event.
     */
    data class OtpData(val url: NetworkOTP, val otp: Otp) : SettingsUiEvents()
}
