/*
 * Trims surrounding whitespace, then uppercases with the default locale, so the result can vary
 * with the device locale.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import java.util.Locale

import rx.functions.Func1

internal object OtherPersonFieldUppercaseMapper : Func1<String, String> {
    override fun call(string: String) = string.trim().uppercase(Locale.getDefault())
}
