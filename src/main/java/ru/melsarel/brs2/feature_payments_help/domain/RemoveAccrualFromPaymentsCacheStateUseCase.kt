/*
 * Removes one accrual, chosen by its type and internal id, from the payments cache state as a flow
 * step.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class RemoveAccrualFromPaymentsCacheStateUseCase @Inject constructor (
    private val paymentsCache: PaymentsCache
) : UseCaseFlowV2<RemoveAccrualFromPaymentsCacheStateUseCase.Params, Unit> () {

    data class Params(
        val type: AccrualTypeEnum,
        val accrualInternalId: Long
    )

    /**
     * The flow is cold, so the removal runs only on collection; Unit is emitted after the removal
     * returns, and if it throws, nothing is emitted and the exception reaches the collector.
     */
    override suspend fun run(params:Params): Flow<Unit> = flow {
        paymentsCache.removeAccrualFromState(params.type, params.accrualInternalId)
        emit(Unit)
    }

}
