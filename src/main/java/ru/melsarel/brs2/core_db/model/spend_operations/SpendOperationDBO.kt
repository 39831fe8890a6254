/*
 * Dated spending entry with a total and its category breakdown; the date stays a String.
 */
package ru.melsarel.brs2.core_db.model.spend_operations

import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

data class SpendOperationDBO(
    val date: String,
    val amount: ProductBalanceDBO,
    val spendCategories: List<SpendCategoryDBO>,
)
