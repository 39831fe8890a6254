/*
 * Parses whole units into hundredths, so "15" gives 1500; unparsable or empty text gives 0.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import rx.functions.Func1

private object ParseCreditLimitMapper : Func1<String, Long> {
    override fun call(text: String): Long {
        return try { text.toLong() * 100 } catch (e: Exception) { 0 }
    }
}
