package com.example.feature_payment_by_accruals.feature.presenter

import com.example.feature_payment_by_accruals.feature.model.ui.C2GViewState

/**
 * после успешного перевода: перезапрашиваем начисления по подпискам и обновляем баланс
 * по счёту списания. Счёт списания берётся из [C2GViewState.selectedSource].
 */
internal fun C2GViewModel.refreshBalancesAfterC2gTransfer() {
    // With no selected source, an empty product list is passed.
    paymentsCache.getSubscriptionsAccruals()
    balanceCache.refreshBalancesByProductsId(
        listOfNotNull(viewState.value.selectedSource?.productId)
    )
}
