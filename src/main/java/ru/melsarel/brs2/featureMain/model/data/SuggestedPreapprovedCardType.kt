/*
 * Turns card-type strings into enum values and gives each value a display text, taken from string
 * resources for credit and debit cards.
 */
package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.utils.help_data.TextData

enum class SuggestedPreapprovedCardType {
    CREDIT_CARD,
    DEBIT_CARD,
    PREPAID_CARD,
    BVK;

    companion object {
        /**
         * Matches only the exact uppercase constant names: null, other casing or unknown strings
         * give null instead of the exception valueOf would throw.
         */
        fun nameOf(type: String?): SuggestedPreapprovedCardType? {
            return when (type) {
                "CREDIT_CARD" -> CREDIT_CARD
                "DEBIT_CARD" -> DEBIT_CARD
                "PREPAID_CARD" -> PREPAID_CARD
                "BVK" -> BVK
                else -> null
            }
        }
    }

    val text: TextData
        get() = when (this) {
            CREDIT_CARD -> TextData.set(R.string.credit_suggestion_card_type)
            DEBIT_CARD -> TextData.set(R.string.debit_suggestion_card_type)
            // Prepaid and BVK cards get an empty text instead of a string resource.
            PREPAID_CARD -> TextData.set("")
            BVK -> TextData.set("")
        }
}
