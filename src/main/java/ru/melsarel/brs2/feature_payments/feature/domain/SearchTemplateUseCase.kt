package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.lastOrNull

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class SearchTemplateUseCase @Inject constructor(
    private val paymentsCache: PaymentsCache
) :
    UseCaseFlowV2<Int, Favorite.Template>() {
    /**
     * params is compared against template id; the cache is read via lastOrNull, so it waits for
     * that flow to finish.
     */
    override suspend fun run(params: Int): Flow<Favorite.Template> = flow {
        // сначала ищем в кеше
        paymentsCache.allPaymentsState.lastOrNull()?.templates?.map { it.id == params }
    }
}
