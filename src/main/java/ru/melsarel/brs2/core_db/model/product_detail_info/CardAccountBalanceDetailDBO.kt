/*
 * Groups initial, available and blocked amounts, each wrapped in FieldWrapperBalanceDBO.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class CardAccountBalanceDetailDBO(
    val initialAmount: FieldWrapperBalanceDBO,
    val availableAmount: FieldWrapperBalanceDBO,
    val blockedAmount: FieldWrapperBalanceDBO
)
