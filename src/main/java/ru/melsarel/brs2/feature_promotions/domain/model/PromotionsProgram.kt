/*
 * Pairs a program code with its label, comparing both by value.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

data class PromotionsProgram(
    val code: String,
    val label: String,
)
