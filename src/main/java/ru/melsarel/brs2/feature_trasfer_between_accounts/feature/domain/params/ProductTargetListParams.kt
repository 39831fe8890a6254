/*
 * Holds the filters for a target product list. contractId and cardId may be null.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params

import ru.melsarel.brs2.utils.general_models.models.ProductType

data class ProductTargetListParams(
    val contractId: Int?,
    val cardId: Int?,
    val productType: ProductType
)
