/*
 * Passes only non-empty strings; a string of spaces still passes.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import rx.functions.Func1

internal object PasswordNonEmptyFilter : Func1<String, Boolean> {
    override fun call(t: String) = t.isNotEmpty()
}
