/*
 * Requests the cards allowed as the source for a C2G transfer. It fills each card's productBalance
 * from the balance cache before returning the list.
 */
package com.example.feature_payment_by_accruals.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Получение списка карт, допустимых в качестве счёта списания для перевода С2G.
 * Дополнительно заполняет `productBalance` значением из [BalanceCache.getBalanceByProductIdCache].
 */
class C2gProductListUseCase @Inject constructor(
    private val repository: PaymentByAccrualsRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResultV2<Unit, List<ProductModel.Product>>() {

    override suspend fun run(params: Unit): RequestResult<List<ProductModel.Product>> {
        // The card list is changed in place. A card with no cached balance gets a null
        // productBalance, which replaces any value the repository had set.
        return repository.getFastPaymentSourceCards("C2G_TRANSFER").suspendFlatMap { list ->
            list.forEach { it.productBalance = balanceCache.getBalanceByProductIdCache(it.productId)?.balance }
            RequestResult.Success(list)
        }
    }
}
