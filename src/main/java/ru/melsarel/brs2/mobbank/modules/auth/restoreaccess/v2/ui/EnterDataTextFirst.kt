/*
 * Converts entered text to a String without trimming any whitespace.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import rx.functions.Func1

internal object EnterDataTextFirst : Func1<CharSequence, String> {
    override fun call(t: CharSequence) = t.toString()
}
