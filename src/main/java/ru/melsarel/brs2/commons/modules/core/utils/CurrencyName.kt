package ru.melsarel.brs2.commons.modules.core.utils

/**
 * Представляет параметры для валюты
 *
 * Например, для рубля будет следующее:
 *
 * ```kotlin
 * CurrencyName(
 *     code = "933",
 *     title = "Белорусский рубль",
 *     nominativeSingle = "белорусский рубль",
 *     genitiveSingle = "белорусских рубля",
 *     nominativePlural = "белорусских рублей",
 *     sign = "BYN"
 * )
 * ```
 */
data class CurrencyName(
    val code: String,
    val title: String,
    val nominativeSingle: String,
    val genitiveSingle: String,
    val nominativePlural: String,
    val sign: String = ""
) {

    companion object {
        /**
         * Placeholder with code "NOT_SPECIFIED" and empty texts, for when no currency is set.
         */
        val NULL = CurrencyName("NOT_SPECIFIED", "", "", "", "", "")
    }
}
