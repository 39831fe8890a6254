/*
 * Pairs an optional product balance with a flag marking whether it is required.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

data class BalanceWithBooleanValueDBO(
    val value: ProductBalanceDBO?,
    val required: Boolean
)
