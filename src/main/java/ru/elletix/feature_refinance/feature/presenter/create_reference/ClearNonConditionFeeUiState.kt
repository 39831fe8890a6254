/*
 * Turns off the fee loading indicator by setting loadingFee to false in the UI state.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

internal fun CreateRefinanceInfoSecondViewModel.clearNonConditionFeeUiState() {
    updateUiState {
        it.copy(
            loadingFee = false,
        )
    }
}
