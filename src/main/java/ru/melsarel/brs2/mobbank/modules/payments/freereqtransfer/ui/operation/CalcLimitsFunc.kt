/*
 * Stateless mapper that turns raw operation limits into limits data through OperationLimitsCalc.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimits
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Func1

internal object CalcLimitsFunc : Func1<OperationLimits, OperationLimitsData> {
    /**
     * Passes null as the second argument of calcLimits, so only the raw limits feed the result.
     */
    override fun call(t: OperationLimits): OperationLimitsData =
        OperationLimitsCalc.calcLimits(t, null)
}
