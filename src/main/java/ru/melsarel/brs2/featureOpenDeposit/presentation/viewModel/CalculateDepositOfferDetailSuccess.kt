/*
 * Applies a recalculated offer to the UI state, syncing the entered amount to the offer's deposit
 * amount, then re-runs validation.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailComposite

internal fun DepositOfferDetailViewModel.onCalculateDepositOfferDetailSuccess(composite: DepositOfferDetailComposite) {
    updateUiState {
        it.copy(
            detail = composite,
            amountModel = it.amountModel.copy(amount = composite.offer.depositAmount),
            isLoading = false
        )
    }
    // Runs after the state update so both checks see the new amount.
    checkIfAmountValid()
    checkOpenDepositButtonIsEnable()
}
