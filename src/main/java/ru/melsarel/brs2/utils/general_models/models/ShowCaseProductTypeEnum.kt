/*
 * Enumerates showcase product types, with a lookup that turns a raw name into an entry.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class ShowCaseProductTypeEnum {
    DARICARD,
    CARDS,
    DEPOSIT,
    CREDIT,
    INVESTMENTS,
    CREDIT_HISTORY,
    ACCOUNT,
    INSURANCE,
    SAVINGS,
    SAVINGS_ACCOUNT,
    OTHER;

    companion object {
        /**
         * вернет ShowCaseProductTypeEnum по его имени, иначе OTHER
         */
        fun nameOf(value: String): ShowCaseProductTypeEnum {
            // The match is exact and case-sensitive, so "cards" yields OTHER.
            return entries.find { it.name == value } ?: OTHER
        }
    }
}
