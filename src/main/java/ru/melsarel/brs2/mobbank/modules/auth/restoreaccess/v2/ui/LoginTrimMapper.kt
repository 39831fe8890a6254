/*
 * Converts entered login text to a String with surrounding whitespace trimmed.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import rx.functions.Func1

internal object LoginTrimMapper : Func1<CharSequence, String> {
    override fun call(t: CharSequence) = t.toString().trim()
}
