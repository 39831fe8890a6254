/*
 * Data access contract for spend operations grouped by period, looked up by product type, card and
 * contract.
 */
package ru.melsarel.brs2.feature_spend_operations.domain

import ru.melsarel.brs2.feature_spend_operations.model.SpendOperationPeriodModel
import ru.melsarel.brs2.rest_api.RequestResult

interface SpendOperationsRepository {
    suspend fun getSpendOperationsDBO(productType: String, cardId: Int, contractId: Int, date: String): List<SpendOperationPeriodModel>
    /**
     * Unlike getSpendOperationsDBO, this wraps its result in RequestResult and lets date be left
     * out, in which case it is null.
     */
    suspend fun getSpendOperations(productType: String, cardId: Int, contractId: Int, date: String? = null): RequestResult<List<SpendOperationPeriodModel>>

}
