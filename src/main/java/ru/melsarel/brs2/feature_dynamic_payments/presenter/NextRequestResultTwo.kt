/*
 * Forwards the result unchanged to handleDynamicPaymentNextResult, sharing that handling with
 * nextRequestResultOne.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextModel
import ru.melsarel.brs2.rest_api.RequestResult

internal suspend fun DynamicPaymentsViewModel.nextRequestResultTwo(
    result: RequestResult<DynamicPaymentNextModel>,
) {
    handleDynamicPaymentNextResult(result = result)
}
