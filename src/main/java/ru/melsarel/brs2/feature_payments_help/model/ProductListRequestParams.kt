/*
 * Filters for a product list request; every field has a default, so callers can set only what they
 * need.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.utils.general_models.models.ProductId

data class ProductListRequestParams(
    val transferType: String = "NOT_IMPLEMENTED",
    val categoryId: Int? = null,
    val subType: String? = null,
    val exclude: ProductId? = null,
)
