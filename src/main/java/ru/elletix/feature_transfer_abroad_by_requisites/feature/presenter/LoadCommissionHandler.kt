/*
 * Copies a loaded commission into the UI state as the fee, the amount error and the tariff,
 * leaving the rest of the state unchanged.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal class LoadCommissionHandler(private val viewModel: AbroadTransferViewModel) :
    suspend (CommissionModel) -> Unit {
    override suspend fun invoke(commission: CommissionModel) {
        viewModel.updateUiState {
            copy(
                fee = commission.amount ?: ProductBalance.NaN.copy(currency = amount.currency),
                amountError = commission.balanceCheck,
                tariff = commission.tariff
            )
        }
    }
}
