/*
 * Holds an optional limit-funds pair with a type, a caption and an editable flag, all of which are
 * nullable.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class GroupValueDBO(
    val limitFunds: LimitFundsDBO?,
    val type: String?,
    val caption: String?,
    val editable: Boolean?
)
