/*
 * Passes updateUiState a transform that returns an unchanged copy of the state it receives.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

class SourceProductUiStateUpdater(
    private val viewModel: CreateRefinanceInfoSecondViewModel,
) {
    suspend operator fun invoke(
        value: Any?,
    ) {
        viewModel.updateUiState { it.copy() }
    }
}
