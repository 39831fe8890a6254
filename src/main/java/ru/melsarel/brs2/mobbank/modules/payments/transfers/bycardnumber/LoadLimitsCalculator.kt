/*
 * Converts loaded OperationLimits into OperationLimitsData by delegating to
 * OperationLimitsCalc.calcLimits. It always passes null as the second argument, so it can be used
 * as an RxJava map step.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimits
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Func1

internal object LoadLimitsCalculator : Func1<OperationLimits, OperationLimitsData> {

    override fun call(limits: OperationLimits) = OperationLimitsCalc.calcLimits(limits, null)
}
