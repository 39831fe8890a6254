/*
 * Sets the transfer amount from a target product's credit debt data (the whole debt on full
 * repayment, otherwise the scheduled repayment) and clears validation, then may trigger a currency
 * conversion check.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferAmountValidation
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel

internal class ProductTargetSelectedAmountUpdate(
    private val viewModel: TransferBetweenAccountsViewModel,
    private val isSameProduct: Boolean,
    private val needLoadingCommission: Boolean,
) {

    operator fun invoke(creditDebtModel: CreditDebtModel) {
        viewModel.updateUiStateTransferAmount {
            copy(
                amount = if (viewModel.isFullRepayment) creditDebtModel.debtSum else creditDebtModel.creditPaymentDayAmount.repaymentAmount,
                validation = TransferAmountValidation.Empty
            )
        }
        // The conversion check runs when source and target are different products, or when the
        // same product still needs its commission loaded.
        if (!isSameProduct || needLoadingCommission) {
            viewModel.checkSourceAndTargetCurrencyConversion()
        }
    }

}
