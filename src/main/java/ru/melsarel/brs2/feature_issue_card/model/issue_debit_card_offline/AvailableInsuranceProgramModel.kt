/*
 * Immutable value holder pairing an insurance program's numeric id with its name and description.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline

data class AvailableInsuranceProgramModel(
    val id : Int,
    val name : String,
    val description : String
)
