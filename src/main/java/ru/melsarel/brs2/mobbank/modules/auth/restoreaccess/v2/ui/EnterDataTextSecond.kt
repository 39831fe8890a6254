/*
 * Turns entered text into a String as-is, whitespace kept.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import rx.functions.Func1

internal object EnterDataTextSecond : Func1<CharSequence, String> {
    override fun call(t: CharSequence) = t.toString()
}
