package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json

/**
 * @property login - Логин
 * @property password - Пароль
 * @property authMethod - Способ аутентификации
 */
data class SecuritySettingsDTO(
    @Json(name = "login")
    val login: SettingDTO,
    @Json(name = "password")
    val password: SettingDTO,
    @Json(name = "activityList")
    val activityList: List<UserActivityDTO>,
    @Json(name = "authMethod")
    val authMethod: SettingDTO,
    @Json(name = "transferLimitForNotification")
    val transferLimitForNotification: SettingDTO,
    @Json(name = "signInNotification")
    val signInNotification: SettingDTO,
)
