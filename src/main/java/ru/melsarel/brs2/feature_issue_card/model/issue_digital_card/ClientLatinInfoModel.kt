/*
 * Immutable value holding two non-null name strings, with data-class equality and copy.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_digital_card

data class ClientLatinInfoModel(
    val latinFirstName: String,
    val latinLastName: String
)
