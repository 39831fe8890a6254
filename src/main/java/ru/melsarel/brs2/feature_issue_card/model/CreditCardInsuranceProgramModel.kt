/*
 * Immutable value holding an integer id and three text fields; data class equality compares all
 * four.
 */
package ru.melsarel.brs2.feature_issue_card.model

data class CreditCardInsuranceProgramModel(
    val insuranceId: Int,
    val insuranceName: String,
    val insuranceHint: String,
    val insuranceUnderlineHint: String
)
