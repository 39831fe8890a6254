/*
 * Rx function that maps a CharSequence to a String without surrounding whitespace.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3

import rx.functions.Func1

internal object TrimCharSequence : Func1<CharSequence, String> {
    override fun call(csq: CharSequence): String {
        return csq.toString().trim()
    }
}
