/*
 * Subcategory with an amount and a non-null operations list, but no percent share.
 */
package ru.melsarel.brs2.core_db.model.spend_operations

import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

data class SubcategoriesDBO(
    val name: String,
    val id: Int,
    val amount: ProductBalanceDBO,
    val operations: List<ProductOperationDBO>,
)
