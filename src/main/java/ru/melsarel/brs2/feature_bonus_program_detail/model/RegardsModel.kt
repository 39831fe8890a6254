/*
 * Data class holding a label with the list of its string values.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

data class RegardsModel(
    val label: String,
    val values: List<String>
)
