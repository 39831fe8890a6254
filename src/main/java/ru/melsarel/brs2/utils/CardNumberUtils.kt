/*
 * Formats and validates card numbers typed by the user. The prefix decides the grouping and
 * maximum length in formatCardNumber, and the minimum length at which cardNumberReadyForValidation
 * allows a check. cardNumberLuhnValidate then runs the Luhn checksum, except that all-digit
 * numbers starting with 2 pass without it. The other public functions first pass input through
 * deleteWhiteSpaces, while isCardMir runs on the raw string.
 */
package ru.melsarel.brs2.utils

import android.text.TextUtils

/**
 * Проверячет соответствует ли номер карты формуле Луна
 */
fun String?.cardNumberLuhnValidate(): Boolean {
    this ?: return false
    // Runs on the raw input, so a number containing spaces fails isCardMir and goes through the
    // checksum instead.
    if (this.isCardMir()) return true

    val cardNumber = deleteWhiteSpaces()

    for (char in cardNumber) {
        // Any non-digit left after deleteWhiteSpaces makes the number invalid. An empty string has
        // no digits to sum and returns true.
        if (!char.isDigit()) return false
    }

    val reversed = StringBuilder(cardNumber).reverse().toString()

    var oddSum = 0
    var evenSum = 0

    for (idx in reversed.indices) {
        val digit = reversed.substring(idx, idx + 1).toInt()

        // Counting from the rightmost digit, even indices are added as they are and odd indices
        // are doubled. A doubled value above 9 loses 9 through mod % 10 + 1, so 7 becomes 14 and
        // then 5.
        if (idx % 2 == 0) {
            oddSum += digit
        } else {
            val mod = digit * 2
            evenSum += when {
                mod > 9 -> mod % 10 + 1
                else -> mod
            }
        }
    }

    // Example: "18" reversed is "81". 8 plus the doubled 1 (2) gives 10, which divides by 10, so
    // the number is valid.
    return (oddSum + evenSum) % 10 == 0
}

/**
 * Готов ли номер для проверки по формуле Луна
 */
fun String.cardNumberReadyForValidation(): Boolean {
    val cardNumber = deleteWhiteSpaces()
    // Compares the stripped length, spaces excluded, against the minimum for the stripped number.
    return cardNumber.length >= getMinValidLength(cardNumber)
}

/**
 * Форматирует номер карты American Express
 */
private fun formatAmExCardNumber(source: String): String {
    val clean = source.deleteWhiteSpaces()
    return with(StringBuilder()) {
        for (i in 1..clean.length) {
            val char = clean[i - 1]

            this.append(char)

            // Groups the digits 4-6-5, so "123456789012345" becomes "1234 567890 12345", with no
            // space after the last digit.
            if (i == 4 || i == 10) {
                if (i < clean.length) {
                    this.append(" ")
                }
            }
        }

        return@with this.toString()
    }
}

/**
 * Форматирует номер карты
 */
fun String.formatCardNumber(): String {
    var number = deleteWhiteSpaces()

    // Prefixes 4 and 51 to 55 are cut to 16 digits, 34 and 37 to 15, and anything else to 19. Only
    // AmEx is grouped differently. Example: 18 digits starting with 4 keep their first 16 and
    // become four groups of four.
    return when {
        is16DigitsCard(number) -> {
            if (number.length > 16)
                number = number.substring(0, 16)
            formatVisaCardNumber(number)
        }

        isAmExCard(number) -> {
            if (number.length > 15)
                number = number.substring(0, 15)
            formatAmExCardNumber(number)
        }

        else -> {
            if (number.length > 19)
                number = number.substring(0, 19)
            formatVisaCardNumber(number)
        }
    }
}

/**
 * Форматирует номер стандартной карты
 */
private fun formatVisaCardNumber(source: String): String {
    val clean = source.deleteWhiteSpaces()
    return with(StringBuilder()) {
        for (i in 1..clean.length) {
            val char = clean[i - 1]

            this.append(char)

            // A space follows every fourth digit unless it is the last one, so 8 digits give "1234
            // 5678" with no trailing space.
            if (i % 4 == 0) {
                if (i < clean.length) {
                    this.append(" ")
                }
            }
        }

        return@with this.toString()
    }
}

/**
 * Получить минимальную длинну номера карты, чтобы проверить формулой Луна
 */
private fun getMinValidLength(cardNumber: String): Int {
    // Checks run top to bottom, so "6011", "64" and "65" must stay above the bare "6" rule:
    // "6011..." needs 16 digits, while "62..." needs only 12. Empty input needs 16.
    return when {
        TextUtils.isEmpty(cardNumber) -> 16
        cardNumber.matches("^3[47].*".toRegex()) -> 15
        cardNumber.matches("^30[012345].*".toRegex()) -> 14
        cardNumber.startsWith("309") -> 14
        cardNumber.startsWith("36") -> 14
        cardNumber.matches("^6[45].*".toRegex()) -> 16
        cardNumber.startsWith("6011") -> 16
        cardNumber.matches("^5[0678].*".toRegex()) -> 12
        cardNumber.startsWith("6") -> 12
        else -> 16
    }
}

private fun is16DigitsCard(cardNumber: String): Boolean {
    return when {
        TextUtils.isEmpty(cardNumber) -> false
        cardNumber.startsWith("51") -> true
        cardNumber.startsWith("52") -> true
        cardNumber.startsWith("53") -> true
        cardNumber.startsWith("54") -> true
        cardNumber.startsWith("55") -> true
        cardNumber.startsWith("4") -> true
        else -> false
    }
}

private fun isAmExCard(cardNumber: String): Boolean {
    return when {
        TextUtils.isEmpty(cardNumber) -> false
        cardNumber.startsWith("34") -> true
        cardNumber.startsWith("37") -> true
        else -> false
    }
}

fun String.isCardMir(): Boolean {
    if (!this.all { it.isDigit() }) {
        return false
    }
    // Empty strings fail here because there is no first digit.
    return this.firstOrNull()?.digitToInt() == 2
}
