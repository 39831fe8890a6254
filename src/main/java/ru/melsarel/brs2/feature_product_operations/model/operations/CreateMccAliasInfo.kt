/*
 * Holds the values for creating an MCC alias. The card and contract ids may be null, so either can
 * be absent.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import ru.melsarel.brs2.utils.general_models.models.ProductType

data class CreateMccAliasInfo(
    val name: String,
    val cardId: Int?,
    val contractId: Int?,
    val productType: ProductType,
    val mccTypeId: Long,
    val rrnUid: String
)
