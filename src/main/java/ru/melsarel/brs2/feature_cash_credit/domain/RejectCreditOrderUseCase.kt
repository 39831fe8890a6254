/*
 * Rejects the credit order with the given integer id through the repository and returns a result
 * that carries None instead of data.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult
import javax.inject.Inject

class RejectCreditOrderUseCase @Inject constructor(
    private val repository: CashCreditRepository
) : UseCaseRequestResult<None, Int>() {

    override suspend fun run(params: Int): RequestResult<None> {
        return repository.rejectCreditOrder(params)
    }
}
