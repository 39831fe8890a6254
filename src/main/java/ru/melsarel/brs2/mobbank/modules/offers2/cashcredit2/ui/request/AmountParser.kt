/*
 * Turns amount field text into a Long scaled by 100, so "150" gives 15000.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import io.reactivex.functions.Function

internal object AmountParser : Function<CharSequence, Long> {

    override fun apply(t: CharSequence): Long {
        var result = 0L;
        try {
            // toLong rejects decimals and spaces, so "12.5" gives 0.
            result = t.toString().toLong() * 100L
        } catch (e: Exception) {
            // Non-numeric input is treated as zero
        }
        return result
    }
}
