/*
 * RxJava 1 error fallback that ignores the throwable and emits OperationLimitsData.NULL, so the
 * limits stream continues instead of failing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Func1

private object ContractorPaymentPresenterLoadLimitsFallbackFirst : Func1<Throwable, OperationLimitsData> {
    override fun call(e: Throwable): OperationLimitsData {
        return OperationLimitsData.NULL
    }
}
