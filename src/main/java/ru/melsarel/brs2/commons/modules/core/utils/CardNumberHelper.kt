package ru.melsarel.brs2.commons.modules.core.utils

import android.text.TextUtils

object CardNumberHelper {
    private val SPACE_REGEX = " ".toRegex()
    private val REGEX_NON_DIGITS = "\\D".toRegex()
    /**
     * Collapses any run of leading zeros to one zero, unless a 1-9 digit follows. "005" becomes
     * "5" and "00" becomes "0".
     */
    private val REGEX_ONLY_ONE_LEADING_ZERO = "^0+(?!([1-9]|$))".toRegex()
    /**
     * A single digit 2-9 can only start a month, so it gets a leading zero.
     */
    private val REGEX_IS_2_9 = "^[2-9]$".toRegex()
    /**
     * A month of 13-19 is invalid, so the input falls back to "1".
     */
    private val REGEX_WRONG_MONTH_START = "^(1[3-9].*)".toRegex()


    /**
     * Branches are checked in order and the first match wins, so the order of prefixes matters.
     */
    fun getMinValidLength(cardNumber: String): Int =
        when {
            TextUtils.isEmpty(cardNumber) -> 16   // not calculated yet (card number may be 16 symbols)
            !cardNumber.startsWith("3") -> 16     // non-amex (card number may be 16 symbols)
            "^3[47].*".toRegex().matches(cardNumber) -> 15  // AMEX (card number may be 15 symbols)
            "^30[012345].*".toRegex().matches(cardNumber) ||
                    cardNumber.startsWith("309") ||
                    cardNumber.startsWith("36")
            -> 14                                           // Diners Club (card number may be 14 symbols)
            "^6[45].*".toRegex().matches(cardNumber) ||
                    cardNumber.startsWith("6011") -> 16     // Discover (card number may be 16 symbols)
            "^5[0678].*".toRegex().matches(cardNumber) ||
                    cardNumber.startsWith("6") -> 12        // Maestro
            else -> 16                                      // Visa (card number may be 16 symbols)
        }

    /**
     * Checks whether the card number belongs to a 16-digit card scheme
     */
    fun is16DigitsCard(cardNumber: String): Boolean {
        return "^5[12345].*".toRegex().matches(cardNumber) ||
                cardNumber.startsWith("4")
    }

    fun isAmExCard(cardNumber: String): Boolean =
        when {
            cardNumber.startsWith("34") -> true
            cardNumber.startsWith("37") -> true
            else -> false
        }

    fun getFormattedCardNumber(source: String): String {
        val result = source.replace(REGEX_NON_DIGITS, "").let {
            if (it.length > 19) {
                it.substring(0, 20)
            } else
                it
        }

        // Only digits decide whether anything is formatted. Formatting itself works on source.
        if (result.isEmpty()) return result

        return when {
            is16DigitsCard(source) -> {
                return if (source.length> 19) source.substring(0, 19) else formatVisaCardNumber(source)
            }
            isAmExCard(source) -> {
                return if (source.length> 17) source.substring(0, 17) else formatAmExCardNumber(source)
            }
            else -> formatVisaCardNumber(source)
        }
    }

    /**
     * Groups of four, e.g. "1234567812345678" becomes "1234 5678 1234 5678". No trailing space is
     * added after the final group.
     */
    fun formatVisaCardNumber(source: String): String {
        val result = source.replace(SPACE_REGEX, "")
        return buildString {
            (1..result.length).forEach {
                append(result[it - 1])
                if (it % 4 == 0 && it < result.length) append(" ")
            }
        }
    }

    /**
     * Groups 4-6-5, e.g. "378282246310005" becomes "3782 822463 10005".
     */
    fun formatAmExCardNumber(source: String): String {
        val result = source.replace(SPACE_REGEX, "")
        return buildString {
            (1..result.length).forEach {
                append(result[it - 1])
                if ((it == 4 || it == 10) && it < result.length) append(" ")
            }
        }
    }


    /**
     * Accepts only MM/YY format
     * @param text The text on EditText
     * @param wasInserted If something was just inserted (not deleted)
     * @param deleteDelimiter If the delimiter (/) was just deleted, remove if required
     */
    fun formatExpiryDate(text: String, wasInserted: Boolean, deleteDelimiter: Boolean): String {
        // Example: "1225" becomes "12/25", and "3" becomes "03/". At most 4 digits are kept.
        val result = text.replace(REGEX_NON_DIGITS, "")
            .replaceFirst(REGEX_ONLY_ONE_LEADING_ZERO, "")

        // A lone "0" is kept unformatted so the user can go on to type 01-09.
        if (result == "0") return result

        when {
            REGEX_WRONG_MONTH_START.matches(result) -> return "1"
        }

        val input = if (result.length > 4) {
            result.substring(0, 4)
        } else
            result

        var resultText = when {
            REGEX_IS_2_9.matches(input) -> "0" + input
            else -> input
        }

        // With two or more digits the slash goes after the month, unless the delimiter was just
        // deleted. In that case the last digit is dropped instead.
        if (resultText.length > 1) {
            if (deleteDelimiter) {
                resultText = resultText.substring(0, resultText.lastIndex)
            } else {
                resultText = resultText.substring(0, 2) + "/" + resultText.substring(2)
            }
        }

        return resultText
    }
}
