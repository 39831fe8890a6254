/*
 * Formats Double amounts as money text. toBalanceString rounds the value to whole cents and builds
 * a string with two decimals. The toMoneyString variants pass that string, or the whole number cut
 * from the value, through toCurrencyFormat or toCurrencyFormatInt, then add the symbol when it is
 * not blank. The Auto variants take the whole-number path only when the value has no fraction.
 * toNumberFormat uses the platform currency formatter for the default locale.
 */
package ru.melsarel.brs2.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToLong

/**
 * True for whole values; NaN gives false.
 */
fun Double.isInt() = floor(this) == this

fun Double.toBalanceString(): String {
    val tempCents = kotlin.math.abs(this)
    val minus = if (this < 0) {
        "-"
    } else {
        ""
    }
    // Works on the absolute value in cents, rounded: 3.07 gives "307", and 0.45 gives "45"; the
    // sign is added back in front.
    val toDouble = (tempCents * 100).roundToLong().toString()

    // Values that round to zero cents print as "0.00", and as "-0.00" when negative.
    if (toDouble == "0") return "${minus}0.00"
    // One digit means under ten cents, e.g. 0.05, and that case pads the cents to two
    // decimals, "0.05".
    return minus + if (toDouble.length > 1) {
        // Inserts the point before the last two digits, so "307" becomes "3.07"; below one, a
        // leading "0" is added, so "45" becomes "0.45".
        val range = toDouble.lastIndex - 1..toDouble.lastIndex
        val temp =
            if (tempCents > -1 && tempCents < 1) "0" else ""
        toDouble.replaceRange(range, "$temp.${toDouble.substring(range)}")
    } else {
        "0.0$toDouble"
    }
}


fun Double.toMoneyString(symbol: String = ""): String {
    return toBalanceString()
        .toCurrencyFormat()
        .plus(
            if (symbol.isNotBlank()) {
                " ${symbol.getCurrencyForBonusProgram(this)}"
            } else {
                ""
            }
        )
}

fun Double.toMoneyStringInt(symbol: String = ""): String {
    // toInt drops the fraction toward zero, so 12.9 gives "12"; the Long variant below does the
    // same for values beyond Int range.
    return this.toInt()
        .toString()
        .toCurrencyFormatInt()
        .plus(
            if (symbol.isNotBlank()) {
                " ${symbol.getCurrencyForBonusProgram(this)}"
            } else {
                ""
            }
        )
}

fun Double.toMoneyStringLong(symbol: String = ""): String {
    return this
        .toLong()
        .toString()
        .toCurrencyFormatInt()
        .plus(
            if (symbol.isNotBlank()) {
                " ${symbol.getCurrencyForBonusProgram(this)}"
            } else {
                ""
            }
        )
}

fun Double.toMoneyStringAutoInt(symbol: String = ""): String {
    return if (this.isInt()) {
        toMoneyStringInt(symbol)
    } else {
        toMoneyString(symbol)
    }
}

fun Double.toMoneyStringAutoLong(symbol: String = ""): String {
    return if (this.isInt()) {
        toMoneyStringLong(symbol)
    } else {
        toMoneyString(symbol)
    }
}

fun Double.toNumberFormat(code: String): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    // Currency.getInstance throws for a code it does not know.
    format.currency = Currency.getInstance(code)
    return format.format(this)
}
