/*
 * Domain use case that asks the payments-help repository whether a card can cover a payment of a
 * given amount. It passes both values straight to checkCardLimit and returns that Boolean
 * RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Проверяет, можно ли выполнить платеж на сумму amount с карты productId
 */
class CheckCardLimitUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<CheckCardLimitUseCase.Params, Boolean>() {
    override suspend fun run(params: Params): RequestResult<Boolean> {
        return repository.checkCardLimit(params.productId, params.amount)
    }

    /**
     * Input for run: the card to check and the payment amount, forwarded in that order to
     * checkCardLimit.
     */
    data class Params(
        val productId: ProductId,
        val amount: ProductBalance
    )
}
