/*
 * Reports how many new accruals the cached payments state holds, as a success or a failure result.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Кол-во новых начислений в пэймент хелпе
 */
class NewAccrualsCountUseCase @Inject constructor(private val paymentsCache: PaymentsCache) :
    UseCaseRequestResultV2<Unit, Int>() {
    override suspend fun run(params: Unit): RequestResult<Int> {
        // Takes the first emitted state whose accruals are set; if the flow ends without one, or
        // its count is null, control falls through.
        paymentsCache.allPaymentsState.firstOrNull { it.accruals != null }?.accruals?.accrualsCount?.let {
            return RequestResult.Success(it)
        }

        // No count was found, so a generic failure is returned.
        return RequestResult.Failure(ApiException())
    }
}
