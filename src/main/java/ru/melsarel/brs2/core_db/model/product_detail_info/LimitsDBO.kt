/*
 * One limit entry with a type, a caption and limit funds.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class LimitsDBO(
    val type: String?,
    val caption: String?,
    val limitFunds: LimitFundsDBO?
)
