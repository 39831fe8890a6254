/*
 * Turns emitted text into a String with surrounding whitespace removed.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import rx.functions.Func1

internal object TrimmedTextMapper9 : Func1<CharSequence, String> {
    override fun call(t: CharSequence): String = t.toString().trim()
}
