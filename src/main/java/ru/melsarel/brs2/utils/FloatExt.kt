/*
 * Float versions of the money helpers, all marked deprecated in favour of the Double ones. They
 * follow the same steps, but toBalanceString drops the fraction of cents with toLong instead of
 * rounding it.
 */
package ru.melsarel.brs2.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import kotlin.ReplaceWith

//region ===== Валуты =====

/**
 * Разница между 9800f и 9800.0 не существенна, но точно могут быть проблемы при переводе числа в строку.
 * Так что есть смысл использовать именно double
 */
@Deprecated(message = "Необходима точность в расчетах десятичных чисел. Заменено на Double", replaceWith = ReplaceWith("Double.toBalanceString()"))
fun Float.toBalanceString(): String {
    // 5.5f gives 550 cents and "5.50"; any fraction of a cent is dropped.
    val toDouble = (100 * this).toLong().toString()

    // Needs at least three digits, i.e. one unit or more; smaller values fall back to
    // Float.toString, so 0.5f gives "0.5".
    return if (toDouble.lastIndex > 1) {
        val range = toDouble.lastIndex - 1..toDouble.lastIndex
        toDouble.replaceRange(range, ".${toDouble.substring(range)}").toString()
    } else {
        this.toString()
    }
}

@Deprecated(message = "Необходима точность в расчетах десятичных чисел. Заменено на Double", replaceWith = ReplaceWith("Double.toMoneyString(symbol: String)"))
fun Float.toMoneyString(symbol: String): String {
    // The symbol is always added after a space, even when it is blank.
    return this.toBalanceString()
        .toCurrencyFormat()
        .plus(" $symbol")
}

@Deprecated(message = "Необходима точность в расчетах десятичных чисел. Заменено на Double", replaceWith = ReplaceWith("Double.toNumberFormat(code: String)"))
fun Float.toNumberFormat(code: String): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.currency = Currency.getInstance(code)
    return format.format(this)
}
//endregion
