/*
 * Describes one receipt pay line with its name, amount and quantity, each of which may be null.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class ReceiptPayModel(
    val name: String?,
    val money: ProductBalance?,
    val quantity: Int?
)
