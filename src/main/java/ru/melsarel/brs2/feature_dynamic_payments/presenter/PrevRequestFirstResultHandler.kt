/*
 * Forwards the first previous-step request result to the view model's shared next-step result
 * handler.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextModel
import ru.melsarel.brs2.rest_api.RequestResult

class PrevRequestFirstResultHandler(private val viewModel: DynamicPaymentsViewModel) {
    suspend operator fun invoke(result: RequestResult<DynamicPaymentNextModel>) = viewModel.handleDynamicPaymentNextResult(result)
}
