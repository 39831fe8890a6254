/*
 * Exposes the repository's product hiding as an injectable use case, passing the ProductId through
 * and returning its RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class HideProductUseCase @Inject constructor(
    private val repository: ExternalCardDetailRepository
) : UseCaseRequestResult<Unit, ProductId>() {

    /**
     * Same pass-through shape as the delete use case.
     */
    override suspend fun run(params: ProductId): RequestResult<Unit> {
        return repository.hideProduct(params)
    }

}
