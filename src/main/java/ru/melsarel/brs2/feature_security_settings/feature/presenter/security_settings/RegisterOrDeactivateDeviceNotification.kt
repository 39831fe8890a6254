/*
 * Writes the tornOn flag into the notification settings without calling the repository, unlike
 * RegisterOrDeactivateDevice.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings

internal class RegisterOrDeactivateDeviceNotification(
    private val viewModel: SecuritySettingsViewModel,
    private val tornOn: Boolean) {

    suspend operator fun invoke() {
        viewModel.updateNotificationSettings(tornOn)
    }
}
