/*
 * Enumerates action codes, with UNKNOWN as the catch-all; codeOf maps incoming strings to
 * constants without throwing.
 */
package ru.melsarel.brs2.utils.general_models.models.abroad_transfer

enum class AbroadTransferActionCode {
    CARD,
    PHONE,
    ACCOUNT,
    REQUISITES,
    SBP_TRANSGRAN,
    UNKNOWN;

    companion object {
        /**
         * Unlike valueOf, never throws: exact, case-sensitive match, so "card" yields UNKNOWN.
         */
        fun codeOf(code: String) = when (code) {
            "CARD" -> CARD
            "PHONE" -> PHONE
            "ACCOUNT" -> ACCOUNT
            "REQUISITES" -> REQUISITES
            "SBP_TRANSGRAN" -> SBP_TRANSGRAN
            else -> UNKNOWN
        }
    }


}
