/*
 * Turns raw operation limits into computed limits data in an RxJava 1 stream by delegating to
 * OperationLimitsCalc.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimits
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Func1

internal object OperationLimitsDataMapper : Func1<OperationLimits, OperationLimitsData> {
    /**
     * The second argument to calcLimits is always null here.
     */
    override fun call(limits: OperationLimits) = OperationLimitsCalc.calcLimits(limits, null)
}
