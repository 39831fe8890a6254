/*
 * Lists the codes that identify individual setting rows; the declaration order sets each
 * constant's ordinal and the order of entries.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks

enum class SettingItemCode {
    LOGIN,
    PASSWORD,
    USE_BIOMETRIC_AUTH,
    USE_DIGITAL_KEY_AUTH,
    PUSH_CODE_CONFIRMATION,
    APIN_CONFIRMATION,
    E_MAIL_NOTIFICATION,
    PUSH_NOTIFICATION,
    DEVICES_SETTINGS,
    ACTIVITY_HISTORY,
    CHANGE_LETTER_CODE,
    CHANGE_DIGITAL_CODE,
    GET_HIDDEN_PRODUCTS_BY_CODE,
}
