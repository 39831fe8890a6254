/*
 * Groups security settings, the mobile confirmation type and an active-device flag into one
 * immutable value.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model

import ru.melsarel.brs2.utils.general_models.models.notification.MobileConfirmationType

data class AllUserSecuritySettingsModel(
    val securitySettings: SecuritySettingsModel,
    val mobileConfirmationType: MobileConfirmationType,
    val isActiveDevice: Boolean,
)
