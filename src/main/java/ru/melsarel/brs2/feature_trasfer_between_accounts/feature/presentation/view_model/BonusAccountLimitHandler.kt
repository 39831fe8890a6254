/*
 * Applies a loaded bonus-program transfer limit to the amount field. A single
 * updateUiStateTransferAmount call revalidates the current amount against the limit, stores the
 * limit, and builds help text from its minimum and maximum sums.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferLimit
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.AmountHelp

internal class BonusAccountLimitHandler(private val viewModel: TransferBetweenAccountsViewModel) :
    suspend (TransferLimit) -> Unit {

    override suspend operator fun invoke(limit: TransferLimit) {
        viewModel.updateUiStateTransferAmount {
            // The amount is read from viewState when this runs, so validation uses what the user
            // has entered at that moment. The help currency is null when no source product is
            // chosen.
            copy(
                validation = viewModel.checkBonusBalanceValidation(
                    limit,
                    viewModel.viewState.value.transferAmount.amount
                ),
                transferLimitsForBonusProgram = limit,
                help = AmountHelp.Title(
                    limit.minSum,
                    limit.maxSum,
                    viewModel.uiModel.source.product?.productBalance?.currency
                )
            )
        }
    }
}
