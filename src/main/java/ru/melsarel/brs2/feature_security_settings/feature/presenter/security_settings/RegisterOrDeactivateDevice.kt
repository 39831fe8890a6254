/*
 * Turns device registration on or off through the view model's repository, then stores the flag in
 * the notification settings.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings

internal class RegisterOrDeactivateDevice(
    private val viewModel: SecuritySettingsViewModel,
    private val tornOn: Boolean) {

    suspend operator fun invoke() {
        (if (!tornOn) {
            viewModel.repository.deactivateDevice()
        } else {
            viewModel.repository.registerDevice()
        }).result {
            viewModel.updateNotificationSettings(tornOn)
        }
    }
}
