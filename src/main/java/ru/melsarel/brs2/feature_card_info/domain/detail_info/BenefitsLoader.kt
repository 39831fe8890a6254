/*
 * Fetches card product benefits through the use case's repository; when params carry no
 * cardProductId, load returns null and no request is made.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

internal class BenefitsLoader(
    private val params: CompositeDetailInfoUseCase.Params,
    private val useCase: CompositeDetailInfoUseCase
) {

    suspend fun load(): List<ProductBenefitModel>? {
        return params.cardProductId?.let { productId ->
            val response = useCase.repository.getCardBenefits(productId.toInt())
            response.result()
        }
    }
}
