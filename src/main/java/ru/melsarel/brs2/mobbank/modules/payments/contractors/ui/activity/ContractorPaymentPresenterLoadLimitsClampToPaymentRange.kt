/*
 * RxJava 1 map step that narrows fetched operation limits to the auto payment amount bounds. A
 * missing server minimum counts as 0 and a missing maximum as Long.MAX_VALUE, so a null maximum
 * always leaves just the auto payment maximum.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import kotlin.math.max
import kotlin.math.min

import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

import rx.functions.Func1

private object ContractorPaymentPresenterLoadLimitsClampToPaymentRange : Func1<OperationLimitsData, OperationLimitsData> {
    /**
     * Example with made-up bounds: server range 50..10000 and auto range 100..5000 give 100..5000,
     * while server range 200..3000 stays 200..3000.
     */
    override fun call(data: OperationLimitsData): OperationLimitsData {
        // Narrows the amount range to the auto payment bounds; the next three limit fields are cleared
        return data.copy(
            operationAmountMin = max(ContractorPaymentData.MIN_AUTO_PAYMENT_VALUE.amount, data.operationAmountMin ?: 0L),
            operationAmountMax = min(
                ContractorPaymentData.MAX_AUTO_PAYMENT_VALUE.amount,
                data.operationAmountMax ?: Long.MAX_VALUE
            ),
            null,
            null,
            null
        )
    }
}
