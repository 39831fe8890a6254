/*
 * Stores a received conversion rate in the amount state, then requests the internal transfer
 * commission.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.ConversationAmount
import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate

internal class ConversionRateHandler(private val viewModel: TransferBetweenAccountsViewModel) :
    suspend (ConversionRate) -> Unit {

    override suspend operator fun invoke(rate: ConversionRate) {
        viewModel.updateUiStateTransferAmount {
            copy(
                conversationRate = ConversationAmount.Data(rate)
            )
        }

        // The commission request starts only after the rate has been written into the amount
        // state.
        viewModel.getInternalTransferCommission()
    }
}
