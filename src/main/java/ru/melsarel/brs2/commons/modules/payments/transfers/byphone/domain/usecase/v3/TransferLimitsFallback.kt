/*
 * Replaces any error with the shared TransferLimitsData.NULL value, so the chain continues with
 * that value instead of failing.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import rx.functions.Func1

internal object TransferLimitsFallback : Func1<Throwable, PhoneNumberTransferV3UseCase.TransferLimitsData> {
    override fun call(ex: Throwable?): PhoneNumberTransferV3UseCase.TransferLimitsData =
        PhoneNumberTransferV3UseCase.TransferLimitsData.NULL
}
