/*
 * Searches for accruals by passing a pair of strings to the repository and returns its
 * RequestResult as is.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SubscriptionsSearchByDocTypeUseCase @Inject constructor(
    private val repository: PaymentsRepository,
) :
    UseCaseRequestResultV2<Pair<String, String>, List<Favorite.Accrual>>() {
    /**
     * The order of the pair matters: first and second go to the repository's two string arguments
     * in that order.
     */
    override suspend fun run(params: Pair<String, String>): RequestResult<List<Favorite.Accrual>> {
        return repository.getSubscriptionsSearchBy(params.first, params.second)
    }
}
