/*
 * Loads accrual documents for an integer parameter from PaymentsRepository and returns them
 * ordered by their order field. Unlike the V2 base class used elsewhere, this base class takes the
 * result type first and the parameter type second.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.model.AccrualDocument
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class AccrualDocumentsUseCase @Inject constructor(
    private val repository: PaymentsRepository
) : UseCaseRequestResult<List<AccrualDocument>, Int>() {

    /**
     * The list inside the result is sorted through map. sortedBy is stable, so documents with
     * equal order values keep their repository order: orders 2, 1, 2 become 1, 2, 2.
     */
    override suspend fun run(params: Int): RequestResult<List<AccrualDocument>> = repository.getAccrualDocuments(params).map {
        it.sortedBy { it.order }
    }
}
