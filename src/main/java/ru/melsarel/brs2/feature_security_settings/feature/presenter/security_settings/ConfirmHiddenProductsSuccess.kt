/*
 * Applies a successful hidden-products confirmation to the shared view model in a fixed order.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings

internal class ConfirmHiddenProductsSuccess(private val viewModel: SecuritySettingsViewModel) {

    /**
     * This invoke is not declared operator, so callers must call invoke() by name.
     */
    fun invoke() {
        // Clears the pending OTP first, before the settings refresh and the success notice.
        viewModel.currentProcessedOtp = null
        viewModel.updateHiddenProductsSettings()
        viewModel.onSuccessVerification()
    }
}
