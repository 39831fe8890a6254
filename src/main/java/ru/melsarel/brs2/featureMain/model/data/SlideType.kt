/*
 * Lists the slide kinds and maps raw strings onto them by exact constant name.
 */
package ru.melsarel.brs2.featureMain.model.data

enum class SlideType {
    INVITE_FRIEND,
    NBA,
    UNKNOWN;

    companion object {
        /**
         * Matching is case-sensitive, so "nba" gives UNKNOWN. A null or unmatched string also
         * gives UNKNOWN.
         */
        fun typeOf(type: String?): SlideType =
            values().firstOrNull { it.name == type } ?: UNKNOWN
    }
}
