/*
 * Checks card expiry dates in MM/yy form, formats typed expiry input and trims cardholder names.
 * cardExpired parses the string, moves it and the current date to the last day of their months and
 * compares them. formatExpiryDate turns raw keyboard input into digits with a slash after the
 * month. isFullCardExpiryLength reports when the five-character MM/yy form is complete.
 */
package ru.melsarel.brs2.utils

import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Removes surplus leading zeros but keeps one before a nonzero digit or at the end: "005" becomes
 * "05", and "00" becomes "0".
 */
private val REGEX_ONLY_ONE_LEADING_ZERO = "^0+(?!([1-9]|$))".toRegex()
private val REGEX_NON_DIGITS = "\\D".toRegex()
private val REGEX_IS_2_9 = "^[2-9]$".toRegex()
/**
 * A month starting 13 to 19 is impossible, so formatExpiryDate cuts such input back to "1".
 */
private val REGEX_WRONG_MONTH_START = "^(1[3-9].*)".toRegex()

private const val CARD_EXPIRY_FULL_LENGTH = 5
private const val STRING_ZERO = "0"
private const val CHAR_SLASH = '/'
private const val MAX_CARD_HOLDER_LENGTH = 60

private const val CARD_DATE_FORMAT = "MM/yy"

/**
 * Проверка на актуальность срока карты
 */
fun String.cardExpired(): Boolean {
    return try {
        val expiryDate = SimpleDateFormat(CARD_DATE_FORMAT, Locale.ENGLISH)
        val formattedDate = setActualMaximumDayOfMonth(
            Calendar.getInstance()
                .apply {
                    // Text that does not match MM/yy makes parse throw, which lands in the catch
                    // below and returns false, meaning not expired.
                    time = expiryDate.parse(this@cardExpired)!!
                }
        ).time

        val nowDate = setActualMaximumDayOfMonth(Calendar.getInstance()).time

        Timber.d(nowDate.toString())
        Timber.d(formattedDate.toString())
        formattedDate.before(nowDate)
    } catch (e: Exception) {
        Timber.e("Unparseable format")
        return false
    }
}

private fun setActualMaximumDayOfMonth(calendar: Calendar): Calendar {
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    return calendar
}

/**
 * Форматирование ФИО владельца карты. По умолчанию длинна ограничивается 60-ю символами
 */
fun String.formatCardHolder(): String {
    val maxLength = MAX_CARD_HOLDER_LENGTH
    return if (this.length > maxLength)
        substring(0, maxLength)
    else this
}

/**
 * Форматирование срока карты. По умолчанию длинна ограничивается 5-ю символами, где ожидается
 * знак "/"
 */
fun String.formatExpiryDate(charWasDelete: Boolean = false): String {
    var date = this.replace(REGEX_NON_DIGITS, "")
    // Uses the original length, before digits are extracted. Deleting the slash from "12/" leaves
    // "12", which with charWasDelete becomes "1".
    val shouldClear = length == 2 && charWasDelete
    date = date.replaceFirst(REGEX_ONLY_ONE_LEADING_ZERO, "")

    if (date == STRING_ZERO) return date

    date = when {
        REGEX_WRONG_MONTH_START.matches(date) -> "1"
        date.length > 4 -> date.substring(0, 4)
        else -> date
    }

    // A lone first digit from 2 to 9 can only be a month, so it is padded: "3" becomes "03/".
    if (date.matches(REGEX_IS_2_9)) {
        date = STRING_ZERO + date
    }

    // Worked example: "1225" passes every step unchanged and becomes "12/25". A single "1" is
    // returned as is because it may still start 10 to 12.
    return if (date.length > 1) {
        if (shouldClear) {
            date.substring(0, date.lastIndex)
        } else {
            "${date.take(2)}$CHAR_SLASH${date.substring(2)}"
        }
    } else date
}

fun String.isFullCardExpiryLength(): Boolean = length == CARD_EXPIRY_FULL_LENGTH
