/*
 * Spending category with an amount and a percent share; its operations and subcategories lists are
 * nullable, unlike in SubcategoriesDBO.
 */
package ru.melsarel.brs2.core_db.model.spend_operations

import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

data class SpendCategoryDBO(
    val name: String,
    val id: Int,
    val amount: ProductBalanceDBO,
    val percent: Double,
    val operations: List<ProductOperationDBO>?,
    val subcategories: List<SubcategoriesDBO>?,
)
