/*
 * Holds one card statement month for display: its calendar date, statement number, year and
 * whether it is selected.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

data class CardStatementMonthModel(
    val calendarDisplayDate: String,
    val statementNumber: Int,
    val year: String,
    val isSelected: Boolean = false
) {
    companion object {
        fun defValue(): CardStatementMonthModel {
            // Placeholder entry with statement number -1 and not selected.
            return CardStatementMonthModel("", -1, "", false)
        }
    }
}
