/*
 * Converts field text to a String without leading or trailing whitespace.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import io.reactivex.functions.Function

internal object TrimTextFunction : Function<CharSequence, String> {

    override fun apply(t: CharSequence): String = t.toString().trim()
}
