/*
 * Wraps one repository payments search in a cold flow: the request runs when the flow is
 * collected, and its result becomes either one emitted model or a thrown error.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class SearchPaymentsUseCase @Inject constructor(
    private val repository: PaymentsRepository
) : UseCaseFlowV2<SearchPaymentsUseCase.Params, PaymentsSearchModel>() {

    override suspend fun run(params: Params): Flow<PaymentsSearchModel> {
        return flow {
            // A missing page or size falls back to 1 and 50, so Params("q", "c") asks for page 1
            // with 50 items.
            val result = repository.searchPayments(params.query, params.chapter, params.page ?: 1, params.size ?: 50)
            // A failure is rethrown, which ends the flow with that error for the collector.
            result.isSuccess { emit(it) }
                .isFailure { throw it }
        }
    }

    data class Params(val query: String, val chapter: String, val page: Int? = null, val size: Int? = null)
}
