/*
 * Classifies an action type as P2P or AGGREGATOR, with UNKNOWN as fallback.
 */
package ru.melsarel.brs2.utils.general_models.models.abroad_transfer

enum class AbroadTransferActionTypeCode {
    P2P,
    AGGREGATOR,
    UNKNOWN;

    companion object {
        /**
         * Takes a nullable code; null maps to UNKNOWN.
         */
        fun codeOf(code : String?) = when(code) {
            "P2P" -> P2P
            "AGGREGATOR" -> AGGREGATOR
            else -> UNKNOWN
        }
    }
}
