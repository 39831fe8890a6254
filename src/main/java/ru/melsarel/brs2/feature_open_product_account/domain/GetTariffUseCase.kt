/*
 * Retrieves the tariff for a product id from the repository. It extends the V2 base, whose type
 * parameters put the input type before the output type.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetTariffUseCase @Inject constructor(
    private val repository: OpenProductAccountRepository,
) : UseCaseRequestResultV2<ProductId, TariffModel>() {

    override suspend fun run(params: ProductId): RequestResult<TariffModel> {
        return repository.getTariff(params)
    }
}
