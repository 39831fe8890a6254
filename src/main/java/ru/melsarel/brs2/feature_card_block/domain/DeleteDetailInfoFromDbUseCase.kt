/*
 * Use case that removes a product's stored detail info by forwarding its Int parameter, a contract
 * id, to CardBlockRepository.
 */
package ru.melsarel.brs2.feature_card_block.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

 class DeleteDetailInfoFromDbUseCase @Inject constructor(
    private val repository: CardBlockRepository
) : UseCaseRequestResultV2<Int, Unit>() {
        override suspend fun run(params: Int): RequestResult<Unit> {
            // The deletion result is ignored; success is always reported
            repository.deleteProductDetailInfoFromDb(params)
            return RequestResult.Success(Unit)
        }
}
