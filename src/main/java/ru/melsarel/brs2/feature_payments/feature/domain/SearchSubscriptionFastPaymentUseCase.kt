/*
 * Looks up a fast-payment subscription whose contract id and title match the params, first in the
 * cached payments state and then through a repository request. The returned flow can emit twice:
 * the cached match first, if one exists, then the request's result. A failed request is rethrown,
 * so the collector receives the error after any cached emission.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

/**
 * ищем и возвращаем фаст подписку, если такая есть
 */
class SearchSubscriptionFastPaymentUseCase @Inject constructor(
    private val repository: PaymentsRepository,
    private val paymentsCache: PaymentsCache
) :
    UseCaseFlowV2<SearchSubscriptionFastPaymentUseCase.Params, Favorite.SubscriptionFastPaymentInfo?>() {

    /**
     * An entry matches only when both fields agree; receiver is compared with the title's
     * isString() result.
     */
    data class Params(
        val contractId: Int,
        val receiver: String
    )

    /**
     * The cache is read once, from its current value, so later cache updates are not observed.
     */
    override suspend fun run(params: Params): Flow<Favorite.SubscriptionFastPaymentInfo?> = flow {
        // сначала ищем в кеше
        paymentsCache.allPaymentsState.value?.fastPaymentSubscriptions?.firstOrNull { it.contractId == params.contractId && it.title.isString() == params.receiver }?.let { emit(it) }
        // потом ищем в реквесте
        repository.getFastPaymentSubscriptions().let { result ->
            result.isSuccess { list ->
                val value = list.firstOrNull { it.contractId == params.contractId && it.title.isString() == params.receiver }
                // This emits null when the request succeeds but nothing matches, so a collector
                // may see a cached match followed by null.
                emit(value)
            }.isFailure { th ->
                throw th
            }
        }
    }
}
