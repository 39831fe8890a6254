/*
 * Combines three limit results into one TransferLimitsData and passes them on in the order mb,
 * qps, visa. All three share one type, so swapping the argument order would still compile, so the
 * order must be kept consistent with the callers.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Func3

internal object TransferLimitsCombiner : Func3<OperationLimitsData, OperationLimitsData, OperationLimitsData, PhoneNumberTransferV3UseCase.TransferLimitsData> {
    override fun call(
        mbTransferLimits: OperationLimitsData,
        qpsTransferLimits: OperationLimitsData,
        visaTransferLimits: OperationLimitsData,
    ): PhoneNumberTransferV3UseCase.TransferLimitsData =
        PhoneNumberTransferV3UseCase.TransferLimitsData(
            mbTransferLimits,
            qpsTransferLimits,
            visaTransferLimits,
        )
}
