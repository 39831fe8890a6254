/*
 * Pairs a limit balance with an amount balance; both use the same balance type and either may be
 * null.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

data class LimitFundsDBO(
    val limit: ProductBalanceDBO?,
    val amount: ProductBalanceDBO?
)
