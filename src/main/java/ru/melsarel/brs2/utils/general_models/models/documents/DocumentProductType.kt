/*
 * Document product kinds, parsed from text by a lenient name lookup.
 */
package ru.melsarel.brs2.utils.general_models.models.documents

/**
 * Возможные значения признаков документов
 */
enum class DocumentProductType {

    OTHER,

    DEPOSIT,

    CREDIT,

    CREDIT_CARD,

    DEBIT_CARD,

    ACCOUNT,

    ;

    companion object {

        fun getValue(value: String): DocumentProductType {
            // Exact, case-sensitive match; unknown or differently cased names become OTHER.
            return entries.find { it.name == value } ?: OTHER
        }

    }

}
