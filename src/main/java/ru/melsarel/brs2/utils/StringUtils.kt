/*
 * Chooses one of three word forms for a count from its last decimal digit, with counts ending in
 * 10 to 19 always taking the "many" form. The String, Int and Long overloads all convert to Long
 * and funnel into getTextPluralsT, both for plain strings and for TextData. A null receiver gives
 * an empty result.
 */
package ru.melsarel.brs2.utils

import ru.melsarel.brs2.utils.help_data.TextData

fun String?.getTextPlurals(strOne: String, strTwoThreeFour: String, strMany: String): String =
    try {
        // A string that is not a whole number, such as "abc" or "2.5", makes toLong throw, and the
        // catch returns strMany.
        this?.toLong()?.getTextPlurals(strOne, strTwoThreeFour, strMany)
    } catch (e: NumberFormatException) {
        strMany
    } ?: ""


/**
 * The whole-string regex catches endings 10 to 19, so 112 gives strMany, while 21 gives strOne, 34
 * gives strTwoThreeFour and 0 gives strMany.
 */
fun <T> Long.getTextPluralsT(strOne: T, strTwoThreeFour: T, strMany: T): T =
    this.toString().let { amount ->
        if (!(amount.matches("\\d*1[0-9]".toRegex()))) {
            when (amount[amount.lastIndex]) {
                '1' -> strOne
                '2', '3', '4' -> strTwoThreeFour
                else -> strMany
            }
        } else strMany
    }

fun Int?.getTextPlurals(strOne: String, strTwoThreeFour: String, strMany: String): String =
    this?.toLong()?.getTextPlurals(strOne, strTwoThreeFour, strMany) ?: ""

fun Long?.getTextPlurals(strOne: String, strTwoThreeFour: String, strMany: String): String =
    this?.getTextPluralsT(strOne, strTwoThreeFour, strMany) ?: ""

fun String?.getTextPlurals(
    strOne: TextData,
    strTwoThreeFour: TextData,
    strMany: TextData
): TextData = try {
    this?.toLong()?.getTextPlurals(strOne, strTwoThreeFour, strMany)
} catch (e: NumberFormatException) {
    strMany
} ?: TextData.empty

fun Int?.getTextPlurals(
    strOne: TextData,
    strTwoThreeFour: TextData,
    strMany: TextData
): TextData = this?.toLong()?.getTextPlurals(strOne, strTwoThreeFour, strMany) ?: TextData.empty

fun Long?.getTextPlurals(
    strOne: TextData,
    strTwoThreeFour: TextData,
    strMany: TextData
): TextData = this?.getTextPluralsT(strOne, strTwoThreeFour, strMany) ?: TextData.empty
