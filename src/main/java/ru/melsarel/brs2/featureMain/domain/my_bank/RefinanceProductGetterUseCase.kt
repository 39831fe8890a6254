/*
 * Fetches the refinancing product through the repository. It takes no input, so params is Unit,
 * and the repository result, success or failure, is returned as is.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.featureMain.model.data.RefinancingProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class RefinanceProductGetterUseCase @Inject constructor(
    private val repository: MyBankRepository,
) : UseCaseRequestResult<RefinancingProductModel, Unit>() {

    override suspend fun run(params: Unit): RequestResult<RefinancingProductModel> {
        return repository.getRefinanceProduct()
    }
}
