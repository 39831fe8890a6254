/*
 * Marks the selected target card as invalid after the card-number check fails, writing an error
 * flag and a fixed "enter a valid card number" message into the screen state held by the view
 * model.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.model.ui.create_refinance.CreateRefinanceInfoSecondUiModel
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal class CardNumberInvalidUpdate(private val viewModel: CreateRefinanceInfoSecondViewModel) {
    suspend operator fun invoke(exception: ApiException) =
        viewModel.updateUiState(::updateModel)

    /**
     * The flag and the message are set together in one copy.
     */
    private fun updateModel(model: CreateRefinanceInfoSecondUiModel) =
        model.copy(
            selectedTargetProduct = model.selectedTargetProduct.copy(errorCardNumberState = true),
            cardNumberError = R.string.enter_valid_card_number.toTextData()
        )
}
