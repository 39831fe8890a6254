/*
 * Converts between a Long amount and its text for two-way data binding: amountToString fills the
 * field, and stringToAmount, its declared inverse, reads the user's edit back into a Long.
 */
package ru.melsarel.brs2.mobbank.utils.binding.convertors

import androidx.databinding.InverseMethod
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.FormatCurrencyParams

/**
 * Конвертация суммы
 */
object AmountToStringConverter {

    @InverseMethod("stringToAmount")
    @JvmStatic
    fun amountToString(value: Long): CharSequence {
        // Zero shows as an empty field rather than as a formatted zero.
        if (value == 0L) {
            return ""
        } else {
            return CurrencyAndNumbers.formatCurrency(
                value,
                null,
                FormatCurrencyParams.PLAIN.copy(null, false, false)
            )
        }
    }

    @JvmStatic
    fun stringToAmount(amount: CharSequence): Long {
        // Non-digit characters are stripped before parsing, and when parsing yields null the
        // amount becomes 0, which displays as empty again.
        return CurrencyAndNumbers.amountTextToCopeks(
                CurrencyAndNumbers.removeNonDigitsChars(amount.toString()), true
        ) ?: 0L
    }

    @JvmStatic
    fun amountValueToStringNoZeroCents(value: Long, currency: String): CharSequence {
        return CurrencyAndNumbers.formatCurrency(
            value,
            currency,
            FormatCurrencyParams.PLAIN.copy(
                true,
                true,
                false
            )
        )
    }

}
