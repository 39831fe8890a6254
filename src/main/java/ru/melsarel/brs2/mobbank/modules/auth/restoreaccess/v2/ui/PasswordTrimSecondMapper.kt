/*
 * Same trimming conversion as PasswordTrimMapper, kept as a separate object.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import rx.functions.Func1

internal object PasswordTrimSecondMapper : Func1<CharSequence, String> {
    override fun call(t: CharSequence) = t.toString().trim()
}
