/*
 * Pairs an optional rejection reason id with its optional description text.
 */
package ru.melsarel.brs2.utils.general_models.models.suggestions

data class SuggestionRejection(
        val id: Int?,
        val description: String?
) {
    companion object {
        const val REASON_OTHER_ID = 999
        const val REASON_3_x_5 = "3x5"
    }
}
