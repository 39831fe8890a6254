/*
 * Holds one entry used by Carousel's list and currentModel; productId, productNumber and image are
 * required, the rest may be null or defaulted.
 */
package ru.melsarel.brs2.feature_product_detail.data.model.base

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Because actionDescription holds a function, equals compares it by reference, so entries alike in
 * every other field still differ when their lambdas differ.
 */
data class CarouselModel(
    val productId: ProductId,
    val name: TextData?,
    val productNumber: TextData,
    val balance: ProductBalance?,
    val image: ImageModel,
    val description: TextData?,
    val actionDescription: (() -> Unit)? = null,
    val isArrested: Boolean = false,
    val coolingOffPeriodModel: CoolingOffPeriodModel? = null,
)
