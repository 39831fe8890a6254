/*
 * Holds a checkbox's checked state, its text and optional link values.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

data class CheckboxesModel(
    val isChecked: Boolean,
    val text: String,
    val linkValues: LinkValuesModel?
)
