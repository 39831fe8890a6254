/*
 * Handles a confirmed C2G transfer: launches a balance refresh on Dispatchers.IO without waiting
 * for it, then reports the result via sendResultInfoEvent and onSuccess. If the accrual has an
 * internal id, reporting follows removal of that GIS_GMP accrual from the payments cache; if
 * qrInfo is set, reporting is immediate.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import com.example.feature_payment_by_accruals.feature.model.C2gTransferResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum

internal fun C2GViewModel.confirmC2gTransferSuccess(
    result: C2gTransferResult,
    onSuccess: () -> Unit,
) {
    CoroutineScope(Dispatchers.IO).launch { refreshBalancesAfterC2gTransfer() }
    accrual?.accrualShortData?.internalId?.let {
        removeAccrualFromPaymentsCacheStateUseCase(
            RemoveAccrualFromPaymentsCacheStateUseCase.Params(AccrualTypeEnum.GIS_GMP, it.toLong())
        ) {
            // Reports once for each value the removal flow emits.
            it.collect {
                sendResultInfoEvent(result)
                onSuccess()
            }
        }
    }
    qrInfo?.also {
        sendResultInfoEvent(result)
        onSuccess()
    }
}
