/*
 * Checks whether a payment amount fits a card's limit by passing the product id and amount from
 * Params to the payment repository, returning the repository's Boolean result wrapped in a
 * RequestResult.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CheckCardLimitUseCase @Inject constructor(
    private val repository: StandardPaymentRepository
) : UseCaseRequestResultV2<CheckCardLimitUseCase.Params, Boolean>() {

    override suspend fun run(params: Params): RequestResult<Boolean> {
        return repository.checkCardLimit(params.productId, params.amount)
    }


    /**
     * Groups the card product and the amount so the inherited single-argument run can receive
     * both.
     */
    data class Params(
        val productId: ProductId,
        val amount: ProductBalance
    )
}
