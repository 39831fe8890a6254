/*
 * On a confirmed budget transfer, launches refreshBalancesAfterC2gTransfer on Dispatchers.IO
 * without awaiting it, then passes onSuccess to updateAccrualAndSendResultDialogEvent.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun C2GViewModel.confirmTransferToBudgetSuccess(onSuccess: () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch { refreshBalancesAfterC2gTransfer() }
    updateAccrualAndSendResultDialogEvent(onSuccess)
}
