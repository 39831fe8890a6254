/*
 * Applies a received commission to the amount state in one update. The fee shows the commission
 * amount, or the default product balance when the amount is absent. Validation comes from the
 * commission's balance check.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferAmountFee
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferAmountValidation
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.help_data.orEmpty

internal class InternalTransferCommissionHandler(private val viewModel: TransferBetweenAccountsViewModel) :
    suspend (CommissionModel) -> Unit {

    override suspend operator fun invoke(data: CommissionModel) {
        viewModel.updateUiStateTransferAmount {
            copy(
                fee = TransferAmountFee.Data(
                    data.amount ?: viewModel.getDefaultProductBalance()
                ),
                validation = if (data.balanceCheck.isNotNull()) TransferAmountValidation.BalanceIsNotValid(
                    data.balanceCheck.orEmpty()
                ) else {
                    // A non-null balanceCheck always takes priority and marks the balance as not
                    // valid. Only when it is null is the currently entered amount checked locally.
                    viewModel.checkIfAmountIsValid(
                        viewModel.viewState.value.transferAmount.amount
                    )
                }
            )
        }
    }
}
