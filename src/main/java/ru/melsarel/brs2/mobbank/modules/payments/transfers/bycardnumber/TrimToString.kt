/*
 * Rx mapping function that turns a CharSequence into a String without leading or trailing
 * whitespace.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Func1

private object TrimToString : Func1<CharSequence, String> {
    override fun call(charSequence: CharSequence): String {
        return charSequence.toString().trim()
    }
}
