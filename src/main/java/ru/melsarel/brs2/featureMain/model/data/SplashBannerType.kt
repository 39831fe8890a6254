/*
 * Lists the known splash banner kinds.
 */
package ru.melsarel.brs2.featureMain.model.data

enum class SplashBannerType {
    CREDIT,
    CREDIT_CARD,
    PREAPPROVAL,
    COMMON,
    UNKNOWN;

    companion object {
        /**
         * Exact, case-sensitive match; unmatched strings become UNKNOWN.
         */
        fun nameOf(type : String) = entries.find { it.name == type } ?: UNKNOWN
    }
}
