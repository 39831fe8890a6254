/*
 * Enumerates product kinds and parses them from raw strings, falling back to OTHER.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class ProductType {
    CARD,
    VIRTUALCARD,
    DEPOSIT,
    ACCOUNT,
    OTHER,
    SBER_ACCOUNT,
    SBER_IMPERIA,
    CUR_ACC_IMPERIA,
    CUR_ACC,
    CREDIT,
    HIDDEN,
    EXTERNALCARD,
    BONUS_ACCOUNT,
    PORTF_CAMPAIGN;

    override fun toString(): String {
        return "${this::class.simpleName}(value=$name)"
    }

    companion object {
        fun getOf(value: String?): ProductType {
            // Matching is exact and case-sensitive, so "card" or null both yield OTHER.
            return ProductType.entries.firstOrNull { it.name == value } ?: OTHER
        }
    }
}
