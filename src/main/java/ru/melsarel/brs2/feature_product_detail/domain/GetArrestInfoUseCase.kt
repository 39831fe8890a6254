/*
 * Use case that fetches arrest information for a contract. It passes its Int parameter as the
 * contract id to the repository and returns the repository's RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_product_detail.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetArrestInfoUseCase @Inject constructor(
    private val repository: ProductDetailRepository
) : UseCaseRequestResultV2<Int, ArrestInfoModel>() {
    override suspend fun run(params: Int): RequestResult<ArrestInfoModel> {
        return repository.getArrestInfo(params)
    }
}
