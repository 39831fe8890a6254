/*
 * Immutable record of one bound device: model, last-auth time and location, and browser fields may
 * be null, while the other fields, including os as OsType, are required.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model

data class UserBoundedDevicesModel(
    val bindId: Long,
    val deviceUid: String,
    val deviceModel: String?,
    val lastAuthDateTime: String?,
    val lastAuthLocationCountry: String?,
    val lastAuthLocationCity: String?,
    val deviceType: String,
    val browser: String?,
    val browserVersion: String?,
    val os: OsType,
    val osVersion: String
)
