/*
 * Holds one condition's name and URL along with an Int order field.
 */
package ru.melsarel.brs2.feature_open_product_account.domain.model

data class CurrentAccountCondition(
    val order: Int,
    val name: String,
    val conditionUrl: String
)
