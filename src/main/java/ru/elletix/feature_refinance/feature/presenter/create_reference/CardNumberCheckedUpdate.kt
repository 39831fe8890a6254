package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.model.ui.create_refinance.CreateRefinanceInfoSecondUiModel
import ru.melsarel.brs2.utils.toTextData

/**
 * Applies the result of the card-number check to the second refinance screen state; true means the
 * entered card belongs to the bank itself.
 */
internal class CardNumberCheckedUpdate(private val viewModel: CreateRefinanceInfoSecondViewModel) {
    /**
     * The state update runs on the current model, so only the target product flag and the error
     * change.
     */
    suspend operator fun invoke(isRsbCard: Boolean) = viewModel.updateUiState { updateModel(isRsbCard, it) }

    // Transfers to the bank's own cards are not provided, so such a card is flagged as an error
    private fun updateModel(isRsbCard: Boolean, model: CreateRefinanceInfoSecondUiModel) =
        model.copy(
            selectedTargetProduct = model.selectedTargetProduct.copy(errorCardNumberState = isRsbCard),
            cardNumberError = if (isRsbCard) R.string.transaction_to_rsb_cards_not_provided.toTextData() else null
        )
}
