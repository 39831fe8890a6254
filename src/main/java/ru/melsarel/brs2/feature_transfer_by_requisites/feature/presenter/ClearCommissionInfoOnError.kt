package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

/**
 * Очистка информации о комиссии [getCommissionInfo], если запрос выдал ошибку
 * */
internal suspend fun TransferByRequisitesViewModel.clearCommissionInfoOnError() {
    // Tariff, hint and balanceCheck are left as they were; only the amount and the button are
    // reset.
    updateUiState {
        it.copy(
            amountModel = it.amountModel.copy(
                feeLoading = false,
                feeAmount = null,
                feeText = null
            )
        )
    }
}
