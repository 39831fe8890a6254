package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

private class LoadCommissionHandler(private val viewModel: AbroadTransferViewModel) :
    suspend (CommissionModel) -> Unit {
    override suspend fun invoke(commission: CommissionModel) {
        viewModel.updateUiState {
            copy(
                commission = commission.amount ?: ProductBalance.NaN.copy(currency = amount.currency),
                balanceCheck = commission.balanceCheck,
                tariff = commission.tariff
            )
        }
    }
}
