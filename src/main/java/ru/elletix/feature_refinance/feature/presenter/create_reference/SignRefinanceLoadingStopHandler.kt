/*
 * Stops the screen's loading state by handing the model's own stopLoading to updateUiState.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.elletix.feature_refinance.feature.model.ui.create_refinance.CreateRefinanceInfoSecondUiModel

internal class SignRefinanceLoadingStopHandler(private val viewModel: CreateRefinanceInfoSecondViewModel) {
    suspend operator fun invoke(result: Any?) =
        viewModel.updateUiState(::stopLoading)

    private fun stopLoading(model: CreateRefinanceInfoSecondUiModel) =
        model.stopLoading()
}
