/*
 * Names the card reissue reasons, with UNKNOWN as the fallback.
 */
package ru.melsarel.brs2.feature_card_info.model.reissue_card

enum class CodeReason {
    LOSS,
    EXPIRY,
    UNKNOWN
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "LOSS" gives LOSS while "loss" or an empty
         * string gives UNKNOWN; it never throws.
         */
        fun getByName(value: String): CodeReason {
            return values().find { it.name == value } ?: UNKNOWN
        }
    }
}
