/*
 * Ends the loading state after a hidden-products-by-code request by copying the UI state with
 * isLoading false.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings

internal class CreateHiddenProductsByCodeUpdate(private val viewModel: SecuritySettingsViewModel) {

    operator fun invoke() {
        viewModel.updateUI { oldUI ->
            oldUI.copy(isLoading = false)
        }
    }
}
