/*
 * Clears the loading flag for the card-number check in the screen state, and leaves every other
 * field of the model as it was.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.elletix.feature_refinance.feature.model.ui.create_refinance.CreateRefinanceInfoSecondUiModel

internal class CardNumberRequestFinishedUpdate(private val viewModel: CreateRefinanceInfoSecondViewModel) {
    /**
     * Passed as the finally step by CardNumberRequestHandler.
     */
    suspend operator fun invoke(result: Any?) =
        viewModel.updateUiState(::updateModel)

    private fun updateModel(model: CreateRefinanceInfoSecondUiModel) =
        model.copy(loadingCardNumberCheckingRSB = false)
}
