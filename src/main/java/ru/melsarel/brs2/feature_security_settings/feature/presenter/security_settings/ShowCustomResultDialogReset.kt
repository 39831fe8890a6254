/*
 * Clears the view model's pending OTP when a custom result dialog is reset.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings

internal class ShowCustomResultDialogReset(private val viewModel: SecuritySettingsViewModel) {

    operator fun invoke() {
        viewModel.currentProcessedOtp = null
    }
}
