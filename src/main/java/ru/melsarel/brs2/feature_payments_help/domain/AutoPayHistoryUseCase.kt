/*
 * Wraps the repository's auto-payment history request as a request-result use case, keyed by the
 * auto-payment's id.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.AutoPayHistory
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class AutoPayHistoryUseCase @Inject constructor(private val repository: PaymentHelpRepository) :
    UseCaseRequestResult<AutoPayHistory, Int>() {

    /**
     * Returns the RequestResult unchanged, so failures reach the caller as values, not exceptions.
     */
    override suspend fun run(params: Int): RequestResult<AutoPayHistory> {
        return repository.getAutoPayHistory(actionId = params)
    }

}
