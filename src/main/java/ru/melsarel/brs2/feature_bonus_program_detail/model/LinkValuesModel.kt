/*
 * Data class holding three plain string values that belong to a checkbox's links.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

data class LinkValuesModel(
    val additionalProp1: String,
    val additionalProp2: String,
    val additionalProp3: String
)
