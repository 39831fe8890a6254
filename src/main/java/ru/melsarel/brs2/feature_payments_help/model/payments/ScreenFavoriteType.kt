/*
 * Parses a favorite-screen type by constant name, returning null instead of throwing when nothing
 * matches.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

enum class ScreenFavoriteType {
    BUTTON;

    companion object {
        /**
         * Matching is case-sensitive, so "button" yields null.
         */
        fun typeBy(value: String): ScreenFavoriteType? {
            values().forEach {
                if (it.name == value) return it
            }
            return null
        }
    }
}
