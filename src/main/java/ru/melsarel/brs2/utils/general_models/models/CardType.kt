/*
 * Models the two card types as parcelable singletons, each with a display value and an upper-case
 * code; the companion lookups map an input string to a type, or to null when nothing matches.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Класс для захватывания типа карты.
 */
sealed class CardType(
    val value: String,
    val code: String
) : Parcelable {
    /**
     * Кредитная карта.
     */
    @Parcelize
    object CREDIT : CardType(
        value = "Кредитная",
        code = "CREDIT"
    )

    /**
     * Дебетовая карта.
     */
    @Parcelize
    object DEBIT : CardType(
        value = "Дебетовая",
        code = "DEBIT"
    )

    /**
     * Получение типа карты по строке.
     */
    companion object {
        /**
         * Both sides are lowercased, so only the whole display value matches, in any letter case.
         */
        fun valueOf(value: String): CardType? =
            when (value.lowercase()) {
                DEBIT.value.lowercase() -> DEBIT
                CREDIT.value.lowercase() -> CREDIT
                else -> null
            }

        /**
         * Input is upper-cased before comparison, so "debit" gives DEBIT.
         */
        fun codeOf(code: String): CardType? =
            when (code.uppercase()) {
                DEBIT.code -> DEBIT
                CREDIT.code -> CREDIT
                else -> null
            }

        /**
         * Matches a substring of the display value ignoring case, or of the code with case; DEBIT
         * is tested first, so a string containing both types yields DEBIT.
         */
        fun containsOf(value: String): CardType? =
            when {
                value.lowercase().contains(DEBIT.value.lowercase()) ||
                        value.contains(DEBIT.code) -> DEBIT
                value.lowercase().contains(CREDIT.value.lowercase()) ||
                        value.contains(CREDIT.code) -> CREDIT
                else -> null
            }

        /**
         * Case-sensitive substring search for the code, with DEBIT checked first.
         */
        fun codeContainsOf(code: String): CardType? =
            when {
                code.contains(DEBIT.code) -> DEBIT
                code.contains(CREDIT.code) -> CREDIT
                else -> null
            }
    }

    /**
     * Переопределение, чтобы отображались наименование класса, значение и код типа карты.
     */
    override fun toString(): String {
        // For DEBIT this gives DEBIT(value=Дебетовая, code=DEBIT).
        return "${this::class.simpleName}(value=$value, code=$code)"
    }
}
