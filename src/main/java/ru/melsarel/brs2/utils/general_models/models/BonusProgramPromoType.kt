/*
 * Kinds of promotion, with a lenient lookup from text.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class BonusProgramPromoType {
    PACKAGE,
    SUPER,
    HIGHER,
    TARGET,
    OTHER;

    companion object {
        /**
         * The match is exact and case-sensitive, so "super" yields OTHER instead of throwing as
         * valueOf would.
         */
        fun getValue(value: String): BonusProgramPromoType = values().find {it.name == value} ?: OTHER
    }
}
