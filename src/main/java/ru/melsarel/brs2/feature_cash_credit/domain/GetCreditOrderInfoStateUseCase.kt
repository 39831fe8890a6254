/*
 * Passes the integer straight to the repository's credit-order state lookup and returns its
 * result, which the signature allows to be null.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel
import javax.inject.Inject

class GetCreditOrderInfoStateUseCase @Inject constructor(
    private val repository: CashCreditRepository
) {
    suspend fun run(params: Int): RequestResult<CreditOrderStateModel>? {
        return repository.getCreditOrderInfoState(params)
    }
}
