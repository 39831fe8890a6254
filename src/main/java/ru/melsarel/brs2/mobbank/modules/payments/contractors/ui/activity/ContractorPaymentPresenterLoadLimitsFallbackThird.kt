/*
 * RxJava 1 error fallback that swallows every throwable and substitutes OperationLimitsData.NULL,
 * so no limits error reaches subscribers.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Func1

private object ContractorPaymentPresenterLoadLimitsFallbackThird : Func1<Throwable, OperationLimitsData> {
    override fun call(e: Throwable): OperationLimitsData {
        return OperationLimitsData.NULL
    }
}
