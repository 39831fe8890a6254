/*
 * Rx mapping function that turns each incoming CharSequence into a String.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Func1

private object CharSequenceToString : Func1<CharSequence, String> {
    override fun call(charSequence: CharSequence): String {
        return charSequence.toString()
    }
}
