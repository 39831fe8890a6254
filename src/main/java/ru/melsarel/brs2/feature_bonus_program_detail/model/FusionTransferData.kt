/*
 * Carries the values of one transfer: source product, debit and credit amounts, both rates,
 * partner number and the member's name and number.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

import ru.melsarel.brs2.utils.general_models.models.ProductId

data class FusionTransferData(
    val source: ProductId,
    val debitAmount: Double,
    val creditAmount: Double,
    val sourceRate: Double,
    val targetRate: Double,
    val partnerNumber: String,
    val memberFirstName: String,
    val memberLastName: String,
    val memberNumber: String
)
