/*
 * Fetches the product showcase list through the credit-history repository; run ignores its Unit
 * params and returns the RequestResult of List<Product> as received.
 */
package ru.elletix.feature_credit_history.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetProductShowcaseUseCase @Inject constructor(
    private val repository: CreditHistoryRepository
) : UseCaseRequestResultV2<Unit, List<Product>>() {

    override suspend fun run(params: Unit) = repository.getProductShowcase()

}
