/*
 * Groups an option's text and Boolean state with its list of conditions.
 */
package ru.melsarel.brs2.feature_open_product_account.domain.model

data class CurrentAccountAgreementInfo(
    val optionText: String,
    val optionPosition: Boolean,
    val conditions: List<CurrentAccountCondition>
)
