/*
 * Applies the default offer filter returned by the initial load to the view state, then requests
 * the deposit offers.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DefaultDepositOfferFilterModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.PercentPaymentTerm

class LoadDataFilterAction(
    private val viewModel: DepositSelectionViewModel
) {
    suspend operator fun invoke(data: DefaultDepositOfferFilterModel) {
        // Interest payment term: when both toggles are true, TOMATURITY is chosen; when only the
        // monthly toggle is true, MONTHLY; when neither is true (false or null), null.
        viewModel.updateViewState {
            it.copy(
                isLoading = false,
                amountModel = it.amountModel.copy(amount = data.depositAmount),
                percentPaymentTerm = if (data.isTomaturityPaymentToggleAvailable == true) PercentPaymentTerm.TOMATURITY else if (data.isMonthlyPaymentToggleAvailable == true) PercentPaymentTerm.MONTHLY else null,
                defaultDepositOfferFilterModel = data, term = data.depositTerm
            )
        }
        // Called only after the state holds the filter's amount and term.
        viewModel.loadOffers()
    }
}
