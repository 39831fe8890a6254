/*
 * Holds two Long values, actionId and documentId, together as one immutable value.
 */
package ru.melsarel.brs2.feature_open_product_account.domain.model

data class CurrentAccountCreateModel(
    val actionId: Long,
    val documentId: Long
)
