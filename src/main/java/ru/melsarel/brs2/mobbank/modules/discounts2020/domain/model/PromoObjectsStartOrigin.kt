/*
 * Maps a targeted-only flag to a start origin. PRIVATE means targeted promos with login required,
 * and PRELOGIN means neither; getFor is the inverse of isTargetedOnly.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model

enum class PromoObjectsStartOrigin {
    PRELOGIN,
    PRIVATE;

    fun isTargetedOnly(): Boolean {
        return when (this) {
            PRELOGIN -> false
            PRIVATE -> true
        }
    }

    fun isLoginRequired(): Boolean {
        return when (this) {
            PRELOGIN -> false
            PRIVATE -> true
        }
    }

    companion object {
        fun getFor(targetedOnly: Boolean): PromoObjectsStartOrigin {
            return if (targetedOnly) PRIVATE else PRELOGIN
        }
    }
}
