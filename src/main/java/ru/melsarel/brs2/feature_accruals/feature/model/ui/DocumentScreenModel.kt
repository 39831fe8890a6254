/*
 * Describes one selectable document entry: display name, length limit, optional hint, optional
 * count that may be added, selection flag and code.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.ui

import ru.melsarel.brs2.utils.help_data.TextData

data class DocumentScreenModel(
    val id: Int,
    val documentName: TextData,
    val maxLength: Int,
    val questionMark: TextData?,
    val possibleToAdd: Int?,
    val isSelected: Boolean = false,
    val code: String
) {
    companion object {
        /**
         * Shared fallback with zero id and length limit, empty texts and code, no add count and
         * not selected.
         */
        val default = DocumentScreenModel(0, TextData.empty, 0, TextData.empty, null, code = "")
    }
}
