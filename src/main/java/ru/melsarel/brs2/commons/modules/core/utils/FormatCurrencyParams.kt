package ru.melsarel.brs2.commons.modules.core.utils

import java.text.DecimalFormat

/**
 * How CurrencyAndNumbers.formatCurrency writes an amount: the currency sign (null: none, true:
 * the symbol where the currency has one, false: the word), thousands grouping, ".00" on whole
 * amounts, bold units, "0" for zero, or a formatter of the caller's own.
 */
data class FormatCurrencyParams(
    val showCurrencySign: Boolean? = true,
    val showGroupSeparation: Boolean = true,
    val showZeroCents: Boolean = true,
    val formatBold: Boolean = false,
    val showZeroAsResult: Boolean = true,
    val concreteFormatter: DecimalFormat? = null
) {
    companion object {
        val PLAIN = FormatCurrencyParams()
        val PLAIN_NO_ZERO_CENT = PLAIN.copy(showZeroCents = false)
        val BOLD = PLAIN.copy(formatBold = true)
    }
}
