/*
 * Accrual address summary with a name, count and amount, each of which may be null.
 */
package ru.melsarel.brs2.core_db.model.payments

import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

data class AccrualsAddressDBO(
    val name: String?,
    val count: Int?,
    val amount: ProductBalanceDBO?
)
