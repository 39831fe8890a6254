package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class SearchTemplateUseCase @Inject constructor(
    private val paymentsCache: PaymentsCache
) :
    UseCaseFlowV2<Int, Favorite.Template>() {
    /**
     * params is compared against template id; the cache's current state is read, and the matching
     * template, if any, is emitted.
     */
    override suspend fun run(params: Int): Flow<Favorite.Template> = flow {
        // сначала ищем в кеше
        paymentsCache.allPaymentsState.value.templates?.firstOrNull { it.id == params }?.let { emit(it) }
    }
}
