/*
 * Requests spend operations for one product and passes the repository's result on as a
 * RequestResult of Unit via success(Unit). Callers receive no operation data back.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SpendOperationCacheUseCase @Inject constructor(
    private val spendOperationsRepository: SpendOperationsRepository
) : UseCaseRequestResultV2<SpendOperationCacheUseCase.Params, Unit>() {

    override suspend fun run(params: Params): RequestResult<Unit> {
        // Arguments go in the order productType, cardId, contractId, taken straight from Params.
        return spendOperationsRepository.getSpendOperations(
            params.productType,
            params.cardId,
            params.contractId
        ).success(Unit)
    }

    data class Params(val productType: String, val cardId: Int, val contractId: Int)
}
