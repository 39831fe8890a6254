/*
 * Gets the refinance commission for a product and an amount by unpacking Params into one
 * repository call.
 */
package ru.elletix.feature_refinance.feature.domain

import javax.inject.Inject

import ru.elletix.feature_refinance.feature.model.response.RefinanceCommissionModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

internal class GetterRefinanceCommissionUseCase @Inject constructor(
    private val repository: RefinanceRepository
) : UseCaseRequestResult<RefinanceCommissionModel, GetterRefinanceCommissionUseCase.Params>() {
    /**
     * Holds the product id and the amount. Unlike in the create use case, the ProductBalance goes
     * to the repository whole, not unwrapped to its amount field.
     */
    data class Params(
        val productId: ProductId,
        val amount: ProductBalance
    )

    override suspend fun run(params: Params): RequestResult<RefinanceCommissionModel> =
        repository.getRefinanceCommission(params.productId, params.amount)
}
