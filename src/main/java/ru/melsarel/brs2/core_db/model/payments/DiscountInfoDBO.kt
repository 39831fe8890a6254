/*
 * Plain holder, not a Room entity, for a discount amount with optional details.
 */
package ru.melsarel.brs2.core_db.model.payments

import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

data class DiscountInfoDBO(
    val discountAmount: ProductBalanceDBO,
    val discount: Int?,
    val discountExpiresDate: String?
)
