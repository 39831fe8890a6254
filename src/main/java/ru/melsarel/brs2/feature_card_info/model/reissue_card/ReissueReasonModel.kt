/*
 * Pairs one CodeReason with a label and a cost, both held as text.
 */
package ru.melsarel.brs2.feature_card_info.model.reissue_card

data class ReissueReasonModel(
    val code: CodeReason,
    val labelText: String,
    val cost : String,
)
