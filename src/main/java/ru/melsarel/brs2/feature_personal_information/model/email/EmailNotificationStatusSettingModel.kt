/*
 * Pairs an email address with whether its notifications are enabled.
 */
package ru.melsarel.brs2.feature_personal_information.model.email

data class EmailNotificationStatusSettingModel(val email: String, val enabled: Boolean)
