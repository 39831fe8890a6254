/*
 * Holds five individual SettingModel entries and the activity list that SecuritySettingsDTO.toData
 * sorts newest first.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model

data class SecuritySettingsModel(
    val login: SettingModel,
    val password: SettingModel,
    val activityList: List<UserActivityModel>,
    val authMethod: SettingModel,
    val transferLimitForNotification: SettingModel,
    val signInNotification: SettingModel
)
