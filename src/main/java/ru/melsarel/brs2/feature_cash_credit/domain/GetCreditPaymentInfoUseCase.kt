/*
 * Requests a single credit payment model for the given payment data, suspending for 100 ms before
 * it calls the repository.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import kotlinx.coroutines.delay
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentData
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult
import javax.inject.Inject

class GetCreditPaymentInfoUseCase @Inject constructor(
    private val repository: CashCreditRepository
) :
    UseCaseRequestResult<CreditPaymentModel, CreditPaymentData>() {

    override suspend fun run(params: CreditPaymentData): RequestResult<CreditPaymentModel> {
        // Небольшая пауза перед запросом
        delay(100)
        // Because delay is cancellable, cancelling the coroutine during the pause stops the
        // request from being sent.
        return repository.getCreditPaymentInfo(params)
    }
}
